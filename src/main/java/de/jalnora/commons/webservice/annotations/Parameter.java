package de.jalnora.commons.webservice.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes how a field is written as a get parameter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Parameter {

    /**
     * The parameter name. Empty means the field name.
     */
    String name() default "";

    /**
     * The value is a flag: a number is written as "true" when it is not 0, else "false".
     */
    boolean isBoolean() default false;

    /**
     * The value is a flag written as "1" or "0" instead of "true" or "false".
     */
    boolean toNumericBoolean() default false;
}
