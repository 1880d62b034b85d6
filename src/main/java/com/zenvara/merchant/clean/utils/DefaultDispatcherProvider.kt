/*
 * Maps the background context to Dispatchers.IO and the UI context to Dispatchers.Main. The
 * dispatchers are also exposed as typed fields.
 */
package com.zenvara.merchant.clean.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DefaultDispatcherProvider : DispatcherProvider {
    val bgDispatcher: CoroutineDispatcher = Dispatchers.IO
    val uiDispatcher: MainCoroutineDispatcher = Dispatchers.Main

    override val bgContext
        get() = bgDispatcher

    override val uiContext
        get() = uiDispatcher
}
