package de.quarevio.aidu.net

import com.squareup.moshi.JsonAdapter
import de.quarevio.aidu.net.common.WebServiceResponseWrapper
import de.quarevio.aidu.net.common.WebserviceResponseErrorException
import de.quarevio.companion.commons.BaseClient
import de.quarevio.core.utils.appContext
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Base of the Retrofit clients of the aidu webservice: builds the service [S] on the given base
 * address, parsing with [factory] followed by the shared net adapters (see [ApiModule.provideMoshi]).
 */
abstract class BaseAiduClient<S>(
        serviceClass: Class<S>,
        factory: JsonAdapter.Factory,
        private val okHttpClient: OkHttpClient = ApiModule.provideOkHttpClient(appContext()),
        baseUrl: String = AiduNetConfig.rootURL
) : BaseClient {

    protected val service: S = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(ApiModule.provideMoshi(factory)))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(serviceClass)

    private var mock = false

    override fun cancelAllRequests() = okHttpClient.dispatcher.cancelAll()

    override fun isMock(): Boolean = mock

    override fun setMock(mock: Boolean) {
        this.mock = mock
    }

    /**
     * Retries up to [DEFAULT_RETRY_COUNT] times on HTTP errors, then unwraps the response: a
     * failed one becomes a [WebserviceResponseErrorException] (never retried). Runs on io.
     */
    protected fun <T : Any> Single<out WebServiceResponseWrapper<T?>?>.withDefaultLoadingBehaviour(): Single<T> {
        @Suppress("UNCHECKED_CAST")
        return (this as Single<WebServiceResponseWrapper<T?>>)
                .retry(DEFAULT_RETRY_COUNT) { it is HttpException }
                .flatMap { wrapper ->
                    when (wrapper.success) {
                        true -> Single.just<T>(wrapper.response!!)
                        false -> Single.error<T>(WebserviceResponseErrorException(wrapper.errors!!))
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    companion object {
        const val DEFAULT_RETRY_COUNT = 3L
    }
}
