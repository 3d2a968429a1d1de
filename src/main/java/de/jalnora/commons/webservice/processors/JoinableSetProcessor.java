package de.jalnora.commons.webservice.processors;

import de.jalnora.commons.webservice.MissingAnnotationException;
import de.jalnora.commons.webservice.Parameters;
import de.jalnora.commons.webservice.annotations.Parameter;
import de.jalnora.commons.webservice.annotations.ParameterJoinableSet;

import java.lang.reflect.Field;
import java.util.Set;

/**
 * Writes a set marked {@link ParameterJoinableSet} as one parameter, its elements joined by the
 * separator, e.g. "hotelAttributes=a;b". An empty or null set writes valueIfEmpty, e.g.
 * "hotelAttributes=-1", or nothing.
 */
public class JoinableSetProcessor extends ParameterProcessor {

    @Override
    public boolean canProcess(Class<?> type) {
        return Set.class.isAssignableFrom(type);
    }

    @Override
    public void processField(Field field, Object owner, String ancestor, StringBuilder stringBuilder,
            boolean encode) throws IllegalAccessException, MissingAnnotationException {
        ParameterJoinableSet annotation = field.getAnnotation(ParameterJoinableSet.class);
        Set<?> set = (Set<?>) field.get(owner);
        if (annotation == null) {
            // A set without the annotation reaches here only when it is null.
            if (set != null) {
                throw new MissingAnnotationException(ParameterJoinableSet.class);
            }
            return;
        }
        String name = Parameters.getParameterName(field, ancestor);
        if (set == null || set.isEmpty()) {
            if (annotation.valueIfEmpty() != ParameterJoinableSet.NO_VALUE) {
                writeValue(name, String.valueOf(annotation.valueIfEmpty()), stringBuilder, encode);
            }
            return;
        }
        StringBuilder joined = new StringBuilder();
        for (Object element : set) {
            if (joined.length() > 0) {
                joined.append(annotation.separator());
            }
            joined.append(element);
        }
        writeValue(name, joined.toString(), stringBuilder, encode);
    }

    @Override
    protected String toParameterValue(Object value, Parameter annotation) {
        return null;
    }
}
