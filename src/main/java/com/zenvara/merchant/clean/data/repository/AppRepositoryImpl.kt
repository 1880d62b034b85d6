/*
 * Checks for app updates on the background dispatcher and turns the API response into a Result, so
 * callers get failures as values.
 */
package com.zenvara.merchant.clean.data.repository

import com.zenvara.merchant.clean.data.AllsetApi
import com.zenvara.merchant.clean.data.network.toVersionData
import com.zenvara.merchant.clean.entity.RequestException
import com.zenvara.merchant.clean.entity.Result
import com.zenvara.merchant.clean.entity.VersionData
import com.zenvara.merchant.clean.utils.DispatcherProvider

import kotlinx.coroutines.withContext

class AppRepositoryImpl(
    private val api: AllsetApi,
    private val dispatchers: DispatcherProvider,
) : AppRepository {
    override suspend fun checkUpdates(): Result<VersionData> = withContext(dispatchers.bgContext) {
        try {
            val response = api.checkUpdates()

            // Non-2xx responses become errors whose message is the HTTP code and the error body
            // text; code 404 with body "missing" gives "404:missing".
            if (!response.isSuccessful) {
                return@withContext Result.Error(RequestException("${response.code()}:${response.errorBody()?.string() ?: ""}"))
            }

            val appUpdatesResponse = response.body()

            // A successful response can still carry no body, which is reported as an error rather
            // than mapped.
            if (appUpdatesResponse == null) {
                return@withContext Result.Error(RequestException("empty body"))
            }

            Result.Success(appUpdatesResponse.toVersionData())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
