/*
 * Maps Insurance to and from a JSON object with a string name, an integer value and a string
 * currency. toJson writes the three keys in that order. fromJson takes them in any order and skips
 * unknown keys and JSON nulls. It throws a NullPointerException listing each property still
 * without a value, and returns null for a top-level null.
 */
package de.quarevio.companion.net.models.insurance;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

/**
 * Insurance adapter. name, value and currency are all required.
 */
public final class KotshiInsuranceJsonAdapter extends NamedJsonAdapter<Insurance> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("name", "value", "currency");

  public KotshiInsuranceJsonAdapter() {
    super("KotshiJsonAdapter(Insurance)");
  }

  @Override public void toJson(JsonWriter writer, Insurance value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("name");
    writer.value(value.getName());
    writer.name("value");
    writer.value(value.getValue());
    writer.name("currency");
    writer.value(value.getCurrency());
    writer.endObject();
  }

  @Override public Insurance fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (Insurance) reader.nextNull();
    }
    reader.beginObject();
    String _name = null;
    int _value = 0;
    // An int has no null, so this flag marks whether value was read. {"value":0} sets it and
    // passes the check, while an absent or null value fails it.
    boolean value_Set = false;
    String _currency = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _name = reader.nextString();
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextInt throws a JsonDataException for a number with a fraction such as 12.5, or one
          // beyond the int range, rather than rounding it.
          _value = reader.nextInt();
          value_Set = true;
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _currency = reader.nextString();
          break;
        // selectName leaves an unknown key unconsumed, so nextName reads it before skipValue.
        default: reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    StringBuilder missing = null;
    if (_name == null) {
      missing = KotshiUtils.appendNullableError(missing, "name");
    }
    if (!value_Set) {
      missing = KotshiUtils.appendNullableError(missing, "value");
    }
    if (_currency == null) {
      missing = KotshiUtils.appendNullableError(missing, "currency");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new Insurance(_name, _value, _currency);
  }
}
