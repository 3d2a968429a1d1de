/*
 * Converts FlightTrigger objects to and from JSON objects using Moshi streams. toJson writes all
 * ten properties in a fixed order. fromJson matches incoming names against OPTIONS by index, keeps
 * a value and a set flag per property, and skips unknown names. It builds the FlightTrigger only
 * once every property has a non-null value. The OPTIONS list and the switch cases in fromJson must
 * stay in the same order.
 */
package de.quarevio.companion.net.models.trigger;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class KotshiFlightTriggerJsonAdapter extends NamedJsonAdapter<FlightTrigger> {
  /**
   * Position in this list is the index selectName returns, so case 0 is "type" and case 9 is
   * "stops". Inserting or moving a name shifts every later case.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "type",
      "bookingId",
      "segment",
      "fromIata",
      "toIata",
      "fromAirport",
      "toAirport",
      "begin",
      "end",
      "stops"
  );

  public KotshiFlightTriggerJsonAdapter() {
    // Label handed to NamedJsonAdapter to identify this adapter.
    super("KotshiJsonAdapter(FlightTrigger)");
  }

  @Override public void toJson(JsonWriter writer, FlightTrigger value) throws IOException {
    // A null trigger is written as JSON null rather than as an empty object.
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("type");
    writer.value(value.getType());
    writer.name("bookingId");
    writer.value(value.getBookingId());
    writer.name("segment");
    writer.value(value.getSegment());
    writer.name("fromIata");
    writer.value(value.getFromIata());
    writer.name("toIata");
    writer.value(value.getToIata());
    writer.name("fromAirport");
    writer.value(value.getFromAirport());
    writer.name("toAirport");
    writer.value(value.getToAirport());
    writer.name("begin");
    writer.value(value.getBegin());
    writer.name("end");
    writer.value(value.getEnd());
    writer.name("stops");
    writer.value(value.getStops());
    writer.endObject();
  }

  @Override public FlightTrigger fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      // A JSON null at the top level gives a null trigger instead of an exception.
      return reader.nextNull();
    }

    // Each property has a holder and a flag, and the flag decides presence. The holder cannot do
    // that because 0 is a legitimate value for bookingId, segment and stops.
    String type = null;
    boolean setType = false;
    int bookingId = 0;
    boolean setBookingId = false;
    int segment = 0;
    boolean setSegment = false;
    String fromIata = null;
    boolean setFromIata = false;
    String toIata = null;
    boolean setToIata = false;
    String fromAirport = null;
    boolean setFromAirport = false;
    String toAirport = null;
    boolean setToAirport = false;
    String begin = null;
    boolean setBegin = false;
    String end = null;
    boolean setEnd = false;
    int stops = 0;
    boolean setStops = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // An explicit null is consumed but leaves the flag false, so {"type":null} is reported
          // the same as a missing "type". If a name repeats, the later value overwrites the
          // earlier one.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            type = reader.nextString();
            setType = true;
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // Moshi's nextInt throws when the number is not a whole int, for example 2.5.
            bookingId = reader.nextInt();
            setBookingId = true;
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            segment = reader.nextInt();
            setSegment = true;
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            fromIata = reader.nextString();
            setFromIata = true;
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            toIata = reader.nextString();
            setToIata = true;
          }
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            fromAirport = reader.nextString();
            setFromAirport = true;
          }
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            toAirport = reader.nextString();
            setToAirport = true;
          }
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            begin = reader.nextString();
            setBegin = true;
          }
          break;
        case 8:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            end = reader.nextString();
            setEnd = true;
          }
          break;
        case 9:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            stops = reader.nextInt();
            setStops = true;
          }
          break;
        case -1:
          // Unknown names and their values, nested objects included, are skipped, so extra fields
          // don't break parsing.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Every absent property is appended before throwing, so one error names all of them. With
    // "begin" and "stops" both missing, the message lists both.
    StringBuilder missingProperties = null;
    if (!setType) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "type");
    }
    if (!setBookingId) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "bookingId");
    }
    if (!setSegment) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "segment");
    }
    if (!setFromIata) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "fromIata");
    }
    if (!setToIata) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "toIata");
    }
    if (!setFromAirport) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "fromAirport");
    }
    if (!setToAirport) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "toAirport");
    }
    if (!setBegin) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "begin");
    }
    if (!setEnd) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "end");
    }
    if (!setStops) {
      missingProperties = se.ansman.kotshi.KotshiUtils.appendNullableError(missingProperties, "stops");
    }
    if (missingProperties != null) {
      // This is thrown as a NullPointerException, so a caller that catches only Moshi's
      // JsonDataException won't catch it.
      throw new NullPointerException(missingProperties.toString());
    }
    // Reached only when all ten flags are set, so the zero and null defaults never reach the
    // constructor.
    FlightTrigger result = new FlightTrigger(type, bookingId, segment, fromIata, toIata, fromAirport, toAirport, begin, end, stops);
    return result;
  }
}
