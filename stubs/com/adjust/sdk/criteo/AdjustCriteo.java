// Stand-in for Adjust's Criteo plugin (com.adjust.sdk.criteo), which no registry serves: the members
// the app's tracking calls. The served Adjust SDK sends the event to the Adjust service.
package com.adjust.sdk.criteo;

import android.net.Uri;

import com.adjust.sdk.AdjustEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Adds Criteo's data to an Adjust event as partner parameters. */
public final class AdjustCriteo {

    private AdjustCriteo() {
    }

    public static void injectViewListingIntoEvent(AdjustEvent event, List<String> productIds) {
        event.addPartnerParameter("criteo_p", new JSONArray(productIds).toString());
    }

    public static void injectViewProductIntoEvent(AdjustEvent event, String productId) {
        event.addPartnerParameter("criteo_p", productId);
    }

    public static void injectCartIntoEvent(AdjustEvent event, List<CriteoProduct> products) {
        event.addPartnerParameter("criteo_p", toJson(products));
    }

    public static void injectTransactionConfirmedIntoEvent(AdjustEvent event, List<CriteoProduct> products,
            String transactionId, String newCustomer) {
        event.addPartnerParameter("criteo_p", toJson(products));
        if (transactionId != null) event.addPartnerParameter("transaction_id", transactionId);
        if (newCustomer != null) event.addPartnerParameter("new_customer", newCustomer);
    }

    public static void injectDeeplinkIntoEvent(AdjustEvent event, Uri url) {
        if (url != null) event.addPartnerParameter("criteo_deeplink", url.toString());
    }

    private static String toJson(List<CriteoProduct> products) {
        JSONArray array = new JSONArray();
        try {
            for (CriteoProduct product : products) {
                array.put(new JSONObject().put("i", product.productID).put("pr", product.price).put("q", product.quantity));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return array.toString();
    }
}
