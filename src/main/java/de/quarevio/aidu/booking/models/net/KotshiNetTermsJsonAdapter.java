/*
 * Converts NetTerms, three link strings, to and from JSON. All three fields are required when
 * reading. Each starts as null, and a JSON null or an absent name leaves it null. After the object
 * closes, every missing name is added to one message, which is thrown as a NullPointerException.
 * Unknown names are skipped, and writing emits the three fields in a fixed order.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetTermsJsonAdapter extends NamedJsonAdapter<NetTerms> {
  public KotshiNetTermsJsonAdapter() {
    super("KotshiJsonAdapter(NetTerms)");
  }

  /**
   * Positions 0 to 2 are the case labels in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("securityURL", "dataPrivacyURL", "organizerLink");

  @Override public void toJson(JsonWriter writer, NetTerms value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("securityURL");
    writer.value(value.getSecurityURL());
    writer.name("dataPrivacyURL");
    writer.value(value.getDataPrivacyURL());
    writer.name("organizerLink");
    writer.value(value.getOrganizerLink());
    writer.endObject();
  }

  @Override public NetTerms fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // Created by the first missing field and extended by the rest.
    StringBuilder nullError = null;
    reader.beginObject();
    String securityURL = null;
    String dataPrivacyURL = null;
    String organizerLink = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() != JsonReader.Token.NULL) {
            securityURL = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 1:
          if (reader.peek() != JsonReader.Token.NULL) {
            dataPrivacyURL = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 2:
          if (reader.peek() != JsonReader.Token.NULL) {
            organizerLink = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // With only securityURL present, the message lists dataPrivacyURL and organizerLink, in the
    // order of these checks.
    if (securityURL == null) {
      nullError = KotshiUtils.appendNullableError(nullError, "securityURL");
    }
    if (dataPrivacyURL == null) {
      nullError = KotshiUtils.appendNullableError(nullError, "dataPrivacyURL");
    }
    if (organizerLink == null) {
      nullError = KotshiUtils.appendNullableError(nullError, "organizerLink");
    }
    if (nullError != null) {
      throw new NullPointerException(nullError.toString());
    }
    return new NetTerms(securityURL, dataPrivacyURL, organizerLink);
  }
}
