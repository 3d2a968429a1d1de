/*
 * Converts BookingIdPayload objects to and from a two-key JSON object holding an integer bookingId
 * and a string correlationId. The read fails with one NullPointerException if either is absent or
 * null.
 */
package de.quarevio.companion.net.models.common;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class KotshiBookingIdPayloadJsonAdapter extends NamedJsonAdapter<BookingIdPayload> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("bookingId", "correlationId");

  public KotshiBookingIdPayloadJsonAdapter() {
    super("KotshiJsonAdapter(BookingIdPayload)");
  }

  @Override public void toJson(JsonWriter writer, BookingIdPayload value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("bookingId");
    writer.value(value.getBookingId());
    writer.name("correlationId");
    writer.value(value.getCorrelationId());
    writer.endObject();
  }

  @Override public BookingIdPayload fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (BookingIdPayload) reader.nextNull();
    }
    reader.beginObject();
    int _bookingId = 0;
    // The int default 0 could be a real id, so this flag records whether a non-null bookingId was
    // actually read.
    boolean bookingId_Set = false;
    String _correlationId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A null value is consumed without setting the flag, so {"bookingId": null, ...} fails
          // the check below just like a missing key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _bookingId = reader.nextInt();
          bookingId_Set = true;
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _correlationId = reader.nextString();
          break;
        // selectName does not consume unknown keys. Reading the name and skipping the value lets
        // extra fields pass.
        default: reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Null until a name is appended. A body with neither key reports bookingId and correlationId
    // in one message.
    StringBuilder missing = null;
    if (!bookingId_Set) {
      missing = KotshiUtils.appendNullableError(missing, "bookingId");
    }
    if (_correlationId == null) {
      missing = KotshiUtils.appendNullableError(missing, "correlationId");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new BookingIdPayload(_bookingId, _correlationId);
  }
}
