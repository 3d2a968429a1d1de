/*
 * Converts NetReservationInfo to and from a JSON object holding four strings and four nested step
 * objects, handing each step to the NetReservationStep adapter that Moshi supplies at
 * construction. Writing emits every field in a fixed order. Reading accepts fields in any order
 * and skips unknown names. Only after the whole object is consumed does it check that all eight
 * values were found, so any missing or null field causes one NullPointerException that names every
 * absent field, instead of a partly built object.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetReservationInfoJsonAdapter extends NamedJsonAdapter<NetReservationInfo> {
  /**
   * Shared by all four step fields in both directions, so the JSON form of a step is whatever that
   * adapter defines.
   */
  private final JsonAdapter<NetReservationStep> stepAdapter;

  public KotshiNetReservationInfoJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NetReservationInfo)");
    this.stepAdapter = moshi.adapter(NetReservationStep.class);
  }

  /**
   * Each position here is a case label in fromJson (title is 0, conditions is 7); reordering the
   * names without renumbering the cases would store values in the wrong fields.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("title", "heading1", "heading2", "picture", "step1", "step2", "step3", "conditions");

  @Override public void toJson(JsonWriter writer, NetReservationInfo value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("title");
    writer.value(value.getTitle());
    writer.name("heading1");
    writer.value(value.getHeading1());
    writer.name("heading2");
    writer.value(value.getHeading2());
    writer.name("picture");
    writer.value(value.getPicture());
    writer.name("step1");
    this.stepAdapter.toJson(writer, value.getStep1());
    writer.name("step2");
    this.stepAdapter.toJson(writer, value.getStep2());
    writer.name("step3");
    this.stepAdapter.toJson(writer, value.getStep3());
    writer.name("conditions");
    this.stepAdapter.toJson(writer, value.getConditions());
    writer.endObject();
  }

  @Override public NetReservationInfo fromJson(JsonReader reader) throws IOException {
    // A JSON null for the whole object yields null instead of an exception.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // Stays null until the first missing field, then collects every missing name so that a single
    // exception reports them all.
    StringBuilder nullError = null;
    reader.beginObject();
    String title = null;
    String heading1 = null;
    String heading2 = null;
    String picture = null;
    NetReservationStep step1 = null;
    NetReservationStep step2 = null;
    NetReservationStep step3 = null;
    NetReservationStep conditions = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() != JsonReader.Token.NULL) {
            title = reader.nextString();
          } else {
            // An explicit JSON null is consumed but leaves the field null, so it is reported
            // exactly like an absent field.
            reader.nextNull();
          }
          break;
        case 1:
          if (reader.peek() != JsonReader.Token.NULL) {
            heading1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 2:
          if (reader.peek() != JsonReader.Token.NULL) {
            heading2 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 3:
          if (reader.peek() != JsonReader.Token.NULL) {
            picture = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 4:
          // Step values get no null check here; if the step adapter yields null, the field counts
          // as missing below.
          step1 = this.stepAdapter.fromJson(reader);
          break;
        case 5:
          step2 = this.stepAdapter.fromJson(reader);
          break;
        case 6:
          step3 = this.stepAdapter.fromJson(reader);
          break;
        case 7:
          conditions = this.stepAdapter.fromJson(reader);
          break;
        case -1:
          // selectName returned -1 without consuming the name, so both the name and its value must
          // be skipped to keep the reader aligned; this lets unrecognised fields pass without
          // error.
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Checked only after endObject, so input lacking heading2 and step3 reports both names in one
    // message.
    if (title == null) {
      nullError = KotshiUtils.appendNullableError(nullError, "title");
    }
    if (heading1 == null) {
      nullError = KotshiUtils.appendNullableError(nullError, "heading1");
    }
    if (heading2 == null) {
      nullError = KotshiUtils.appendNullableError(nullError, "heading2");
    }
    if (picture == null) {
      nullError = KotshiUtils.appendNullableError(nullError, "picture");
    }
    if (step1 == null) {
      nullError = KotshiUtils.appendNullableError(nullError, "step1");
    }
    if (step2 == null) {
      nullError = KotshiUtils.appendNullableError(nullError, "step2");
    }
    if (step3 == null) {
      nullError = KotshiUtils.appendNullableError(nullError, "step3");
    }
    if (conditions == null) {
      nullError = KotshiUtils.appendNullableError(nullError, "conditions");
    }
    if (nullError != null) {
      throw new NullPointerException(nullError.toString());
    }
    return new NetReservationInfo(title, heading1, heading2, picture, step1, step2, step3, conditions);
  }
}
