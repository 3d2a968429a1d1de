/*
 * Converts NetTraveller to and from a JSON object with the keys child, age, title, firstname and
 * lastname, where title carries the salutation property. fromJson accepts the keys in any order,
 * skips unknown ones and treats an explicit null like an absent key. All five values are required:
 * after the object ends, every missing one is collected and a single NullPointerException names
 * them together.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetTraveller NetTraveller}.
 */
public final class KotshiNetTravellerJsonAdapter extends NamedJsonAdapter<NetTraveller> {
    /**
     * The positions here are the case labels in fromJson: 0 is child, 1 age, 2 title, 3 firstname
     * and 4 lastname.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("child", "age", "title", "firstname", "lastname");

    public KotshiNetTravellerJsonAdapter() {
        super("KotshiJsonAdapter(NetTraveller)");
    }

    @Override
    public void toJson(JsonWriter writer, NetTraveller value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("child");
        writer.value(value.isChild());
        writer.name("age");
        writer.value(value.getAge());
        writer.name("title");
        writer.value(value.getSalutation());
        writer.name("firstname");
        writer.value(value.getFirstName());
        writer.name("lastname");
        writer.value(value.getLastName());
        writer.endObject();
    }

    @Override
    public NetTraveller fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        // The primitives cannot use null to mean "not seen", so each one has a _set flag. A child
        // value of false or an age of 0 counts as present only through that flag.
        boolean isChild = false;
        boolean isChild_set = false;
        int age = 0;
        boolean age_set = false;
        String salutation = null;
        String firstName = null;
        String lastName = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        isChild = reader.nextBoolean();
                        isChild_set = true;
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextInt accepts a whole number, or a string holding one, and throws on a
                        // value such as 12.5.
                        age = reader.nextInt();
                        age_set = true;
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        salutation = reader.nextString();
                    }
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        firstName = reader.nextString();
                    }
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        lastName = reader.nextString();
                    }
                    break;
                // An unmatched name is still unread after selectName, so it is consumed here and
                // its whole value is skipped.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // The error names are the Java property names, not the JSON keys, so a missing title is
        // reported as salutation and a missing child as isChild. Example: {"child":false,"age":30}
        // fails with one message naming salutation, firstName and lastName.
        if (!isChild_set) {
            error = KotshiUtils.appendNullableError(error, "isChild");
        }
        if (!age_set) {
            error = KotshiUtils.appendNullableError(error, "age");
        }
        if (salutation == null) {
            error = KotshiUtils.appendNullableError(error, "salutation");
        }
        if (firstName == null) {
            error = KotshiUtils.appendNullableError(error, "firstName");
        }
        if (lastName == null) {
            error = KotshiUtils.appendNullableError(error, "lastName");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new NetTraveller(
                isChild,
                age,
                salutation,
                firstName,
                lastName
        );
    }
}
