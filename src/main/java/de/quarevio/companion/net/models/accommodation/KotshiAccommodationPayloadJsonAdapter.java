/*
 * Converts AccommodationPayload, which holds a booking id, an image size and a correlation id, to
 * and from JSON using the same scheme as the accommodation adapter: a fixed key order on write,
 * index-based key matching on read, and one NullPointerException that lists every field that was
 * absent or null.
 */
package de.quarevio.companion.net.models.accommodation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import de.quarevio.companion.net.models.common.ImageSize;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class KotshiAccommodationPayloadJsonAdapter extends NamedJsonAdapter<AccommodationPayload> {
  private final JsonAdapter<de.quarevio.companion.net.models.common.ImageSize> imageSizeAdapter;

  /**
   * Indices 0 to 2 of these keys correspond to the switch cases in fromJson, so reordering them
   * requires renumbering those cases.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("bookingId", "imageSize", "correlationId");

  public KotshiAccommodationPayloadJsonAdapter(final Moshi moshi) {
    super("KotshiJsonAdapter(AccommodationPayload)");
    this.imageSizeAdapter = moshi.adapter(ImageSize.class);
  }

  @Override
  public void toJson(final JsonWriter writer, final AccommodationPayload value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("bookingId");
    writer.value(value.getBookingId());
    writer.name("imageSize");
    // imageSize is written through the ImageSize adapter taken from Moshi, so its JSON shape is
    // defined there.
    this.imageSizeAdapter.toJson(writer, value.getImageSize());
    writer.name("correlationId");
    writer.value(value.getCorrelationId());
    writer.endObject();
  }

  @Override
  public AccommodationPayload fromJson(final JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // bookingId is read as an int, so bookingIdSet records whether it was supplied. A value of 0
    // alone could not tell a real id of 0 from an absent key.
    int bookingIdSet = 0;
    int bookingId = 0;
    de.quarevio.companion.net.models.common.ImageSize imageSize = null;
    String correlationId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            bookingId = reader.nextInt();
            bookingIdSet = 1;
          }
          break;
        }
        case 1: {
          // There is no null check before delegating. A null result leaves imageSize null, and it
          // is reported as missing below.
          imageSize = imageSizeAdapter.fromJson(reader);
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            correlationId = reader.nextString();
          }
          break;
        }
        // Keys outside OPTIONS are consumed together with their values, so unexpected fields do
        // not cause an error.
        default: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    StringBuilder missing = null;
    if (bookingIdSet == 0) {
      missing = KotshiUtils.appendNullableError(missing, "bookingId");
    }
    if (imageSize == null) {
      missing = KotshiUtils.appendNullableError(missing, "imageSize");
    }
    if (correlationId == null) {
      missing = KotshiUtils.appendNullableError(missing, "correlationId");
    }
    // For example, {"bookingId":3} fails here with both imageSize and correlationId named in the
    // message.
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new AccommodationPayload(bookingId, imageSize, correlationId);
  }
}
