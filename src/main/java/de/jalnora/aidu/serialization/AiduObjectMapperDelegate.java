package de.jalnora.aidu.serialization;

import com.fasterxml.jackson.databind.JsonMappingException;

import de.jalnora.aidu.logging.AiduLogger;

/**
 * Default implementation for AiduObjectMapperDelegation: logs the exception and returns it unchanged.
 */
public class AiduObjectMapperDelegate implements AiduObjectMapperDelegation {
    @Override
    public JsonMappingException handleException(JsonMappingException e) {
        // Logging happens here, before the caller throws, so each failure routed through the
        // delegate is logged once.
        AiduLogger.logException(e);
        // The same instance is returned, so the caller sees the original message and path.
        return e;
    }
}
