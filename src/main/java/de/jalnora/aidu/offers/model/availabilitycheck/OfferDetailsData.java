/*
 * Holds an immutable pair of a vacancy data string and an auto-vacancy flag, and NonFinal keeps
 * the class open to subclassing.
 */
package de.jalnora.aidu.offers.model.availabilitycheck;

import de.jalnora.commons.annotations.DoNotObfuscate;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@DoNotObfuscate
public class OfferDetailsData {
    String vacancyData;
    boolean autoVacancy;
}
