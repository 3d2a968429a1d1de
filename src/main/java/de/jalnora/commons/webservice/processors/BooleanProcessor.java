/*
 * Writes primitive boolean fields as get parameter values, using the flag formatting shared with
 * BooleanObjectProcessor.
 */
package de.jalnora.commons.webservice.processors;

import de.jalnora.commons.webservice.annotations.Parameter;

/**
 * Writes boolean fields as "true"/"false", or "1"/"0" with {@link Parameter#toNumericBoolean()}.
 */
public class BooleanProcessor extends ParameterProcessor {

    @Override
    public boolean canProcess(Class<?> type) {
        // boolean.class differs from Boolean.class, so this matches only the primitive type.
        return boolean.class == type;
    }

    @Override
    protected String toParameterValue(Object value, Parameter annotation) {
        // A primitive reaches this method boxed, because the parameter type is Object, so the cast
        // holds.
        return toFlag((Boolean) value, annotation);
    }
}
