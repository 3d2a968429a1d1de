/*
 * Converts Error objects to and from JSON with a numeric code, a message and an optional list of
 * strings under the hyphenated key validation-params. The list goes through a Moshi List<String>
 * adapter built in the constructor. fromJson requires code and message but accepts an absent list,
 * passing null to the Error constructor.
 */
package de.quarevio.companion.net.models.common;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;
import java.util.List;

public final class KotshiErrorJsonAdapter extends NamedJsonAdapter<Error> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("code", "message", "validation-params");

  private final JsonAdapter<List<String>> validationParamsAdapter;

  public KotshiErrorJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(Error)");
    this.validationParamsAdapter =
            moshi.adapter(Types.newParameterizedType(List.class, String.class));
  }

  @Override public void toJson(JsonWriter writer, Error value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("code");
    writer.value(value.getCode());
    writer.name("message");
    writer.value(value.getMessage());
    writer.name("validation-params");
    this.validationParamsAdapter.toJson(writer, value.getValidationParams());
    writer.endObject();
  }

  @Override public Error fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (Error) reader.nextNull();
    }
    reader.beginObject();
    int _code = 0;
    boolean code_Set = false;
    String _message = null;
    List<String> _validationParams = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _code = reader.nextInt();
          code_Set = true;
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _message = reader.nextString();
          break;
        case 2:
          // Read through the delegate with no null-token check of its own. Unlike the other
          // fields, it has no check below, so a missing key leaves null in the result.
          _validationParams = this.validationParamsAdapter.fromJson(reader);
          break;
        // selectName does not consume unknown names, so they are read here and their values
        // skipped.
        default: reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Only code and message are validated. code needs its flag because 0 is a legitimate value.
    StringBuilder missing = null;
    if (!code_Set) {
      missing = KotshiUtils.appendNullableError(missing, "code");
    }
    if (_message == null) {
      missing = KotshiUtils.appendNullableError(missing, "message");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new Error(_code, _message, _validationParams);
  }
}
