/*
 * Gives Moshi JSON adapters for the app's network models, among them texts, sessions, hotel
 * details, flight details, validation results, legal information, offers and weather. Each call
 * first declines qualified requests. It then sends the one generic type,
 * WebServiceResponseWrapper, to its adapter together with the actual type arguments. Otherwise it
 * matches the requested class exactly against a fixed list. Unmatched types return null, so Moshi
 * can consult later factories or its built-in adapters. A new adapter is built on every call, and
 * the adapters that take moshi receive the instance that made the request.
 */
package de.quarevio.aidu.net.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import de.quarevio.aidu.customdialogs.specialinformationdialog.model.KotshiOfferSpecialReservationJsonAdapter;
import de.quarevio.aidu.customdialogs.specialinformationdialog.model.OfferSpecialReservation;
import de.quarevio.aidu.net.common.KotshiWebServiceResponseErrorJsonAdapter;
import de.quarevio.aidu.net.common.KotshiWebServiceResponseWrapperJsonAdapter;
import de.quarevio.aidu.net.common.WebServiceResponseError;
import de.quarevio.aidu.net.common.WebServiceResponseWrapper;
import de.quarevio.aidu.net.common.models.app.KotshiSearchVacancyDataJsonAdapter;
import de.quarevio.aidu.net.common.models.app.SearchVacancyData;
import de.quarevio.aidu.net.common.models.net.KotshiNetGeoLocationJsonAdapter;
import de.quarevio.aidu.net.common.models.net.KotshiNetHotelDetailsJsonAdapter;
import de.quarevio.aidu.net.common.models.net.KotshiNetMaxTemperatureJsonAdapter;
import de.quarevio.aidu.net.common.models.net.KotshiNetOfferDetailsJsonAdapter;
import de.quarevio.aidu.net.common.models.net.KotshiNetPriceJsonAdapter;
import de.quarevio.aidu.net.common.models.net.KotshiNetTravelOperatorJsonAdapter;
import de.quarevio.aidu.net.common.models.net.KotshiNetWeatherJsonAdapter;
import de.quarevio.aidu.net.common.models.net.NetGeoLocation;
import de.quarevio.aidu.net.common.models.net.NetHotelDetails;
import de.quarevio.aidu.net.common.models.net.NetMaxTemperature;
import de.quarevio.aidu.net.common.models.net.NetOfferDetails;
import de.quarevio.aidu.net.common.models.net.NetPrice;
import de.quarevio.aidu.net.common.models.net.NetTravelOperator;
import de.quarevio.aidu.net.common.models.net.NetWeather;
import de.quarevio.aidu.net.models.common.net.KotshiNetValidationResultJsonAdapter;
import de.quarevio.aidu.net.models.common.net.KotshiNetValidationResultsJsonAdapter;
import de.quarevio.aidu.net.models.common.net.NetValidationResult;
import de.quarevio.aidu.net.models.common.net.NetValidationResults;
import de.quarevio.aidu.net.models.flightdetails.net.KotshiNetAirlineJsonAdapter;
import de.quarevio.aidu.net.models.flightdetails.net.KotshiNetAirportJsonAdapter;
import de.quarevio.aidu.net.models.flightdetails.net.KotshiNetAllFlightDataJsonAdapter;
import de.quarevio.aidu.net.models.flightdetails.net.KotshiNetDestinationJsonAdapter;
import de.quarevio.aidu.net.models.flightdetails.net.KotshiNetDurationJsonAdapter;
import de.quarevio.aidu.net.models.flightdetails.net.KotshiNetFlightDataJsonAdapter;
import de.quarevio.aidu.net.models.flightdetails.net.KotshiNetFlightJsonAdapter;
import de.quarevio.aidu.net.models.flightdetails.net.KotshiNetFlightNumberGuaranteeJsonAdapter;
import de.quarevio.aidu.net.models.flightdetails.net.NetAirline;
import de.quarevio.aidu.net.models.flightdetails.net.NetAirport;
import de.quarevio.aidu.net.models.flightdetails.net.NetAllFlightData;
import de.quarevio.aidu.net.models.flightdetails.net.NetDestination;
import de.quarevio.aidu.net.models.flightdetails.net.NetDuration;
import de.quarevio.aidu.net.models.flightdetails.net.NetFlight;
import de.quarevio.aidu.net.models.flightdetails.net.NetFlightData;
import de.quarevio.aidu.net.models.flightdetails.net.NetFlightNumberGuarantee;
import de.quarevio.aidu.net.models.hoteldetails.HotelDetailsPayload;
import de.quarevio.aidu.net.models.hoteldetails.KotshiHotelDetailsPayloadJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetDetailedGuestReviewDataItemJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetDetailedGuestReviewJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetGuestReviewJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetGuestReviewsJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetHotelAttributeJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetHotelAttributesJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetHotelDescriptionJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetHotelPicturesJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetHotelRatingsJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetNameValuePairJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetOperatorAttributeJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetPictureJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetRatingByCategoryJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetSubAttributeJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetTargetGroupJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetTargetGroupsJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.KotshiNetTopAttributeJsonAdapter;
import de.quarevio.aidu.net.models.hoteldetails.NetDetailedGuestReview;
import de.quarevio.aidu.net.models.hoteldetails.NetDetailedGuestReviewDataItem;
import de.quarevio.aidu.net.models.hoteldetails.NetGuestReview;
import de.quarevio.aidu.net.models.hoteldetails.NetGuestReviews;
import de.quarevio.aidu.net.models.hoteldetails.NetHotelAttribute;
import de.quarevio.aidu.net.models.hoteldetails.NetHotelAttributes;
import de.quarevio.aidu.net.models.hoteldetails.NetHotelDescription;
import de.quarevio.aidu.net.models.hoteldetails.NetHotelPictures;
import de.quarevio.aidu.net.models.hoteldetails.NetHotelRatings;
import de.quarevio.aidu.net.models.hoteldetails.NetNameValuePair;
import de.quarevio.aidu.net.models.hoteldetails.NetOperatorAttribute;
import de.quarevio.aidu.net.models.hoteldetails.NetPicture;
import de.quarevio.aidu.net.models.hoteldetails.NetRatingByCategory;
import de.quarevio.aidu.net.models.hoteldetails.NetSubAttribute;
import de.quarevio.aidu.net.models.hoteldetails.NetTargetGroup;
import de.quarevio.aidu.net.models.hoteldetails.NetTargetGroups;
import de.quarevio.aidu.net.models.hoteldetails.NetTopAttribute;
import de.quarevio.aidu.net.models.keepalive.KotshiSessionStatusJsonAdapter;
import de.quarevio.aidu.net.models.keepalive.SessionStatus;
import de.quarevio.aidu.net.models.legalinformation.net.KotshiNetLegalInformationJsonAdapter;
import de.quarevio.aidu.net.models.legalinformation.net.NetLegalInformation;
import de.quarevio.aidu.net.models.sessionid.net.KotshiNetSessionIdJsonAdapter;
import de.quarevio.aidu.net.models.sessionid.net.NetSessionId;
import de.quarevio.aidu.net.models.textbykeys.net.KotshiNetTextByKeyJsonAdapter;
import de.quarevio.aidu.net.models.textbykeys.net.KotshiNetTextsByKeysJsonAdapter;
import de.quarevio.aidu.net.models.textbykeys.net.NetTextByKey;
import de.quarevio.aidu.net.models.textbykeys.net.NetTextsByKeys;
import de.quarevio.aidu.net.models.traveldirective.net.KotshiNetTravelDirectiveTextJsonAdapter;
import de.quarevio.aidu.net.models.traveldirective.net.NetTravelDirectiveText;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * The class is package-private, so code in other packages can reach it only through the
 * ApplicationJsonAdapterFactory type, not by this name.
 */
