/*
 * Converts NetInsuranceGroup to and from JSON with a string "type" and an "items" array of
 * NetInsurance. The array elements go through a Moshi list adapter built in the constructor. Both
 * values are required when reading, any absent or null one is named in a single
 * NullPointerException, and unknown keys are skipped.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetInsuranceGroupJsonAdapter extends NamedJsonAdapter<NetInsuranceGroup> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
    "type",
    "items");

  private final JsonAdapter<List<NetInsurance>> itemsAdapter;

  public KotshiNetInsuranceGroupJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NetInsuranceGroup)");
    // The element adapter for NetInsurance is resolved from the same Moshi instance that was
    // passed in.
    this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetInsurance.class));
  }

  @Override
  public void toJson(JsonWriter writer, NetInsuranceGroup value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("type");
    writer.value(value.getType());
    writer.name("items");
    this.itemsAdapter.toJson(writer, value.getItems());
    writer.endObject();
  }

  @Override
  public NetInsuranceGroup fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String type = null;
    List<NetInsurance> items = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            type = reader.nextString();
          }
          break;
        case 1:
          // The delegate consumes the whole array; a null result is reported after the loop.
          items = this.itemsAdapter.fromJson(reader);
          break;
        default:
          reader.nextName();
          // Unmatched keys are consumed along with their values.
          reader.skipValue();
          break;
        }
    }
    reader.endObject();
    StringBuilder missingProperties = null;
    // With {"items":[]}, only "type" is reported; an empty array counts as present.
    if (type == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "type");
    }
    if (items == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "items");
    }
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }
    return new NetInsuranceGroup(type, items);
  }
}
