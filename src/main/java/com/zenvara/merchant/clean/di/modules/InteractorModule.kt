/*
 * Binds the interactors as factories, so every get() builds a new instance. Their repositories and
 * SettingsProvider are resolved from other module bindings.
 */
package com.zenvara.merchant.clean.di.modules

import com.zenvara.merchant.clean.SettingsProvider
import com.zenvara.merchant.clean.data.repository.AppRepository
import com.zenvara.merchant.clean.data.repository.OrderRepository
import com.zenvara.merchant.clean.domain.AppInteractor
import com.zenvara.merchant.clean.domain.AppInteractorImpl
import com.zenvara.merchant.clean.domain.order.OrderInteractor
import com.zenvara.merchant.clean.domain.order.OrderInteractorImpl
import org.koin.dsl.module

val interactorModule = module {
    factory<AppInteractor> { AppInteractorImpl(appRepository = get()) }
    // SettingsProvider is a single in appModule, so every OrderInteractor gets the same settings
    // instance.
    factory<OrderInteractor> { OrderInteractorImpl(orderRepo = get(), settingsProvider = get()) }
}
