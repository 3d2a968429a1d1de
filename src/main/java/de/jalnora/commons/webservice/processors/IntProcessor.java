/*
 * Turns int and Integer values into text through toNumber: 42 gives "42", while a boolean
 * Parameter writes 0 as "false" or "0" and other values as "true" or "1".
 */
package de.jalnora.commons.webservice.processors;

import de.jalnora.commons.webservice.annotations.Parameter;

/**
 * Writes int fields and Integer list elements.
 */
public class IntProcessor extends ParameterProcessor {

    @Override
    public boolean canProcess(Class<?> type) {
        return int.class == type || Integer.class == type;
    }

    @Override
    protected String toParameterValue(Object value, Parameter annotation) {
        return toNumber((Number) value, annotation);
    }
}
