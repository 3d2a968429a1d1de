/*
 * Assembles the network-backed TravelCompanionService from three parts: an OkHttp client with
 * content-type, auth and body-logging interceptors, a Moshi converter carrying the custom
 * adapters, and the RxJava2 call adapter that lets service methods return Singles. Each call to
 * provideTravelCompanionService builds a fresh client and Retrofit instance, defaulting to
 * BASE_MASS_TEST_URL.
 */
package de.quarevio.companion.net

import com.squareup.moshi.Moshi

import de.quarevio.companion.net.adapters.ApplicationJsonAdapterFactory
import de.quarevio.companion.net.adapters.TriggerAdapter
import de.quarevio.companion.net.interceptors.AuthInterceptor
import de.quarevio.companion.net.interceptors.ContentTypeInterceptor

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object ApiModule {

    fun provideTravelCompanionService(
        baseUrl: String = BASE_MASS_TEST_URL,
        okHttpClient: OkHttpClient = provideOkHttpClient()
    ): TravelCompanionService {
        return createRetrofit(baseUrl, okHttpClient)
            .create(TravelCompanionService::class.java)
    }

    /**
     * Application interceptors run in the order they are added, so the logger, added last, logs
     * requests after the two earlier interceptors have acted on them. BODY level logs full request
     * and response bodies.
     */
    private fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient
            .Builder()
            .addInterceptor(ContentTypeInterceptor("application/json"))
            .addInterceptor(AuthInterceptor())
            .addInterceptor(
                HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY)
            )
            .build()
    }

    fun provideMoshi(): Moshi {
        return Moshi
            .Builder()
            .add(ApplicationJsonAdapterFactory.INSTANCE)
            .add(TriggerAdapter())
            .build()
    }

    private fun createRetrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(provideMoshi()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }
}
