/*
 * Converts Traveller objects to and from a flat JSON object with seven keys, mapping the
 * participantId key to the id property in both directions. No nested adapters are needed, so the
 * constructor takes no Moshi instance. fromJson accepts the keys in any order, skips unknown ones
 * and treats JSON nulls as absent. Once the object closes, it throws one NullPointerException
 * listing every missing value.
 */
package de.quarevio.companion.net.models.traveller;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.NamedJsonAdapter;
import se.ansman.kotshi.KotshiUtils;

import java.io.IOException;

@SuppressWarnings("unchecked")
public final class KotshiTravellerJsonAdapter extends NamedJsonAdapter<Traveller> {

    /**
     * The index order here must match the switch cases in fromJson; index 0 is participantId and
     * index 6 is age.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "participantId",
            "salutation",
            "gender",
            "firstName",
            "lastName",
            "birthday",
            "age"
    );

    public KotshiTravellerJsonAdapter() {
        super("KotshiJsonAdapter(Traveller)");
    }

    @Override
    public void toJson(JsonWriter writer, Traveller value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        writer.name("participantId");
        // The id property is written under participantId, the same key fromJson reads, so output
        // and input use one key name.
        writer.value(value.getId());
        writer.name("salutation");
        writer.value(value.getSalutation());
        writer.name("gender");
        writer.value(value.getGender());
        writer.name("firstName");
        writer.value(value.getFirstName());
        writer.name("lastName");
        writer.value(value.getLastName());
        writer.name("birthday");
        writer.value(value.getBirthday());
        writer.name("age");
        // Every key, including the int fields, is written on each call, so the output always
        // carries all seven keys.
        writer.value(value.getAge());
        writer.endObject();
    }

    @Override
    public Traveller fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

        StringBuilder missing = null;
        // id and age are ints that cannot be null, so the isSet flags decide whether they are
        // present; "age":0 counts as present.
        int id = 0;
        boolean isSet$id = false;
        String salutation = null;
        String gender = null;
        String firstName = null;
        String lastName = null;
        String birthday = null;
        int age = 0;
        boolean isSet$age = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // A JSON null is consumed and the field stays unset, so the checks after the
                    // loop report it as missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    id = reader.nextInt();
                    isSet$id = true;
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    salutation = reader.nextString();
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    gender = reader.nextString();
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    firstName = reader.nextString();
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    lastName = reader.nextString();
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    birthday = reader.nextString();
                    break;
                case 6:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // nextInt also parses a numeric string such as "42", but a fractional or
                    // out-of-range number makes it throw.
                    age = reader.nextInt();
                    isSet$age = true;
                    break;
                // selectName leaves an unmatched name unconsumed, so both the name and its value
                // must be skipped before the next key.
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // The message uses the property name id, not the JSON key participantId, so an absent
        // participantId is reported as id.
        if (!isSet$id) {
            missing = KotshiUtils.appendNullableError(missing, "id");
        }
        if (salutation == null) {
            missing = KotshiUtils.appendNullableError(missing, "salutation");
        }
        if (gender == null) {
            missing = KotshiUtils.appendNullableError(missing, "gender");
        }
        if (firstName == null) {
            missing = KotshiUtils.appendNullableError(missing, "firstName");
        }
        if (lastName == null) {
            missing = KotshiUtils.appendNullableError(missing, "lastName");
        }
        if (birthday == null) {
            missing = KotshiUtils.appendNullableError(missing, "birthday");
        }
        if (!isSet$age) {
            missing = KotshiUtils.appendNullableError(missing, "age");
        }
        // All seven checks finish before this throw, so the message names every missing or null
        // field at once, in key order.
        if (missing != null) throw new NullPointerException(missing.toString());

        return new Traveller(
               id,
               salutation,
               gender,
               firstName,
               lastName,
               birthday,
               age
               );
    }

}
