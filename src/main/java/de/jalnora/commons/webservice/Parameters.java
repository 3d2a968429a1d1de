package de.jalnora.commons.webservice;

import de.jalnora.commons.strings.Strings;
import de.jalnora.commons.webservice.annotations.Parameter;

import java.lang.reflect.Field;

/**
 * Helpers to build the names of get parameters from fields.
 *
 */
public class Parameters {

    public static final String OPENING_BRACKET = "[";
    public static final String CLOSING_BRACKET = "]";

    /**
     * Returns the parameter name of a given field.
     *
     * @param field the field to parse
     * @param ancestor the parent field
     * @return the parsed name
     */
    public static String getParameterName(Field field, String ancestor) {
        // Uses @Parameter's name when it is non-empty, otherwise the field name.
        Parameter annotation = field.getAnnotation(Parameter.class);
        final String content;
        if (annotation != null && !Strings.isEmpty(annotation.name())) {
            content = annotation.name();
        } else {
            content = field.getName();
        }
        String fieldName;
        // Nests under a non-empty ancestor. For example, field firstName under ancestor
        // order[customer] gives order[customer][firstName].
        if (!Strings.isEmpty(ancestor)) {
            // order[..] => "order" is the ancestor
            fieldName = ancestor + OPENING_BRACKET + content + CLOSING_BRACKET;
        } else {
            fieldName = content;
        }

        return fieldName;
    }

    /**
     * Returns the index of a given list.
     *
     * @param i index of the list
     * @param fieldName parent field name
     * @param indexWrapStart Prefix of the index
     * @param indexWrapEnd Postfix of the index
     * @return the list index
     */
    public static String getListIndex(int i, String fieldName, String indexWrapStart, String indexWrapEnd) {
        String result;
        // If either wrapper is null, the index is appended bare, e.g. index 2 on "items" gives
        // "items2".
        if (indexWrapStart == null || indexWrapEnd == null) {
            result = getListIndex(i, fieldName, "", "");
        } else {
            result = fieldName + indexWrapStart + i + indexWrapEnd;
        }
        return result;
    }

}
