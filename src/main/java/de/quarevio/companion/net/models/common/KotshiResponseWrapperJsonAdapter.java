/*
 * Generic Moshi adapter for ResponseWrapper<T>, an object with a correlation id, an error list and
 * a response of type T. Both nested values are read and written through adapters obtained from
 * Moshi in the constructor. No value is required, so a missing key leaves its property null.
 */
package de.quarevio.companion.net.models.common;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Generic adapter for ResponseWrapper. The response type comes from the first type argument; all
 * three values are optional.
 */
public final class KotshiResponseWrapperJsonAdapter<T> extends NamedJsonAdapter<ResponseWrapper<T>> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("correlationId", "errors", "response");

  private final JsonAdapter<List<Error>> errorsAdapter;

  private final JsonAdapter<T> responseAdapter;

  /**
   * types[0] stands for T and must exist; the error adapter is fixed to List<Error>.
   */
  public KotshiResponseWrapperJsonAdapter(Moshi moshi, Type[] types) {
    super("KotshiJsonAdapter(ResponseWrapper)");
    this.errorsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Error.class));
    this.responseAdapter = moshi.adapter(types[0]);
  }

  @Override public void toJson(JsonWriter writer, ResponseWrapper<T> value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("correlationId");
    writer.value(value.getCorrelationId());
    writer.name("errors");
    this.errorsAdapter.toJson(writer, value.getErrors());
    writer.name("response");
    this.responseAdapter.toJson(writer, value.getResponse());
    writer.endObject();
  }

  @Override public ResponseWrapper<T> fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (ResponseWrapper<T>) reader.nextNull();
    }
    reader.beginObject();
    String _correlationId = null;
    List<Error> _errors = null;
    T _response = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A null correlation id is consumed and the value stays null.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _correlationId = reader.nextString();
          break;
        case 1:
          // Errors and response go to their adapters as they are, null tokens included, so the
          // null handling of those adapters decides the result.
          _errors = this.errorsAdapter.fromJson(reader);
          break;
        case 2:
          _response = this.responseAdapter.fromJson(reader);
          break;
        // Any key that selectName cannot match (-1) is read by name here and its value skipped.
        default: reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // No check follows, so an object without any known key yields a wrapper with three nulls.
    return new ResponseWrapper<T>(_correlationId, _errors, _response);
  }
}
