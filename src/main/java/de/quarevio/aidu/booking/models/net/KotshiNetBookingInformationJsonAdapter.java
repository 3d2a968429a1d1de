/*
 * Converts a booking information object to and from JSON with Moshi. The constructor looks up a
 * nested adapter for each object and list property once, and both directions reuse these adapters.
 * toJson writes seventeen keys in a fixed order, while fromJson accepts keys in any order, matches
 * each one against OPTIONS and skips unknown ones. After the object is read, fromJson checks
 * twelve required properties together and throws one NullPointerException naming every missing
 * one; the other five may stay null. Plain string properties are read and written directly rather
 * than through an adapter.
 */
package de.quarevio.aidu.booking.models.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link NetBookingInformation NetBookingInformation}.
 */
public final class KotshiNetBookingInformationJsonAdapter extends NamedJsonAdapter<NetBookingInformation> {
    /**
     * Each index here is a case number in fromJson, so "bookingId" is 0 and "travelType" is 11;
     * inserting a name shifts every later case. The last key, "bookedCancellationOption", differs
     * from the property name cancellationOption.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("bookingId", "offer", "customer", "usedVoucherInformation", "hotel", "userInformation", "travellers", "customerNotice", "travelGuideLink", "generatedVoucherInformation", "bookedSpecialServices", "travelType", "bookedInsurance", "bookedCleverHoliday", "hygieneInformation", "organizerSpecialInformation", "bookedCancellationOption");

    /**
     * Each nested adapter is fetched from Moshi once per instance and reused for every read and
     * write.
     */
    private final JsonAdapter<de.quarevio.aidu.booking.models.net.NetOfferData> offerAdapter;

    private final JsonAdapter<de.quarevio.aidu.booking.models.net.NetCustomer> customerAdapter;

    private final JsonAdapter<de.quarevio.aidu.booking.models.net.NetUsedVoucher> usedVoucherInformationAdapter;

    private final JsonAdapter<de.quarevio.aidu.booking.models.net.NetHotel> hotelAdapter;

    private final JsonAdapter<de.quarevio.aidu.booking.models.net.NetUserInformation> userInformationAdapter;

    /**
     * The adapter is resolved with a parameterized List type so the element type NetTraveller is
     * kept; List.class alone would not carry it.
     */
    private final JsonAdapter<java.util.List<de.quarevio.aidu.booking.models.net.NetTraveller>> travellersAdapter;

    private final JsonAdapter<de.quarevio.aidu.booking.models.net.NetGeneratedVoucher> generatedVoucherInformationAdapter;

    private final JsonAdapter<java.util.List<de.quarevio.aidu.booking.models.net.NetAdditionalBaggage>> bookedSpecialServicesAdapter;

    /**
     * This adapter is used for both bookedInsurance and bookedCleverHoliday, which share the
     * NetInsurance type.
     */
    private final JsonAdapter<de.quarevio.aidu.booking.models.net.NetInsurance> bookedInsuranceAdapter;

    private final JsonAdapter<de.quarevio.aidu.booking.models.net.NetHygieneInformation> hygieneInformationAdapter;

    private final JsonAdapter<java.util.List<de.quarevio.aidu.booking.models.net.NetOrganizerSpecialInformation>> organizerSpecialInformationAdapter;

    private final JsonAdapter<de.quarevio.aidu.booking.models.net.NetCancellationOption> cancellationOptionAdapter;

