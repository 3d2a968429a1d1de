// Stand-in for Google Analytics (play-services-analytics, com.google.android.gms.analytics), which
// reports hits to Google's analytics service. The served 8.4.0 does not load beside the Play
// Services 17 parts the app uses (NoSuchMethodError in common.internal at start), so this plain
// stand-in has the members the app calls; it sends nothing and writes the hits to the Android log.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/** A product of an e-commerce hit; its fields go out as &prN<field>. */
public class Product {

    private final Map<String, String> fields = new HashMap<>();

    public Product setId(String id) {
        fields.put("id", id);
        return this;
    }

    public Product setName(String name) {
        fields.put("nm", name);
        return this;
    }

    public Product setCategory(String category) {
        fields.put("ca", category);
        return this;
    }

    public Product setPrice(double price) {
        fields.put("pr", String.valueOf(price));
        return this;
    }

    public Product setQuantity(int quantity) {
        fields.put("qt", String.valueOf(quantity));
        return this;
    }

    /** The fields under the given prefix, e.g. "&pr1". */
    public Map<String, String> build(String prefix) {
        return prefixed(prefix, fields);
    }

    /** The set fields, each under the prefix (products and promotions alike). */
    static Map<String, String> prefixed(String prefix, Map<String, String> fields) {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (field.getValue() != null) out.put(prefix + field.getKey(), field.getValue());
        }
        return out;
    }
}
