/*
 * Looks up a SignalManager in Koin's root scope on each invoke, using the stored qualifier and
 * parameter definition, so an instance can serve as a lazy initializer.
 */
package com.zenvara.merchant

import android.content.ComponentCallbacks
import com.zenvara.merchant.util.SignalManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SignalManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : (() -> SignalManager) {
    override fun invoke(): SignalManager {
        return callbacks.getKoin().scopeRegistry.rootScope.get(SignalManager::class, qualifier, function)
    }
}
