/*
 * Mutable holder for an offer list's data: item data, several offer lists, string-keyed price maps
 * and a hotel id. Lombok @Data generates getters, setters, equals, hashCode and toString over
 * every field, so two caches compare equal when all their contents match.
 */
package de.jalnora.aidu.offers;

import de.jalnora.aidu.offers.model.Offer;
import de.jalnora.aidu.offers.model.OffersListItemData;
import de.jalnora.aidu.offers.model.availabilitycheck.Price;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lombok.Data;

@Data
public class OffersListCache {

    /**
     * Every collection starts empty rather than null, so callers can add to it right away unless a
     * setter has replaced it.
     */
    private ArrayList<OffersListItemData> offersListData = new ArrayList<>();
    private ArrayList<Offer> unavailableOffers = new ArrayList<>();
    private ArrayList<Offer> availableOffers = new ArrayList<>();
    private ArrayList<Offer> pendingOffers = new ArrayList<>();
    private ArrayList<Offer> offersToRemove = new ArrayList<>();
    private HashMap<String, Double> totalPrices = new HashMap<>();
    private HashMap<String, Double> oldPrices = new HashMap<>();
    private HashMap<String , List<Price>> pricesPerPassenger = new HashMap<>();
    private ArrayList<Offer> offers = new ArrayList<>();
    /**
     * Stays 0 until set.
     */
    private int hotelId;
}
