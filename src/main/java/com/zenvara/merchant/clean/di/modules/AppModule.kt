/*
 * Registers app-wide singletons in Koin, so each is built once, on first request, and then shared.
 * The Context, Gson and AppInteractor they ask for with get() must be bound in other modules.
 * Because AppInteractor is a factory, the update controller keeps whichever instance it receives
 * when it is first built.
 */
package com.zenvara.merchant.clean.di.modules

import com.zenvara.merchant.clean.LegacySettingsProvider
import com.zenvara.merchant.clean.SettingsProvider
import com.zenvara.merchant.clean.data.repository.KeyValueStorageImpl
import com.zenvara.merchant.clean.domain.AppInteractor
import com.zenvara.merchant.clean.utils.DefaultDispatcherProvider
import com.zenvara.merchant.clean.utils.DispatcherProvider
import com.zenvara.merchant.clean.utils.UpdateController
import com.zenvara.merchant.clean.utils.UpdateControllerImpl
import com.zenvara.merchant.util.SignalManager
import com.google.gson.Gson
import org.koin.dsl.module

val appModule = module {
    single<DispatcherProvider> { DefaultDispatcherProvider() }
    single<SettingsProvider> { LegacySettingsProvider(context = get()) }
    single<UpdateController> {
        // The storage is built here rather than taken from the graph, so it is private to the
        // controller and uses its own name, VERSION_STORAGE_NAME.
        UpdateControllerImpl(
            context = get(),
            dispatchers = get(),
            storage = KeyValueStorageImpl(
                context = get(),
                gson = get(),
                name = UpdateControllerImpl.VERSION_STORAGE_NAME
            ),
            interactor = get()
        )
    }
    single<SignalManager> { SignalManager(context = get()) }
}
