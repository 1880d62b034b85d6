/*
 * Declares suspending order operations: fetching an order by id, applying an IssuedOrder, and
 * fetching an IssuedOrder by id.
 */
package com.zenvara.merchant.clean.domain.order

import com.zenvara.merchant.clean.entity.IssuedOrder
import com.zenvara.merchant.clean.entity.Result
import com.zenvara.merchant.model.AOrder

interface OrderInteractor {
	suspend fun getOrder(orderId: Int): Result<AOrder>
	suspend fun applyIssuesToOrder(issuedOrder: IssuedOrder): Result<*>
	suspend fun getIssuedOrderById(id: Int): Result<IssuedOrder>
}
