// Stand-in for Google Analytics (play-services-analytics, com.google.android.gms.analytics), which
// reports hits to Google's analytics service. The served 8.4.0 does not load beside the Play
// Services 17 parts the app uses (NoSuchMethodError in common.internal at start), so this plain
// stand-in has the members the app calls; it sends nothing and writes the hits to the Android log.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Builders of hit parameter maps (measurement protocol names) for {@link Tracker#send(Map)}. */
public class HitBuilders {

    /** The parameters common to all hits: plain fields, campaign, e-commerce data. */
    public static class HitBuilder<T extends HitBuilder> {

        private final Map<String, String> params = new HashMap<>();
        private final List<Product> products = new ArrayList<>();
        private final List<Promotion> promotions = new ArrayList<>();
        private ProductAction productAction;

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        public T set(String paramName, String paramValue) {
            if (paramName != null) params.put(paramName, paramValue);
            return self();
        }

        public T setNonInteraction(boolean nonInteraction) {
            return set("&ni", nonInteraction ? "1" : "0");
        }

        /** Takes the utm_* and click id parameters of the URL's query as campaign fields. */
        public T setCampaignParamsFromUrl(String url) {
            if (url == null) return self();
            int query = url.indexOf('?');
            if (query < 0) return self();
            int fragment = url.indexOf('#', query);
            String queryText = fragment < 0 ? url.substring(query + 1) : url.substring(query + 1, fragment);
            for (String pair : queryText.split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) continue;
                String key = campaignParam(pair.substring(0, eq));
                if (key == null) continue;
                try {
                    set(key, URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (Exception e) {
                    set(key, pair.substring(eq + 1));
                }
            }
            return self();
        }

        private static String campaignParam(String urlParam) {
            switch (urlParam) {
                case "utm_source": return "&cs";
                case "utm_medium": return "&cm";
                case "utm_campaign": return "&cn";
                case "utm_term": return "&ck";
                case "utm_content": return "&cc";
                case "utm_id": return "&ci";
                case "gclid": return "&gclid";
                case "dclid": return "&dclid";
                default: return null;
            }
        }

        public T addProduct(Product product) {
            if (product != null) products.add(product);
            return self();
        }

        public T setProductAction(ProductAction action) {
            productAction = action;
            return self();
        }

        public T addPromotion(Promotion promotion) {
            if (promotion != null) promotions.add(promotion);
            return self();
        }

        public T setPromotionAction(String action) {
            return set("&promoa", action);
        }

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>(params);
            if (productAction != null) hit.putAll(productAction.build());
            for (int i = 0; i < products.size(); i++) {
                hit.putAll(products.get(i).build("&pr" + (i + 1)));
            }
            for (int i = 0; i < promotions.size(); i++) {
                hit.putAll(promotions.get(i).build("&promo" + (i + 1)));
            }
            return hit;
        }
    }

    /** An event hit: category, action, label and value. */
    public static class EventBuilder extends HitBuilder<EventBuilder> {

        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        public EventBuilder setValue(long value) {
            return set("&ev", Long.toString(value));
        }
    }

    /** A screen view hit for the tracker's current screen name. */
    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {

        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }
}
