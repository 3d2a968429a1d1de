package de.jalnora.aidu.serialization;

import com.fasterxml.jackson.databind.JsonMappingException;

/**
 * Handles JsonMappingExceptions thrown while an AiduObjectMapper reads a value.
 */
public interface AiduObjectMapperDelegation {

    /**
     * This method is called when a deserializer throws an JsonMappingException. The returned exception is thrown by the caller.
     * @param e     The exception to handle
     * @return      The exception to throw
     */
    JsonMappingException handleException(JsonMappingException e);
}
