/*
 * Wraps the Retrofit service and applies the base client's default loading behaviour to both
 * calls. The organizer call never hands an empty list to callers: an empty server result becomes a
 * one-element list holding a placeholder organizer.
 */
package de.quarevio.aidu.hoteldescription.webservice

import de.quarevio.aidu.hoteldescription.models.net.Address
import de.quarevio.aidu.hoteldescription.models.net.Logo
import de.quarevio.aidu.hoteldescription.models.net.NetHotelDescription
import de.quarevio.aidu.hoteldescription.models.net.NetOrganizer
import de.quarevio.aidu.hoteldescription.models.net.Phones
import de.quarevio.aidu.hoteldescription.webservice.kotshi.ApplicationJsonAdapterFactory
import de.quarevio.aidu.net.BaseAiduClient

import io.reactivex.Single

class HotelDescriptionClient : BaseAiduClient<HotelDescriptionService>(
        serviceClass = HotelDescriptionService::class.java,
        factory = ApplicationJsonAdapterFactory.INSTANCE
) {

    fun loadListOfOrganizersForHotel(iff: Int): Single<List<NetOrganizer>> {
        // Judging by the `flatMap`, the default behaviour turns the wrapped response into the
        // plain organizer list.
        return service.getHotelOrganizers(iff)
                .withDefaultLoadingBehaviour()
                .flatMap { organizers ->
                    if (organizers.isEmpty()) {
                        // The placeholder has an empty company name and email, a null `mainCode`,
                        // and default logos, address and phones.
                        Single.just(
                                listOf(NetOrganizer(companyName = "", mainCode = null, logos = Logo.defaultLogos, address = Address.defaultAddress,
                                        phones = Phones.defaultPhones, email = "")))
                    } else {
                        Single.just(organizers)
                    }
                }
    }

    /**
     * Has no fallback, so an empty or failed response is handled only by the default loading
     * behaviour.
     */
    fun loadHotelDescription(iff: Int, organizer: String): Single<NetHotelDescription> {
        return service.getHotelDescription(iff, organizer)
                .withDefaultLoadingBehaviour()
    }

}
