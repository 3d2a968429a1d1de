/*
 * Converts NetAdditionalBaggage to and from a flat six-key JSON object using Moshi's streaming
 * reader and writer. toJson writes every key in one fixed order. fromJson accepts keys in any
 * order, skips unknown ones, leaves absent or null text fields as empty strings, and rejects input
 * that lacks a non-null quantity or price. Apart from the static option table the adapter holds no
 * state.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetAdditionalBaggageJsonAdapter extends NamedJsonAdapter<NetAdditionalBaggage> {
  /**
   * Each name's position is the case number that fromJson's switch matches, so reordering or
   * inserting a name means renumbering those cases.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("ssrType",
      "title",
      "passengerName",
      "paxId",
      "quantity",
      "price");

  public KotshiNetAdditionalBaggageJsonAdapter() {
    super("KotshiJsonAdapter(NetAdditionalBaggage)");
  }

  @Override public void toJson(JsonWriter writer, NetAdditionalBaggage value)
      throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("ssrType");
    writer.value(value.getSsrType());
    writer.name("title");
    writer.value(value.getTitle());
    writer.name("passengerName");
    writer.value(value.getPassengerName());
    writer.name("paxId");
    writer.value(value.getPaxId());
    writer.name("quantity");
    writer.value(value.getQuantity());
    writer.name("price");
    writer.value(value.getPrice());
    writer.endObject();
  }

  @Override public NetAdditionalBaggage fromJson(JsonReader reader) throws IOException {
    // A JSON null in place of the object yields null rather than an instance.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // Quantity and price need flags because a primitive has no null to mark absence; a JSON null
    // leaves its flag false, so it counts as missing just like an absent key.
    boolean isSetQuantity = false;
    boolean isSetPrice = false;
    double price = 0.0d;
    int quantity = 0;
    // Text fields default to empty strings, so {"quantity":1,"price":9.5} builds an instance whose
    // ssrType, title, passengerName and paxId are all "".
    String ssrType = "";
    String title = "";
    String passengerName = "";
    String paxId = "";
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          ssrType = reader.nextString();
        }
        break;
        case 1:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          title = reader.nextString();
        }
        break;
        case 2:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          passengerName = reader.nextString();
        }
        break;
        case 3:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          paxId = reader.nextString();
        }
        break;
        case 4:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          quantity = reader.nextInt();
          isSetQuantity = true;
        }
        break;
        case 5:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          price = reader.nextDouble();
          isSetPrice = true;
        }
        break;
        default: {
          // selectName returns -1 without consuming an unmatched name, so the name is read here
          // and its value skipped, which leaves the reader at the next key.
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    {
      // Missing names are collected before throwing so that one exception lists them all; an
      // object holding only ssrType reports both quantity and price.
      StringBuilder missingPropertiesException0 = null;
      if (!isSetQuantity) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "quantity");
      }
      if (!isSetPrice) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "price");
      }
      if (missingPropertiesException0 != null) {
        throw new NullPointerException(missingPropertiesException0.toString());
      }
    }
    return new NetAdditionalBaggage(
        ssrType,
        title,
        passengerName,
        paxId,
        quantity,
        price
    );
  }
}
