/*
 * Turns the outcome of a keyed texts fetch into sticky events on the event bus. Received texts are
 * wrapped in a finished event, and a missing result becomes a failed event. Because the events are
 * sticky, subscribers that register later still get the last outcome.
 */
package de.jalnora.aidu.payment.webservice;

import android.support.annotation.NonNull;

import de.jalnora.aidu.commons.model.Texts;
import de.jalnora.aidu.payment.events.InsuranceSupplierTextsFailedEvent;
import de.jalnora.aidu.payment.events.InsuranceSupplierTextsFinishedEvent;
import de.jalnora.aidu.webservice.TextsByKeysTask;

import org.androidannotations.annotations.EBean;

/**
 * Task to get the insurance supplier {@link Texts} from the AIDU server.
 */
@EBean(scope = EBean.Scope.Singleton)
public class InsuranceSupplierTextsTask extends TextsByKeysTask {

    @Override
    protected void onTextsReceived(@NonNull Texts texts) {
        eventBus.postSticky(new InsuranceSupplierTextsFinishedEvent(texts));
    }

    @Override
    protected void onTextsMissing() {
        eventBus.postSticky(new InsuranceSupplierTextsFailedEvent());
    }
}
