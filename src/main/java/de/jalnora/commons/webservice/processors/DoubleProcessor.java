/*
 * Turns double and Double values into text through toNumber: 2.5 gives "2.5", or "true"/"1" when
 * the field's Parameter marks it as boolean.
 */
package de.jalnora.commons.webservice.processors;

import de.jalnora.commons.webservice.annotations.Parameter;

/**
 * Writes double fields and Double list elements.
 */
public class DoubleProcessor extends ParameterProcessor {

    @Override
    public boolean canProcess(Class<?> type) {
        return double.class == type || Double.class == type;
    }

    @Override
    protected String toParameterValue(Object value, Parameter annotation) {
        return toNumber((Number) value, annotation);
    }
}
