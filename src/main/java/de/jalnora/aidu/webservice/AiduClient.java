/*
 * Declares the calls the app makes to its web service. Apart from the three void calls and
 * getRestTemplate, every method returns a WebServiceResponseWrapper typed to its model, from which
 * callers take the payload with getResponse. Inputs are plain values such as hotel ids, booking
 * keys and emails, or model objects for registration, feedback, account data and offer details.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.deeplinking.model.UniversalDeeplinkParametersResult;
import de.jalnora.aidu.commons.model.ClientFeatures;
import de.jalnora.aidu.commons.model.Countries;
import de.jalnora.aidu.commons.model.SearchParamsAttributes;
import de.jalnora.aidu.commons.model.SessionIdWrapper;
import de.jalnora.aidu.commons.model.Texts;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.crm.model.CrmTrackingResponse;
import de.jalnora.aidu.feedback.model.Feedback;
import de.jalnora.aidu.feedback.model.FeedbackResponse;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.HotelFeatures;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hoteldetails.reviews.model.DetailedReview;
import de.jalnora.aidu.hoteldetails.reviews.model.ExpertReview;
import de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinions;
import de.jalnora.aidu.hoteldetails.reviews.model.GuestReviews;
import de.jalnora.aidu.hoteldetails.reviews.model.TargetGroup;
import de.jalnora.aidu.legal.model.LegalInformation;
import de.jalnora.aidu.login.model.AccountData;
import de.jalnora.aidu.login.model.AuthenticationResponse;
import de.jalnora.aidu.login.model.Registration;
import de.jalnora.aidu.login.model.RegistrationResponse;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetails;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetailsData;
import de.jalnora.aidu.offers.model.flightdata.FlightData;
import de.jalnora.aidu.payment.model.CheckIbanResponse;
import de.jalnora.aidu.payment.session.SessionStatus;
import de.jalnora.aidu.search.model.DefaultParams;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.thankyou.model.BookingInformation;
import de.jalnora.aidu.topdestinations.model.PromotionData;
import de.jalnora.aidu.topdestinations.model.TopHotels;
import de.jalnora.aidu.topdestinations.model.TopRegions;
import de.jalnora.aidu.versioncontrol.model.AppVersionResponse;
import de.jalnora.aidu.voucher.model.VoucherInformation;

import java.util.List;

import org.springframework.web.client.RestTemplate;

public interface AiduClient {

    WebServiceResponseWrapper<ClientFeatures> getClientFeatures();

    WebServiceResponseWrapper<SearchParamsAttributes> getSearchParamsAttributes();

    WebServiceResponseWrapper<DefaultParams> getDefaultParams();

    WebServiceResponseWrapper<Countries> getCountries();

    WebServiceResponseWrapper<AppVersionResponse> checkAppVersion(String version);

    /**
     * Results come in pages: limit caps the entries per page and page picks which one; sorting and
     * direction are passed through as strings.
     */
    WebServiceResponseWrapper<GuestReviews> getReviews(Integer hotelId, int limit, int page, String sorting, String direction);

    WebServiceResponseWrapper<GuestOpinions> getGuestOpinions(int hotelId);

    WebServiceResponseWrapper<Texts> getTexts(final String textKeys);

    WebServiceResponseWrapper<TopRegions> getTopDestinations();

    WebServiceResponseWrapper<TopHotels> getTopHotels();

    WebServiceResponseWrapper<HotelDescription> getDefaultHotelDescription(int hotelId);

    WebServiceResponseWrapper<RatingOverview> getRatingOverview(int hotelId);
    
    /**
     * Takes a boxed Integer hotel id, unlike the int taken by most other hotel calls.
     */
    WebServiceResponseWrapper<HotelFeatures> getHotelFeatures(Integer hotelId);

    WebServiceResponseWrapper<DetailedReview> getDetailedReview(int reviewId);

    WebServiceResponseWrapper<ExpertReview> getExpertReview(int hotelId);

    WebServiceResponseWrapper<FlightData> getFlightData(String bookingKey);

    WebServiceResponseWrapper<RegistrationResponse> register(Registration registration);

    /**
     * Returns nothing, so a caller learns of a failure only if the implementation throws.
     */
    void resetPassword(String emailadress);

    /**
     * Overloaded by the AccountData variant below; both yield the same AuthenticationResponse
     * wrapper type.
     */
    WebServiceResponseWrapper<AuthenticationResponse> authenticate(String user, String password);

    /**
     * Exposes the Spring RestTemplate; this and the three void calls are the only members not
     * returning a response wrapper.
     */
    RestTemplate getRestTemplate();

    WebServiceResponseWrapper<SessionIdWrapper> getSessionId();

    /**
     * Same paging parameters as getReviews, with travelType added as a filter.
     */
    WebServiceResponseWrapper<GuestReviews> getReviewsFiltered(Integer hotelId, int limit, int page, String sorting, String direction, String travelType);

    WebServiceResponseWrapper<FeedbackResponse> sendFeedback(Feedback feedback);

    WebServiceResponseWrapper<AuthenticationResponse> authenticate(AccountData accountData);

    WebServiceResponseWrapper<TargetGroup> getTargetGroup(int hotelId);

    WebServiceResponseWrapper<OfferDetails> getOfferDetails(OfferDetailsData offerDetailsData);

    WebServiceResponseWrapper<VoucherInformation> getVoucherInformation();

    WebServiceResponseWrapper<LegalInformation> getLegalInformation();

    WebServiceResponseWrapper<UniversalDeeplinkParametersResult> convertDeepLink(final String url);

    WebServiceResponseWrapper<CrmTrackingResponse> updateCrmTrackingId(String email, String trackingId, String source, int encode);

    WebServiceResponseWrapper<List<Destination>> getAutoCompleteItems(String searchTerm, String travelType);

    WebServiceResponseWrapper<PromotionData> getPromotions();

    /**
     * Like resetPassword and allowFurtherUseOfUserData, returns no result to the caller.
     */
    void createVoucher(String email);

    void allowFurtherUseOfUserData(String email, String trackingSource);

    WebServiceResponseWrapper<BookingInformation> getBookingFinish(String bookingKey);

    WebServiceResponseWrapper<CheckIbanResponse> getBankName(String iban);

    /**
     * Uses the booking key to query the current session status.
     */
    WebServiceResponseWrapper<SessionStatus> keepAlive(String bookingKey);
    
}
