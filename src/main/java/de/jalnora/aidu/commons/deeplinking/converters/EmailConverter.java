/*
 * Carries the user's email address in the "EM" deep-link parameter as Base64 text. Parsing hands
 * the raw encoded value to the CRM tracking task, then stores the decoded address both in
 * SearchParams and in the application preferences. Both collaborators are fields that must be
 * assigned before parsing; EmailConverter_ fills them.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import android.util.Base64;

import de.jalnora.aidu.ApplicationPreferences;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask;
import de.jalnora.aidu.crm.CrmTrackingSource;
import de.jalnora.aidu.crm.model.CrmTrackingData;
import de.jalnora.aidu.crm.model.CrmTrackingDataEncoding;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the email.
 * 
 * <br>
 * <br>
 * This converter starts the {@link CrmTrackingIdUpdateTask} if it is not running yet.
 */
public class EmailConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  CrmTrackingIdUpdateTask crmTrackingTask;

  ApplicationPreferences preferences;

  public EmailConverter() {
    super("EM");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    String email = searchParams.getEmail();
    // NO_WRAP keeps the encoded value on one line so no line break lands in the query string;
    // getBytes uses the platform default charset, matching the new String below.
    return email == null ? null : Base64.encodeToString(email.getBytes(), Base64.NO_WRAP);
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // The task is started only when it is not already running, so a second link during an update
    // does not start another.
    if (!crmTrackingTask.isRunning()) {
      crmTrackingTask.start(new CrmTrackingData(parameterValue, CrmTrackingSource.DEEP_LINKING,
          CrmTrackingDataEncoding.ENCODING_BASE64));
    }
    // Invalid Base64 throws IllegalArgumentException before anything is stored, though the
    // tracking task may already have been started.
    byte[] valueEM = Base64.decode(parameterValue, Base64.DEFAULT);
    String emailString = new String(valueEM);
    searchParams.setEmail(emailString);
    preferences.setCrmEmail(emailString);
  }
}
