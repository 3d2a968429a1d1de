package de.jalnora.commons.webservice.processors;

import de.jalnora.commons.webservice.MissingAnnotationException;
import de.jalnora.commons.webservice.ParameterToGetWriter;
import de.jalnora.commons.webservice.Parameters;
import de.jalnora.commons.webservice.annotations.Parameter;

import java.lang.reflect.Field;

/**
 * Writes the fields of one kind of type as get parameters. A null value writes nothing.
 */
public abstract class ParameterProcessor extends ParameterToGetWriter {

    /**
     * @return true if fields or list elements of this type are written by this processor.
     */
    public abstract boolean canProcess(Class<?> type);

    /**
     * @param value a non-null value of a type this processor accepts
     * @param annotation the field's {@link Parameter}, null for list elements
     * @return the parameter value, or null to write nothing
     */
    protected abstract String toParameterValue(Object value, Parameter annotation);

    /**
     * Writes the field of owner, named after the field and nested under ancestor.
     */
    public void processField(Field field, Object owner, String ancestor, StringBuilder stringBuilder,
            boolean encode) throws IllegalAccessException, MissingAnnotationException {
        Object value = field.get(owner);
        if (value != null) {
            writeValue(Parameters.getParameterName(field, ancestor),
                    toParameterValue(value, field.getAnnotation(Parameter.class)), stringBuilder, encode);
        }
    }

    /**
     * Writes one list element, e.g. index 1 of "child" with empty wraps as "child1=5".
     */
    public void processListValue(int index, Object value, String name, StringBuilder stringBuilder, boolean encode,
            String indexWrapStart, String indexWrapEnd) {
        if (value != null) {
            writeValue(Parameters.getListIndex(index, name, indexWrapStart, indexWrapEnd),
                    toParameterValue(value, null), stringBuilder, encode);
        }
    }

    protected void writeValue(String name, String value, StringBuilder stringBuilder, boolean encode) {
        if (value != null) {
            writeParameter(name, value, stringBuilder, encode);
        }
    }

    /**
     * A flag as "1"/"0" when the annotation asks for numeric booleans, else as "true"/"false".
     */
    protected static String toFlag(boolean value, Parameter annotation) {
        if (annotation != null && annotation.toNumericBoolean()) {
            return value ? "1" : "0";
        }
        return String.valueOf(value);
    }

    /**
     * A number as it is, or as a flag (not 0) when the annotation marks it as boolean.
     */
    protected static String toNumber(Number value, Parameter annotation) {
        if (annotation != null && (annotation.isBoolean() || annotation.toNumericBoolean())) {
            return toFlag(value.doubleValue() != 0, annotation);
        }
        return String.valueOf(value);
    }
}
