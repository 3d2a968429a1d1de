/*
 * Loads promotion data from the web service and keeps the first successful result in memory. Each
 * fetchPromotions call registers a task id and is answered from the stored data, or else through a
 * request. Outcomes go to every id that endRequest returns and are also posted as sticky load
 * events. A regained network connection triggers a new fetch.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.topdestinations.events.PromotionsLoadFailedEvent;
import de.jalnora.aidu.topdestinations.events.PromotionsLoadFinishedEvent;
import de.jalnora.aidu.topdestinations.model.PromotionData;
import de.jalnora.commons.events.ConnectionStateChangeEvent;
import de.jalnora.commons.ui.DisplayableException;

import org.androidannotations.annotations.Bean;
import org.greenrobot.eventbus.Subscribe;

public class PromotionsProxy extends WebServiceProxy {

    @Bean
    AiduClientWrapper aiduClient;

    private PromotionData promotionData;

    public void fetchPromotions() {
        long taskId = registerRunningTask();
        // Once data is stored, later calls skip the network and report the stored data
        // immediately.
        if (promotionData != null) {
            onSuccess(promotionData, taskId);
        } else {
            doGetPromotions(taskId);
        }
    }

    protected void doGetPromotions(long taskId) {
        // Overlapping calls make no request of their own; onSuccess() and onError() answer them
        // with the outcome of the one in flight.
        if (!startRequest(taskId)) {
            return;
        }
        try {
            WebServiceResponseWrapper<PromotionData> promotions = aiduClient.getPromotions();
            onSuccess(promotions.getResponse(), taskId);
        } catch (Exception e) {
            DisplayableException displayableException = exceptionHandler.createDisplayableException(e);
            onError(displayableException, taskId);

        }
    }

    protected void onSuccess(PromotionData promotionData, long taskId) {
        this.promotionData = promotionData;
        for (long id : endRequest(taskId)) {
            super.onFinished(promotionData, id);
        }
        // The opposite sticky event is removed first, so only the latest outcome stays on the bus.
        removeStickyEvent(PromotionsLoadFailedEvent.class);
        postSticky(new PromotionsLoadFinishedEvent(promotionData));
    }

    protected void onError(DisplayableException e, long taskId) {
        for (long id : endRequest(taskId)) {
            super.onError(e.getMessageResourceId(), id);
        }
        removeStickyEvent(PromotionsLoadFinishedEvent.class);
        postSticky(new PromotionsLoadFailedEvent());
    }

    @Subscribe
    public void onEvent(ConnectionStateChangeEvent connectionStateChangeEvent) {
        // Going offline does nothing. Reconnecting fetches again, which returns the stored data if
        // a load has already succeeded.
        if (connectionStateChangeEvent.isConnected()) {
            fetchPromotions();
        }
    }
}
