package de.jalnora.aidu.webservice;

import de.jalnora.aidu.crm.model.CrmMdcData;
import de.jalnora.aidu.webservice.tasks.AiduWebServiceVoidOutputTask;

/**
 * Task for sending the notification, that the user allowed the further using of his data to be sent to the specific
 * source (device)
 */
public class MediaDeliveryControlPermissionTask extends AiduWebServiceVoidOutputTask<CrmMdcData> {

    @Override
    public void executeRequest(CrmMdcData mdcData) {
        // The request is sent only when CRM tracking is enabled. Otherwise the call does nothing.
        if (tracker.isCrmTrackingEnabled()) {
            aiduClient.allowFurtherUseOfUserData(mdcData.getEMail(), mdcData.getSourceType().value);
        }
    }

    /**
     * A successful call produces nothing to display or post.
     */
    @Override
    public void onSuccess() {
        // NOP
    }
}
