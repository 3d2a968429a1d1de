/*
 * Implements AiduClient as a blocking HTTP client: each method builds one request to a JSON
 * service endpoint, runs it on the shared RestTemplate on the caller's thread, and returns the
 * deserialized WebServiceResponseWrapper or nothing. Most endpoints are chosen by appending a
 * method name and fixed query parameters to rootUrl, whose query already ends in method=, while
 * one login call uses its own absolute address. Query values go into a per-call map whose keys
 * must match the {placeholders} in the template. Non-2xx replies surface as
 * HttpStatusCodeException from RestTemplate's default error handler, not as return values.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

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
import de.jalnora.aidu.serialization.AiduMappingJackson2HttpMessageConverter;
import de.jalnora.aidu.thankyou.model.BookingInformation;
import de.jalnora.aidu.topdestinations.model.PromotionData;
import de.jalnora.aidu.topdestinations.model.TopHotels;
import de.jalnora.aidu.topdestinations.model.TopRegions;
import de.jalnora.aidu.versioncontrol.model.AppVersionResponse;
import de.jalnora.aidu.voucher.model.VoucherInformation;
import de.jalnora.commons.debug.DebugRequestInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Only the constructor sets restTemplate and rootUrl; none of the methods here change them, so one
 * instance serves every endpoint.
 */
