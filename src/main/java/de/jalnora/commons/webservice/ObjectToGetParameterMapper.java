/*
 * Turns an object's fields into a GET query string by reflection. createGetParameters starts a
 * recursive walk in processObject, which uses getAllFields to collect the instance fields of the
 * class and all its superclasses, then routes each value. Lists go to processList, Sets without
 * @ParameterJoinableSet go to processSet, a type claimed by the first matching entry of PROCESSORS
 * goes to that processor, and any other object is walked again under a bracketed name prefix.
 * Every step appends to one shared StringBuilder, so the walk order is the order of the output.
 */
package de.jalnora.commons.webservice;

import de.jalnora.commons.webservice.annotations.Ignore;
import de.jalnora.commons.webservice.annotations.ParameterJoinableSet;
import de.jalnora.commons.webservice.annotations.ParameterList;
import de.jalnora.commons.webservice.annotations.ParameterSet;
import de.jalnora.commons.webservice.processors.BooleanObjectProcessor;
import de.jalnora.commons.webservice.processors.BooleanProcessor;
import de.jalnora.commons.webservice.processors.DateProcessor;
import de.jalnora.commons.webservice.processors.DoubleProcessor;
import de.jalnora.commons.webservice.processors.EnumProcessor;
import de.jalnora.commons.webservice.processors.FloatProcessor;
import de.jalnora.commons.webservice.processors.IntProcessor;
import de.jalnora.commons.webservice.processors.JoinableSetProcessor;
import de.jalnora.commons.webservice.processors.LongProcessor;
import de.jalnora.commons.webservice.processors.ParameterProcessor;
import de.jalnora.commons.webservice.processors.SimpleObjectProcessor;

