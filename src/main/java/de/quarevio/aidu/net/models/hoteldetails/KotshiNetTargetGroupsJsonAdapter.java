/*
 * Maps a NetTargetGroups to and from a JSON object holding two arrays of NetTargetGroup, "age" and
 * "constellation". Both arrays go through one list adapter, obtained from the Moshi instance in
 * the constructor. Each element is therefore read and written by whatever adapter Moshi supplies
 * for NetTargetGroup. Reading ignores unknown keys and throws a NullPointerException naming each
 * list that ended up null.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetTargetGroupsJsonAdapter extends NamedJsonAdapter<NetTargetGroups> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("age", "constellation");

    /**
     * One adapter serves both keys because both hold lists of the same element type. It is
     * resolved once here and reused for every read and write.
     */
    private final com.squareup.moshi.JsonAdapter<List<de.quarevio.aidu.net.models.hoteldetails.NetTargetGroup>> groupListAdapter;

    public KotshiNetTargetGroupsJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetTargetGroups)");
        // Types.newParameterizedType builds List<NetTargetGroup>, because a plain List class
        // literal cannot carry its element type.
        this.groupListAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, de.quarevio.aidu.net.models.hoteldetails.NetTargetGroup.class));
    }

    @Override
    public void toJson(JsonWriter writer, NetTargetGroups value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("age");
        groupListAdapter.toJson(writer, value.getAgeGroups());
        writer.name("constellation");
        groupListAdapter.toJson(writer, value.getClientGroups());
        writer.endObject();
    }

    @Override
    public NetTargetGroups fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        reader.beginObject();
        StringBuilder error = null;
        List<de.quarevio.aidu.net.models.hoteldetails.NetTargetGroup> ageGroups = null;
        List<de.quarevio.aidu.net.models.hoteldetails.NetTargetGroup> clientGroups = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // Unlike the string fields, there is no null check here: the token, null
                    // included, is handed straight to the list adapter. A null result leaves the
                    // field unset for the check below, and a later key overwrites an earlier one.
                    ageGroups = groupListAdapter.fromJson(reader);
                    break;
                case 1:
                    clientGroups = groupListAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Example: {"age":[]} yields an empty but non-null ageGroups, so only "clientGroups" is
        // named in the exception.
        if (ageGroups == null) {
            error = KotshiUtils.appendNullableError(error, "ageGroups");
        }
        if (clientGroups == null) {
            error = KotshiUtils.appendNullableError(error, "clientGroups");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }

        return new NetTargetGroups(
                ageGroups,
                clientGroups
        );
    }
}
