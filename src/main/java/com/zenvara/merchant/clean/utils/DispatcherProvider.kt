/*
 * Abstracts the coroutine contexts used for background work and UI work.
 */
package com.zenvara.merchant.clean.utils

import kotlin.coroutines.CoroutineContext

interface DispatcherProvider {
    val bgContext: CoroutineContext
    val uiContext: CoroutineContext
}
