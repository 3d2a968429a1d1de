/*
 * Converts NetInsurances, a group of five NetInsurance entries, to and from a JSON object keyed
 * "special", "yearly", "allround", "top" and "cleverHoliday". Each entry is passed to a
 * NetInsurance adapter that Moshi supplies in the constructor, so nested objects follow that
 * adapter's rules. Unlike the single-insurance adapter, reading is strict. After the object is
 * consumed, every entry still null is collected and a single NullPointerException names all of
 * them.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetInsurancesJsonAdapter extends NamedJsonAdapter<NetInsurances> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("special", "yearly", "allround", "top", "cleverHoliday");

  /**
   * Looked up once from the Moshi instance at construction and reused for all five entries, for
   * both reading and writing.
   */
  private final JsonAdapter<NetInsurance> netInsuranceAdapter;

  public KotshiNetInsurancesJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NetInsurances)");
    this.netInsuranceAdapter = moshi.adapter(NetInsurance.class);
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public void toJson(JsonWriter writer, NetInsurances value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("special");
    // A null entry is handed to the nested adapter as is, and that adapter decides what is written
    // for it.
    netInsuranceAdapter.toJson(writer, value.getSpecial());
    writer.name("yearly");
    netInsuranceAdapter.toJson(writer, value.getYearly());
    writer.name("allround");
    netInsuranceAdapter.toJson(writer, value.getAllround());
    writer.name("top");
    netInsuranceAdapter.toJson(writer, value.getTop());
    writer.name("cleverHoliday");
    netInsuranceAdapter.toJson(writer, value.getCleverHoliday());
    writer.endObject();
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public NetInsurances fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    // Stays null until the first missing entry, so a fully populated object never allocates a
    // builder and skips the throw.
    StringBuilder errors = null;
    de.quarevio.aidu.booking.models.net.NetInsurance specialValue = null;
    de.quarevio.aidu.booking.models.net.NetInsurance yearlyValue = null;
    de.quarevio.aidu.booking.models.net.NetInsurance allroundValue = null;
    de.quarevio.aidu.booking.models.net.NetInsurance topValue = null;
    de.quarevio.aidu.booking.models.net.NetInsurance cleverHolidayValue = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // If the nested adapter returns null for a JSON null, that entry is reported as missing,
          // just like an absent key.
          specialValue = netInsuranceAdapter.fromJson(reader);
          break;
        case 1:
          yearlyValue = netInsuranceAdapter.fromJson(reader);
          break;
        case 2:
          allroundValue = netInsuranceAdapter.fromJson(reader);
          break;
        case 3:
          topValue = netInsuranceAdapter.fromJson(reader);
          break;
        case 4:
          cleverHolidayValue = netInsuranceAdapter.fromJson(reader);
          break;
        default:
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // The checks run in OPTIONS order after the whole object is read, so the error lists every
    // missing key; e.g. an object containing only "top" produces one exception naming special,
    // yearly, allround and cleverHoliday.
    if (specialValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "special");
    }
    if (yearlyValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "yearly");
    }
    if (allroundValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "allround");
    }
    if (topValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "top");
    }
    if (cleverHolidayValue == null) {
      errors = KotshiUtils.appendNullableError(errors, "cleverHoliday");
    }
    if (errors != null) {
      // Callers see a NullPointerException, not a JsonDataException, when entries are missing, so
      // catch blocks must expect that type.
      throw new NullPointerException(errors.toString());
    }
    return new NetInsurances(
        specialValue,
        yearlyValue,
        allroundValue,
        topValue,
        cleverHolidayValue
    );
  }
}
