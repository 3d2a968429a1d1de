package de.jalnora.aidu.crm;

import de.jalnora.aidu.ApplicationPreferences;

/**
 * Business logic for CRM
 */
class CrmTrackingLogic {

    protected ApplicationPreferences preferences;

    /**
     * Allows an update whenever an e-mail is given or no tracking id is stored yet.
     * @param newEMail the e-mail of the update request
     * @return true if the update of the tracking id should be started, false otherwise
     */
    boolean shouldStartTask(String newEMail) {
        // newEMail must not be null. Example: empty e-mail with a stored id gives false. Empty
        // e-mail with no stored id gives true.
        return !newEMail.isEmpty() || preferences.getCrmTrackingId().isEmpty();
    }
}
