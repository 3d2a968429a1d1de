/*
 * Converts NetUltTransfer objects to and from JSON objects with the keys pricePerPerson,
 * priceTotal and description, using Moshi's streaming reader and writer. toJson writes the three
 * keys in a fixed order, and fromJson accepts them in any order by matching against the shared
 * OPTIONS table. fromJson never rejects input for missing keys: an absent or null value falls back
 * to a default.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetUltTransferJsonAdapter extends NamedJsonAdapter<NetUltTransfer> {

  /**
   * Each name's position in this table is the case number used in fromJson's switch, so reordering
   * names here means renumbering those cases.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "pricePerPerson",
      "priceTotal",
      "description"
  );

  public KotshiNetUltTransferJsonAdapter() {
    super("KotshiJsonAdapter(NetUltTransfer)");
  }

  @Override
  public void toJson(JsonWriter writer, NetUltTransfer value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("pricePerPerson");
    writer.value(value.getPricePerPerson());
    writer.name("priceTotal");
    writer.value(value.getPriceTotal());
    writer.name("description");
    writer.value(value.getDescription());
    writer.endObject();
  }

  @Override
  public NetUltTransfer fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // These defaults stand whenever a key is absent or null; for input {"priceTotal": 120.5} the
    // result has pricePerPerson 0.0, priceTotal 120.5 and description "".
    double pricePerPerson_ = 0.0d;
    double priceTotal_ = 0.0d;
    String description_ = "";

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            pricePerPerson_ = reader.nextDouble();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            priceTotal_ = reader.nextDouble();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            description_ = reader.nextString();
          }
          break;
        // selectName gives -1 for a key not in OPTIONS; the name must still be consumed and its
        // value skipped so the reader lands on the next key.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return new NetUltTransfer(pricePerPerson_, priceTotal_, description_);
  }
}
