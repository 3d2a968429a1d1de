/*
 * Converts SearchVacancyData to and from a JSON object with a single required string key,
 * vacancyData. Reading skips any other key and throws a NullPointerException when vacancyData is
 * absent or null.
 */
package de.quarevio.aidu.net.common.models.app;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiSearchVacancyDataJsonAdapter extends NamedJsonAdapter<SearchVacancyData> {
  /**
   * Index 0 here matches case 0 in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("vacancyData");;

  public KotshiSearchVacancyDataJsonAdapter() {
    super("KotshiJsonAdapter(SearchVacancyData)");
  }

  @Override
  public void toJson(JsonWriter writer, SearchVacancyData value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("vacancyData");
    writer.value(value.getVacancyData());
    writer.endObject();
  }

  @Override
  public SearchVacancyData fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String vacancyData = null;
    // The flag is set only after a non-null string is read, so an absent key and an explicit null
    // are both treated as missing.
    boolean isSet$vacancyData = false;
    StringBuilder error = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            vacancyData = reader.nextString();
            isSet$vacancyData = true;
          }
          break;
        }
        // Keys other than vacancyData are skipped along with their values, so
        // {"vacancyData":"a","x":1} still decodes to "a".
        case -1: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // With the flag still false, the name vacancyData goes into the message of the exception
    // thrown just below.
    if (!isSet$vacancyData) {
      error = KotshiUtils.appendNullableError(error, "vacancyData");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new SearchVacancyData(vacancyData);
  }
}
