/*
 * Turns long and Long values into text through toNumber; list elements carry no annotation, so 7L
 * always gives "7" and never a flag.
 */
package de.jalnora.commons.webservice.processors;

import de.jalnora.commons.webservice.annotations.Parameter;

/**
 * Writes long fields and Long list elements.
 */
public class LongProcessor extends ParameterProcessor {

    @Override
    public boolean canProcess(Class<?> type) {
        return long.class == type || Long.class == type;
    }

    @Override
    protected String toParameterValue(Object value, Parameter annotation) {
        return toNumber((Number) value, annotation);
    }
}
