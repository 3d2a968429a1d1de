/*
 * Holds two in-memory caches for the offers screen. The first maps offer details to a key built
 * from the offer id and the arrival type. The second holds one OffersListCache per arrival mode,
 * each tied to a single hotel id. clear() empties both.
 */
package de.jalnora.aidu.offers;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.offers.model.Offer;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetails;
import de.jalnora.aidu.tracking.TrackingConstants;

import java.util.HashMap;
import java.util.Map;

public class OffersCache {

  /**
   * Keyed by offer id plus arrival type, so the same offer can hold separate details for each
   * arrival mode.
   */
  private Map<String, OfferDetails> detailsByOffers = new HashMap<String, OfferDetails>();

  private Map<ArrivalMode, OffersListCache> offersListCaches = new HashMap<ArrivalMode, OffersListCache>();

  public void put(Offer offer, OfferDetails details, ArrivalMode mode) {
    // Replaces any details already stored for the same offer and mode.
    detailsByOffers.put(generateKeyWithArrivalMode(offer.getId(), mode), details);
  }

  public void remove(Offer offer, ArrivalMode mode) {
    detailsByOffers.remove(generateKeyWithArrivalMode(offer.getId(), mode));
  }

  public OfferDetails getOfferDetails(Offer offer, ArrivalMode mode) {
    return detailsByOffers.get(generateKeyWithArrivalMode(offer.getId(), mode));
  }

  public boolean isEmpty() {
    return detailsByOffers.isEmpty();
  }

  public boolean containsOffer(Offer offer, ArrivalMode arrivalMode) {
    return detailsByOffers.containsKey(generateKeyWithArrivalMode(offer.getId(), arrivalMode));
  }

  public OffersListCache getOffersListCache(int hotelId, ArrivalMode mode) {
    OffersListCache cache = offersListCaches.get(mode);
    // Keeps only one hotel per mode. Example: if the cache for a mode belongs to hotel 5 and hotel
    // 7 is requested, a new empty cache for 7 replaces it and the data for hotel 5 is dropped.
    if (cache == null || cache.getHotelId() != hotelId) {
      cache = new OffersListCache();
      cache.setHotelId(hotelId);
      offersListCaches.put(mode, cache);
    }
    return cache;
  }

  public void clear() {
    offersListCaches.clear();
    detailsByOffers.clear();
  }

  private String generateKeyWithArrivalMode(String offerId, ArrivalMode mode) {
    // Joins the id and the arrival type with no separator.
    return offerId + TrackingConstants.getArrivalType(mode);
  }

}
