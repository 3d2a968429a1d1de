package de.jalnora.aidu.offers.model.availabilitycheck;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.commons.annotations.DoNotObfuscate;

import lombok.Data;

/**
 * Class that represents data of availability check task. this data is needed to perform this task.
 */
@DoNotObfuscate
@Data
public class OfferDetailsTaskData {

    private final String offerId;

    private final String vacancyData;

    private final ArrivalMode arrivalMode;

    private final boolean autoVacancy;
}
