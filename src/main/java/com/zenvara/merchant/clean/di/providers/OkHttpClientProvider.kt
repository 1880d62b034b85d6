/*
 * Builds the shared OkHttp client. HeadersInterceptor, given the app, runs once per call.
 * CacheControlInterceptor runs on each network request, so it never sees responses served from
 * cache.
 */
package com.zenvara.merchant.clean.di.providers

import android.content.Context
import com.zenvara.merchant.CacheControlInterceptor
import com.zenvara.merchant.HeadersInterceptor
import com.zenvara.merchant.clean.di.Provider
import com.zenvara.merchant.ext.toApp
import okhttp3.OkHttpClient

/** The HTTP client of both server stacks: every request carries the app's headers. */
class OkHttpClientProvider(private val context: Context) : Provider<OkHttpClient> {

    override fun provide(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HeadersInterceptor(context.toApp()))
        .addNetworkInterceptor(CacheControlInterceptor())
        .build()
}
