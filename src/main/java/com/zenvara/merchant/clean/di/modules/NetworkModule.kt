/*
 * Registers three Koin singletons, each created once from a provider's provide() result on first
 * request.
 */
package com.zenvara.merchant.clean.di.modules

import com.zenvara.merchant.clean.di.providers.ApiProvider
import com.zenvara.merchant.clean.di.providers.GsonProvider
import com.zenvara.merchant.clean.di.providers.OkHttpClientProvider
import org.koin.dsl.module

val networkModule = module {
    // Koin resolves get() by type when the instance is created, so the order of these declarations
    // does not matter.
    single { ApiProvider(get(), get()).provide() }
    single { GsonProvider(get()).provide() }
    single { OkHttpClientProvider(get()).provide() }
}
