/*
 * Converts NetFlightData to and from JSON with Moshi. toJson writes all twelve fields in a fixed
 * order: the flight lists, duration and guarantee go through adapters resolved once in the
 * constructor, and the rest are written as primitives. fromJson reads the fields in any order and
 * skips unknown names. It then fills the gaps: absent or null strings stay empty, absent or null
 * prices fall back to JsonDefaults, and missing nested objects come from each model's companion
 * default item.
 */
package de.quarevio.aidu.net.models.flightdetails.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import de.quarevio.aidu.net.adapters.JsonDefaults;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetFlightData NetFlightData}.
 */
public final class KotshiNetFlightDataJsonAdapter extends NamedJsonAdapter<NetFlightData> {
  /**
   * Index i in this list is the value selectName returns for that name and must match case i in
   * fromJson; reordering the names silently swaps fields.
   */
  private final static JsonReader.Options OPTIONS = JsonReader.Options.of("outbound", "inbound", "duration", "flightNumberGuarantee", "bookingKey", "bookingLink", "vacancyData", "currency", "originalPrice", "originalPriceInEuro", "newPrice", "newPriceInEuro");

  private final JsonAdapter<List<de.quarevio.aidu.net.models.flightdetails.net.NetFlight>> flightListAdapter;

  private final JsonAdapter<de.quarevio.aidu.net.models.flightdetails.net.NetDuration> durationAdapter;

  private final JsonAdapter<de.quarevio.aidu.net.models.flightdetails.net.NetFlightNumberGuarantee> guaranteeAdapter;

