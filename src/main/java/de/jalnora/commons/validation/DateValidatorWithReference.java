/*
 * A DateValidator that also accepts a reference date through a setter.
 */
package de.jalnora.commons.validation;

import java.util.Date;

public interface DateValidatorWithReference extends DateValidator {

    void setReference(final Date referenceDate);

}
