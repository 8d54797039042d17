/*
 * Retrofit endpoints for the auth flow: refresh, pre-register a phone number, register, and fetch
 * the active eventor. Calls that return a Response let callers read the HTTP status. refresh
 * returns nothing.
 */
package com.bridatro.locationfinder.api

import com.bridatro.locationfinder.model.Eventor
import com.bridatro.locationfinder.model.PhoneNumber
import com.bridatro.locationfinder.model.Profile
import com.bridatro.locationfinder.model.RegisterRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthApi {
    @POST("auth/refresh")
    suspend fun refresh()

    @POST("auth/register")
    suspend fun register(@Body body: RegisterRequest) : Response<Profile>

    @POST("auth/preregister")
    suspend fun preregister(@Body number: PhoneNumber) : Response<ResponseBody>

    @GET("eventor/active")
    suspend fun eventor() : Response<Eventor>
}
