/*
 * Converts NetBaggage to and from a JSON object with keys ssrType, title and price. The price
 * value goes through a NetPrice adapter that is looked up once from the Moshi instance at
 * construction. fromJson takes keys in any order and skips unknown ones, and instead of rejecting
 * incomplete input it substitutes placeholder text and a default price.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import de.quarevio.aidu.payment.models.net.NetPrice;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetBaggageJsonAdapter extends NamedJsonAdapter<NetBaggage> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("ssrType",
      "title",
      "price");

  private final JsonAdapter<NetPrice> priceAdapter;

  public KotshiNetBaggageJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NetBaggage)");
    this.priceAdapter = moshi.adapter(NetPrice.class);
  }

  @Override public void toJson(JsonWriter writer, NetBaggage value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("ssrType");
    writer.value(value.getSsrType());
    writer.name("title");
    writer.value(value.getTitle());
    writer.name("price");
    priceAdapter.toJson(writer, value.getPrice());
    writer.endObject();
  }

  @Override public NetBaggage fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    NetPrice price = null;
    // An absent or null ssrType or title keeps the text "missing!" rather than causing an error.
    String ssrType = "missing!";
    String title = "missing!";
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          ssrType = reader.nextString();
        }
        break;
        case 1:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          title = reader.nextString();
        }
        break;
        case 2:
        // The nested adapter consumes the whole price value, whatever token it starts with, and
        // its result is stored as returned, null included.
        price = priceAdapter.fromJson(reader);
        break;
        default: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // A price that is still null here, whether the key was absent or the nested adapter returned
    // null, is replaced by the companion's default price; only a null default throws.
    if (price == null) {
      price = NetBaggage.Companion.getDefaultPrice();
      if (price == null) {
        throw new NullPointerException("The default value provider returned null");
      }
    }
    return new NetBaggage(
        ssrType,
        title,
        price
    );
  }
}
