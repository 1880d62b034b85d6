/*
 * Starts Koin with the given Android context and the app's five dependency modules, so their
 * definitions can be injected.
 */
package com.zenvara.merchant.clean.di

import android.content.Context
import com.zenvara.merchant.clean.di.modules.appModule
import com.zenvara.merchant.clean.di.modules.interactorModule
import com.zenvara.merchant.clean.di.modules.networkModule
import com.zenvara.merchant.clean.di.modules.presenterModule
import com.zenvara.merchant.clean.di.modules.repositoryModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

object KoinManager{

    fun initKoin(context : Context) {
        startKoin {
            androidContext(context)
            // Modules load in this list order.
            modules(listOf(appModule, networkModule, repositoryModule, interactorModule, presenterModule))
        }
    }
}
