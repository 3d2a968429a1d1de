/*
 * Converts Booking objects to and from JSON objects with seven keys. toJson writes all of them in
 * a fixed order and hands the destination list to a Moshi list adapter that is built once in the
 * constructor. fromJson reads keys in any order into locals and skips unknown keys. It then checks
 * that every field was supplied before calling the Booking constructor. Primitive fields use a
 * matching _Set flag because their zero defaults cannot signal absence; object fields use null for
 * that.
 */
package de.quarevio.companion.net.models.booking;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;
import java.util.List;

public final class KotshiBookingJsonAdapter extends NamedJsonAdapter<Booking> {
  /**
   * Index order matters here: selectName returns a key's position in this list, so the case labels
   * in fromJson depend on it. For example, "endDate" yields 3.
   */
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("bookingId", "bookingType", "beginDate", "endDate", "destination", "lastChanged", "mvpActive");

  private final JsonAdapter<List<Destination>> destinationsAdapter;

  public KotshiBookingJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(Booking)");
    // Resolved once so that every read and write of the destination key reuses the same
    // List<Destination> adapter.
    this.destinationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Destination.class));
  }

  @Override public void toJson(JsonWriter writer, Booking value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // The JSON key bookingId carries getId. The error messages below use the property names (id,
    // destinations), not the JSON keys.
    writer.name("bookingId");
    writer.value(value.getId());
    writer.name("bookingType");
    writer.value(value.getType());
    writer.name("beginDate");
    writer.value(value.getBeginDate());
    writer.name("endDate");
    writer.value(value.getEndDate());
    writer.name("destination");
    this.destinationsAdapter.toJson(writer, value.getDestinations());
    writer.name("lastChanged");
    writer.value(value.getLastChanged());
    writer.name("mvpActive");
    writer.value(value.getMvpActive());
    writer.endObject();
  }

  @Override public Booking fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (Booking) reader.nextNull();
    }
    reader.beginObject();
    int _id = 0;
    boolean id_Set = false;
    String _type = null;
    String _beginDate = null;
    String _endDate = null;
    String _lastChanged = null;
    List<Destination> _destinations = null;
    boolean _mvpActive = false;
    boolean mvpActive_Set = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null is consumed but leaves the local untouched, so it counts as missing in the
          // checks after the loop. A repeated key overwrites the earlier value.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _id = reader.nextInt();
          id_Set = true;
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
          _beginDate = reader.nextString();
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _endDate = reader.nextString();
          break;
        case 4:
          // There is no null-token check here: the delegate adapter reads the value, and a null
          // result is reported as missing below.
          _destinations = this.destinationsAdapter.fromJson(reader);
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _lastChanged = reader.nextString();
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _mvpActive = reader.nextBoolean();
          mvpActive_Set = true;
          break;
        // selectName returns -1 for an unknown key without consuming it, so the name must be read
        // before its value is skipped.
        default: reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Stays null until a field is missing. Each append adds one name, so a single
    // NullPointerException lists all absent fields; a body without endDate and mvpActive names
    // both.
    StringBuilder missing = null;
    if (!id_Set) {
      missing = KotshiUtils.appendNullableError(missing, "id");
    }
    if (_type == null) {
      missing = KotshiUtils.appendNullableError(missing, "type");
    }
    if (_beginDate == null) {
      missing = KotshiUtils.appendNullableError(missing, "beginDate");
    }
    if (_endDate == null) {
      missing = KotshiUtils.appendNullableError(missing, "endDate");
    }
    if (_destinations == null) {
      missing = KotshiUtils.appendNullableError(missing, "destinations");
    }
    if (_lastChanged == null) {
      missing = KotshiUtils.appendNullableError(missing, "lastChanged");
    }
    if (!mvpActive_Set) {
      missing = KotshiUtils.appendNullableError(missing, "mvpActive");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new Booking(_id, _type, _beginDate, _endDate, _destinations, _lastChanged, _mvpActive);
  }
}
