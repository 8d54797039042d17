/*
 * Retrofit calls that start or stop following a user. Each posts a UserId and returns the raw
 * Response body.
 */
package com.bridatro.locationfinder.api

import com.bridatro.locationfinder.model.UserId
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RealTimeApi {

    @POST("rt/follow")
    suspend fun follow(@Body userId: UserId) : Response<ResponseBody>

    @POST("rt/unfollow")
    suspend fun unfollow(@Body userId: UserId) : Response<ResponseBody>

}
