/*
 * Retrofit endpoint that posts a raw body to /jsonrpc.php; the leading slash resolves it from the
 * host root, dropping any base-URL path.
 */
package de.quarevio.aidu.cloudmessaging.webservice

import de.quarevio.aidu.cloudmessaging.model.JsonRpcResultWrapper
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CloudMessagingService {
    @POST("/jsonrpc.php")
    fun postJsonRpc(@Body cloudMessagingParameters: RequestBody?): Single<JsonRpcResultWrapper>
}
