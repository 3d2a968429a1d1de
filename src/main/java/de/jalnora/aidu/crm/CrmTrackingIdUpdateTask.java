/*
 * Forwards CRM tracking data to the update task only when CRM tracking is on and the logic allows
 * it.
 */
package de.jalnora.aidu.crm;

import de.jalnora.aidu.crm.model.CrmTrackingData;
import de.jalnora.aidu.tracking.AiduTracker;

/**
 * Trigger for {@link CrmTrackingTask}, when logic allows
 */
public class CrmTrackingIdUpdateTask {

    protected CrmTrackingTask task;

    protected AiduTracker tracker;

    protected  CrmTrackingLogic logic;

    public boolean isRunning() {
        return task.isRunning();
    }

    public void start(CrmTrackingData crmTrackingData) {
        // The e-mail must be non-null, because the logic calls isEmpty on it.
        if (tracker.isCrmTrackingEnabled() && logic.shouldStartTask(crmTrackingData.getEMail())) {
            task.start(crmTrackingData);
        }
    }
}
