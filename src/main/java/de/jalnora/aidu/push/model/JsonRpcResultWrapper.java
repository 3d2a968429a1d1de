package de.jalnora.aidu.push.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * Wraps a JsonRPC result so it can be used with Jackson serialization.
 *
 * @param <T> The JsonRpcResult's type
 */
@Data
@RequiredArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
public class JsonRpcResultWrapper<T> {
    /**
     * The JsonRPC Version.
     */
    private final String jsonrpc = "2.0";

    /**
     * The Id of the JsonRPC Call.
     */
    private final int id = 1;

    /**
     * The Result-object.
     */
    @NonNull
    private T result;
}
