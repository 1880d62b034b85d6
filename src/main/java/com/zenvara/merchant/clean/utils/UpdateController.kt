package com.zenvara.merchant.clean.utils

import androidx.lifecycle.LiveData

/**
 * UpdateController
 *
 * This class provides possibility to check if current version of app is supported
 * If not, [onNeedUpdate] emits the URL of the update
 */
interface UpdateController {
    //region Variables
    val onNeedUpdate: LiveData<String>
    //endregion

    //region Methods

    /**
     * Start update check on cold start
     */
    fun coldStartCheck()

    /**
     * Unlike coldStartCheck, this skips the network check when the last stored check is newer than
     * the interval.
     */
    fun check()
    //endregion
}
