/*
 * Gives the app one object for its web service calls. Most public methods hand the call straight
 * to the AiduClient in client. The search calls for regions, hotels, offers and the travel
 * calendar work differently: QueryCreator builds a full URL from a SearchParams object plus extra
 * query fragments, and that URL is fetched through the client's RestTemplate, with the body mapped
 * to the requested class. The fields context, queryCreator and client are not set here. They must
 * be filled in, and updateRestTemplate called, before any request; AiduClientWrapper_ does this in
 * its init_.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;
import android.net.Uri;

import de.quarevio.aidu.net.ApiModule;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.deeplinking.model.UniversalDeeplinkParametersResult;
import de.jalnora.aidu.commons.model.ClientFeatures;
import de.jalnora.aidu.commons.model.Countries;
import de.jalnora.aidu.commons.model.SearchParamsAttributes;
import de.jalnora.aidu.commons.model.SessionIdWrapper;
import de.jalnora.aidu.commons.model.Texts;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.criteo.GetClientFeaturesRequestFailure;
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
import de.jalnora.aidu.hotels.model.HotelsResponse;
import de.jalnora.aidu.hotels.model.HotelsResponseWrapper;
import de.jalnora.aidu.legal.model.LegalInformation;
import de.jalnora.aidu.login.model.AccountData;
import de.jalnora.aidu.login.model.AuthenticationResponse;
import de.jalnora.aidu.login.model.Registration;
import de.jalnora.aidu.login.model.RegistrationResponse;
import de.jalnora.aidu.offers.model.OffersResponseWrapper;
import de.jalnora.aidu.offers.model.TravelCalendarResponseWrapper;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetails;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetailsData;
import de.jalnora.aidu.offers.model.flightdata.FlightData;
import de.jalnora.aidu.payment.model.CheckIbanResponse;
import de.jalnora.aidu.payment.session.SessionStatus;
import de.jalnora.aidu.regions.model.CrmTrackSearchRequestResponseWrapper;
import de.jalnora.aidu.regions.model.RegionsResponse;
import de.jalnora.aidu.regions.model.RegionsResponseWrapper;
import de.jalnora.aidu.search.model.DefaultParams;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.model.SearchRequestMethod;
import de.jalnora.aidu.thankyou.model.BookingInformation;
import de.jalnora.aidu.topdestinations.model.PromotionData;
import de.jalnora.aidu.topdestinations.model.TopHotels;
import de.jalnora.aidu.topdestinations.model.TopRegions;
import de.jalnora.aidu.versioncontrol.model.AppVersionResponse;
import de.jalnora.aidu.voucher.model.VoucherInformation;

import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.springframework.http.client.OkHttp3ClientHttpRequestFactory;

public class AiduClientWrapper {

	/**
	 * Handed to ApiModule when the OkHttp client is built, so it must be set before
	 * updateRestTemplate runs.
	 */
	public Context context;

	/**
	 * Turns search parameter objects, sort options, offset/limit and arrival modes into URLs and
	 * query-string fragments for the search calls.
	 */
	QueryCreator queryCreator;

	/**
	 * Does the network work, both through its own methods and through the RestTemplate it exposes.
	 */
	AiduClient client;

	/**
	 * Replaces the RestTemplate's request factory with one backed by the OkHttpClient from
	 * ApiModule. After that, every request goes through that OkHttp client, including the raw
	 * getForObject calls below. Both context and client must be set first. Calling it again
	 * installs a fresh factory.
	 */
	void updateRestTemplate(){
		final OkHttpClient okHttpClient = ApiModule.provideOkHttpClient(context);
		final OkHttp3ClientHttpRequestFactory okHttp3ClientHttpRequestFactory = new OkHttp3ClientHttpRequestFactory(okHttpClient);

		client.getRestTemplate().setRequestFactory(okHttp3ClientHttpRequestFactory);
	}

    /**
     * retrieves the top destinations (regions)
     */
    public WebServiceResponseWrapper<TopRegions> getTopDestinations() {
        // Plain delegation; as with the other one-line methods here, any exception from the client
        // reaches the caller unchanged.
        return client.getTopDestinations();
    }

    public WebServiceResponseWrapper<PromotionData> getPromotions() {
        return client.getPromotions();
    }

    /**
     * retrieves the top hotels
     */
    public WebServiceResponseWrapper<TopHotels> getTopHotels() {
        return client.getTopHotels();
    }

    /**
     * retrieves the default search parameters
     */
    public WebServiceResponseWrapper<DefaultParams> getDefaultParams() {
        return client.getDefaultParams();
    }

    /**
     * retrieves the regions for the given search parameters
     *
     * @param params
     *            contains the search query and all parameters which are relevant for the search
     */
    public WebServiceResponseWrapper<RegionsResponse> getRegions(SearchParams params) {
        // Every field of params goes into the URL, with no extra fragments. The mapped
        // RegionsResponseWrapper is returned as the declared wrapper type.
        return getWithObjectAsParameters(SearchRequestMethod.REGIONS, params, RegionsResponseWrapper.class);
    }

    /**
     * Retrieves the hotels for the given search parameters, sorted and paginated.
     *
     * @param params
     * @param offset
     * @param limit
     */
    public WebServiceResponseWrapper<HotelsResponse> getHotels(SearchParams params, int offset, int limit) {

        // Uses the currently selected sort option; params.getSortingOptions() must not be null, or
        // this line throws a NullPointerException before any request is made.
        String sortingParams = queryCreator.createSortingParams(params.getSortingOptions().getSelectedOption());
        // offset and limit go to QueryCreator unchanged; no range check is done here.
        String paginationParams = queryCreator.createPaginationParams(offset, limit);

        // The sorting fragment and then the pagination fragment are added after the query built
        // from params.
        return getWithObjectAsParameters(SearchRequestMethod.HOTELSMULTI, params, HotelsResponseWrapper.class,
                sortingParams, paginationParams);
    }

    /**
     * Retrieves the offers for the hotelId of the given search parameters.
     *
     * @param params
     * @param arrivalMode
     * @param offset
     * @param limit
     */
    public OffersResponseWrapper getOffers(SearchParams params, ArrivalMode arrivalMode, int offset, int limit) {

        // Offers are fetched for one hotel, so a missing hotelId fails fast with
        // IllegalArgumentException before any URL is built.
        if (params.getHotelId() == null) {
            throw new IllegalArgumentException("hotelId must not be null");
        }

        // Stays null when no arrival mode is given, and is then passed as a null entry in the
        // extra fragments.
        String transferFilterParams = null;

        if (arrivalMode != null) {
            // This changes the caller's params object: the arrival mode's port overwrites any port
            // already set, and it stays set after the call returns.
            params.setPort(arrivalMode.port);
            // The arrival mode's additional parameters become the transfer filter fragment.
            transferFilterParams = queryCreator.createQueryStringFromMap(arrivalMode.additionalParams);
        }

        String sortingParams = queryCreator.createSortingParams(params.getSortingOptions().getSelectedOption());
        String paginationParams = queryCreator.createPaginationParams(offset, limit);

        // Fragment order is transfer filter, then sorting, then pagination, all after the query
        // built from params.
        return getWithObjectAsParameters(SearchRequestMethod.OFFERS, params, OffersResponseWrapper.class,
                transferFilterParams, sortingParams, paginationParams);
    }

    /**
     * Retrieves the travel calendar with additional arrival mode information.
     *
     * @param params
     * @param arrivalMode
     */
    public TravelCalendarResponseWrapper getTravelCalendar(SearchParams params, ArrivalMode arrivalMode) {
        // Unlike getOffers, the whole arrival mode goes to QueryCreator, so params' port is left
        // untouched. There is also no hotelId check here.
        String transferFilterParams = queryCreator.createTransferFilterQueryParams(arrivalMode);
        return getWithObjectAsParameters(SearchRequestMethod.TRAVELPRICECALENDAR, params, TravelCalendarResponseWrapper.class,
                transferFilterParams);
    }

    /**
     * <p>
     * retrieves the items for the auto complete functionality for the given withString
     * </p>
     *
     * @param withString
     *            contains the string which is used for searching
     * @param suggesterType
     *            contains type of the suggester
     */
    public WebServiceResponseWrapper<List<Destination>> getAutoCompleteItems(String withString, String suggesterType) {
       // The search string and suggester type are passed as they are.
       return client.getAutoCompleteItems(withString,suggesterType);
    }

    public WebServiceResponseWrapper<Texts> getTexts(String textKeys){
        return client.getTexts(textKeys);
    }

    public WebServiceResponseWrapper<HotelDescription> getDefaultHotelDescription(int hotelId) {
        return client.getDefaultHotelDescription(hotelId);
    }

    public WebServiceResponseWrapper<SearchParamsAttributes> getSearchParamsAttributes() {
        return client.getSearchParamsAttributes();
    }

    public WebServiceResponseWrapper<RatingOverview> getRatingOverview(int hotelId) {
        return client.getRatingOverview(hotelId);
    }

    public WebServiceResponseWrapper<HotelFeatures> getHotelFeatures(Integer hotelId) {
       return client.getHotelFeatures(hotelId);
    }

    public WebServiceResponseWrapper<LegalInformation> getLegalInformation() {
        return client.getLegalInformation();
    }

    public WebServiceResponseWrapper<GuestOpinions> getGuestOpinions(Integer hotelId) {
        return client.getGuestOpinions(hotelId);
    }

    public WebServiceResponseWrapper<ExpertReview> getExpertReview(int hotelId){
        return client.getExpertReview(hotelId);
    }

    public WebServiceResponseWrapper<GuestReviews> getReviews(Integer hotelId, int limit, int page, String sorting, String direction) {
        return client.getReviews(hotelId,limit,page,sorting,direction);
    }

    public WebServiceResponseWrapper<DetailedReview> getDetailedReview(int reviewId){
        return client.getDetailedReview(reviewId);
    }

    public WebServiceResponseWrapper<GuestReviews> getReviewsFiltered(Integer hotelId, int limit, int page, String sorting, String direction, String travelType) {
        return client.getReviewsFiltered(hotelId,limit,page,sorting,direction,travelType);
    }

    public WebServiceResponseWrapper<TargetGroup> getTargetGroup(int hotelId) {
        return client.getTargetGroup(hotelId);
    }


    public WebServiceResponseWrapper<FlightData> getFlightData(String bookingKey){
        return client.getFlightData(bookingKey);
    }

    public WebServiceResponseWrapper<VoucherInformation> getVoucherInformation()  {
        return client.getVoucherInformation();
    }

    public void createVoucher(String email){
        // The client call returns nothing here, so the caller gets no result back.
        client.createVoucher(email);
    }

    public void allowFurtherUseOfUserData(String email ,String trackingSource){
        client.allowFurtherUseOfUserData(email,trackingSource);
    }

    /**
     * sends user feedback
     *
     * @param feedback
     */
    public WebServiceResponseWrapper<FeedbackResponse> sendFeedback(Feedback feedback){
        return client.sendFeedback(feedback);
    }

    public WebServiceResponseWrapper<CrmTrackingResponse> updateCrmTrackingId(String email,String trackingId,String source,int encode){
        // All four arguments, including the encode flag, are passed through unchanged.
        return client.updateCrmTrackingId(email,trackingId,source,encode);
    }

    public void crmTrackSearchRequest(Uri uri) {
        // Sends a GET to the given URI exactly as it is, without QueryCreator. The mapped response
        // is discarded, so only the request itself matters, but RestTemplate errors still reach
        // the caller.
        client.getRestTemplate().getForObject(uri.toString(),CrmTrackSearchRequestResponseWrapper.class);
    }

    public WebServiceResponseWrapper<AuthenticationResponse> authenticate(final AccountData accountData) {
        // Only the username and password of the AccountData are sent; accountData must not be
        // null.
        return client.authenticate(accountData.getUsername(),accountData.getPassword());
    }

    public void resetPassword(final String email) {
        client.resetPassword(email);
    }

    public WebServiceResponseWrapper<RegistrationResponse> register(final Registration registration) {
        return client.register(registration);
    }

    /**
     * The booking data of a finished booking (booking-finish-get).
     */
    public WebServiceResponseWrapper<BookingInformation> getBookingFinish(String bookingKey) {
        return client.getBookingFinish(bookingKey);
    }

    /**
     * Checks the iban and returns the name of its bank (sepa-check-iban).
     */
    public WebServiceResponseWrapper<CheckIbanResponse> getBankName(String iban) {
        return client.getBankName(iban);
    }

    /**
     * Keeps the booking session alive and tells whether it still is (booking-keepalive).
     */
    public WebServiceResponseWrapper<SessionStatus> keepAlive(String bookingKey) {
        return client.keepAlive(bookingKey);
    }

    public WebServiceResponseWrapper<Countries> getCountries(){
        return client.getCountries();
    }

    public WebServiceResponseWrapper<AppVersionResponse> checkAppVersion(String appVersion) {
        return client.checkAppVersion(appVersion);
    }

	public WebServiceResponseWrapper<SessionIdWrapper> getSessionId(){
		// The session id comes straight from the client; nothing here keeps or caches it.
		return client.getSessionId();
	}

	public WebServiceResponseWrapper<ClientFeatures> getClientFeatures() throws GetClientFeaturesRequestFailure {
		// The failure type declared by the client call is passed on to the caller unchanged.
		return client.getClientFeatures();
	}

    public WebServiceResponseWrapper<OfferDetails> getOfferDetails(final OfferDetailsData offerDetailsData) {
        // The OfferDetailsData object is handed over whole.
        return client.getOfferDetails(offerDetailsData);
    }

    public WebServiceResponseWrapper<UniversalDeeplinkParametersResult> getUniversalDeeplinkParametersRemapped(final String path) {
        // The deep link path goes to the client's convertDeepLink, whose result holds the remapped
        // parameters.
        return client.convertDeepLink(path);
    }

	/*
	 * ################## private ##################
	 */

	private <T> T getWithObjectAsParameters(SearchRequestMethod method, Object parameters, Class<T> clazz) {
		// Overload for calls that need no extra fragments; an empty array stands in for the
		// varargs.
		return getWithObjectAsParameters(method, parameters, clazz, new String[0]);
	}

	private <T> T getWithObjectAsParameters(SearchRequestMethod method, Object parameters, Class<T> clazz,
			String... additionalQueryParams) {
        // The URL combines the request method, the query built from the parameter object, and each
        // extra fragment in the order given.
        String url = queryCreator.createUrl(method, parameters, additionalQueryParams);
        // RestTemplate does the GET and maps the body to clazz. Errors from the request or the
        // mapping propagate to the caller.
        return client.getRestTemplate().getForObject(url, clazz);
	}

	private <T> T getWithGenericParameters(String method, Map<String, String> parameters, Class<T> clazz) {
		// Variant that takes a flat string map instead of an object. QueryCreator's createURI
		// builds the URI from the method name and the map entries.
		return client.getRestTemplate().getForObject(queryCreator.createURI(method, parameters), clazz);
	}

}
