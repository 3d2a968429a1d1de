/*
 * Writes boxed Boolean fields as get parameter values, using the flag formatting shared with
 * BooleanProcessor.
 */
package de.jalnora.commons.webservice.processors;

import de.jalnora.commons.webservice.annotations.Parameter;

/**
 * Writes Boolean fields like {@link BooleanProcessor}; null writes nothing.
 */
public class BooleanObjectProcessor extends ParameterProcessor {

    @Override
    public boolean canProcess(Class<?> type) {
        // An exact class match, so a primitive boolean falls to BooleanProcessor.
        return Boolean.class == type;
    }

    @Override
    protected String toParameterValue(Object value, Parameter annotation) {
        return toFlag((Boolean) value, annotation);
    }
}
