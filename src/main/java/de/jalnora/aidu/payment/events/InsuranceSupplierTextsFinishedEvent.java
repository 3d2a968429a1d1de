/*
 * Carries a Texts result in one final field; Lombok's @Data builds its constructor and getter.
 */
package de.jalnora.aidu.payment.events;

import android.support.annotation.NonNull;

import de.jalnora.aidu.commons.model.Texts;

import lombok.Data;

@Data
public class InsuranceSupplierTextsFinishedEvent {

    @NonNull
    private final Texts texts;
}
