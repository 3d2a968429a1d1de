/*
 * Converts a NetInsurance to and from a JSON object with fourteen keys. toJson writes every key in
 * the same order as OPTIONS. fromJson accepts the keys in any order, matches each one against
 * OPTIONS by index, and calls the NetInsurance constructor only after the closing brace. Reading
 * never fails because a key is absent or null: strings fall back to the text "missing!", booleans
 * to false and doubles to 0.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetInsuranceJsonAdapter extends NamedJsonAdapter<NetInsurance> {
  /**
   * Each name's position here is the case number in fromJson's switch, so inserting or reordering
   * a key means renumbering every case after it; e.g. "price" is index 5 and is handled by case 5.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("offerId", "productKey", "annual", "supplier", "title", "price", "priceEuro", "priceNotEuro", "renewalPrice", "renewalPriceEuro", "information", "bookedText", "termsAndConditions", "description");

  public KotshiNetInsuranceJsonAdapter() {
    super("KotshiJsonAdapter(NetInsurance)");
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public void toJson(JsonWriter writer, NetInsurance value) throws IOException {
    // A null NetInsurance is written as a JSON null rather than an empty object.
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("offerId");
    writer.value(value.getOfferId());
    writer.name("productKey");
    writer.value(value.getProductKey());
    writer.name("annual");
    writer.value(value.getAnnual());
    writer.name("supplier");
    writer.value(value.getSupplier());
    writer.name("title");
    writer.value(value.getTitle());
    writer.name("price");
    // Moshi's JsonWriter rejects NaN or infinite doubles unless the writer is lenient, so a
    // non-finite price throws IllegalArgumentException here.
    writer.value(value.getPrice());
    writer.name("priceEuro");
    writer.value(value.getPriceEuro());
    writer.name("priceNotEuro");
    writer.value(value.getPriceNotEuro());
    writer.name("renewalPrice");
    writer.value(value.getRenewalPrice());
    writer.name("renewalPriceEuro");
    writer.value(value.getRenewalPriceEuro());
    writer.name("information");
    writer.value(value.getInformation());
    writer.name("bookedText");
    writer.value(value.getBookedText());
    writer.name("termsAndConditions");
    // The JSON keys "termsAndConditions" and "description" take their values from the link
    // getters, and fromJson reads them back into the same constructor positions.
    writer.value(value.getTermsAndConditionsLink());
    writer.name("description");
    writer.value(value.getDescriptionLink());
    writer.endObject();
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public NetInsurance fromJson(JsonReader reader) throws IOException {
    // A JSON null where the object should be is consumed and returned as null, so callers get null
    // instead of a NetInsurance.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    // Strings that are absent or JSON null keep this placeholder text, and it is passed unchanged
    // into the NetInsurance constructor.
    java.lang.String offerIdValue = "missing!";
    java.lang.String productKeyValue = "missing!";
    java.lang.String supplierValue = "missing!";
    java.lang.String titleValue = "missing!";
    java.lang.String informationValue = "missing!";
    java.lang.String bookedTextValue = "missing!";
    java.lang.String termsAndConditionsValue = "missing!";
    java.lang.String descriptionValue = "missing!";

    // Primitive fields have no set flag, so an absent or null annual or priceNotEuro reads as
    // false and an absent or null price reads as 0, the same as explicit values.
    boolean annualValue = false;
    double priceValue = 0;
    double priceEuroValue = 0;
    boolean priceNotEuroValue = false;
    double renewalPriceValue = 0;
    double renewalPriceEuroValue = 0;

    // A JSON null leaves the default value in place
    while (reader.hasNext()) {
      // selectName returns the OPTIONS index for a known key, or -1 without consuming the name; if
      // a key repeats, its later value overwrites the earlier one.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            offerIdValue = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            productKeyValue = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextBoolean accepts only true or false tokens; a string such as "true" throws
            // JsonDataException.
            annualValue = reader.nextBoolean();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            supplierValue = reader.nextString();
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            titleValue = reader.nextString();
          }
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextDouble also accepts a quoted number such as "12.5", but text that is not a
            // number throws JsonDataException.
            priceValue = reader.nextDouble();
          }
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            priceEuroValue = reader.nextDouble();
          }
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            priceNotEuroValue = reader.nextBoolean();
          }
          break;
        case 8:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            renewalPriceValue = reader.nextDouble();
          }
          break;
        case 9:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            renewalPriceEuroValue = reader.nextDouble();
          }
          break;
        case 10:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            informationValue = reader.nextString();
          }
          break;
        case 11:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            bookedTextValue = reader.nextString();
          }
          break;
        case 12:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            termsAndConditionsValue = reader.nextString();
          }
          break;
        case 13:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            descriptionValue = reader.nextString();
          }
          break;
        default:
          // selectName has left an unknown key unread, so the name is consumed first and then its
          // whole value, including any nested object, is skipped; a reader set to fail on unknown
          // keys throws here instead.
          reader.nextName();
          reader.skipValue();
      }
    }
    // endObject consumes the closing brace, so the reader is positioned after this object for
    // whatever reads next.
    reader.endObject();
    return new NetInsurance(
        offerIdValue,
        productKeyValue,
        annualValue,
        supplierValue,
        titleValue,
        priceValue,
        priceEuroValue,
        priceNotEuroValue,
        renewalPriceValue,
        renewalPriceEuroValue,
        informationValue,
        bookedTextValue,
        termsAndConditionsValue,
        descriptionValue
    );
  }
}
