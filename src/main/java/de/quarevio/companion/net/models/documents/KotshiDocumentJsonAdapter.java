/*
 * Converts between Document objects and JSON with Moshi's streaming reader and writer. toJson
 * writes the five properties under fixed keys in a fixed order. fromJson reads keys in any order
 * into locals and skips unknown ones. It builds a Document only once each property has a value;
 * otherwise it throws one NullPointerException naming every absent property. A JSON null maps to a
 * null Document in both directions.
 */
package de.quarevio.companion.net.models.documents;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

/**
 * Document adapter. Every value is required; the JSON key "content-type" maps onto contentType.
 */
public final class KotshiDocumentJsonAdapter extends NamedJsonAdapter<Document> {
  /**
   * Positions 0 to 4 here are the case labels in fromJson, so the keys and the cases must stay in
   * the same order.
   */
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("documentId", "type", "title", "date", "content-type");

  public KotshiDocumentJsonAdapter() {
    super("KotshiJsonAdapter(Document)");
  }

  @Override public void toJson(JsonWriter writer, Document value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("documentId");
    writer.value(value.getDocumentId());
    writer.name("type");
    writer.value(value.getType());
    writer.name("title");
    writer.value(value.getTitle());
    writer.name("date");
    writer.value(value.getDate());
    writer.name("content-type");
    writer.value(value.getContentType());
    writer.endObject();
  }

  @Override public Document fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (Document) reader.nextNull();
    }
    reader.beginObject();
    int _documentId = 0;
    // An int cannot be null, so this flag tells a real 0 apart from a documentId that never
    // arrived.
    boolean documentId_Set = false;
    String _type = null;
    String _title = null;
    String _date = null;
    String _contentType = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null is consumed and leaves the local as it was, so it counts as absent. After
          // an earlier value for the same key, that value survives:
          // {"documentId":5,"documentId":null} yields 5.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _documentId = reader.nextInt();
          documentId_Set = true;
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _type = reader.nextString();
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _title = reader.nextString();
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _date = reader.nextString();
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _contentType = reader.nextString();
          break;
        // selectName returns -1 without consuming an unknown key, so nextName takes the key and
        // skipValue drops its value, nested objects included.
        default: reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Absent names accumulate before the throw, so one exception reports them all; the message
    // says contentType, not the JSON key.
    StringBuilder missing = null;
    if (!documentId_Set) {
      missing = KotshiUtils.appendNullableError(missing, "documentId");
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
    if (_contentType == null) {
      missing = KotshiUtils.appendNullableError(missing, "contentType");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new Document(_documentId, _type, _title, _date, _contentType);
  }
}