final class KotshiApplicationJsonAdapterFactory extends ApplicationJsonAdapterFactory {

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Any qualifier annotation sends the request on to other factories, so none of the types
        // below match when they are annotated.
        if (!annotations.isEmpty()) {
            return null;
        }
        // Generic types have to be checked before the equals chain. A ParameterizedType such as
        // WebServiceResponseWrapper<NetSessionId> never equals a Class object, so it would
        // otherwise fall through to null.
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            // Matching on the raw type lets this one branch serve every parameterization. For
            // WebServiceResponseWrapper<NetSessionId>, the adapter receives [NetSessionId]
            // together with moshi. The bare WebServiceResponseWrapper class is not a
            // ParameterizedType and appears nowhere in the list below, so it gets null.
            if (parameterizedType.getRawType().equals(WebServiceResponseWrapper.class)) return new KotshiWebServiceResponseWrapperJsonAdapter<>(moshi, parameterizedType.getActualTypeArguments());
        }
        // From here on, each branch compares against one Class with equals, so only that exact
        // type matches. A subclass, an array or a List of one of these types falls through to
        // null. Moshi's own collection support then asks this factory again for each element
        // class.
        if (type.equals(NetTextByKey.class)) return new KotshiNetTextByKeyJsonAdapter();
        // Adapters built with moshi, like this one, get the same instance that is requesting them,
        // while adapters with no-argument constructors get nothing from the factory.
        if (type.equals(NetTextsByKeys.class)) return new KotshiNetTextsByKeysJsonAdapter(moshi);
        if (type.equals(NetTravelDirectiveText.class)) return new KotshiNetTravelDirectiveTextJsonAdapter();
        if (type.equals(NetSessionId.class)) return new KotshiNetSessionIdJsonAdapter();
        if (type.equals(HotelDetailsPayload.class)) return new KotshiHotelDetailsPayloadJsonAdapter();
        // The order of the equals checks does not change any result, because a Class can equal
        // only one of the listed classes. New types can be added anywhere before the final return.
        if (type.equals(NetHotelAttribute.class)) return new KotshiNetHotelAttributeJsonAdapter();
        if (type.equals(NetGuestReview.class)) return new KotshiNetGuestReviewJsonAdapter();
        if (type.equals(NetGuestReviews.class)) return new KotshiNetGuestReviewsJsonAdapter(moshi);
        if (type.equals(NetNameValuePair.class)) return new KotshiNetNameValuePairJsonAdapter();
        if (type.equals(NetRatingByCategory.class)) return new KotshiNetRatingByCategoryJsonAdapter();
        if (type.equals(NetTopAttribute.class)) return new KotshiNetTopAttributeJsonAdapter(moshi);
        if (type.equals(NetHotelAttributes.class)) return new KotshiNetHotelAttributesJsonAdapter(moshi);
        if (type.equals(NetDetailedGuestReview.class)) return new KotshiNetDetailedGuestReviewJsonAdapter(moshi);
        if (type.equals(NetHotelRatings.class)) return new KotshiNetHotelRatingsJsonAdapter(moshi);
        if (type.equals(NetTargetGroups.class)) return new KotshiNetTargetGroupsJsonAdapter(moshi);
        if (type.equals(NetSubAttribute.class)) return new KotshiNetSubAttributeJsonAdapter();
        if (type.equals(NetTargetGroup.class)) return new KotshiNetTargetGroupJsonAdapter();
        if (type.equals(NetPicture.class)) return new KotshiNetPictureJsonAdapter();
        if (type.equals(NetOperatorAttribute.class)) return new KotshiNetOperatorAttributeJsonAdapter(moshi);
        if (type.equals(NetHotelPictures.class)) return new KotshiNetHotelPicturesJsonAdapter(moshi);
        // This is the hoteldetails NetHotelDescription. The hoteldescription feature has its own
        // NetHotelDescription class with a separate factory, and because equals compares exact
        // Class objects, each factory matches only its own class.
        if (type.equals(NetHotelDescription.class)) return new KotshiNetHotelDescriptionJsonAdapter();
        if (type.equals(NetDetailedGuestReviewDataItem.class)) return new KotshiNetDetailedGuestReviewDataItemJsonAdapter(moshi);
        if (type.equals(NetValidationResults.class)) return new KotshiNetValidationResultsJsonAdapter(moshi);
        if (type.equals(NetValidationResult.class)) return new KotshiNetValidationResultJsonAdapter();
        if (type.equals(NetLegalInformation.class)) return new KotshiNetLegalInformationJsonAdapter();
        if (type.equals(SessionStatus.class)) return new KotshiSessionStatusJsonAdapter();
        // The flight detail types begin here. NetAirport, NetFlightNumberGuarantee, NetDuration
        // and NetAirline adapters take no arguments, while the others in this group are given
        // moshi.
        if (type.equals(NetAirport.class)) return new KotshiNetAirportJsonAdapter();
        if (type.equals(NetAllFlightData.class)) return new KotshiNetAllFlightDataJsonAdapter(moshi);
        if (type.equals(NetFlightNumberGuarantee.class)) return new KotshiNetFlightNumberGuaranteeJsonAdapter();
        if (type.equals(NetDestination.class)) return new KotshiNetDestinationJsonAdapter(moshi);
        if (type.equals(NetDuration.class)) return new KotshiNetDurationJsonAdapter();
        if (type.equals(NetAirline.class)) return new KotshiNetAirlineJsonAdapter();
        if (type.equals(NetFlight.class)) return new KotshiNetFlightJsonAdapter(moshi);
        if (type.equals(NetFlightData.class)) return new KotshiNetFlightDataJsonAdapter(moshi);
        // WebServiceResponseError is matched as a plain class, unlike the wrapper handled above,
        // so only its raw Class form receives this adapter.
        if (type.equals(WebServiceResponseError.class)) return new KotshiWebServiceResponseErrorJsonAdapter(moshi);
        if (type.equals(NetTravelOperator.class)) return new KotshiNetTravelOperatorJsonAdapter();
        if (type.equals(NetOfferDetails.class)) return new KotshiNetOfferDetailsJsonAdapter(moshi);
        if (type.equals(NetPrice.class)) return new KotshiNetPriceJsonAdapter();
        if (type.equals(NetHotelDetails.class)) return new KotshiNetHotelDetailsJsonAdapter(moshi);
        if (type.equals(NetGeoLocation.class)) return new KotshiNetGeoLocationJsonAdapter();
        if (type.equals(NetWeather.class)) return new KotshiNetWeatherJsonAdapter(moshi);
        if (type.equals(NetMaxTemperature.class)) return new KotshiNetMaxTemperatureJsonAdapter();
        // These two types live outside the net packages, in a dialog model and the app search
        // data, yet they are registered here. They therefore resolve through the same Moshi setup
        // as the network models.
        if (type.equals(OfferSpecialReservation.class)) return new KotshiOfferSpecialReservationJsonAdapter();
        if (type.equals(SearchVacancyData.class)) return new KotshiSearchVacancyDataJsonAdapter();
        // Returning null rather than throwing signals no match. Moshi then tries its next factory
        // and fails only if no factory can handle the type.
        return null;
    }
}
