/*
 * Converts the app's network model types to and from JSON by choosing the adapter Moshi should use
 * for each requested type. Moshi calls create with a type and its qualifier annotations. A match
 * returns a newly built adapter. Otherwise the method returns null, and Moshi tries its other
 * factories. The generic envelopes ListResponse and ResponseWrapper are matched by their raw type
 * and receive the Moshi instance together with their actual type arguments. Every other model is
 * matched by exact class, and adapters that hold nested model or list fields also receive Moshi so
 * they can look up their delegates.
 */
package de.quarevio.companion.net.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import de.quarevio.companion.net.models.accommodation.Accommodation;
import de.quarevio.companion.net.models.accommodation.AccommodationPayload;
import de.quarevio.companion.net.models.accommodation.KotshiAccommodationJsonAdapter;
import de.quarevio.companion.net.models.accommodation.KotshiAccommodationPayloadJsonAdapter;
import de.quarevio.companion.net.models.booking.Booking;
import de.quarevio.companion.net.models.booking.BookingPayload;
import de.quarevio.companion.net.models.booking.KotshiBookingJsonAdapter;
import de.quarevio.companion.net.models.booking.KotshiBookingPayloadJsonAdapter;
import de.quarevio.companion.net.models.common.Address;
import de.quarevio.companion.net.models.common.BookingIdPayload;
import de.quarevio.companion.net.models.common.DocumentContentPayload;
import de.quarevio.companion.net.models.common.ImageSize;
import de.quarevio.companion.net.models.common.KotshiAddressJsonAdapter;
import de.quarevio.companion.net.models.common.KotshiBookingIdPayloadJsonAdapter;
import de.quarevio.companion.net.models.common.KotshiDocumentContentPayloadJsonAdapter;
import de.quarevio.companion.net.models.common.KotshiErrorJsonAdapter;
import de.quarevio.companion.net.models.common.KotshiImageSizeJsonAdapter;
import de.quarevio.companion.net.models.common.KotshiListResponseJsonAdapter;
import de.quarevio.companion.net.models.common.KotshiPayloadJsonAdapter;
import de.quarevio.companion.net.models.common.KotshiResponseWrapperJsonAdapter;
import de.quarevio.companion.net.models.common.ListResponse;
import de.quarevio.companion.net.models.common.Payload;
import de.quarevio.companion.net.models.common.ResponseWrapper;
import de.quarevio.companion.net.models.documents.Document;
import de.quarevio.companion.net.models.documents.DocumentContent;
import de.quarevio.companion.net.models.documents.KotshiDocumentContentJsonAdapter;
import de.quarevio.companion.net.models.documents.KotshiDocumentJsonAdapter;
import de.quarevio.companion.net.models.hotline.KotshiPremiumHotlineCodeJsonAdapter;
import de.quarevio.companion.net.models.hotline.PremiumHotlineCode;
import de.quarevio.companion.net.models.insurance.Insurance;
import de.quarevio.companion.net.models.insurance.KotshiInsuranceJsonAdapter;
import de.quarevio.companion.net.models.transport.KotshiLocationJsonAdapter;
import de.quarevio.companion.net.models.transport.KotshiTransportJsonAdapter;
import de.quarevio.companion.net.models.transport.KotshiTransportResponseJsonAdapter;
import de.quarevio.companion.net.models.transport.Location;
import de.quarevio.companion.net.models.transport.Transport;
import de.quarevio.companion.net.models.transport.TransportResponse;
import de.quarevio.companion.net.models.traveller.KotshiTravellerJsonAdapter;
import de.quarevio.companion.net.models.traveller.Traveller;
import de.quarevio.companion.net.models.trigger.FlightTrigger;
import de.quarevio.companion.net.models.trigger.KotshiFlightTriggerJsonAdapter;
import de.quarevio.companion.net.models.userdata.KotshiUserDataJsonAdapter;
import de.quarevio.companion.net.models.userdata.UserData;
import de.quarevio.companion.net.models.voucher.KotshiVoucherJsonAdapter;
import de.quarevio.companion.net.models.voucher.Voucher;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

