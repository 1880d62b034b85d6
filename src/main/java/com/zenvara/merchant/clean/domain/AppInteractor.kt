/*
 * Declares a suspending update check that returns VersionData wrapped in Result.
 */
package com.zenvara.merchant.clean.domain

import com.zenvara.merchant.clean.entity.Result
import com.zenvara.merchant.clean.entity.VersionData

interface AppInteractor {
	suspend fun checkUpdates(): Result<VersionData>
}
