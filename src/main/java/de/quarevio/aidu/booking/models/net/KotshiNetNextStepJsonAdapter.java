/*
 * Converts NetNextStep to and from a JSON object holding the single string key "nextStep",
 * skipping any other key when reading.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetNextStepJsonAdapter extends NamedJsonAdapter<NetNextStep> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("nextStep");

  public KotshiNetNextStepJsonAdapter() {
    super("KotshiJsonAdapter(NetNextStep)");
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public void toJson(JsonWriter writer, NetNextStep value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("nextStep");
    writer.value(value.getNextStep());
    writer.endObject();
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public NetNextStep fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    // If "nextStep" is absent or null, the result holds this placeholder text instead of failing;
    // e.g. {"other":1} gives a NetNextStep whose value is "missing!".
    java.lang.String nextStepValue = "missing!";

    // A JSON null leaves the default value in place
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextString also returns a JSON number as its text, so {"nextStep":3} gives "3",
            // while an object or array here throws JsonDataException.
            nextStepValue = reader.nextString();
          }
          break;
        default:
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new NetNextStep(
        nextStepValue
    );
  }
}
