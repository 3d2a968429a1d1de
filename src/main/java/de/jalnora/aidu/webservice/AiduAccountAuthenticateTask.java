/*
 * Authenticates an account by passing the data to the client wrapper and returning only the
 * response part of the wrapped reply. As a singleton bean, one instance is shared by all callers.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.login.model.AiduAccountData;
import de.jalnora.aidu.login.model.AuthenticationResponse;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

/**
 * {@link AiduWebServiceTask} to authenticate an aiduAccount
 */
@EBean(scope = EBean.Scope.Singleton)
public class AiduAccountAuthenticateTask extends AiduWebServiceTask<AiduAccountData, AuthenticationResponse> {
  
  @Bean
  AiduClientWrapper aiduClientWrapper;
  
  @Override
  protected AuthenticationResponse run(AiduAccountData data) throws Exception {
    // Exceptions from the wrapper propagate out of run to the base task, and the wrapper's error
    // list is not inspected here.
    WebServiceResponseWrapper<AuthenticationResponse> responseWrapper = aiduClientWrapper.authenticate(data);
    return responseWrapper.getResponse();
  }
}
