/*
 * Converts NetPaymentParams, which holds eleven string values, to and from a JSON object whose
 * keys differ from the property names; for example, "UPAY_PROXY_COOKIES" feeds upayProxyCookies
 * and "up_getparams" feeds upGetParam. toJson writes all eleven keys in one fixed order. fromJson
 * fills local variables in any key order and skips unknown keys. It then checks every value and
 * throws one NullPointerException naming all missing ones, so the result is built only when all
 * eleven are present.
 */
package de.quarevio.aidu.payment.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetPaymentParams NetPaymentParams}.
 */
public final class KotshiNetPaymentParamsJsonAdapter extends NamedJsonAdapter<NetPaymentParams> {
    /**
     * The index in this list is the case number in fromJson, so a new key must go at the end with
     * a matching case or keys and variables drift apart; "key" is 9 and "encoded" is 10.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("authHash", "UPAY_PROXY_COOKIES", "up_getparams", "up_bookingid", "up_booktype", "up_paymenttype", "up_price", "up_ervprice", "up_expiry", "key", "encoded");

    public KotshiNetPaymentParamsJsonAdapter() {
        super("KotshiJsonAdapter(NetPaymentParams)");
    }

    @Override
    public void toJson(JsonWriter writer, NetPaymentParams value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Keys are written in the same order as OPTIONS, so every key fromJson requires appears in
        // the output.
        writer.beginObject();
        writer.name("authHash");
        writer.value(value.getAuthHash());
        writer.name("UPAY_PROXY_COOKIES");
        writer.value(value.getUpayProxyCookies());
        writer.name("up_getparams");
        writer.value(value.getUpGetParam());
        writer.name("up_bookingid");
        writer.value(value.getUpBookingId());
        writer.name("up_booktype");
        writer.value(value.getUpBookType());
        writer.name("up_paymenttype");
        writer.value(value.getUpPaymentType());
        writer.name("up_price");
        writer.value(value.getUpPrice());
        writer.name("up_ervprice");
        writer.value(value.getUpErvPrice());
        writer.name("up_expiry");
        writer.value(value.getUpExpiry());
        writer.name("key");
        writer.value(value.getKey());
        writer.name("encoded");
        writer.value(value.getEncoded());
        writer.endObject();
    }

    @Override
    public NetPaymentParams fromJson(JsonReader reader) throws IOException {
        // A JSON null instead of an object yields null rather than an exception; only missing
        // properties inside an object fail.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        // Every value starts as null, which later means "not received"; an empty string counts as
        // received.
        String authHash = null;
        String upayProxyCookies = null;
        String upGetParam = null;
        String upBookingId = null;
        String upBookType = null;
        String upPaymentType = null;
        String upPrice = null;
        String upErvPrice = null;
        String upExpiry = null;
        String key = null;
        String encoded = null;
        // Reads until the object's closing brace, so keys may arrive in any order.
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // A JSON null is consumed and ignored, so the key counts as missing; a later
                    // null for a repeated key does not clear an earlier string.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        authHash = reader.nextString();
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        upayProxyCookies = reader.nextString();
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        upGetParam = reader.nextString();
                    }
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        upBookingId = reader.nextString();
                    }
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        upBookType = reader.nextString();
                    }
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        upPaymentType = reader.nextString();
                    }
                    break;
                case 6:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // Like the other values, a price is read with nextString, which also
                        // accepts a JSON number and returns its text; for example, 12.5 becomes
                        // "12.5".
                        upPrice = reader.nextString();
                    }
                    break;
                case 7:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        upErvPrice = reader.nextString();
                    }
                    break;
                case 8:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        upExpiry = reader.nextString();
                    }
                    break;
                case 9:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        key = reader.nextString();
                    }
                    break;
                case 10:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        encoded = reader.nextString();
                    }
                    break;
                // selectName leaves an unknown name unread, so nextName consumes it and skipValue
                // drops its value, nested objects included.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // The checks run in declaration order and use property names rather than JSON keys; an
        // object lacking "UPAY_PROXY_COOKIES" and "encoded" fails with a message naming
        // upayProxyCookies and encoded.
        if (authHash == null) {
            error = KotshiUtils.appendNullableError(error, "authHash");
        }
        if (upayProxyCookies == null) {
            error = KotshiUtils.appendNullableError(error, "upayProxyCookies");
        }
        if (upGetParam == null) {
            error = KotshiUtils.appendNullableError(error, "upGetParam");
        }
        if (upBookingId == null) {
            error = KotshiUtils.appendNullableError(error, "upBookingId");
        }
        if (upBookType == null) {
            error = KotshiUtils.appendNullableError(error, "upBookType");
        }
        if (upPaymentType == null) {
            error = KotshiUtils.appendNullableError(error, "upPaymentType");
        }
        if (upPrice == null) {
            error = KotshiUtils.appendNullableError(error, "upPrice");
        }
        if (upErvPrice == null) {
            error = KotshiUtils.appendNullableError(error, "upErvPrice");
        }
        if (upExpiry == null) {
            error = KotshiUtils.appendNullableError(error, "upExpiry");
        }
        if (key == null) {
            error = KotshiUtils.appendNullableError(error, "key");
        }
        if (encoded == null) {
            error = KotshiUtils.appendNullableError(error, "encoded");
        }
        // The exception comes after endObject, so the reader already stands behind this object.
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        // Arguments are positional and must follow the constructor's order; all eleven are
        // Strings, so a swap would still compile.
        return new NetPaymentParams(
                authHash,
                upayProxyCookies,
                upGetParam,
                upBookingId,
                upBookType,
                upPaymentType,
                upPrice,
                upErvPrice,
                upExpiry,
                key,
                encoded
        );
    }
}
