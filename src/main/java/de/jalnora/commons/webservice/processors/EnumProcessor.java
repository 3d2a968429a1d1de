package de.jalnora.commons.webservice.processors;

import de.jalnora.commons.webservice.annotations.Parameter;
import de.jalnora.commons.webservice.annotations.ParameterValue;

import java.lang.reflect.Field;

/**
 * Writes an enum constant as the value of its field marked {@link ParameterValue}, e.g.
 * SortingOrder.DESCENDING as "desc", or as its name when no field is marked.
 */
public class EnumProcessor extends ParameterProcessor {

    @Override
    public boolean canProcess(Class<?> type) {
        return type.isEnum();
    }

    @Override
    protected String toParameterValue(Object value, Parameter annotation) {
        Enum<?> constant = (Enum<?>) value;
        for (Field field : constant.getDeclaringClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(ParameterValue.class)) {
                try {
                    field.setAccessible(true);
                    return String.valueOf(field.get(constant));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return constant.name();
    }
}
