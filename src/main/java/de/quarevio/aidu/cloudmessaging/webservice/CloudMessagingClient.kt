/*
 * Sends JSON-RPC requests to the cloud messaging endpoint. The client is built with an OkHttp
 * client that adds authorization and with the service address from the network config. Each
 * request wrapper is serialized with Jackson and posted through the Retrofit service.
 */
package de.quarevio.aidu.cloudmessaging.webservice

import com.fasterxml.jackson.databind.ObjectMapper
import de.quarevio.aidu.cloudmessaging.model.JsonRpcResultWrapper
import de.quarevio.aidu.cloudmessaging.model.JsonRpcWrapper
import de.quarevio.aidu.cloudmessaging.webservice.kotshi.ApplicationJsonAdapterFactory
import de.quarevio.aidu.net.AiduNetConfig
import de.quarevio.aidu.net.ApiModule
import de.quarevio.aidu.net.BaseAiduClient
import de.quarevio.core.utils.appContext
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CloudMessagingClient : BaseAiduClient<CloudMessagingService>(
        CloudMessagingService::class.java,
        ApplicationJsonAdapterFactory.INSTANCE,
        okHttpClient = ApiModule.provideOkHttpClientWithAuthorization(appContext()),
        baseUrl = AiduNetConfig.upnsServiceAddress
) {
    fun sendRequest(input: JsonRpcWrapper<*>): Single<JsonRpcResultWrapper> {
        val payload: String = ObjectMapper().writeValueAsString(input)
        // The JSON string goes out with a text/plain media type rather than application/json.
        val body: RequestBody = payload.toRequestBody("text/plain".toMediaTypeOrNull())
        // subscribeOn runs the HTTP call on the IO scheduler, so results arrive on that thread
        // unless the caller adds observeOn.
        return service.postJsonRpc(body)
                .subscribeOn(Schedulers.io())
    }
}
