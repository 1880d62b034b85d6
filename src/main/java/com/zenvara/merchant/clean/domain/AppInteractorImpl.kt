/*
 * Implements AppInteractor by passing the update check straight to AppRepository and returning its
 * Result unchanged, with no extra logic.
 */
package com.zenvara.merchant.clean.domain

import com.zenvara.merchant.clean.data.repository.AppRepository
import com.zenvara.merchant.clean.entity.Result
import com.zenvara.merchant.clean.entity.VersionData

class AppInteractorImpl(private val appRepository: AppRepository) : AppInteractor {

	override suspend fun checkUpdates(): Result<VersionData> {
		return appRepository.checkUpdates()
	}
}
