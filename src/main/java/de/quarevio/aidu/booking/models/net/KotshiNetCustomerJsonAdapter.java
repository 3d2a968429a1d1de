/*
 * Converts NetCustomer values to and from JSON with Moshi, mapping ten string keys onto the
 * customer's name, address and contact fields. Writing emits all ten keys in OPTIONS order.
 * Reading collects each string into a local and skips unknown keys. After the object is closed, it
 * checks that all ten fields were present and non-null. Any gap raises a single
 * NullPointerException that lists the missing field names, so a NetCustomer is built only when all
 * of its fields are set.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetCustomer NetCustomer}.
 */
public final class KotshiNetCustomerJsonAdapter extends NamedJsonAdapter<NetCustomer> {
    /**
     * Indices 0 to 9 here drive the switch in fromJson. Matching is exact and case-sensitive, so a
     * key spelled streetNumber in the input counts as unknown: it is skipped and then reported as
     * missing.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("title", "firstName", "lastName", "street", "streetnumber", "zipcode", "zipCode", "country", "phone", "email");

    public KotshiNetCustomerJsonAdapter() {
        super("KotshiJsonAdapter(NetCustomer)");
    }

    @Override
    public void toJson(JsonWriter writer, NetCustomer value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("title");
        // The salutation is written under the key title, the same key that fromJson reads it back
        // from in case 0.
        writer.value(value.getSalutation());
        writer.name("firstName");
        writer.value(value.getFirstName());
        writer.name("lastName");
        writer.value(value.getLastName());
        writer.name("street");
        writer.value(value.getStreet());
        writer.name("streetnumber");
        writer.value(value.getStreetNumber());
        writer.name("zipcode");
        writer.value(value.getCity());
        writer.name("zipCode");
        writer.value(value.getZipCode());
        writer.name("country");
        writer.value(value.getCountry());
        writer.name("phone");
        writer.value(value.getPhone());
        writer.name("email");
        writer.value(value.getEmail());
        writer.endObject();
    }

    @Override
    public NetCustomer fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        // Stays null until the first missing field is found; KotshiUtils.appendNullableError
        // creates or extends it, so the checks after the loop can report several fields in one
        // message.
        StringBuilder error = null;
        String salutation = null;
        String firstName = null;
        String lastName = null;
        String street = null;
        String streetNumber = null;
        String city = null;
        String zipCode = null;
        String country = null;
        String phone = null;
        String email = null;
        while (reader.hasNext()) {
            // An explicit null is consumed but leaves its local null, so it fails the same check
            // after the loop as an absent key.
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        salutation = reader.nextString();
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        firstName = reader.nextString();
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        lastName = reader.nextString();
                    }
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        street = reader.nextString();
                    }
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        streetNumber = reader.nextString();
                    }
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        city = reader.nextString();
                    }
                    break;
                case 6:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        zipCode = reader.nextString();
                    }
                    break;
                case 7:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        country = reader.nextString();
                    }
                    break;
                case 8:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        phone = reader.nextString();
                    }
                    break;
                case 9:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        email = reader.nextString();
                    }
                    break;
                // The unknown name is consumed first because selectName leaves it in place, then
                // skipValue drops its value whatever its type.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // These checks run only after endObject, so the whole object is consumed even when it is
        // incomplete; for {} all ten names are appended to one message, in this order.
        if (salutation == null) {
            error = KotshiUtils.appendNullableError(error, "salutation");
        }
        if (firstName == null) {
            error = KotshiUtils.appendNullableError(error, "firstName");
        }
        if (lastName == null) {
            error = KotshiUtils.appendNullableError(error, "lastName");
        }
        if (street == null) {
            error = KotshiUtils.appendNullableError(error, "street");
        }
        if (streetNumber == null) {
            error = KotshiUtils.appendNullableError(error, "streetNumber");
        }
        if (city == null) {
            error = KotshiUtils.appendNullableError(error, "city");
        }
        if (zipCode == null) {
            error = KotshiUtils.appendNullableError(error, "zipCode");
        }
        if (country == null) {
            error = KotshiUtils.appendNullableError(error, "country");
        }
        if (phone == null) {
            error = KotshiUtils.appendNullableError(error, "phone");
        }
        if (email == null) {
            error = KotshiUtils.appendNullableError(error, "email");
        }
        if (error != null) {
            // Callers see a NullPointerException rather than a JSON parse error for missing
            // required fields, and by this point the reader has already moved past the object's
            // end.
            throw new NullPointerException(error.toString());
        }
        // Reached only when all ten locals are non-null.
        return new NetCustomer(
                salutation,
                firstName,
                lastName,
                street,
                streetNumber,
                city,
                zipCode,
                country,
                phone,
                email
        );
    }
}
