/*
 * Retrofit service for update checks and merchant orders, where the order calls take the
 * Authorization header and the address id. Each call returns a Response, so a non-2xx status
 * arrives as a value to check with isSuccessful rather than as a thrown exception.
 */
package com.zenvara.merchant.clean.data

import com.zenvara.merchant.clean.data.network.OrderDisputeRequest
import com.zenvara.merchant.clean.data.network.UpdateResponse
import com.zenvara.merchant.model.AOrder
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AllsetApi {

    @GET("/api/version/v5/")
    suspend fun checkUpdates(): Response<UpdateResponse>

    @GET("/api/merchant/v6/{addressId}/order/{orderId}/")
    suspend fun getOrder(
            @Header("Authorization") authHeader: String,
            @Path("addressId") addressId: Int,
            @Path("orderId") orderId: Int
    ): Response<AOrder>

    /**
     * Without a leading slash, this path resolves relative to the base URL's path, whereas the
     * /api routes above start at the host root.
     */
    @GET("merchant/v1/{addressId}/order/{orderId}/")
    suspend fun getOrderWithPositions(
            @Header("Authorization") authHeader: String,
            @Path("addressId") addressId: Int,
            @Path("orderId") orderId: Int
    ): Response<AOrder>

    @POST("merchant/v1/{addressId}/action/{orderId}/dispute/")
    suspend fun applyIssuesToOrder(
            @Header("Authorization") authHeader: String,
            @Path("addressId") addressId: Int,
            @Path("orderId") orderId: Int,
            @Body orderDisputeRequest: OrderDisputeRequest
    ): Response<Any>

}
