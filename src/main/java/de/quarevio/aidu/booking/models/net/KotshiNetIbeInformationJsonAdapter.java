/*
 * Converts NetIbeInformation to and from JSON with a string "heading" and a "list" of strings. The
 * list goes through a Moshi List<String> adapter created in the constructor. fromJson requires
 * both values and reports any absent or null ones together in one NullPointerException.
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

public final class KotshiNetIbeInformationJsonAdapter extends NamedJsonAdapter<NetIbeInformation> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
    "heading",
    "list");

  private final JsonAdapter<List<String>> listAdapter;

  public KotshiNetIbeInformationJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NetIbeInformation)");
    // The parameterized type must be List<String> so the delegate yields the element type the
    // field declares.
    this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
  }

  @Override
  public void toJson(JsonWriter writer, NetIbeInformation value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("heading");
    writer.value(value.getHeading());
    writer.name("list");
    this.listAdapter.toJson(writer, value.getList());
    writer.endObject();
  }

  @Override
  public NetIbeInformation fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String heading = null;
    List<String> list = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            heading = reader.nextString();
          }
          break;
        case 1:
          // The delegate consumes the whole array; a null result is rejected after the loop.
          list = this.listAdapter.fromJson(reader);
          break;
        default:
          // Unmatched keys are consumed and their values skipped.
          reader.nextName();
          reader.skipValue();
          break;
        }
    }
    reader.endObject();
    StringBuilder missingProperties = null;
    if (heading == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "heading");
    }
    // An empty list is accepted; only a null or absent list is reported.
    if (list == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "list");
    }
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }
    return new NetIbeInformation(heading, list);
  }
}
