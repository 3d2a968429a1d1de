/*
 * Converts NetTravelOperator to and from a JSON object with the keys name, nameShort and picture.
 * Reading tolerates any missing, null or unknown key: each absent field falls back to an empty
 * string, so decoding an object never fails for a missing field.
 */
package de.quarevio.aidu.net.common.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetTravelOperatorJsonAdapter extends NamedJsonAdapter<NetTravelOperator> {
  /**
   * Indexes 0 to 2 correspond to name, nameShort and picture in the switch below.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("name", "nameShort", "picture");;

  public KotshiNetTravelOperatorJsonAdapter() {
    super("KotshiJsonAdapter(NetTravelOperator)");
  }

  @Override
  public void toJson(JsonWriter writer, NetTravelOperator value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("name");
    writer.value(value.getName());
    writer.name("nameShort");
    writer.value(value.getShortName());
    writer.name("picture");
    writer.value(value.getPicture());
    writer.endObject();
  }

  @Override
  public NetTravelOperator fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // The empty-string starting values double as the fallbacks, so {} decodes to an operator whose
    // three fields are all "".
    String name = "";
    String shortName = "";
    String picture = "";
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // An explicit null is consumed but keeps the "" fallback, so {"name":null} gives the
          // same name as omitting the key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            name = reader.nextString();
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            shortName = reader.nextString();
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            picture = reader.nextString();
          }
          break;
        }
        // Unknown keys are consumed name and value together so the loop can continue.
        case -1: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // No presence checks come before construction, so after a successful read all three strings
    // are non-null.
    return new NetTravelOperator(name, shortName, picture);
  }
}
