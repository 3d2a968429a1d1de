package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.topdestinations.events.PromotionsLoadFailedEvent;
import de.jalnora.aidu.topdestinations.events.PromotionsLoadFinishedEvent;
import de.jalnora.aidu.topdestinations.model.PromotionData;
import de.jalnora.commons.events.ConnectionStateChangeEvent;
import de.jalnora.commons.ui.DisplayableException;

import org.androidannotations.annotations.Bean;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;

public class PromotionsProxy extends WebServiceProxy {

    @Bean
    AiduClientWrapper aiduClient;

    /**
     * Cached after the first success. Later calls are answered from it without a request.
     */
    private PromotionData promotionData;
    /**
     * Volatile because it is read and written from whichever threads call fetchPromotions(). It
     * blocks overlapping requests and is cleared in onSuccess() and onError().
     */
    private volatile boolean requesting = false;
    /**
     * Tasks registered while a request was in flight. They finish with that request's outcome.
     */
    private final List<Long> waitingTaskIds = new ArrayList<>();

    public void fetchPromotions() {
        // The task is registered before either path, so both can finish it under the same id.
        long taskId = registerRunningTask();
        if (promotionData != null) {
            onSuccess(promotionData, taskId);
        } else {
            doGetPromotions(taskId);
        }
    }

    protected void doGetPromotions(long taskId) {
        synchronized (this) {
            if (requesting) {
                waitingTaskIds.add(taskId);
                return;
            }
            requesting = true;
        }
        try {
            WebServiceResponseWrapper<PromotionData> promotions = aiduClient.getPromotions();
            // A null wrapper throws inside the try and is reported through onError().
            onSuccess(promotions.getResponse(), taskId);
        } catch (Exception e) {
            DisplayableException displayableException = exceptionHandler.createDisplayableException(e);
            onError(displayableException, taskId);

        }
    }

    protected void onSuccess(PromotionData promotionData, long taskId) {
        List<Long> waiting = releaseRequest();
        this.promotionData = promotionData;
        super.onFinished(promotionData, taskId);
        for (Long waitingTaskId : waiting) {
            super.onFinished(promotionData, waitingTaskId);
        }
        // The opposite sticky event is removed, so subscribers see only the latest outcome.
        removeStickyEvent(PromotionsLoadFailedEvent.class);
        postSticky(new PromotionsLoadFinishedEvent(promotionData));
    }

    protected void onError(DisplayableException e, long taskId) {
        List<Long> waiting = releaseRequest();
        super.onError(e.getMessageResourceId(), taskId);
        for (Long waitingTaskId : waiting) {
            super.onError(e.getMessageResourceId(), waitingTaskId);
        }
        removeStickyEvent(PromotionsLoadFinishedEvent.class);
        postSticky(new PromotionsLoadFailedEvent());
    }

    private synchronized List<Long> releaseRequest() {
        requesting = false;
        List<Long> waiting = new ArrayList<>(waitingTaskIds);
        waitingTaskIds.clear();
        return waiting;
    }

    @Subscribe
    public void onEvent(ConnectionStateChangeEvent connectionStateChangeEvent) {
        // A refetch runs on every reconnect. Once promotions are cached, it replays them without a
        // request.
        if (connectionStateChangeEvent.isConnected()) {
            fetchPromotions();
        }
    }
}
