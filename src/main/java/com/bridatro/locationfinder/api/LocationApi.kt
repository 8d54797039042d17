/*
 * Retrofit endpoints that post a new location and ask for the last one; neither call returns a
 * result.
 */
package com.bridatro.locationfinder.api

import com.bridatro.locationfinder.model.NewLocationRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface LocationApi {

    @POST("location/new")
    suspend fun newLocation(@Body body:NewLocationRequest)

    @POST("location/last")
    suspend fun lastLocation()

}
