package de.jalnora.commons.webservice.processors;

import de.jalnora.commons.webservice.annotations.Parameter;
import de.quarevio.companion.commons.Parameterizable;

/**
 * Writes texts, number and character objects and {@link Parameterizable} values (such as the
 * payment method types) by their toString().
 */
public class SimpleObjectProcessor extends ParameterProcessor {

    @Override
    public boolean canProcess(Class<?> type) {
        return CharSequence.class.isAssignableFrom(type) || Number.class.isAssignableFrom(type)
                || Character.class == type || Parameterizable.class.isAssignableFrom(type);
    }

    @Override
    protected String toParameterValue(Object value, Parameter annotation) {
        if (value instanceof Number) {
            return toNumber((Number) value, annotation);
        }
        return value.toString();
    }
}
