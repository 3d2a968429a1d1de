package de.jalnora.commons.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Denotes the annotated element is not to be obfuscated.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DoNotObfuscate {

}
