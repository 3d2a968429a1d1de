/*
 * Converts BookingAdditionalsPayload to and from JSON with the keys key, step, service,
 * customerCountry and travellers. The Moshi instance given to the constructor supplies the list
 * adapters, and the travellers array is written and read through travellerAgeListAdapter while the
 * four strings are handled directly. fromJson requires all four strings and the travellers list,
 * reporting every missing one in a single NullPointerException. The traveller count passed to the
 * constructor comes from JsonDefaults, not from the input, since no JSON key maps to it.
 */
package de.quarevio.aidu.booking.webservice;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import de.quarevio.aidu.common.kotshi.JsonDefaults;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiBookingAdditionalsPayloadJsonAdapter extends NamedJsonAdapter<BookingAdditionalsPayload> {

  /**
   * Case numbers in fromJson are positions in this list; no entry exists for the traveller count,
   * so that value is neither read from nor written to JSON.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "key",
      "step",
      "service",
      "customerCountry",
      "travellers"
  );

  private final JsonAdapter<List<Integer>> integerListAdapter;

  private final JsonAdapter<List<BookingAdditionalsPayload.TravellerAge>> travellerAgeListAdapter;

  /**
   * The list adapters are resolved once here from parameterized List types, so every toJson and
   * fromJson call reuses them instead of asking Moshi again.
   */
  public KotshiBookingAdditionalsPayloadJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(BookingAdditionalsPayload)");
    this.integerListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class));
    this.travellerAgeListAdapter = moshi.adapter(Types.newParameterizedType(List.class, BookingAdditionalsPayload.TravellerAge.class));
  }

  @Override
  public void toJson(JsonWriter writer, BookingAdditionalsPayload value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("key");
    writer.value(value.getKey());
    writer.name("step");
    writer.value(value.getStep());
    writer.name("service");
    writer.value(value.getService());
    writer.name("customerCountry");
    writer.value(value.getCustomerCountry());
    writer.name("travellers");
    // The list adapter writes the whole array, converting each TravellerAge element in turn.
    travellerAgeListAdapter.toJson(writer, value.getTravellers());
    writer.endObject();
  }

  @Override
  public BookingAdditionalsPayload fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    List<BookingAdditionalsPayload.TravellerAge> travellers_ = null;
    String key_ = null;
    String step_ = null;
    String service_ = null;
    String customerCountry_ = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            key_ = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            step_ = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            service_ = reader.nextString();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            customerCountry_ = reader.nextString();
          }
          break;
        case 4:
          // There is no null check in this case: the list adapter receives the token itself, and
          // if it returns null the check below reports travellers as missing.
          travellers_ = travellerAgeListAdapter.fromJson(reader);
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Missing names are gathered across all fields, so input holding only key and travellers
    // produces one exception built from step, service and customerCountry together.
    StringBuilder missingProperties = null;
    if (key_ == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "key");
    }
    if (step_ == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "step");
    }
    if (service_ == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "service");
    }
    if (customerCountry_ == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "customerCountry");
    }
        // The traveller count always comes from the default provider, whatever the input holds. A
        // null from the provider is thrown as its own error before the missing-property report, so
        // it wins even when properties are also missing.
        List<Integer> travellerCount_ = JsonDefaults.INSTANCE.defaultList();
        if (travellerCount_ == null) throw new NullPointerException("The default value provider returned null");

    if (travellers_ == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "travellers");
    }
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }
    return new BookingAdditionalsPayload(key_, step_, service_, customerCountry_, travellerCount_, travellers_);
  }
}
