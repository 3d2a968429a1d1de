/*
 * Maps NetPaymentOption to and from a JSON object with code, name, price, priceChange,
 * information, image, imageResId and a nested "cardTypes" list of further NetPaymentOption
 * objects. Unlike a strict reader, fromJson does not fail on a missing or null scalar property:
 * each field starts at a fixed fallback and keeps it unless a non-null value arrives. The card
 * type list is read and written through a list adapter from the Moshi instance. When that list is
 * absent, it falls back to a default list from NetPaymentOption's companion.
 */
package de.quarevio.aidu.payment.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetPaymentOption}.
 */
public final class KotshiNetPaymentOptionJsonAdapter extends NamedJsonAdapter<NetPaymentOption> {
    private final static JsonReader.Options OPTIONS = JsonReader.Options.of("code", "name", "price", "priceChange", "information", "image", "imageResId", "cardTypes");
    /**
     * Each element of the list is itself a NetPaymentOption, so card types are read with whatever
     * adapter the given Moshi instance supplies for NetPaymentOption.
     */
    private final JsonAdapter<List<NetPaymentOption>> cardTypesAdapter;

    public KotshiNetPaymentOptionJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetPaymentOption)");
        this.cardTypesAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetPaymentOption.class));
    }

    @Override public void toJson(JsonWriter writer, NetPaymentOption value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("code");
        writer.value(value.getCode());
        writer.name("name");
        writer.value(value.getName());
        writer.name("price");
        // An object built from incomplete JSON writes its fallbacks out as real values, for
        // example price -1 and code "missing!", so they do not become absent keys again.
        writer.value(value.getPrice());
        writer.name("priceChange");
        writer.value(value.getPriceChange());
        writer.name("information");
        writer.value(value.getInformation());
        writer.name("image");
        writer.value(value.getImage());
        writer.name("imageResId");
        writer.value(value.getImageResId());
        writer.name("cardTypes");
        cardTypesAdapter.toJson(writer, value.getCardTypes());
        writer.endObject();
    }

    @Override public NetPaymentOption fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        // These starting values are what the constructor receives for absent or null properties.
        // For example, {"code":"X"} yields name "missing!", price -1, priceChange -1 and
        // imageResId -99999.
        String code = "missing!";
        String name = "missing!";
        double price = -1;
        double priceChange = -1;
        String information = "missing!";
        String image = "missing!";
        int imageResId = -99999;
        List<NetPaymentOption> cardTypes = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        code = reader.nextString(); }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        name = reader.nextString(); }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        price = reader.nextDouble(); }
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        priceChange = reader.nextDouble(); }
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        information = reader.nextString(); }
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        image = reader.nextString(); }
                    break;
                case 6:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextInt fails on a number that has a fraction or does not fit in an int,
                        // instead of truncating it.
                        imageResId = reader.nextInt(); }
                    break;
                case 7:
                    // A JSON null is not filtered here but goes to the list adapter, and a null
                    // result is replaced by the default below.
                    cardTypes = cardTypesAdapter.fromJson(reader);
                    break;
                case -1:
                    // Unknown name, skip it.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // An absent or null "cardTypes" takes the companion's default list. Only a null from that
        // provider raises an error, so this is the only NullPointerException the method throws
        // itself.
        if (cardTypes == null) {
            cardTypes = NetPaymentOption.Companion.getDefaultCardTypes();
            if (cardTypes == null) {
                throw new NullPointerException("The default value provider returned null");
            }
        }
        return new NetPaymentOption(
            code,
            name,
            price,
            priceChange,
            information,
            image,
            imageResId,
            cardTypes
        );
    }
}
