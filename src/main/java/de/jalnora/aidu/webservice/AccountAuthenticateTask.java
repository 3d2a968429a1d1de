/*
 * Checks account credentials by passing AccountData to the client wrapper and returning the
 * AuthenticationResponse taken out of the web service response wrapper.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.login.model.AccountData;
import de.jalnora.aidu.login.model.AuthenticationResponse;

import org.androidannotations.annotations.Bean;

/**
 * Task to check account authentication
 */
public class AccountAuthenticateTask extends AiduWebServiceTask<AccountData, AuthenticationResponse> {

    @Bean
    AiduClientWrapper aiduClientWrapper;


    @Override
    protected AuthenticationResponse run(AccountData account) throws Exception {
        WebServiceResponseWrapper<AuthenticationResponse> response = aiduClientWrapper.authenticate(account);
        return response.getResponse();
    }
}
