package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.payment.model.PaymentData;
import de.jalnora.commons.webservice.ObjectToGetParameterMapper;
import de.jalnora.commons.webservice.RestClient;

import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

/**
 * {@link RestClient} to make the payment request
 *
 */
@EBean
public class PaymentClient extends RestClient {

  @Bean
  CookiePersistingRequestInterceptor cookiePersistingRequestInterceptor;

  @AfterInject
  protected void injectInterceptors() {
    // Runs after injection so the interceptor is present; payment requests then carry the same
    // cookies as the other clients.
    addRequestInterceptor(cookiePersistingRequestInterceptor);
  }

  /**
   * Posts the payment data to the given url.
   *
   * @param paymentUrl the url to send the payment to
   * @param paymentData data for the payment
   * @return the errors of the response
   * @throws Exception if the mapping or the request fails
   */
  public List<WebServiceResponseError> pay(final String paymentUrl, final PaymentData paymentData) throws Exception {
    // The payment data is flattened into an encoded form body of request parameters.
    final String params = ObjectToGetParameterMapper.createGetParameters(paymentData, true);
    // Read as a raw wrapper: only the error list is used and the payload is ignored.
    final WebServiceResponseWrapper<Object> responseData = post(paymentUrl, params, WebServiceResponseWrapper.class);
    return responseData.getErrors();
  }

}