    public KotshiNetBookingInformationJsonAdapter(Moshi moshi) {
        // The name string identifies this adapter through the NamedJsonAdapter base class.
        super("KotshiJsonAdapter(NetBookingInformation)");
        this.offerAdapter = moshi.adapter(de.quarevio.aidu.booking.models.net.NetOfferData.class);
        this.customerAdapter = moshi.adapter(de.quarevio.aidu.booking.models.net.NetCustomer.class);
        this.usedVoucherInformationAdapter = moshi.adapter(de.quarevio.aidu.booking.models.net.NetUsedVoucher.class);
        this.hotelAdapter = moshi.adapter(de.quarevio.aidu.booking.models.net.NetHotel.class);
        this.userInformationAdapter = moshi.adapter(de.quarevio.aidu.booking.models.net.NetUserInformation.class);
        this.travellersAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, de.quarevio.aidu.booking.models.net.NetTraveller.class));
        this.generatedVoucherInformationAdapter = moshi.adapter(de.quarevio.aidu.booking.models.net.NetGeneratedVoucher.class);
        this.bookedSpecialServicesAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, de.quarevio.aidu.booking.models.net.NetAdditionalBaggage.class));
        this.bookedInsuranceAdapter = moshi.adapter(de.quarevio.aidu.booking.models.net.NetInsurance.class);
        this.hygieneInformationAdapter = moshi.adapter(de.quarevio.aidu.booking.models.net.NetHygieneInformation.class);
        this.organizerSpecialInformationAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, de.quarevio.aidu.booking.models.net.NetOrganizerSpecialInformation.class));
        this.cancellationOptionAdapter = moshi.adapter(de.quarevio.aidu.booking.models.net.NetCancellationOption.class);
    }

    @Override
    public void toJson(JsonWriter writer, NetBookingInformation value) throws IOException {
        // A null booking is written as JSON null instead of as an object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Keys follow the OPTIONS order; string properties go straight to writer.value, while
        // object and list properties go to their nested adapters.
        writer.beginObject();
        writer.name("bookingId");
        writer.value(value.getBookingId());
        writer.name("offer");
        offerAdapter.toJson(writer, value.getOffer());
        writer.name("customer");
        customerAdapter.toJson(writer, value.getCustomer());
        writer.name("usedVoucherInformation");
        usedVoucherInformationAdapter.toJson(writer, value.getUsedVoucherInformation());
        writer.name("hotel");
        hotelAdapter.toJson(writer, value.getHotel());
        writer.name("userInformation");
        userInformationAdapter.toJson(writer, value.getUserInformation());
        writer.name("travellers");
        travellersAdapter.toJson(writer, value.getTravellers());
        writer.name("customerNotice");
        writer.value(value.getCustomerNotice());
        writer.name("travelGuideLink");
        writer.value(value.getTravelGuideLink());
        writer.name("generatedVoucherInformation");
        generatedVoucherInformationAdapter.toJson(writer, value.getGeneratedVoucherInformation());
        writer.name("bookedSpecialServices");
        bookedSpecialServicesAdapter.toJson(writer, value.getBookedSpecialServices());
        writer.name("travelType");
        writer.value(value.getTravelType());
        writer.name("bookedInsurance");
        bookedInsuranceAdapter.toJson(writer, value.getBookedInsurance());
        writer.name("bookedCleverHoliday");
        // bookedCleverHoliday is written with the same NetInsurance adapter as bookedInsurance.
        bookedInsuranceAdapter.toJson(writer, value.getBookedCleverHoliday());
        writer.name("hygieneInformation");
        hygieneInformationAdapter.toJson(writer, value.getHygieneInformation());
        writer.name("organizerSpecialInformation");
        organizerSpecialInformationAdapter.toJson(writer, value.getOrganizerSpecialInformation());
        // The JSON key is bookedCancellationOption, while the value comes from
        // getCancellationOption.
        writer.name("bookedCancellationOption");
        cancellationOptionAdapter.toJson(writer, value.getCancellationOption());
        writer.endObject();
    }

    @Override
    public NetBookingInformation fromJson(JsonReader reader) throws IOException {
        // A JSON null is consumed and returned as a null booking before any fields are read.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        // This stays null until a required field turns out to be missing; each missing name is
        // appended, so a single exception lists them all.
        StringBuilder error = null;
        // Every local starts at null, so a missing key and an explicit JSON null end up the same.
        String bookingId = null;
        de.quarevio.aidu.booking.models.net.NetOfferData offer = null;
        de.quarevio.aidu.booking.models.net.NetCustomer customer = null;
        de.quarevio.aidu.booking.models.net.NetUsedVoucher usedVoucherInformation = null;
        de.quarevio.aidu.booking.models.net.NetHotel hotel = null;
        de.quarevio.aidu.booking.models.net.NetUserInformation userInformation = null;
        java.util.List<de.quarevio.aidu.booking.models.net.NetTraveller> travellers = null;
        String customerNotice = null;
        String travelGuideLink = null;
        de.quarevio.aidu.booking.models.net.NetGeneratedVoucher generatedVoucherInformation = null;
        java.util.List<de.quarevio.aidu.booking.models.net.NetAdditionalBaggage> bookedSpecialServices = null;
        String travelType = null;
        de.quarevio.aidu.booking.models.net.NetInsurance bookedInsurance = null;
        de.quarevio.aidu.booking.models.net.NetInsurance bookedCleverHoliday = null;
        de.quarevio.aidu.booking.models.net.NetHygieneInformation hygieneInformation = null;
        java.util.List<de.quarevio.aidu.booking.models.net.NetOrganizerSpecialInformation> organizerSpecialInformation = null;
        de.quarevio.aidu.booking.models.net.NetCancellationOption cancellationOption = null;
        // A key that appears twice is read twice, and the later value replaces the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // String properties consume an explicit null themselves, so the local stays
                    // null instead of nextString being called on a null token.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        bookingId = reader.nextString();
                    }
                    break;
                case 1:
                    // Object and list values, null included, are left to the nested adapter.
                    offer = offerAdapter.fromJson(reader);
                    break;
                case 2:
                    customer = customerAdapter.fromJson(reader);
                    break;
                case 3:
                    usedVoucherInformation = usedVoucherInformationAdapter.fromJson(reader);
                    break;
                case 4:
                    hotel = hotelAdapter.fromJson(reader);
                    break;
                case 5:
                    userInformation = userInformationAdapter.fromJson(reader);
                    break;
                case 6:
                    travellers = travellersAdapter.fromJson(reader);
                    break;
                case 7:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        customerNotice = reader.nextString();
                    }
                    break;
                case 8:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        travelGuideLink = reader.nextString();
                    }
                    break;
                case 9:
                    generatedVoucherInformation = generatedVoucherInformationAdapter.fromJson(reader);
                    break;
                case 10:
                    bookedSpecialServices = bookedSpecialServicesAdapter.fromJson(reader);
                    break;
                case 11:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        travelType = reader.nextString();
                    }
                    break;
                case 12:
                    bookedInsurance = bookedInsuranceAdapter.fromJson(reader);
                    break;
                case 13:
                    bookedCleverHoliday = bookedInsuranceAdapter.fromJson(reader);
                    break;
                case 14:
                    hygieneInformation = hygieneInformationAdapter.fromJson(reader);
                    break;
                case 15:
                    organizerSpecialInformation = organizerSpecialInformationAdapter.fromJson(reader);
                    break;
                case 16:
                    cancellationOption = cancellationOptionAdapter.fromJson(reader);
                    break;
                // selectName returns -1 for a name not in OPTIONS without consuming it, so
                // nextName takes the name and skipValue drops its whole value, nested objects
                // included.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        // The closing brace is consumed before validation, so the reader is past the object even
        // when the check below throws.
        reader.endObject();
        // The required properties are bookingId, offer, customer, usedVoucherInformation, hotel,
        // userInformation, travellers, generatedVoucherInformation, travelType, bookedInsurance,
        // bookedCleverHoliday and organizerSpecialInformation; customerNotice, travelGuideLink,
        // bookedSpecialServices, hygieneInformation and cancellationOption may be null. For
        // example, JSON that lacks "hotel" and holds "travelType": null adds both names to error.
        if (bookingId == null) {
            error = KotshiUtils.appendNullableError(error, "bookingId");
        }
        if (offer == null) {
            error = KotshiUtils.appendNullableError(error, "offer");
        }
        if (customer == null) {
            error = KotshiUtils.appendNullableError(error, "customer");
        }
        if (usedVoucherInformation == null) {
            error = KotshiUtils.appendNullableError(error, "usedVoucherInformation");
        }
        if (hotel == null) {
            error = KotshiUtils.appendNullableError(error, "hotel");
        }
        if (userInformation == null) {
            error = KotshiUtils.appendNullableError(error, "userInformation");
        }
        if (travellers == null) {
            error = KotshiUtils.appendNullableError(error, "travellers");
        }
        if (generatedVoucherInformation == null) {
            error = KotshiUtils.appendNullableError(error, "generatedVoucherInformation");
        }
        if (travelType == null) {
            error = KotshiUtils.appendNullableError(error, "travelType");
        }
        if (bookedInsurance == null) {
            error = KotshiUtils.appendNullableError(error, "bookedInsurance");
        }
        if (bookedCleverHoliday == null) {
            error = KotshiUtils.appendNullableError(error, "bookedCleverHoliday");
        }
        if (organizerSpecialInformation == null) {
            error = KotshiUtils.appendNullableError(error, "organizerSpecialInformation");
        }
        if (error != null) {
            // A NullPointerException, not a JSON parse exception, signals missing data; its
            // message carries every name collected above.
            throw new NullPointerException(error.toString());
        }
        // Arguments are positional and follow the order of OPTIONS, with cancellationOption last;
        // reordering them would swap values of the same type, such as the two NetInsurance values
        // or the string values.
        return new NetBookingInformation(
                bookingId,
                offer,
                customer,
                usedVoucherInformation,
                hotel,
                userInformation,
                travellers,
                customerNotice,
                travelGuideLink,
                generatedVoucherInformation,
                bookedSpecialServices,
                travelType,
                bookedInsurance,
                bookedCleverHoliday,
                hygieneInformation,
                organizerSpecialInformation,
                cancellationOption
        );
    }
}
