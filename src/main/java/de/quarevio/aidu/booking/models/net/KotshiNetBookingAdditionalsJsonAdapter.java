/*
 * Converts NetBookingAdditionals to and from a one-key JSON object whose insurance value is read
 * and written through a NetInsurances adapter obtained from the Moshi instance. Unknown keys are
 * skipped, and the insurance entry is required when reading.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetBookingAdditionalsJsonAdapter extends NamedJsonAdapter<NetBookingAdditionals> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("insurance");

  private final JsonAdapter<NetInsurances> insuranceAdapter;

  public KotshiNetBookingAdditionalsJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NetBookingAdditionals)");
    this.insuranceAdapter = moshi.adapter(NetInsurances.class);
  }

  @Override public void toJson(JsonWriter writer, NetBookingAdditionals value)
      throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("insurance");
    insuranceAdapter.toJson(writer, value.getInsurance());
    writer.endObject();
  }

  @Override public NetBookingAdditionals fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    NetInsurances insurance = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
        // A repeated insurance key overwrites the earlier value, so the last one wins.
        insurance = insuranceAdapter.fromJson(reader);
        break;
        default: {
          reader.nextName();
          // The unmatched name is consumed here, because selectName leaves it in place, and its
          // value is skipped so the loop resumes at the next key.
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    {
      StringBuilder missingPropertiesException0 = null;
      // Insurance counts as missing both when the key is absent and when the nested adapter
      // returns null; either way a NullPointerException naming insurance is thrown instead of
      // building an instance.
      if (insurance == null) {
        missingPropertiesException0 = KotshiUtils.appendNullableError(missingPropertiesException0, "insurance");
      }
      if (missingPropertiesException0 != null) {
        throw new NullPointerException(missingPropertiesException0.toString());
      }
    }
    return new NetBookingAdditionals(insurance);
  }
}