public final class AiduClient_
  implements AiduClient
{
  /**
   * Shared by every call; its converter list and interceptor chain are fixed in the constructor,
   * and getRestTemplate hands out this same object.
   */
  private RestTemplate restTemplate;
  /**
   * The query string ends in method=, so concatenating a name such as countries selects that
   * service method, and any further parameters are joined with &.
   */
  private String rootUrl;

  /**
   * Sets rootUrl and replaces the RestTemplate's converters and interceptors with a known list, so
   * the order below is the whole configuration.
   */
  public AiduClient_(Context context)
  {
    rootUrl = "https://mobileapi.travel-service.example/ms/v/5/service-layer/json?method=";
    restTemplate = new RestTemplate();
    // Once the defaults are removed, only the two converters added below are consulted;
    // RestTemplate takes the first converter in list order that can read or write a type, so the
    // custom converter is tried before the String one.
    restTemplate.getMessageConverters().clear();
    restTemplate.getMessageConverters().add(new AiduMappingJackson2HttpMessageConverter());
    // Second in the list, so it is only reached for types the converter above declines.
    restTemplate.getMessageConverters().add(new StringHttpMessageConverter());
    // A fresh list drops any existing interceptors, so the debug interceptor added next is the
    // only one in the chain.
    restTemplate.setInterceptors(new ArrayList());
    // Every request from this client, GET or POST, void or not, passes through this interceptor
    // before it is sent.
    restTemplate.getInterceptors().add(new DebugRequestInterceptor());
  }

  /**
   * Returns the live instance, not a copy; a caller that adds interceptors or converters changes
   * every later call of this client.
   */
  public RestTemplate getRestTemplate()
  {
    return restTemplate;
  }

  /**
   * Asks the service to turn a deep link into parameters; RestTemplate percent-encodes the
   * expanded value, so & or = inside the link do not split it into extra service parameters.
   */
  public WebServiceResponseWrapper<UniversalDeeplinkParametersResult> convertDeepLink(String deepLink)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("deepLink", deepLink);
    // A null request entity sends a GET with no body and default headers; the anonymous
    // ParameterizedTypeReference keeps the full generic type, so the converter builds a wrapper of
    // UniversalDeeplinkParametersResult instead of an untyped map.
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("app-deeplink&url={deepLink}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<UniversalDeeplinkParametersResult>>() {}, 
      (Map)urlVariables);
    // getBody is null when the reply carries no body, so callers must handle a null wrapper.
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Requests top destination regions; the limit of 40 is fixed in the template and callers cannot
   * change it.
   */
  public WebServiceResponseWrapper<TopRegions> getTopDestinations()
  {
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("search-topdestinations&limit=40"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<TopRegions>>() {});
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Fetches promotion data; no query parameters beyond the method name.
   */
  public WebServiceResponseWrapper<PromotionData> getPromotions()
  {
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("search-promotions"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<PromotionData>>() {});
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Same pattern as getTopDestinations but with a fixed limit of 20 hotels.
   */
  public WebServiceResponseWrapper<TopHotels> getTopHotels()
  {
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("search-tophotels&limit=20"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<TopHotels>>() {});
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Loads default search parameters; with no variables the template is sent as written.
   */
  public WebServiceResponseWrapper<DefaultParams> getDefaultParams()
  {
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("search-defaultparams"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<DefaultParams>>() {});
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Queries the autocompleter with countries, regions, cities and hotels all switched on by the
   * fixed =1 flags; searchTerm fills the search parameter and travelType fills type, so searchTerm
   * Rome gives ...autocompleter&search=Rome&countries=1&regions=1&cities=1&hotels=1&type=... .
   */
  public WebServiceResponseWrapper<List<Destination>> getAutoCompleteItems(String searchTerm, String travelType)
  {
    // Insertion order does not matter because placeholders are filled by name; a placeholder with
    // no matching key makes RestTemplate throw IllegalArgumentException before anything is sent.
    Map urlVariables = new HashMap();
    urlVariables.put("travelType", travelType);
    urlVariables.put("searchTerm", searchTerm);
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("autocompleter&search={searchTerm}&countries=1&regions=1&cities=1&hotels=1&type={travelType}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<List<Destination>>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * textKeys is passed through as a single query value; any joining of several keys into this
   * string is up to the caller.
   */
  public WebServiceResponseWrapper<Texts> getTexts(String textKeys)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("textKeys", textKeys);
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("text-compile&textKeys={textKeys}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<Texts>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * The hotelId key fills the iff parameter; the int is boxed because the variables map holds
   * objects.
   */
  public WebServiceResponseWrapper<RatingOverview> getRatingOverview(int hotelId)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("hotelId", Integer.valueOf(hotelId));
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("hib-hotel-ratingoverview&iff={hotelId}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<RatingOverview>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Fetches search parameter attributes; no variables.
   */
  public WebServiceResponseWrapper<SearchParamsAttributes> getSearchParamsAttributes()
  {
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("search-params-attributes"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<SearchParamsAttributes>>() {});
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Same hotelId-to-iff mapping as getRatingOverview, against the hotel description method.
   */
  public WebServiceResponseWrapper<HotelDescription> getDefaultHotelDescription(int hotelId)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("hotelId", Integer.valueOf(hotelId));
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("hib-hotel-description&iff={hotelId}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<HotelDescription>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Takes an Integer rather than an int, unlike the other hotel lookups, and puts it into the map
   * as is.
   */
  public WebServiceResponseWrapper<HotelFeatures> getHotelFeatures(Integer hotelId)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("hotelId", hotelId);
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("hib-hotel-attributes&iff={hotelId}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<HotelFeatures>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Legal information comes from the service-info method; no variables.
   */
  public WebServiceResponseWrapper<LegalInformation> getLegalInformation()
  {
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("service-info"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<LegalInformation>>() {});
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Here the map key and the query parameter are both named iff.
   */
  public WebServiceResponseWrapper<ExpertReview> getExpertReview(int iff)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("iff", Integer.valueOf(iff));
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("hib-hotel-expertreview&iff={iff}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<ExpertReview>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Same iff-only request shape as getExpertReview, for guest opinions.
   */
  public WebServiceResponseWrapper<GuestOpinions> getGuestOpinions(int iff)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("iff", Integer.valueOf(iff));
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("hib-hotel-guestopinion&iff={iff}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<GuestOpinions>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Same iff-only request shape, for target group data.
   */
  public WebServiceResponseWrapper<TargetGroup> getTargetGroup(int iff)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("iff", Integer.valueOf(iff));
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("hib-hotel-targetgroup&iff={iff}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<TargetGroup>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Pages through guest reviews; the sorting key fills the sort parameter, so iff 123, limit 10,
   * page 2 gives ...hib-hotel-review&iff=123&limit=10&page=2&sort=<sorting>&direction=<direction>.
   */
  public WebServiceResponseWrapper<GuestReviews> getReviews(Integer iff, int limit, int page, String sorting, String direction)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("sorting", sorting);
    urlVariables.put("iff", iff);
    urlVariables.put("limit", Integer.valueOf(limit));
    urlVariables.put("page", Integer.valueOf(page));
    urlVariables.put("direction", direction);
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("hib-hotel-review&iff={iff}&limit={limit}&page={page}&sort={sorting}&direction={direction}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<GuestReviews>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Same method and parameters as getReviews plus travelType, so both return GuestReviews from one
   * service method.
   */
  public WebServiceResponseWrapper<GuestReviews> getReviewsFiltered(Integer iff, int limit, int page, String sorting, String direction, String travelType)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("travelType", travelType);
    urlVariables.put("sorting", sorting);
    urlVariables.put("iff", iff);
    urlVariables.put("limit", Integer.valueOf(limit));
    urlVariables.put("page", Integer.valueOf(page));
    urlVariables.put("direction", direction);
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("hib-hotel-review&iff={iff}&limit={limit}&page={page}&sort={sorting}&direction={direction}&travelType={travelType}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<GuestReviews>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Fetches a single review by reviewId, the only lookup here keyed by review rather than by
   * hotel.
   */
  public WebServiceResponseWrapper<DetailedReview> getDetailedReview(int reviewId)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("reviewId", Integer.valueOf(reviewId));
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("hib-hotel-detailedreview&reviewId={reviewId}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<DetailedReview>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * The bookingKey value is sent as the key parameter of the flight times method.
   */
  public WebServiceResponseWrapper<FlightData> getFlightData(String bookingKey)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("bookingKey", bookingKey);
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("search-flighttimes-modular&key={bookingKey}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<FlightData>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Reads the active voucher information; no variables.
   */
  public WebServiceResponseWrapper<VoucherInformation> getVoucherInformation()
  {
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("service-voucher-active"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<VoucherInformation>>() {});
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Void call: the ResponseEntity from exchange is discarded.
   */
  public void createVoucher(String email)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("email", email);
    // With a null response type RestTemplate reads no body into an object, but an error status
    // still throws, which is the only way failure reaches the caller.
    restTemplate.exchange(
      this.rootUrl.concat("service-voucher&email={email}"), 
      HttpMethod.GET, 
      (HttpEntity)null, 
      (Class)null, 
      (Map)urlVariables);
  }

  /**
   * Sends email and trackingSource, the latter as the source parameter; like createVoucher it
   * returns nothing and reports failure only by exception.
   */
  public void allowFurtherUseOfUserData(String email, String trackingSource)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("trackingSource", trackingSource);
    urlVariables.put("email", email);
    restTemplate.exchange(
      this.rootUrl.concat("crm-mdc&email={email}&source={trackingSource}"), 
      HttpMethod.GET, 
      (HttpEntity)null, 
      (Class)null, 
      (Map)urlVariables);
  }

  /**
   * Unlike allowFurtherUseOfUserData this CRM call returns a wrapper; trackingId fills
   * acrmTrackingId and encode is sent as a plain integer.
   */
  public WebServiceResponseWrapper<CrmTrackingResponse> updateCrmTrackingId(String email, String trackingId, String source, int encode)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("encode", Integer.valueOf(encode));
    urlVariables.put("source", source);
    urlVariables.put("email", email);
    urlVariables.put("trackingId", trackingId);
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("crm-trackingid&email={email}&acrmTrackingId={trackingId}&source={source}&encode={encode}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<CrmTrackingResponse>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Posts username and password as a map in the request body rather than as template variables, so
   * neither appears in the request address.
   */
  public WebServiceResponseWrapper<AuthenticationResponse> authenticate(String username, String password)
  {
    Map credentials = new HashMap();
    credentials.put("password", password);
    credentials.put("username", username);
    // No headers are set, so the body's content type is whatever the first converter able to write
    // a Map chooses.
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("travellogin-account-authenticate"), 
      HttpMethod.POST, 
      new HttpEntity(credentials), 
      new ParameterizedTypeReference<WebServiceResponseWrapper<AuthenticationResponse>>() {});
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * The username goes into the query and the reply body is not read.
   */
  public void resetPassword(String username)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("username", username);
    restTemplate.exchange(
      this.rootUrl.concat("travellogin-account-resetpassword&username={username}"), 
      HttpMethod.GET, 
      (HttpEntity)null, 
      (Class)null, 
      (Map)urlVariables);
  }

  /**
   * Fetches the country list; no variables.
   */
  public WebServiceResponseWrapper<Countries> getCountries()
  {
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("countries"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<Countries>>() {});
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * appVersion is sent as the version parameter.
   */
  public WebServiceResponseWrapper<AppVersionResponse> checkAppVersion(String appVersion)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("appVersion", appVersion);
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("app-checkversion&version={appVersion}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<AppVersionResponse>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Requests a session id from the service; no variables.
   */
  public WebServiceResponseWrapper<SessionIdWrapper> getSessionId()
  {
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("app-sessionId"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<SessionIdWrapper>>() {});
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Fetches ClientFeatures from the feature-clientfeatures method; no variables.
   */
  public WebServiceResponseWrapper<ClientFeatures> getClientFeatures()
  {
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("feature-clientfeatures"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<ClientFeatures>>() {});
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * POSTs the OfferDetailsData object as the body of search-vacancy; how it is written is left to
   * the converters set in the constructor.
   */
  public WebServiceResponseWrapper<OfferDetails> getOfferDetails(OfferDetailsData offerDetailsData)
  {
    HttpEntity entity = new HttpEntity(offerDetailsData);
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("search-vacancy"), 
      HttpMethod.POST, 
      entity, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<OfferDetails>>() {});
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Same POST pattern for a Feedback object.
   */
  public WebServiceResponseWrapper<FeedbackResponse> sendFeedback(Feedback feedback)
  {
    HttpEntity entity = new HttpEntity(feedback);
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("service-feedback"), 
      HttpMethod.POST, 
      entity, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<FeedbackResponse>>() {});
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * This authenticate overload bypasses rootUrl and posts AccountData to a separate absolute login
   * address.
   */
  public WebServiceResponseWrapper<AuthenticationResponse> authenticate(AccountData accountData)
  {
    HttpHeaders headers = new HttpHeaders();
    // Fixing the content type makes RestTemplate pick a converter that can write application/json
    // for the body.
    headers.set("Content-Type", "application/json");
    HttpEntity entity = new HttpEntity(accountData, headers);
    ResponseEntity result = restTemplate.exchange(
      "https://companion.travel-service.example/api/v1/user/login", 
      HttpMethod.POST, 
      entity, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<AuthenticationResponse>>() {});
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * POSTs the registration data to the register method under rootUrl, with no explicit headers.
   */
  public WebServiceResponseWrapper<RegistrationResponse> register(Registration registrationInput)
  {
    HttpEntity entity = new HttpEntity(registrationInput);
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("travellogin-account-register"), 
      HttpMethod.POST, 
      entity, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<RegistrationResponse>>() {});
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Fetches booking completion information; bookingKey is sent as the key parameter.
   */
  public WebServiceResponseWrapper<BookingInformation> getBookingFinish(String bookingKey)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("bookingKey", bookingKey);
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("booking-finish-get&key={bookingKey}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<BookingInformation>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * The IBAN travels as a query parameter of a GET and comes back as a CheckIbanResponse.
   */
  public WebServiceResponseWrapper<CheckIbanResponse> getBankName(String iban)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("iban", iban);
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("sepa-check-iban&iban={iban}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<CheckIbanResponse>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

  /**
   * Unlike getFlightData and getBookingFinish, this call names its query parameter bookingKey
   * rather than key.
   */
  public WebServiceResponseWrapper<SessionStatus> keepAlive(String bookingKey)
  {
    Map urlVariables = new HashMap();
    urlVariables.put("bookingKey", bookingKey);
    ResponseEntity result = restTemplate.exchange(
      this.rootUrl.concat("booking-keepalive&bookingKey={bookingKey}"), 
      HttpMethod.GET, 
      null, 
      new ParameterizedTypeReference<WebServiceResponseWrapper<SessionStatus>>() {}, 
      (Map)urlVariables);
    return (WebServiceResponseWrapper)result.getBody();
  }

}
