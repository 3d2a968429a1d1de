// Stand-in for Google Analytics (play-services-analytics, com.google.android.gms.analytics), which
// reports hits to Google's analytics service. The served 8.4.0 does not load beside the Play
// Services 17 parts the app uses (NoSuchMethodError in common.internal at start), so this plain
// stand-in has the members the app calls; it sends nothing and writes the hits to the Android log.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/** An internal promotion (banner) of an e-commerce hit; its fields go out as &promoN<field>. */
public class Promotion {

    private final Map<String, String> fields = new HashMap<>();

    public Promotion setName(String name) {
        fields.put("nm", name);
        return this;
    }

    /** The fields under the given prefix, e.g. "&promo1". */
    public Map<String, String> build(String prefix) {
        return Product.prefixed(prefix, fields);
    }
}