final class KotshiApplicationJsonAdapterFactory extends ApplicationJsonAdapterFactory {
  @Override
  public JsonAdapter<?> create(final Type type, final Set<? extends Annotation> annotations, final Moshi moshi) {
    // Any qualifier annotation means none of these adapters apply, so returning null lets Moshi
    // move on to its next factory or its built-in adapters.
    if (!annotations.isEmpty()) {
      return null;
    }

    // Only parameterized types enter this branch. A bare ListResponse.class or
    // ResponseWrapper.class request fails this check, has no equality match below, and so ends in
    // null.
    if (type instanceof ParameterizedType) {
      final ParameterizedType parameterizedType = (ParameterizedType) type;
      final Type rawType = parameterizedType.getRawType();

      // The raw type selects the envelope adapter, and getActualTypeArguments supplies the element
      // type. For example, ListResponse<Voucher> passes an array holding Voucher.class.
      if (rawType.equals(ListResponse.class)) {
        return new KotshiListResponseJsonAdapter<>(moshi, parameterizedType.getActualTypeArguments());
      }

      if (rawType.equals(ResponseWrapper.class)) {
        return new KotshiResponseWrapperJsonAdapter<>(moshi, parameterizedType.getActualTypeArguments());
      }
    }

    // From here every check is an exact class equality, so a subclass or a parameterized type
    // never matches and falls through to null. The order of these checks has no effect because the
    // classes are distinct.
    if (type.equals(Accommodation.class)) {
      return new KotshiAccommodationJsonAdapter(moshi);
    }

    if (type.equals(AccommodationPayload.class)) {
      return new KotshiAccommodationPayloadJsonAdapter(moshi);
    }

    if (type.equals(Booking.class)) {
      return new KotshiBookingJsonAdapter(moshi);
    }

    if (type.equals(BookingPayload.class)) {
      return new KotshiBookingPayloadJsonAdapter(moshi);
    }

    // Adapters built without Moshi need no delegates. Those that take moshi look up nested
    // adapters when they are built, as the accommodation adapter does for Address and List<Room>.
    if (type.equals(Address.class)) {
      return new KotshiAddressJsonAdapter();
    }

    if (type.equals(BookingIdPayload.class)) {
      return new KotshiBookingIdPayloadJsonAdapter();
    }

    if (type.equals(DocumentContentPayload.class)) {
      return new KotshiDocumentContentPayloadJsonAdapter();
    }

    // The class is fully qualified so the check targets the model's Error and not java.lang.Error,
    // which is what the simple name Error would resolve to without an import.
    if (type.equals(de.quarevio.companion.net.models.common.Error.class)) {
      return new KotshiErrorJsonAdapter(moshi);
    }

    if (type.equals(ImageSize.class)) {
      return new KotshiImageSizeJsonAdapter();
    }

    if (type.equals(Payload.class)) {
      return new KotshiPayloadJsonAdapter();
    }

    if (type.equals(Document.class)) {
      return new KotshiDocumentJsonAdapter();
    }

    if (type.equals(DocumentContent.class)) {
      return new KotshiDocumentContentJsonAdapter();
    }

    if (type.equals(PremiumHotlineCode.class)) {
      return new KotshiPremiumHotlineCodeJsonAdapter();
    }

    if (type.equals(Insurance.class)) {
      return new KotshiInsuranceJsonAdapter();
    }

    if (type.equals(Location.class)) {
      return new KotshiLocationJsonAdapter(moshi);
    }

    if (type.equals(Transport.class)) {
      return new KotshiTransportJsonAdapter(moshi);
    }

    if (type.equals(TransportResponse.class)) {
      return new KotshiTransportResponseJsonAdapter(moshi);
    }

    if (type.equals(Traveller.class)) {
      return new KotshiTravellerJsonAdapter();
    }

    if (type.equals(FlightTrigger.class)) {
      return new KotshiFlightTriggerJsonAdapter();
    }

    if (type.equals(UserData.class)) {
      return new KotshiUserDataJsonAdapter(moshi);
    }

    if (type.equals(Voucher.class)) {
      return new KotshiVoucherJsonAdapter();
    }

    // Returning null tells Moshi that this factory cannot handle the type, and Moshi then asks the
    // next factory.
    return null;
  }
}
