package de.jalnora.commons.webservice.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import de.jalnora.commons.webservice.Parameters;

/**
 * Sets how the index of each list element is written into its parameter name. For example offset
 * 1 and empty wraps write the list "child" as child1=..&child2=..
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParameterList {

    int indexOffset() default 0;

    String indexWrapStart() default Parameters.OPENING_BRACKET;

    String indexWrapEnd() default Parameters.CLOSING_BRACKET;
}
