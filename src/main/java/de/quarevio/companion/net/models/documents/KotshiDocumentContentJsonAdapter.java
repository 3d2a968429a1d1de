/*
 * Converts DocumentContent to and from a JSON object with two integer ids and five strings. toJson
 * writes all seven keys in the order of OPTIONS. fromJson reads keys in any order into locals,
 * ignoring JSON nulls and skipping unknown keys. It then collects every missing property into one
 * message and throws a NullPointerException, so the object is built only when all seven values
 * arrived.
 */
package de.quarevio.companion.net.models.documents;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

/**
 * DocumentContent adapter. Every value is required; the JSON key "content-type" maps onto contentType.
 */
public final class KotshiDocumentContentJsonAdapter extends NamedJsonAdapter<DocumentContent> {
  /**
   * Positions 0 to 6 match the cases in fromJson; "content-type" is position 5.
   */
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("documentId", "bookingId", "type", "title", "date", "content-type", "content");

  public KotshiDocumentContentJsonAdapter() {
    super("KotshiJsonAdapter(DocumentContent)");
  }

  @Override public void toJson(JsonWriter writer, DocumentContent value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("documentId");
    writer.value(value.getDocumentId());
    writer.name("bookingId");
    writer.value(value.getBookingId());
    writer.name("type");
    writer.value(value.getType());
    writer.name("title");
    writer.value(value.getTitle());
    writer.name("date");
    writer.value(value.getDate());
    // The hyphenated key is written so that fromJson's OPTIONS finds it again.
    writer.name("content-type");
    writer.value(value.getContentType());
    writer.name("content");
    writer.value(value.getContent());
    writer.endObject();
  }

  @Override public DocumentContent fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (DocumentContent) reader.nextNull();
    }
    reader.beginObject();
    int _documentId = 0;
    // The ints default to 0, so these flags, not the values, show whether an id was read; a real
    // id of 0 still counts as present.
    boolean documentId_Set = false;
    int _bookingId = 0;
    boolean bookingId_Set = false;
    String _type = null;
    String _title = null;
    String _date = null;
    String _contentType = null;
    String _content = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A null id is consumed and the flag stays false, so it is reported as missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextInt fails for numbers that are not whole or exceed the int range, such as 1.5.
          _documentId = reader.nextInt();
          documentId_Set = true;
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _bookingId = reader.nextInt();
          bookingId_Set = true;
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _type = reader.nextString();
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _title = reader.nextString();
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _date = reader.nextString();
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _contentType = reader.nextString();
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _content = reader.nextString();
          break;
        // Keys outside OPTIONS get -1 from selectName and are not consumed, so the name is read
        // here and its value skipped.
        default: reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Missing properties are collected after the whole object has been read, so one message names
    // all of them.
    StringBuilder missing = null;
    if (!documentId_Set) {
      missing = KotshiUtils.appendNullableError(missing, "documentId");
    }
    if (!bookingId_Set) {
      missing = KotshiUtils.appendNullableError(missing, "bookingId");
    }
    if (_type == null) {
      missing = KotshiUtils.appendNullableError(missing, "type");
    }
    if (_title == null) {
      missing = KotshiUtils.appendNullableError(missing, "title");
    }
    if (_date == null) {
      missing = KotshiUtils.appendNullableError(missing, "date");
    }
    // The message uses the property name contentType, not the JSON key "content-type".
    if (_contentType == null) {
      missing = KotshiUtils.appendNullableError(missing, "contentType");
    }
    if (_content == null) {
      missing = KotshiUtils.appendNullableError(missing, "content");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    // Constructor arguments follow the declaration order of the locals; the five strings share one
    // type, so a swap would still compile.
    return new DocumentContent(_documentId, _bookingId, _type, _title, _date, _contentType, _content);
  }
}
