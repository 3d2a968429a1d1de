/*
 * Converts DocumentContentPayload objects to and from JSON carrying two integer ids and a
 * correlationId string. toJson writes all three keys. fromJson reads them in any order, skips
 * other keys, and throws one NullPointerException that names every value that was absent or null.
 */
package de.quarevio.companion.net.models.common;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class KotshiDocumentContentPayloadJsonAdapter extends NamedJsonAdapter<DocumentContentPayload> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("bookingId", "documentId", "correlationId");

  public KotshiDocumentContentPayloadJsonAdapter() {
    super("KotshiJsonAdapter(DocumentContentPayload)");
  }

  @Override public void toJson(JsonWriter writer, DocumentContentPayload value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("bookingId");
    writer.value(value.getBookingId());
    writer.name("documentId");
    writer.value(value.getDocumentId());
    writer.name("correlationId");
    writer.value(value.getCorrelationId());
    writer.endObject();
  }

  @Override public DocumentContentPayload fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (DocumentContentPayload) reader.nextNull();
    }
    reader.beginObject();
    // Each int has a _Set flag because 0 is a valid parsed value and cannot mark absence.
    int _bookingId = 0;
    boolean bookingId_Set = false;
    int _documentId = 0;
    boolean documentId_Set = false;
    String _correlationId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _bookingId = reader.nextInt();
          bookingId_Set = true;
          break;
        case 1:
          // A null documentId is consumed but leaves documentId_Set false, so it is rejected after
          // the loop.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextInt throws a JsonDataException when the value cannot be read as an int, for
          // example 1.5.
          _documentId = reader.nextInt();
          documentId_Set = true;
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _correlationId = reader.nextString();
          break;
        // selectName leaves an unmatched name unread, so it is consumed here before its value is
        // skipped.
        default: reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // For {"bookingId": 3}, the message names documentId and correlationId.
    StringBuilder missing = null;
    if (!bookingId_Set) {
      missing = KotshiUtils.appendNullableError(missing, "bookingId");
    }
    if (!documentId_Set) {
      missing = KotshiUtils.appendNullableError(missing, "documentId");
    }
    if (_correlationId == null) {
      missing = KotshiUtils.appendNullableError(missing, "correlationId");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new DocumentContentPayload(_bookingId, _documentId, _correlationId);
  }
}