import java.lang.annotation.IncompleteAnnotationException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ObjectToGetParameterMapper {

    /**
     * A field is skipped when it carries either modifier, so static constants and transient state
     * never reach the query string.
     */
    private static final int EXCLUDED_MODIFIERS = Modifier.TRANSIENT | Modifier.STATIC;
    /**
     * Order matters: the first processor whose canProcess accepts a type handles it, for plain
     * fields and list items alike, so earlier entries take precedence over later ones.
     */
    private static final ParameterProcessor[] PROCESSORS = {new IntProcessor(), new LongProcessor(), new DoubleProcessor(),
            new FloatProcessor(), new BooleanProcessor(), new BooleanObjectProcessor(), new EnumProcessor(),
            new SimpleObjectProcessor(), new DateProcessor(), new JoinableSetProcessor()
    };

    /**
     * Generate get parameters string. Key and values will not be encoded and separators will not be escaped
     * for instance "fruits[publicApples]=&salt=1&order[orderNumber]=2&truth=true&order[customer][firstName]=Jane"
     * This ignores static, transient and fields marked with @Ignore
     * @param object The object representing the parameter set.
     * @return get parameters as a string.
     */
    public static String createGetParameters(final Object object) {
        return createGetParameters(object, false);
    }

    /**
     * Generate get parameters string. Key and values will be encoded and separators will not be escaped
     * for instance "fruits%5BpublicApples%5D=&salt=1&order%5BorderNumber%5D=2&truth=true&order%5Bcustomer%5D%5BfirstName%5D=Jane"
     * This ignores static, transient and fields marked with @Ignore
     * @param object The object representing the parameter set.
     * @param encode if encode each key and value.
     * @return encoded get parameters as a string.
     */
    public static String createGetParameters(final Object object, final boolean encode) {
        // One builder for the whole walk; the writer prepends "&" only once it is non-empty, so
        // the result has no leading separator.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // A null prefix makes top-level fields use their bare names; nested objects and lists
            // add bracketed parts.
            processObject(object, null, stringBuilder, encode);
        } catch (IllegalAccessException | IllegalArgumentException | MissingAnnotationException e) {
            // These errors are printed and swallowed, so the caller gets whatever was appended
            // before the failure; an IllegalStateException from getListItemType is not caught here
            // and propagates.
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    private static void processObject(final Object object, final String fieldName, final StringBuilder stringBuilder,
            final boolean encode) throws IllegalAccessException, IllegalArgumentException, MissingAnnotationException {
        // A null object writes nothing, which also ends the recursion for null nested fields.
        if (object == null) {
            return;
        }

        List<Field> allFields = getAllFields(object.getClass());

        for (Field field : allFields) {
            // Needed to read private fields of the object and of its superclasses.
            field.setAccessible(true);
            // Synthetic fields such as the hidden reference of an inner class to its enclosing
            // instance would otherwise be walked as nested objects.
            if (field.isSynthetic() || field.isAnnotationPresent(Ignore.class)) {
                continue;
            }
            Object fieldValue = field.get(object);
            // List and Set are recognised by the runtime value, but processors are chosen by the
            // declared type; a null List field therefore skips processList and goes to the
            // processor lookup.
            if (fieldValue instanceof List) {
                processList(field, object, fieldName, stringBuilder, encode);
            } else if (fieldValue instanceof Set && !field.isAnnotationPresent(ParameterJoinableSet.class)) {
                processSet(field, object, stringBuilder, encode);
            } else {
                boolean processed = false;

                for (ParameterProcessor processor : PROCESSORS) {
                    if (processor.canProcess(field.getType())) {
                        processor.processField(field, object, fieldName, stringBuilder, encode);
                        processed = true;
                        break;
                    }
                }

                // Fallback for types no processor claims: for a field customer under ancestor
                // "order", the nested fields are written under "order[customer]". A primitive type
                // fails isAssignableFrom, so an unclaimed primitive is skipped.
                if (!processed && Object.class.isAssignableFrom(field.getType())) {
                    processObject(fieldValue, Parameters.getParameterName(field, fieldName), stringBuilder, encode);
                }
            }
        }
    }

    /**
     * Sorting by Field.toString, which starts with modifiers and type, puts fields in the order of
     * that string and not in declaration order, e.g. "private int a.B.x" before "public
     * java.lang.String a.B.y". Each recursion level sorts, and the top-level call sorts the merged
     * list once more.
     */
    private static List<Field> getAllFields(Class<?> clazz) {
        List<Field> fields = new LinkedList<Field>();
        for (Field field : clazz.getDeclaredFields()) {
            if (((field.getModifiers() & EXCLUDED_MODIFIERS) == 0)) {
                fields.add(field);
            }
        }

        // Stops after Object, whose superclass is null.
        if (clazz.getSuperclass() != null) {
            fields.addAll(getAllFields(clazz.getSuperclass()));
        }

        Collections.sort(fields, new Comparator<Field>() {
            @Override
            public int compare(Field o1, Field o2) {
                return o1.toString().compareTo(o2.toString());
            }
        });

        return fields;
    }

    private static void processList(Field field, Object object, String fieldName, StringBuilder stringBuilder, boolean encode) throws IllegalAccessException, IllegalArgumentException, MissingAnnotationException {
        // The list's own name is built like any field name, e.g. "items" under ancestor "order"
        // becomes "order[items]".
        fieldName = Parameters.getParameterName(field, fieldName);
        final List<?> list = (List<?>) field.get(object);
        // Throws if the field is declared as a raw List, because the element type comes from the
        // generic declaration.
        Class<?> listItemType = getListItemType(field);
        // handle flat datatypes : int, long, double, boolean, ...
        ParameterProcessor itemProcessor = null;
        for (ParameterProcessor processor : PROCESSORS) {
            if (processor.canProcess(listItemType)) {
                itemProcessor = processor;
                break;
            }
        }
        // Defaults give "name[i]" indexes starting at 0; a @ParameterList annotation can replace
        // the wrapping strings and shift the first index.
        String openingBracket = Parameters.OPENING_BRACKET;
        String closingBracket = Parameters.CLOSING_BRACKET;
        int offset = 0;

        final ParameterList annotation = field.getAnnotation(ParameterList.class);

        if (annotation != null) {

            openingBracket = annotation.indexWrapStart();
            closingBracket = annotation.indexWrapEnd();
            offset = annotation.indexOffset();
        }

        // A processor that claims the element type writes each element itself with the computed
        // index; otherwise each element is walked as a nested object.
        if (itemProcessor != null) {
            for (int i = 0; i < list.size(); i++) {
                // The offset is applied here and in the nested-object branch below.
                itemProcessor.processListValue(i + offset, list.get(i), fieldName, stringBuilder, encode, openingBracket,
                        closingBracket);
            }
        } else if (Object.class.isAssignableFrom(listItemType)) {
            for (int i = 0; i < list.size(); i++) {
                // With default brackets and offset, element 0 of "items" becomes "items[0]", and its fields
                // become e.g. "items[0][name]".
                String fieldeNameWithIndex = Parameters.getListIndex(i + offset, fieldName, openingBracket, closingBracket);
                processObject(list.get(i), fieldeNameWithIndex, stringBuilder, encode);
            }
        }
    }

    private static void processSet(final Field field, final Object object, final StringBuilder stringBuilder,
            final boolean encode) throws MissingAnnotationException, IllegalAccessException {
        final ParameterSet annotation = field.getAnnotation(ParameterSet.class);
        if (annotation == null) {
            throw new MissingAnnotationException(ParameterSet.class);
        }

        final String name = annotation.value();
        // The annotation value is checked before any element is written.
        if (name == null) {
            throw new IncompleteAnnotationException(annotation.getClass(), "value");
        }

        final Set<?> collection = (Set<?>) field.get(object);
        // this parameter will be added for each value of the collection.
        // ?name=alpha&name=beta

        final ParameterToGetWriter writter = new ParameterToGetWriter();
        // The elements' toString values are written through ParameterToGetWriter, in the set's
        // iteration order, so separators and encoding match the other parameters.
        for (Object currentObject : collection) {
            writter.writeParameter(name, currentObject.toString(), stringBuilder, encode);
        }

    }

    /**
     * Only a plain class argument such as List<Item> is supported, because the first type argument
     * is cast to Class; a wildcard or a parameterized argument makes that cast throw
     * ClassCastException.
     */
    private static Class<?> getListItemType(final Field field) {
        Type gtype = field.getGenericType();
        Class<?> listItemType = null;
        if (gtype instanceof ParameterizedType) {
            ParameterizedType ptype = (ParameterizedType) gtype;
            listItemType = (Class<?>) ptype.getActualTypeArguments()[0];
        }

        // A raw List leaves the element type null, and the resulting IllegalStateException is not
        // caught by createGetParameters.
        if (listItemType == null) {
            String message = "Type not fount for Field " + field.getClass().getSimpleName() + "." + field.getName();
            throw new IllegalStateException(message);
        }
        return listItemType;
    }

}
