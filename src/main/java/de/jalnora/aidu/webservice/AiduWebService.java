/*
 * Defines the contracts around AiduClient calls: RequestExecution, RequestExecutionVoidOutput and
 * RequestExecutionVoidInput match client method shapes such as getRatingOverview, createVoucher
 * and getTopDestinations, while Callback and CallbackVoidOutput receive the outcome. Failures
 * split into service errors, delivered as a WebServiceResponseError list, and RequestFailure cases
 * for HTTP status errors and unusable responses.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;

import java.util.List;

import org.springframework.web.client.HttpStatusCodeException;

public abstract interface AiduWebService
{
  public abstract interface CallbackVoidOutput
  {
    public abstract void onSuccess();

    /**
     * Offers only onHttpException; void calls have no malformed-response hook.
     */
    public abstract interface RequestFailure
    {
      public abstract void onHttpException(HttpStatusCodeException exception);
    }
  }

  public abstract interface Callback<O>
  {
    public abstract void onSuccess(O result);

    public abstract void onFailure(List<WebServiceResponseError> errors);

    public abstract interface RequestFailure
    {
      public abstract void onHttpException(HttpStatusCodeException exception);

      public abstract void onMalformedResponse(String reason);

      /**
       * String constants for three malformed-response cases: null wrapper, null response and empty
       * errors list.
       */
      public class Reason
      {
        public static final String RESPONSE_WRAPPER_NULL = "Response wrapper is null.";
        public static final String RESPONSE_NULL = "Response is null.";
        public static final String ERRORS_EMPTY = "Empty errors list.";

        public Reason()
        {
        }
      }
    }
  }

  public abstract interface RequestExecution<I, O>
  {
    public abstract WebServiceResponseWrapper<O> executeRequest(I input);
  }

  public abstract interface RequestExecutionVoidOutput<I>
  {
    public abstract void executeRequest(I input);
  }

  public abstract interface RequestExecutionVoidInput<O>
  {
    public abstract WebServiceResponseWrapper<O> executeRequest();
  }
}