  public KotshiNetFlightDataJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NetFlightData)");
    // Resolving the nested adapters once per instance avoids a Moshi lookup on every read or
    // write.
    this.flightListAdapter = moshi.adapter(Types.newParameterizedType(List.class, de.quarevio.aidu.net.models.flightdetails.net.NetFlight.class));
    this.durationAdapter = moshi.adapter(de.quarevio.aidu.net.models.flightdetails.net.NetDuration.class);
    this.guaranteeAdapter = moshi.adapter(de.quarevio.aidu.net.models.flightdetails.net.NetFlightNumberGuarantee.class);
  }

  @Override
  public void toJson(JsonWriter writer, NetFlightData value) throws IOException {
    // A null object is written as JSON null rather than as an empty object, mirroring the null
    // check at the start of fromJson.
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("outbound");
    flightListAdapter.toJson(writer, value.getOutbound());
    writer.name("inbound");
    flightListAdapter.toJson(writer, value.getInbound());
    writer.name("duration");
    durationAdapter.toJson(writer, value.getDuration());
    writer.name("flightNumberGuarantee");
    guaranteeAdapter.toJson(writer, value.getFlightNumberGuarantee());
    writer.name("bookingKey");
    writer.value(value.getBookingKey());
    writer.name("bookingLink");
    writer.value(value.getBookingLink());
    writer.name("vacancyData");
    writer.value(value.getVacancyData());
    writer.name("currency");
    writer.value(value.getCurrency());
    writer.name("originalPrice");
    writer.value(value.getOriginalPrice());
    writer.name("originalPriceInEuro");
    writer.value(value.getOriginalPriceInEuro());
    writer.name("newPrice");
    writer.value(value.getNewPrice());
    writer.name("newPriceInEuro");
    writer.value(value.getNewPriceInEuro());
    writer.endObject();
  }

  @Override
  public NetFlightData fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      // nextNull consumes the token and returns null, so the caller receives a null NetFlightData.
      return reader.nextNull();
    }

    reader.beginObject();
    List<NetFlight> outbound = null;
    List<NetFlight> inbound = null;
    NetDuration duration = null;
    NetFlightNumberGuarantee flightNumberGuarantee = null;
    // The four string fields default to empty strings, so a JSON null or a missing key leaves them
    // empty.
    String bookingKey = "";
    String bookingLink = "";
    String vacancyData = "";
    String currency = "";
    double originalPrice = 0.0;
    // Each _set flag separates a price that was read from one never seen, since 0.0 is itself a
    // valid price; only unset prices take the JsonDefaults value.
    boolean originalPrice_set = false;
    double originalPriceInEuro = 0.0;
    boolean originalPriceInEuro_set = false;
    double newPrice = 0.0;
    boolean newPrice_set = false;
    double newPriceInEuro = 0.0;
    boolean newPriceInEuro_set = false;
    // A repeated key is read again, and the later value overwrites the earlier one.
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          outbound = this.flightListAdapter.fromJson(reader);
          break;
        }
        case 1: {
          inbound = this.flightListAdapter.fromJson(reader);
          break;
        }
        case 2: {
          duration = this.durationAdapter.fromJson(reader);
          break;
        }
        case 3: {
          flightNumberGuarantee = this.guaranteeAdapter.fromJson(reader);
          break;
        }
        case 4: {
          // The null token must still be consumed with nextNull, or the next selectName would meet
          // a value instead of a name.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            bookingKey = reader.nextString();
          }
          break;
        }
        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            bookingLink = reader.nextString();
          }
          break;
        }
        case 6: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            vacancyData = reader.nextString();
          }
          break;
        }
        case 7: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            currency = reader.nextString();
          }
          break;
        }
        case 8: {
          // For example, {"originalPrice": null} consumes the null and leaves originalPrice_set
          // false, so the constructor receives the JsonDefaults double instead of 0.0.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            originalPrice = reader.nextDouble();
            originalPrice_set = true;
          }
          break;
        }
        case 9: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            originalPriceInEuro = reader.nextDouble();
            originalPriceInEuro_set = true;
          }
          break;
        }
        case 10: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            newPrice = reader.nextDouble();
            newPrice_set = true;
          }
          break;
        }
        case 11: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            newPriceInEuro = reader.nextDouble();
            newPriceInEuro_set = true;
          }
          break;
        }
        // selectName returns -1 for a name outside OPTIONS without consuming it, so both the name
        // and its value are skipped here to keep the reader aligned.
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // A null nested value, from a missing key or from a null returned by the nested adapter, is
    // replaced by the companion default; a provider that returns null throws NullPointerException,
    // so the constructor receives no null here.
    if (outbound == null) {
      outbound = NetFlight.Companion.getDefaultItem();
      if (outbound == null) {
        throw new NullPointerException("The default value provider returned null");
      }
    }
    if (inbound == null) {
      inbound = NetFlight.Companion.getDefaultItem();
      if (inbound == null) {
        throw new NullPointerException("The default value provider returned null");
      }
    }
    if (duration == null) {
      duration = NetDuration.Companion.getDefaultItem();
      if (duration == null) {
        throw new NullPointerException("The default value provider returned null");
      }
    }
    if (flightNumberGuarantee == null) {
      flightNumberGuarantee = NetFlightNumberGuarantee.Companion.getDefaultItem();
      if (flightNumberGuarantee == null) {
        throw new NullPointerException("The default value provider returned null");
      }
    }

    // The arguments are passed in the same order as OPTIONS and the writes in toJson.
    NetFlightData result = new NetFlightData(
        outbound,
        inbound,
        duration,
        flightNumberGuarantee,
        bookingKey,
        bookingLink,
        vacancyData,
        currency,
        originalPrice_set ? originalPrice : JsonDefaults.INSTANCE.getDefaultDouble(),
        originalPriceInEuro_set ? originalPriceInEuro : JsonDefaults.INSTANCE.getDefaultDouble(),
        newPrice_set ? newPrice : JsonDefaults.INSTANCE.getDefaultDouble(),
        newPriceInEuro_set ? newPriceInEuro : JsonDefaults.INSTANCE.getDefaultDouble());
    return result;
  }
}
