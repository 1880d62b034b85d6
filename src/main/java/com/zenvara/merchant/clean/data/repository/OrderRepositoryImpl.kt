/*
 * Runs order requests against AllsetApi on the background context from DispatcherProvider and
 * turns every outcome into a Result, so callers never see a thrown exception. Each method follows
 * the same path: call the API, map a non-successful HTTP response to a RequestException holding
 * "code:errorBody", reject a missing body, and otherwise wrap the payload in Success. Only the
 * issued-order payload passes through a converter. Dispute submission returns a bare Any because
 * only success or failure matters.
 */
package com.zenvara.merchant.clean.data.repository

import com.zenvara.merchant.clean.data.AllsetApi
import com.zenvara.merchant.clean.data.converter.IssuedOrderConverter
import com.zenvara.merchant.clean.data.converter.OrderDisputeConverter
import com.zenvara.merchant.clean.entity.IssuedOrder
import com.zenvara.merchant.clean.entity.RequestException
import com.zenvara.merchant.clean.entity.Result
import com.zenvara.merchant.clean.utils.DispatcherProvider
import com.zenvara.merchant.model.AOrder
import kotlinx.coroutines.withContext

class OrderRepositoryImpl(
        private val api: AllsetApi,
        private val dispatchers: DispatcherProvider
) : OrderRepository {

    /**
     * Converters are built once per repository instance and reused by every call.
     */
    private val issuedOrderConverter = IssuedOrderConverter()
    private val orderDisputeConverter = OrderDisputeConverter()

    override suspend fun applyIssuesToOrder(auth: String, addressId: Int, issuedOrder: IssuedOrder): Result<Any> {
        // Moves the blocking network call and body reads off the caller's dispatcher.
        return withContext(dispatchers.bgContext) {
            try {
                // The order id in the request path comes from issuedOrder itself, and the request
                // body is the dispute form produced from it.
                val response = api.applyIssuesToOrder(auth, addressId, issuedOrder.orderId, orderDisputeConverter.convert(issuedOrder))
                return@withContext if (response.isSuccessful) {
                    Result.Success(Any())
                } else {
                    // With a 400 status and no error body, the message is "400:" because a null
                    // error body becomes an empty string.
                    Result.Error(RequestException("${response.code()}:${response.errorBody()?.string() ?: ""}"))
                }
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }
    }

    override suspend fun getIssuedOrderById(auth: String, addressId: Int, orderId: Int): Result<IssuedOrder> {
        return withContext(dispatchers.bgContext) {
            try {
                val response = api.getOrderWithPositions(auth, addressId, orderId)
                if (!response.isSuccessful) return@withContext Result.Error(RequestException("${response.code()}:${response.errorBody()?.string() ?: ""}"))
                // A successful response without a body counts as an error rather than being passed
                // to the converter.
                val body = response.body() ?: return@withContext Result.Error(RequestException("empty body"))
                return@withContext Result.Success(issuedOrderConverter.convert(body))
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }
    }

    override suspend fun getOrder(auth: String, addressId: Int, orderId: Int): Result<AOrder> {
        return withContext(dispatchers.bgContext) {
            try {
                val response = api.getOrder(auth, addressId, orderId)
                if (!response.isSuccessful) return@withContext Result.Error(RequestException("${response.code()}:${response.errorBody()?.string() ?: ""}"))
                val body = response.body() ?: return@withContext Result.Error(RequestException("empty body"))
                // The API already yields AOrder, so the body is returned without conversion.
                return@withContext Result.Success(body)
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }
    }
}
