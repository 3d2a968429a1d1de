/*
 * Reads and writes one page of guest reviews: the page number, the total page count and the
 * reviews on that page. The review list is handled by a List adapter from Moshi. The two counts
 * are plain integers that must both be present and non-null. The JSON key for the list is
 * "review", while the model property is reviews.
 */
package de.quarevio.aidu.net.models.hoteldetails;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNetGuestReviewsJsonAdapter extends NamedJsonAdapter<NetGuestReviews> {

    /**
     * Positions here are the case labels below: "page" is 0, "pageCount" is 1 and "review" is 2.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "page", "pageCount", "review"
    );

    private final JsonAdapter<List<NetGuestReview>> listOfNetGuestReviewAdapter;

    public KotshiNetGuestReviewsJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(NetGuestReviews)");
        this.listOfNetGuestReviewAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetGuestReview.class));
    }

    @Override
    public void toJson(JsonWriter writer, NetGuestReviews value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("page");
        writer.value(value.getPage());
        writer.name("pageCount");
        writer.value(value.getPageCount());
        writer.name("review");
        // Written under "review", the same key fromJson looks for, so serialized output parses
        // back.
        listOfNetGuestReviewAdapter.toJson(writer, value.getReviews());
        writer.endObject();
    }

    @Override
    public NetGuestReviews fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        // Flags stand in for presence because page and pageCount default to 0, which could also be
        // a real value.
        boolean hasPage = false;
        StringBuilder errors = null;
        boolean hasPageCount = false;
        int page = 0;
        List<NetGuestReview> reviews = null;
        int pageCount = 0;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        page = reader.nextInt();
                        hasPage = true;
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // No range check is made, so a pageCount smaller than page, or a negative
                        // value, passes through unchanged.
                        pageCount = reader.nextInt();
                        hasPageCount = true;
                    }
                    break;
                case 2:
                    // A key named "reviews" does not match OPTIONS and is skipped, which leaves
                    // reviews null and triggers the error below.
                    reviews = listOfNetGuestReviewAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        if (!hasPage) {
            errors = KotshiUtils.appendNullableError(errors, "page");
        }
        if (!hasPageCount) {
            errors = KotshiUtils.appendNullableError(errors, "pageCount");
        }
        // Reported as "reviews", the property name, even though the input key is "review".
        if (reviews == null) {
            errors = KotshiUtils.appendNullableError(errors, "reviews");
        }
        if (errors != null) {
            throw new NullPointerException(errors.toString());
        }
        return new NetGuestReviews(page, pageCount, reviews);
    }
}
