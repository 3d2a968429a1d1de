/*
 * Maps an exception to a string resource id, adding web-service rules before falling back to
 * WebserviceExceptionHandler: HTTP status errors may be posted on the default EventBus when
 * WebServiceErrorLogic allows it, and a 410 client error yields the outdated-service message.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.R;
import de.jalnora.commons.webservice.WebserviceExceptionHandler;
import de.jalnora.commons.webservice.events.WebServiceErrorEvent;

import org.greenrobot.eventbus.EventBus;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpStatusCodeException;

public class AiduWebServiceExceptionHandler extends WebserviceExceptionHandler
{
  protected WebServiceErrorLogic webServiceErrorLogic;
  private EventBus eventBus = EventBus.getDefault();

  public int getMessage(Exception e)
  {
    e.printStackTrace();

    if ((e instanceof HttpStatusCodeException)) {
      // The event is posted before the 410 check, so a 410 can both raise it and return the
      // outdated message; webServiceErrorLogic must already be set.
      if (this.webServiceErrorLogic.shouldPostStagingWebServiceErrorEvent()) {
        this.eventBus.post(new WebServiceErrorEvent((HttpStatusCodeException)e));
      }
      // 410 Gone: this app version's web service is no longer supported
      if (((e instanceof HttpClientErrorException)) && (((HttpClientErrorException)e).getStatusCode() == HttpStatus.GONE))
      {
        return R.string.webservice_outdated_error;
      }
    }
    return super.getMessage(e);
  }
}
