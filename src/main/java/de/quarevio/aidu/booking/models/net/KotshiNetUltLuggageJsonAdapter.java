/*
 * Converts NetUltLuggage to and from JSON: six string fields plus a set of option text keys, which
 * goes through the Set<String> adapter that Moshi builds at construction. Reading never fails on
 * missing data. Each string defaults to the placeholder "missing!", and the key set falls back to
 * a default from the companion. Unknown names are skipped, and writing emits all seven fields in a
 * fixed order.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Set;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetUltLuggageJsonAdapter extends NamedJsonAdapter<NetUltLuggage> {
  /**
   * Used in both directions for optionTextKeys, so the JSON form of the set is whatever Moshi's
   * Set<String> adapter produces.
   */
  private final JsonAdapter<Set<String>> optionTextKeysAdapter;

  public KotshiNetUltLuggageJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NetUltLuggage)");
    // Built from a parameterized type because Set.class alone would lose the String element type.
    this.optionTextKeysAdapter = moshi.adapter(Types.newParameterizedType(Set.class,String.class));
  }

  /**
   * Indices 0 to 6 are the case labels in fromJson; optionTextKeys, at 6, is the only field that
   * is not a string.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("airline", "airlineCode", "luggageWeight", "carryOnBaggageWeight", "price", "currency", "optionTextKeys");

  @Override public void toJson(JsonWriter writer, NetUltLuggage value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("airline");
    writer.value(value.getAirline());
    writer.name("airlineCode");
    writer.value(value.getAirlineCode());
    writer.name("luggageWeight");
    writer.value(value.getLuggageWeight());
    writer.name("carryOnBaggageWeight");
    writer.value(value.getCarryOnBaggageWeight());
    writer.name("price");
    writer.value(value.getPrice());
    writer.name("currency");
    writer.value(value.getCurrency());
    writer.name("optionTextKeys");
    this.optionTextKeysAdapter.toJson(writer, value.getOptionTextKeys());
    writer.endObject();
  }

  @Override public NetUltLuggage fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // Every string, including the weights and the price, is read as text and stays "missing!" when
    // absent or null; {} yields six placeholders.
    String airline = "missing!";
    String airlineCode = "missing!";
    String luggageWeight = "missing!";
    String carryOnBaggageWeight = "missing!";
    String price = "missing!";
    String currency = "missing!";
    Set<String> optionTextKeys = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() != JsonReader.Token.NULL) {
            airline = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 1:
          if (reader.peek() != JsonReader.Token.NULL) {
            airlineCode = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 2:
          if (reader.peek() != JsonReader.Token.NULL) {
            // The weight is kept as a string; nextString also accepts a JSON number and returns
            // its text.
            luggageWeight = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 3:
          if (reader.peek() != JsonReader.Token.NULL) {
            carryOnBaggageWeight = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 4:
          if (reader.peek() != JsonReader.Token.NULL) {
            price = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 5:
          if (reader.peek() != JsonReader.Token.NULL) {
            currency = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 6:
          // If the set adapter yields null, the value is replaced by the default below.
          optionTextKeys = this.optionTextKeysAdapter.fromJson(reader);
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // The default provider's result is checked separately so that null never reaches the
    // constructor.
    if (optionTextKeys == null) {
      optionTextKeys = NetUltLuggage.Companion.getDefaultOptionTextKeys();
      if (optionTextKeys == null) throw new NullPointerException("The default value provider returned null");
    }
    return new NetUltLuggage(airline, airlineCode, luggageWeight, carryOnBaggageWeight, price, currency, optionTextKeys);
  }
}
