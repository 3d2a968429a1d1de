/*
 * Turns float and Float values into text through toNumber; field.get boxes primitive fields, so
 * the Number cast covers both types, e.g. 1.5f gives "1.5".
 */
package de.jalnora.commons.webservice.processors;

import de.jalnora.commons.webservice.annotations.Parameter;

/**
 * Writes float fields and Float list elements.
 */
public class FloatProcessor extends ParameterProcessor {

    @Override
    public boolean canProcess(Class<?> type) {
        return float.class == type || Float.class == type;
    }

    @Override
    protected String toParameterValue(Object value, Parameter annotation) {
        return toNumber((Number) value, annotation);
    }
}
