/*
 * Converts WebServiceResponseWrapper<T> to and from a JSON object with the keys success, response
 * and errors. The payload type T is not fixed: the caller supplies it through the types array, and
 * Moshi resolves the adapter for it. A second adapter handles the list of WebServiceResponseError
 * elements, so decoding each list element runs through that element type's own adapter. Only
 * success must be present when reading.
 */
package de.quarevio.aidu.net.common;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiWebServiceResponseWrapperJsonAdapter<T> extends NamedJsonAdapter<WebServiceResponseWrapper<T>> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("success", "response", "errors");;

  private final JsonAdapter<T> adapter0;

  private final JsonAdapter<List<WebServiceResponseError>> adapter1;

  public KotshiWebServiceResponseWrapperJsonAdapter(Moshi moshi, Type[] types) {
    super("KotshiJsonAdapter(WebServiceResponseWrapper)");
    // types[0] is the concrete argument for T, so the array must hold at least one element; for
    // WebServiceResponseWrapper<Foo> this is the adapter for Foo.
    this.adapter0 = moshi.adapter(types[0]);
    this.adapter1 = moshi.adapter(Types.newParameterizedType(List.class, WebServiceResponseError.class));
  }

  @Override
  public void toJson(JsonWriter writer, WebServiceResponseWrapper<T> value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("success");
    writer.value(value.getSuccess());
    writer.name("response");
    adapter0.toJson(writer, value.getResponse());
    writer.name("errors");
    adapter1.toJson(writer, value.getErrors());
    writer.endObject();
  }

  @Override
  public WebServiceResponseWrapper<T> fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    boolean success = false;
    T response = null;
    List<WebServiceResponseError> errors = null;
    // A primitive boolean cannot show absence, so this flag tracks whether a non-null success
    // value was read; an explicit JSON null leaves it unset.
    boolean isSet$success = false;
    StringBuilder error = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            success = reader.nextBoolean();
            isSet$success = true;
          }
          break;
        }
        // response and errors are given to their delegate adapters even when the token is null,
        // and the results are kept without any presence check.
        case 1: {
          response = adapter0.fromJson(reader);
          break;
        }
        case 2: {
          errors = adapter1.fromJson(reader);
          break;
        }
        case -1: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // For {"response":{}} with no success key, this throws a NullPointerException naming success,
    // whereas a missing response or errors key leaves that field null.
    if (!isSet$success) {
      error = KotshiUtils.appendNullableError(error, "success");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new WebServiceResponseWrapper<T>(success, response, errors);
  }
}
