/*
 * Converts WebServiceResponseError to and from a JSON object with the keys code, message, relate
 * and data, using Moshi's streaming reader and writer. The string-to-string map under data goes
 * through a Moshi adapter that is looked up once in the constructor and reused on every call,
 * while the other three fields are read and written directly. Reading requires code and message
 * and leaves relate and data null when they are absent.
 */
package de.quarevio.aidu.net.common;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Map;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiWebServiceResponseErrorJsonAdapter extends NamedJsonAdapter<WebServiceResponseError> {
  /**
   * Each name's index is the case label in fromJson (0 code, 1 message, 2 relate, 3 data), so
   * reordering these names without renumbering the cases would store values in the wrong fields.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("code", "message", "relate", "data");;

  private final JsonAdapter<Map<String, String>> adapter0;

  public KotshiWebServiceResponseErrorJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(WebServiceResponseError)");
    this.adapter0 = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class));
  }

  @Override
  public void toJson(JsonWriter writer, WebServiceResponseError value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("code");
    writer.value(value.getCode());
    writer.name("message");
    writer.value(value.getMessage());
    writer.name("relate");
    writer.value(value.getRelate());
    writer.name("data");
    adapter0.toJson(writer, value.getData());
    writer.endObject();
  }

  @Override
  public WebServiceResponseError fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    int code = 0;
    String message = null;
    String relate = null;
    Map<String, String> data = null;
    // code is a primitive int, so its default 0 cannot signal absence; this flag records whether a
    // non-null number was actually read.
    boolean isSet$code = false;
    StringBuilder error = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            code = reader.nextInt();
            isSet$code = true;
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            message = reader.nextString();
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            relate = reader.nextString();
          }
          break;
        }
        case 3: {
          data = adapter0.fromJson(reader);
          break;
        }
        // An unknown key's name and value are both consumed so the reader is positioned at the
        // next key.
        case -1: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // Missing names are gathered into one builder so that a single exception reports all of them;
    // for input {"relate":"x"} both code and message are listed.
    if (!isSet$code) {
      error = KotshiUtils.appendNullableError(error, "code");
    }
    if (message == null) {
      error = KotshiUtils.appendNullableError(error, "message");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new WebServiceResponseError(code, message, relate, data);
  }
}
