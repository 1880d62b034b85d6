/*
 * Looks up an OrderInteractor in Koin's root scope on each invoke, passing the stored qualifier
 * and parameter definition, so an instance can serve as a lazy initializer.
 */
package com.zenvara.merchant

import android.content.ComponentCallbacks
import com.zenvara.merchant.clean.domain.order.OrderInteractor
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OrderInteractorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : (() -> OrderInteractor) {
    override fun invoke(): OrderInteractor {
        return callbacks.getKoin().scopeRegistry.rootScope.get(OrderInteractor::class, qualifier, function)
    }
}
