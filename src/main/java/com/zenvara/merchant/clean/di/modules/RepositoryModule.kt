/*
 * Binds the order and app repository interfaces to their implementations, each built from two
 * dependencies resolved by type.
 */
package com.zenvara.merchant.clean.di.modules

import com.zenvara.merchant.clean.data.repository.AppRepository
import com.zenvara.merchant.clean.data.repository.AppRepositoryImpl
import com.zenvara.merchant.clean.data.repository.OrderRepository
import com.zenvara.merchant.clean.data.repository.OrderRepositoryImpl
import org.koin.dsl.module

val repositoryModule = module {
    // factory creates a new instance for every injection, so callers never share a repository
    // instance.
    factory<OrderRepository> { OrderRepositoryImpl(get(), get()) }
    factory<AppRepository> { AppRepositoryImpl(get(), get()) }
}
