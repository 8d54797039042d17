/*
 * Retrofit endpoints for permission requests: create one for a phone number, query existing ones,
 * then approve, decline or remove one by its PermissionId. Every call returns a Response, so
 * callers check success themselves. Only the query decodes a body, which is a list of
 * PermissionQueryResponse rows.
 */
package com.bridatro.locationfinder.api

import com.bridatro.locationfinder.model.PermissionId
import com.bridatro.locationfinder.model.PermissionQuery
import com.bridatro.locationfinder.model.PermissionQueryResponse
import com.bridatro.locationfinder.model.PhoneNumber
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PermissionApi {

    @POST("per/new")
    suspend fun newPermission(@Body body:PhoneNumber) : Response<ResponseBody>

    @POST("per/query")
    suspend fun queryPermission(@Body body: PermissionQuery) : Response<List<PermissionQueryResponse>>

    @POST("per/approve")
    suspend fun approvePermission(@Body body: PermissionId) : Response<ResponseBody>

    @POST("per/decline")
    suspend fun declinePermission(@Body body: PermissionId) : Response<ResponseBody>

    @POST("per/remove")
    suspend fun removePermission(@Body body: PermissionId) : Response<ResponseBody>
}
