/*
 * Converts BookingPayload objects to and from JSON with the keys amount, startposition, imageSize
 * and correlationId. The image size is written and read through a Moshi adapter obtained in the
 * constructor, while the other values are handled directly. fromJson gathers values in a loop,
 * then rejects the object with one NullPointerException if any of the four is absent or null.
 */
package de.quarevio.companion.net.models.booking;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import de.quarevio.companion.net.models.common.ImageSize;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class KotshiBookingPayloadJsonAdapter extends NamedJsonAdapter<BookingPayload> {
  /**
   * The JSON key is all lower case, "startposition", while the getter and error messages use
   * startPosition. Case 1 in fromJson corresponds to it.
   */
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("amount", "startposition", "imageSize", "correlationId");

  private final JsonAdapter<ImageSize> imageSizeAdapter;

  public KotshiBookingPayloadJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(BookingPayload)");
    this.imageSizeAdapter = moshi.adapter(ImageSize.class);
  }

  @Override public void toJson(JsonWriter writer, BookingPayload value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("amount");
    writer.value(value.getAmount());
    writer.name("startposition");
    writer.value(value.getStartPosition());
    writer.name("imageSize");
    this.imageSizeAdapter.toJson(writer, value.getImageSize());
    writer.name("correlationId");
    writer.value(value.getCorrelationId());
    writer.endObject();
  }

  @Override public BookingPayload fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (BookingPayload) reader.nextNull();
    }
    reader.beginObject();
    int _amount = 0;
    boolean amount_Set = false;
    // Both ints default to 0, so amount_Set and startPosition_Set tell a sent 0 apart from an
    // absent or null value.
    int _startPosition = 0;
    boolean startPosition_Set = false;
    ImageSize _imageSize = null;
    String _correlationId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextInt throws a JsonDataException when the value cannot be read as an int, such as
          // 2.5.
          _amount = reader.nextInt();
          amount_Set = true;
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _startPosition = reader.nextInt();
          startPosition_Set = true;
          break;
        case 2:
          // Delegated without a null-token check. If the ImageSize adapter returns null, the
          // imageSize check below catches it.
          _imageSize = this.imageSizeAdapter.fromJson(reader);
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          _correlationId = reader.nextString();
          break;
        // selectName does not consume an unmatched name, so the name is read and its value
        // skipped, which lets extra keys pass.
        default: reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    StringBuilder missing = null;
    if (!amount_Set) {
      missing = KotshiUtils.appendNullableError(missing, "amount");
    }
    if (!startPosition_Set) {
      missing = KotshiUtils.appendNullableError(missing, "startPosition");
    }
    if (_imageSize == null) {
      missing = KotshiUtils.appendNullableError(missing, "imageSize");
    }
    if (_correlationId == null) {
      missing = KotshiUtils.appendNullableError(missing, "correlationId");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new BookingPayload(_amount, _startPosition, _imageSize, _correlationId);
  }
}
