/*
 * Sends a CRM tracking id update built from CrmTrackingData plus the id stored so far, and saves
 * the id the webservice returns. executeRequest assembles the request values and calls the client.
 * onSuccess overwrites the stored id only when the response carries one, and onFailure leaves it
 * untouched.
 */
package de.jalnora.aidu.crm;

import de.quarevio.core.utils.DeviceScreenSizeResolver;
import de.jalnora.aidu.ApplicationPreferences;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.crm.model.CrmTrackingData;
import de.jalnora.aidu.crm.model.CrmTrackingResponse;
import de.jalnora.aidu.webservice.tasks.AiduWebServiceTask;

import java.util.List;

/**
 * Sends the mail to the CRM tracking id update and stores the returned tracking id
 */
class CrmTrackingTask extends AiduWebServiceTask<CrmTrackingData, CrmTrackingResponse> {

    private static final String PHONE  = "Android_Phone";
    private static final String TABLET = "Android_Tablet";

    protected ApplicationPreferences preferences;

    @Override
    public WebServiceResponseWrapper<CrmTrackingResponse> executeRequest(CrmTrackingData crmTrackingData) {

        // A source other than UNKNOWN gets a device suffix: LOGIN on a tablet becomes
        // Login_Android_Tablet, and DEEP_LINKING on a phone becomes Deeplinking_Android_Phone.
        // UNKNOWN is sent as its own string.
        final String triggeringSource = CrmTrackingSource.UNKNOWN.equals(crmTrackingData.getSource()) ? CrmTrackingSource.UNKNOWN.toString() : createFullTrackingSource(crmTrackingData.getSource());
        final int encoding = crmTrackingData.getEncode().getValue();
        final String email = crmTrackingData.getEMail();
        // The currently stored id goes along with each update, so the webservice receives the
        // previous id.
        final String previousCrmTrackingId = preferences.getCrmTrackingId();

        return aiduClient.updateCrmTrackingId(email, previousCrmTrackingId, triggeringSource, encoding);
    }

    private String createFullTrackingSource(CrmTrackingSource trackingSource){
        final String deviceType = DeviceScreenSizeResolver.isDeviceTablet() ? TABLET : PHONE;
        return trackingSource.toString() + "_" + deviceType;
    }

    @Override
    public void onSuccess(CrmTrackingResponse crmTrackingResponse) {
        if (crmTrackingResponse.hasTrackingId()) {
            final String crmTrackingId = crmTrackingResponse.getTrackingId();
            preferences.setCrmTrackingId(crmTrackingId);
        }
    }

    @Override
    public void onFailure(List<WebServiceResponseError> errors) {

    }

}
