/*
 * Implements OrderInteractor by adding request context to each call. Every method first reads the
 * auth header and then the address id from SettingsProvider. It then passes both, followed by its
 * own argument, to the OrderRepository method of the same name and returns that Result as is,
 * without mapping or error handling.
 */
package com.zenvara.merchant.clean.domain.order

import com.zenvara.merchant.clean.SettingsProvider
import com.zenvara.merchant.clean.data.repository.OrderRepository
import com.zenvara.merchant.clean.entity.IssuedOrder
import com.zenvara.merchant.clean.entity.Result
import com.zenvara.merchant.model.AOrder

class OrderInteractorImpl(
    private val orderRepo: OrderRepository,
    private val settingsProvider: SettingsProvider
) : OrderInteractor {

	override suspend fun getOrder(orderId: Int): Result<AOrder> {
		// Settings are read on each call and not cached in the constructor, so no value is held
		// between requests.
		val authHeader = settingsProvider.authHeader()
		val addressId = settingsProvider.addressId()
		return orderRepo.getOrder(authHeader, addressId, orderId)
	}

	override suspend fun applyIssuesToOrder(issuedOrder: IssuedOrder): Result<*> {
		val authHeader = settingsProvider.authHeader()
		val addressId = settingsProvider.addressId()
		return orderRepo.applyIssuesToOrder(authHeader, addressId, issuedOrder)
	}

	override suspend fun getIssuedOrderById(id: Int): Result<IssuedOrder> {
		val authHeader = settingsProvider.authHeader()
		val addressId = settingsProvider.addressId()
		return orderRepo.getIssuedOrderById(authHeader, addressId, id)
	}
}
