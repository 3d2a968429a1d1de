package de.quarevio.aidu.net

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import de.quarevio.aidu.net.adapters.ApplicationJsonAdapterFactory
import de.quarevio.aidu.net.interceptors.PushAuthenticationInterceptors
import de.quarevio.aidu.net.interceptors.TrackingParameterInterceptor
import de.quarevio.aidu.net.interceptors.cookies.SetCookiesInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import de.quarevio.aidu.hoteldescription.webservice.kotshi.ApplicationJsonAdapterFactory as HotelDescriptionJsonAdapterFactory

/**
 * Builds the HTTP clients and the Moshi of every aidu client (Retrofit, Spring RestTemplate, push).
 */
object ApiModule {

    /**
     * Name of the system property that points every client at another backend, e.g.
     * "http://127.0.0.1:8080": scheme, host and port of each request are replaced by it.
     */
    const val BACKEND_PROPERTY = "aidu.backend"

    /**
     * Sends the session cookies only; the caller adds the tracking parameters itself.
     */
    @JvmStatic
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(SetCookiesInterceptor)
            .withBackend()
            .build()

    /**
     * Sends the session cookies and adds the tracking parameters to every request.
     */
    @JvmStatic
    fun provideOkHttpClient(context: Context): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(SetCookiesInterceptor)
            .addInterceptor(TrackingParameterInterceptor(context))
            .withBackend()
            .build()

    /**
     * For the push server: Basic authentication with the upns credentials.
     */
    @JvmStatic
    fun provideOkHttpClientWithAuthorization(context: Context): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(PushAuthenticationInterceptors(AiduNetConfig.upnsServiceUsername, AiduNetConfig.upnsServicePassword))
            .withBackend()
            .build()

    /**
     * The given factories come first; the shared net and hotel description models are served
     * after them, because the booking and payment models nest them.
     */
    @JvmStatic
    fun provideMoshi(vararg factories: JsonAdapter.Factory): Moshi = Moshi.Builder()
            .apply { factories.forEach { add(it) } }
            .add(ApplicationJsonAdapterFactory.INSTANCE)
            .add(HotelDescriptionJsonAdapterFactory.INSTANCE)
            .build()

    /**
     * Added last, so it sees the URL after the other interceptors have changed it.
     */
    private fun OkHttpClient.Builder.withBackend(): OkHttpClient.Builder = addInterceptor { chain ->
        val backend = System.getProperty(BACKEND_PROPERTY)?.toHttpUrlOrNull()
                ?: return@addInterceptor chain.proceed(chain.request())
        val url = chain.request().url.newBuilder()
                .scheme(backend.scheme).host(backend.host).port(backend.port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
