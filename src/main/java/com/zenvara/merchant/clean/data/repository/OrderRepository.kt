/*
 * Order access contract in which each call takes an auth string and an address id, fetching orders
 * or applying issues to an issued order.
 */
package com.zenvara.merchant.clean.data.repository

import com.zenvara.merchant.clean.entity.IssuedOrder
import com.zenvara.merchant.clean.entity.Result
import com.zenvara.merchant.model.AOrder

interface OrderRepository {
    suspend fun getOrder(
        auth: String,
        addressId: Int,
        orderId: Int,
    ): Result<AOrder>

    suspend fun getIssuedOrderById(
        auth: String,
        addressId: Int,
        orderId: Int,
    ): Result<IssuedOrder>

    /**
     * Sends the issues recorded on an issued order, and a success carries an untyped value.
     */
    suspend fun applyIssuesToOrder(
        auth: String,
        addressId: Int,
        issuedOrder: IssuedOrder,
    ): Result<Any>
}
