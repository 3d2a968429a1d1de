/*
 * Fetches the top deals synchronously through the SearchService instance that the BaseAiduClient
 * superclass provides.
 */
package de.quarevio.aidu.webservice

import de.quarevio.aidu.models.NetDeal
import de.quarevio.aidu.models.NetDeals
import de.quarevio.aidu.net.BaseAiduClient
import de.quarevio.aidu.webservice.kotshi.ApplicationJsonAdapterFactory

class SearchClient :
        BaseAiduClient<SearchService>(SearchService::class.java, ApplicationJsonAdapterFactory.INSTANCE) {

    /**
     * JvmOverloads gives Java callers a no-argument overload that uses DEALS_COUNT.
     */
    @JvmOverloads
    fun getTopDeals(numberOfDeals: Int = DEALS_COUNT): List<NetDeal> {
        // blockingGet blocks the calling thread and rethrows the Single's error; a null response
        // or null offers gives an empty list.
        return service.getDeals(numberOfDeals).blockingGet().response?.offers.orEmpty()
    }

    companion object {
        const val DEALS_COUNT = 33
    }
}
