package de.jalnora.commons.webservice.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Writes a set as one parameter whose value joins the elements, e.g. "hotelAttributes=a;b".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParameterJoinableSet {

    /**
     * Marks that an empty set writes no parameter at all.
     */
    int NO_VALUE = Integer.MIN_VALUE;

    String separator() default ",";

    /**
     * The value written for an empty or null set, e.g. -1. {@link #NO_VALUE} leaves the parameter out.
     */
    int valueIfEmpty() default NO_VALUE;
}
