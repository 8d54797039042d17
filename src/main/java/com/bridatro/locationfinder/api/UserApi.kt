/*
 * Retrofit endpoints for user data: fetch one user by id, update, look up users from a Numbers
 * body, and fetch the caller's own record. update and getMe declare no return type.
 */
package com.bridatro.locationfinder.api

import com.bridatro.locationfinder.model.Numbers
import com.bridatro.locationfinder.model.UpdateRequest
import com.bridatro.locationfinder.model.UserDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApi {

    @GET("user/{clientId}")
    suspend fun getUserById(@Path("clientId") clientId: String): Response<UserDto>

    @POST("user/update")
    suspend fun update(@Body body: UpdateRequest)

    @POST("user/find")
    suspend fun find(@Body body: Numbers) : Response<List<UserDto>>

    @POST("user/me")
    suspend fun getMe()
}
