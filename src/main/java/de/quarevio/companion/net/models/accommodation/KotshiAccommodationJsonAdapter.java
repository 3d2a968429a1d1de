/*
 * Converts Accommodation objects to and from JSON objects with fifteen fixed keys. Writing emits
 * every key in a set order and hands the rooms list and the address to adapters obtained from
 * Moshi at construction. Reading walks the object's keys once and fills local variables according
 * to the index that selectName returns into OPTIONS. It then checks that every field received a
 * non-null value. All gaps are reported together in one NullPointerException; if there are none,
 * the Accommodation constructor is called with the collected values.
 */
package de.quarevio.companion.net.models.accommodation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import de.quarevio.companion.net.models.common.Address;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public final class KotshiAccommodationJsonAdapter extends NamedJsonAdapter<Accommodation> {
  /**
   * Delegate for the rooms array, looked up once for List<Room> and reused on every call.
   */
  private final JsonAdapter<List<Room>> roomsAdapter;

  private final JsonAdapter<Address> addressAdapter;

  /**
   * The key order here defines the switch cases in fromJson, from index 0 for accommodationId to
   * 14 for address. Adding or reordering a key requires renumbering those cases.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("accommodationId", "checkin", "checkout", "reservationNumber", "rooms", "supplier", "value", "currency", "iff", "name", "image", "category", "latitude", "longitude", "address");

  public KotshiAccommodationJsonAdapter(final Moshi moshi) {
    super("KotshiJsonAdapter(Accommodation)");
    // Types.newParameterizedType builds the List<Room> type, so Moshi supplies an adapter that
    // knows the element type instead of an untyped list adapter.
    this.roomsAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{Room.class}));
    this.addressAdapter = moshi.adapter(Address.class);
  }

  @Override
  public void toJson(final JsonWriter writer, final Accommodation value) throws IOException {
    // A null Accommodation is written as JSON null and not as an object.
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("accommodationId");
    writer.value(value.getAccommodationId());
    writer.name("checkin");
    writer.value(value.getCheckin());
    writer.name("checkout");
    writer.value(value.getCheckout());
    writer.name("reservationNumber");
    writer.value(value.getReservationNumber());
    writer.name("rooms");
    // Nested values go through the delegate adapters, so what gets written for a null list or
    // address is decided by those adapters.
    this.roomsAdapter.toJson(writer, value.getRooms());
    writer.name("supplier");
    writer.value(value.getSupplier());
    writer.name("value");
    writer.value(value.getValue());
    writer.name("currency");
    writer.value(value.getCurrency());
    writer.name("iff");
    writer.value(value.getIff());
    writer.name("name");
    writer.value(value.getName());
    writer.name("image");
    writer.value(value.getImage());
    writer.name("category");
    writer.value(value.getCategory());
    writer.name("latitude");
    writer.value(value.getLatitude());
    writer.name("longitude");
    writer.value(value.getLongitude());
    writer.name("address");
    this.addressAdapter.toJson(writer, value.getAddress());
    writer.endObject();
  }

  @Override
  public Accommodation fromJson(final JsonReader reader) throws IOException {
    // A top-level JSON null produces a null Accommodation and not an error.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // Primitive fields carry a separate Set flag because their defaults, 0 or 0.0, are valid
    // values and cannot mark absence. Reference fields use null for that purpose instead.
    int accommodationIdSet = 0;
    int accommodationId = 0;
    String checkin = null;
    String checkout = null;
    String reservationNumber = null;
    List<Room> rooms = null;
    String supplier = null;
    int valueSet = 0;
    float value = 0.0F;
    String currency = null;
    int iffSet = 0;
    int iff = 0;
    String name = null;
    String image = null;
    int categorySet = 0;
    float category = 0.0F;
    int latitudeSet = 0;
    double latitude = 0.0F;
    int longitudeSet = 0;
    double longitude = 0.0F;
    Address address = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // An explicit JSON null is consumed and ignored, which leaves the field unset. So
          // {"accommodationId": null} is later reported as missing, exactly like an absent key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            accommodationId = reader.nextInt();
            accommodationIdSet = 1;
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            checkin = reader.nextString();
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            checkout = reader.nextString();
          }
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            reservationNumber = reader.nextString();
          }
          break;
        }
        case 4: {
          // Rooms and address skip the null check here. The delegate reads the value, and if it
          // returns null the field stays null and is caught by the missing-field check below.
          rooms = roomsAdapter.fromJson(reader);
          break;
        }
        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            supplier = reader.nextString();
          }
          break;
        }
        case 6: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // value and category are read into float locals through KotshiUtils.nextFloat, while
            // latitude and longitude are read as doubles with nextDouble.
            value = KotshiUtils.nextFloat(reader);
            valueSet = 1;
          }
          break;
        }
        case 7: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            currency = reader.nextString();
          }
          break;
        }
        case 8: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            iff = reader.nextInt();
            iffSet = 1;
          }
          break;
        }
        case 9: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            name = reader.nextString();
          }
          break;
        }
        case 10: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            image = reader.nextString();
          }
          break;
        }
        case 11: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            category = KotshiUtils.nextFloat(reader);
            categorySet = 1;
          }
          break;
        }
        case 12: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            latitude = reader.nextDouble();
            latitudeSet = 1;
          }
          break;
        }
        case 13: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            longitude = reader.nextDouble();
            longitudeSet = 1;
          }
          break;
        }
        case 14: {
          address = addressAdapter.fromJson(reader);
          break;
        }
        // selectName returns -1 for a key outside OPTIONS. The name is then consumed and its value
        // skipped, so unknown keys are tolerated. A repeated known key simply overwrites the
        // earlier value.
        default: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // Every missing field name is collected before failing. For example, an object lacking checkin
    // and value produces one exception that names both, instead of stopping at the first.
    StringBuilder missing = null;
    if (accommodationIdSet == 0) {
      missing = KotshiUtils.appendNullableError(missing, "accommodationId");
    }
    if (checkin == null) {
      missing = KotshiUtils.appendNullableError(missing, "checkin");
    }
    if (checkout == null) {
      missing = KotshiUtils.appendNullableError(missing, "checkout");
    }
    if (reservationNumber == null) {
      missing = KotshiUtils.appendNullableError(missing, "reservationNumber");
    }
    if (rooms == null) {
      missing = KotshiUtils.appendNullableError(missing, "rooms");
    }
    if (supplier == null) {
      missing = KotshiUtils.appendNullableError(missing, "supplier");
    }
    if (valueSet == 0) {
      missing = KotshiUtils.appendNullableError(missing, "value");
    }
    if (currency == null) {
      missing = KotshiUtils.appendNullableError(missing, "currency");
    }
    if (iffSet == 0) {
      missing = KotshiUtils.appendNullableError(missing, "iff");
    }
    if (name == null) {
      missing = KotshiUtils.appendNullableError(missing, "name");
    }
    if (image == null) {
      missing = KotshiUtils.appendNullableError(missing, "image");
    }
    if (categorySet == 0) {
      missing = KotshiUtils.appendNullableError(missing, "category");
    }
    if (latitudeSet == 0) {
      missing = KotshiUtils.appendNullableError(missing, "latitude");
    }
    if (longitudeSet == 0) {
      missing = KotshiUtils.appendNullableError(missing, "longitude");
    }
    if (address == null) {
      missing = KotshiUtils.appendNullableError(missing, "address");
    }
    if (missing != null) {
      // Missing data is signalled as a NullPointerException and not as Moshi's JsonDataException,
      // so a handler that catches only the latter will not see it.
      throw new NullPointerException(missing.toString());
    }
    // The argument order must match the Accommodation constructor. Reaching this line guarantees
    // that every reference argument is non-null and every primitive was read.
    return new Accommodation(accommodationId, checkin, checkout, reservationNumber, rooms, supplier, value, currency, iff, name, image, category, latitude, longitude, address);
  }
}
