/*
 * Declares the deals endpoint: a GET on a fixed path, with the count sent as the limit query
 * parameter.
 */
package de.quarevio.aidu.webservice

import de.quarevio.aidu.models.NetDeals
import de.quarevio.aidu.net.common.WebServiceResponseWrapper
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchService {

    @GET("service-layer/json?method=app-magazineoffers")
    fun getDeals(@Query("limit") numberOfDeals: Int): Single<WebServiceResponseWrapper<NetDeals>>
}
