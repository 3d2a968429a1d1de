// Stand-in for Google Analytics (play-services-analytics, com.google.android.gms.analytics), which
// reports hits to Google's analytics service. The served 8.4.0 does not load beside the Play
// Services 17 parts the app uses (NoSuchMethodError in common.internal at start), so this plain
// stand-in has the members the app calls; it sends nothing and writes the hits to the Android log.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/** What happened to the hit's products (e.g. "purchase"), with the transaction it belongs to. */
public class ProductAction {

    private final Map<String, String> fields = new HashMap<>();

    public ProductAction(String action) {
        fields.put("&pa", action);
    }

    public ProductAction setTransactionId(String transactionId) {
        fields.put("&ti", transactionId);
        return this;
    }

    public Map<String, String> build() {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (field.getValue() != null) out.put(field.getKey(), field.getValue());
        }
        return out;
    }
}
