package de.jalnora.commons.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Denotes the annotated element's members are not to be obfuscated.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DoNotObfuscateMembers {

}
