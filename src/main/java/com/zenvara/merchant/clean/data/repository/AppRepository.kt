/*
 * Contract for checking app updates, returning version data or an error Result.
 */
package com.zenvara.merchant.clean.data.repository

import com.zenvara.merchant.clean.entity.Result
import com.zenvara.merchant.clean.entity.VersionData

interface AppRepository {
    suspend fun checkUpdates(): Result<VersionData>
}
