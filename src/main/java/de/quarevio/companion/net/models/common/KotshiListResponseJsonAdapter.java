/*
 * Converts a generic ListResponse to and from JSON with bookingId, count and an element list under
 * the key array. The list adapter is built in the constructor from the first type argument, so one
 * adapter instance serves one element type. On read, count and array are required, while bookingId
 * is optional and falls back to -1.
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
import java.lang.reflect.Type;
import java.util.List;

public final class KotshiListResponseJsonAdapter<T> extends NamedJsonAdapter<ListResponse<T>> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("bookingId", "count", "array");

  private final JsonAdapter<List<T>> listAdapter;

  public KotshiListResponseJsonAdapter(Moshi moshi, Type[] types) {
    super("KotshiJsonAdapter(ListResponse)");
    // types must hold at least one entry, and types[0] is used as the element type. An empty array
    // makes this index throw ArrayIndexOutOfBoundsException.
    this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, types[0]));
  }

  @Override public void toJson(JsonWriter writer, ListResponse<T> value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("bookingId");
    writer.value(value.getBookingId());
    writer.name("count");
    writer.value(value.getCount());
    writer.name("array");
    this.listAdapter.toJson(writer, value.getList());
    writer.endObject();
  }

  @Override public ListResponse<T> fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (ListResponse<T>) reader.nextNull();
    }
    reader.beginObject();
    // -1 is returned when bookingId is absent or null, since this field has no check after the
    // loop.
    int _bookingId = -1;
    int _count = 0;
    boolean count_Set = false;
    List<T> _list = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _bookingId = reader.nextInt();
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _count = reader.nextInt();
          count_Set = true;
          break;
        case 2:
          // The JSON key is array, while the error label below is list.
          _list = this.listAdapter.fromJson(reader);
          break;
        // Unmatched names stay unread after selectName, so they are consumed here and their values
        // skipped.
        default: reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    StringBuilder missing = null;
    if (!count_Set) {
      missing = KotshiUtils.appendNullableError(missing, "count");
    }
    if (_list == null) {
      missing = KotshiUtils.appendNullableError(missing, "list");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new ListResponse(_bookingId, _count, _list);
  }
}
