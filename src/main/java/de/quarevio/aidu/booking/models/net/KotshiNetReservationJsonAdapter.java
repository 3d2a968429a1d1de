/*
 * Converts NetReservation to and from JSON, nesting its texts through the NetReservationTexts
 * adapter that Moshi supplies. Reading never fails for a missing field: each falls back to a
 * default, so an empty object {} yields reservationUntil 0, reservationValue "missing!" and the
 * companion's default texts.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetReservationJsonAdapter extends NamedJsonAdapter<NetReservation> {
  private final JsonAdapter<NetReservationTexts> textsAdapter;

  public KotshiNetReservationJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NetReservation)");
    this.textsAdapter = moshi.adapter(NetReservationTexts.class);
  }

  /**
   * Indices 0 to 2 match the case labels in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("reservationUntil", "reservationValue", "reservationText");

  @Override public void toJson(JsonWriter writer, NetReservation value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("reservationUntil");
    writer.value(value.getReservationUntil());
    writer.name("reservationValue");
    writer.value(value.getReservationValue());
    writer.name("reservationText");
    this.textsAdapter.toJson(writer, value.getReservationText());
    writer.endObject();
  }

  @Override public NetReservation fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // Stays 0 when the field is absent or null, so a missing value cannot be told apart from an
    // explicit 0.
    int reservationUntil = 0;
    String reservationValue = "missing!";
    NetReservationTexts reservationText = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() != JsonReader.Token.NULL) {
            // nextInt also accepts a numeric string, but it throws if the value is not exactly an
            // int, e.g. 1.5.
            reservationUntil = reader.nextInt();
          } else {
            reader.nextNull();
          }
          break;
        case 1:
          if (reader.peek() != JsonReader.Token.NULL) {
            reservationValue = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 2:
          reservationText = this.textsAdapter.fromJson(reader);
          break;
        case -1:
          // Unknown names are consumed together with their values.
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Covers both an absent field and a texts adapter that yields null; the provider's result is
    // checked too, so null never reaches the constructor.
    if (reservationText == null) {
      reservationText = NetReservation.Companion.getDefaultTexts();
      if (reservationText == null) throw new NullPointerException("The default value provider returned null");
    }
    return new NetReservation(reservationUntil, reservationValue, reservationText);
  }
}
