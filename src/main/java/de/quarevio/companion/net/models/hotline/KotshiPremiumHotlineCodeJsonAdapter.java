/*
 * Reads and writes PremiumHotlineCode as a JSON object with the string members code and expires.
 * fromJson accepts them in any order, ignores other keys and keeps the last non-null value for
 * each key. It throws a NullPointerException naming each member left without a value. A top-level
 * null passes through as null in both directions.
 */
package de.quarevio.companion.net.models.hotline;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

/**
 * PremiumHotlineCode adapter. code and expires are both required.
 */
public final class KotshiPremiumHotlineCodeJsonAdapter extends NamedJsonAdapter<PremiumHotlineCode> {
  /**
   * Index 0 is code and 1 is expires, the case labels in fromJson.
   */
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("code", "expires");

  public KotshiPremiumHotlineCodeJsonAdapter() {
    super("KotshiJsonAdapter(PremiumHotlineCode)");
  }

  @Override public void toJson(JsonWriter writer, PremiumHotlineCode value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("code");
    writer.value(value.getCode());
    writer.name("expires");
    writer.value(value.getExpires());
    writer.endObject();
  }

  @Override public PremiumHotlineCode fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (PremiumHotlineCode) reader.nextNull();
    }
    reader.beginObject();
    String _code = null;
    String _expires = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // The null is consumed and skipped, so {"code":null,"expires":"x"} leaves code unset and
          // fails the check after the loop.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _code = reader.nextString();
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _expires = reader.nextString();
          break;
        // selectName does not consume an unknown key, hence nextName before skipValue.
        default: reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    StringBuilder missing = null;
    if (_code == null) {
      missing = KotshiUtils.appendNullableError(missing, "code");
    }
    if (_expires == null) {
      missing = KotshiUtils.appendNullableError(missing, "expires");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new PremiumHotlineCode(_code, _expires);
  }
}
