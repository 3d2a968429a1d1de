package de.jalnora.aidu.webservice.exceptions;

import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.commons.strings.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates flattened textual error reports from unsuccessful webservice responses.
 */
public class WebServiceErrorFormatter {

    private static final String DEFAULT_MESSAGE = "Webservice did not provide errors";

    /**
     * @param unsuccessfulResponse response wrapper to transform into a string
     * @return printable error message containing all errors of the unsuccessful response
     */
    public static String printWebServiceErrors(WebServiceResponseWrapper unsuccessfulResponse) {
        // Without errors the default text is returned, so the message is never an empty join.
        if (!unsuccessfulResponse.hasErrors()) {
            return DEFAULT_MESSAGE;
        }
        List<WebServiceResponseError> errors = unsuccessfulResponse.getErrors();
        List<String> errorStrings = new ArrayList<String>(errors.size());
        for (WebServiceResponseError error : errors) {
            // One line per error as code:message:relate, e.g. code 100, message "x", relate "y"
            // gives "100:x:y"; null fields print as "null".
            errorStrings.add(error.getCode() + ":" + error.getMessage() + ":" + error.getRelate());
        }
        // Lines are separated by "\n" with no trailing newline.
        return Strings.join(errorStrings).on("\n");
    }

}
