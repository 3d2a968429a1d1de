/*
 * Returns Kotshi adapters for exactly NetDeal and NetDeals and null for anything else, which lets
 * Moshi ask its next factory.
 */
package de.quarevio.aidu.webservice.kotshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import de.quarevio.aidu.models.KotshiNetDealJsonAdapter;
import de.quarevio.aidu.models.KotshiNetDealsJsonAdapter;
import de.quarevio.aidu.models.NetDeal;
import de.quarevio.aidu.models.NetDeals;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Serves the top deal models; any other type yields null, so Moshi tries its next factory.
 */
final class KotshiApplicationJsonAdapterFactory extends ApplicationJsonAdapterFactory {
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Requests that carry annotations, such as a qualifier, are left to other factories.
        if (!annotations.isEmpty()) return null;

        // equals on the Type matches only these exact classes, so subclasses and parameterized
        // types get no adapter here.
        if (type.equals(NetDeal.class)) return new KotshiNetDealJsonAdapter();
        if (type.equals(NetDeals.class)) return new KotshiNetDealsJsonAdapter(moshi);
        return null;
    }
}
