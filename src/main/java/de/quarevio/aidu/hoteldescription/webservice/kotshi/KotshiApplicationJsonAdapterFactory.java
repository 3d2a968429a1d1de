/*
 * Gives Moshi a JSON adapter for each of six types used by the hotel description feature, matched
 * by exact class. Every other request gets null, which lets Moshi ask its next factory. Requests
 * that carry any qualifier annotation are declined too. A new adapter is built on every call, and
 * only the NetOrganizer adapter receives the Moshi instance that made the request.
 */
package de.quarevio.aidu.hoteldescription.webservice.kotshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import de.quarevio.aidu.hoteldescription.models.net.Address;
import de.quarevio.aidu.hoteldescription.models.net.KotshiAddressJsonAdapter;
import de.quarevio.aidu.hoteldescription.models.net.KotshiLogoJsonAdapter;
import de.quarevio.aidu.hoteldescription.models.net.KotshiNetHotelDescriptionJsonAdapter;
import de.quarevio.aidu.hoteldescription.models.net.KotshiNetOrganizerJsonAdapter;
import de.quarevio.aidu.hoteldescription.models.net.KotshiPhonesJsonAdapter;
import de.quarevio.aidu.hoteldescription.models.net.Logo;
import de.quarevio.aidu.hoteldescription.models.net.NetHotelDescription;
import de.quarevio.aidu.hoteldescription.models.net.NetOrganizer;
import de.quarevio.aidu.hoteldescription.models.net.Phones;
import de.quarevio.aidu.hoteldescription.webservice.HotelDescriptionPayload;
import de.quarevio.aidu.hoteldescription.webservice.KotshiHotelDescriptionPayloadJsonAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * The class is package-private, so code in other packages can reach it only as an
 * ApplicationJsonAdapterFactory, not by this name.
 */
final class KotshiApplicationJsonAdapterFactory extends ApplicationJsonAdapterFactory {

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Any qualifier annotation sends the request on unchanged, so an annotated NetOrganizer,
        // for example, gets none of these adapters.
        if (!annotations.isEmpty()) {
            return null;
        }
        // equals on a Type matches only the exact Class object, so a subclass, an array or a
        // parameterized type built from these classes falls through to null.
        if (type.equals(Phones.class)) return new KotshiPhonesJsonAdapter();
        if (type.equals(Logo.class)) return new KotshiLogoJsonAdapter();
        if (type.equals(Address.class)) return new KotshiAddressJsonAdapter();
        if (type.equals(NetOrganizer.class)) return new KotshiNetOrganizerJsonAdapter(moshi);
        if (type.equals(NetHotelDescription.class)) return new KotshiNetHotelDescriptionJsonAdapter();
        if (type.equals(HotelDescriptionPayload.class)) return new KotshiHotelDescriptionPayloadJsonAdapter();
        return null;
    }
}
