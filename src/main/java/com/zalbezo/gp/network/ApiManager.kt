package com.zalbezo.gp.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Makes the Retrofit services. Relative paths go to the publisher's API root: the system property
 * "eyou.api.url" (ending in "/") when it is set, else the release root below.
 */
object ApiManager {
    const val URL_PROPERTY = "eyou.api.url"
    private const val RELEASE_URL = "https://api.playportal.example/"

    private val client by lazy { OkHttpClient.Builder().addInterceptor(LoggingInterceptor()).build() }

    /** The API root, where the customer-service page (IMActivity) is served too. */
    val baseUrl: String get() = System.getProperty(URL_PROPERTY) ?: RELEASE_URL

    fun <T> createReq(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(MoshiHelper.moshi))
        .build()
        .create(service)
}
