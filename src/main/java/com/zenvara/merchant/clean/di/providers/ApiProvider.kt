/*
 * Builds a Retrofit client for AllsetApi on the injected OkHttp client, with the injected Gson
 * parsing request and response bodies.
 */
package com.zenvara.merchant.clean.di.providers

import com.zenvara.merchant.AApp
import com.zenvara.merchant.clean.data.AllsetApi
import com.zenvara.merchant.clean.di.Provider
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiProvider(private val client: OkHttpClient, private val gson: Gson) : Provider<AllsetApi> {

	override fun provide(): AllsetApi {
		val adapterFactory = GsonConverterFactory.create(gson)
		val retrofit = Retrofit.Builder()
			.baseUrl(System.getProperty(AApp.API_URL_PROPERTY, BASE_URL))
			.client(client)
			.addConverterFactory(adapterFactory)
			.build()
		// Each provide call builds a new Retrofit instance and API proxy.
		return retrofit.create(AllsetApi::class.java)
	}

	companion object {
		const val BASE_URL = "https://orders.example/api/"
	}

}
