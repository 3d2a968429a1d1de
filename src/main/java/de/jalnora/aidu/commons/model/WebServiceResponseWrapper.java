/*
 * Generic envelope for a web-service reply: a success flag, a typed response payload and an
 * optional list of errors.
 */
package de.jalnora.aidu.commons.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown=true)
@DoNotObfuscateMembers
@Data
public class WebServiceResponseWrapper<T> {

    private boolean success;
    private T response;
    private List<WebServiceResponseError> errors;

    /**
     * A missing errors list counts the same as an empty one.
     */
    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }
}
