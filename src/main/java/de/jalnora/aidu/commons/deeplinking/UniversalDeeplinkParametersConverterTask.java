/*
 * Asks the web service to remap a universal deep link path into app parameters and reports the
 * outcome on the event bus. A success event carries the result's step and the parameters as a
 * string map. Every error callback posts a failure event with a message instead.
 */
package de.jalnora.aidu.commons.deeplinking;

import com.fasterxml.jackson.core.type.TypeReference;

import de.jalnora.aidu.commons.deeplinking.events.SearchParamsFromUniversalDeeplinkCreatedEvent;
import de.jalnora.aidu.commons.deeplinking.events.SearchParamsFromUniversalDeeplinkFailedEvent;
import de.jalnora.aidu.commons.deeplinking.model.UniversalDeeplinkParametersResult;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.serialization.AiduObjectMapper;
import de.jalnora.aidu.webservice.tasks.AiduWebServiceTask;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.web.client.HttpStatusCodeException;

public class UniversalDeeplinkParametersConverterTask extends
        AiduWebServiceTask<String, UniversalDeeplinkParametersResult> {

    @Override
    public WebServiceResponseWrapper<UniversalDeeplinkParametersResult> executeRequest(String path) {
        return aiduClient.getUniversalDeeplinkParametersRemapped(path);
    }

    @Override
    public void onSuccess(UniversalDeeplinkParametersResult result) {

        // The params field arrives as a JSON string, so it is decoded here before the event is
        // posted. If decoding fails, a success event is still posted, with an empty map.
        Map<String, String> deeplinkValues = parseDeeplinkValues(result.getParams());
        eventBus.post(new SearchParamsFromUniversalDeeplinkCreatedEvent(result.getStep(), deeplinkValues));
    }

    @Override
    public void onFailure(List<WebServiceResponseError> errors) {

        String message = WebServiceResponseError.printErrors(errors);
        postError(message);
    }

    @Override
    public void onMalformedResponse(String uri) {
        super.onMalformedResponse(uri);
        // Without a usable answer the deep link activity opens the start screen as on any failure.
        postError(uri);
    }

    @Override
    public void onHttpException(HttpStatusCodeException e) {
        // The base handling runs first, then listeners get the exception message, which may be
        // null.
        super.onHttpException(e);
        postError(e.getMessage());
    }

    @Override
    public void onUncheckedException(Exception e) {
        super.onUncheckedException(e);
        postError(e.getMessage());
    }

    private void postError(String errorMessage) {

        eventBus.post(new SearchParamsFromUniversalDeeplinkFailedEvent(errorMessage));
    }

    /**
     * Reads a JSON object into a map and turns each value into text with String.valueOf. For
     * example, {"adult":2,"dest":"x","area":null} gives "2", "x" and a null value. Nested objects
     * or arrays become Java map or list text rather than JSON.
     */
    private Map<String, String> parseDeeplinkValues(final String jsonString) {

        AiduObjectMapper objectMapper = AiduObjectMapper.getCrashingInstance();
        Map<String, String> deeplinkMap = new HashMap<>(0);
        try {
            Map<String, Object> rawMap = objectMapper.readValue(jsonString, new TypeReference<HashMap<String, Object>>() {
            });
            for (Map.Entry<String, Object> entry : rawMap.entrySet()) {
                Object value = entry.getValue();
                deeplinkMap.put(entry.getKey(), value == null ? null : String.valueOf(value));
            }
        } catch (IOException ex) {
            AiduLogger.logException(ex);
        }

        return deeplinkMap;
    }
}
