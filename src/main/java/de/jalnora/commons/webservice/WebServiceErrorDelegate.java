/*
 * Shows an error dialog for a failed HTTP call: showDialog takes the request URI, response body
 * and status code as text, passes them to the dialog builder and shows the built dialog in the
 * given fragment manager under the dialog's fixed tag.
 */
package de.jalnora.commons.webservice;

import androidx.fragment.app.FragmentManager;

import org.springframework.http.HttpRequest;
import org.springframework.web.client.HttpStatusCodeException;

public class WebServiceErrorDelegate {

    public void showDialog(HttpStatusCodeException exception, HttpRequest request, FragmentManager fragmentManager) {
        String uri = request.getURI().toString();
        String responseBody = exception.getResponseBodyAsString();
        String statusCode = exception.getStatusCode().toString();

        WebServiceErrorDialog dialog = WebServiceErrorDialog_.builder().request(uri).response(responseBody)
                .errorCode(statusCode).build();
        dialog.show(fragmentManager, WebServiceErrorDialog.FRAGMENT_TAG);
    }

}
