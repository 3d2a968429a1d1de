/*
 * Builds AiduWebServiceExceptionHandler objects with WebServiceErrorLogic injected from the given
 * context; each getInstance_ call returns a new object, not a shared one.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

public final class AiduWebServiceExceptionHandler_ extends AiduWebServiceExceptionHandler
{
  private Context context_;
  private Object rootFragment_;

  private AiduWebServiceExceptionHandler_(Context context)
  {
    context_ = context;
    init_();
  }

  private AiduWebServiceExceptionHandler_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static AiduWebServiceExceptionHandler_ getInstance_(Context context)
  {
    return new AiduWebServiceExceptionHandler_(context);
  }

  public static AiduWebServiceExceptionHandler_ getInstance_(Context context, Object rootFragment)
  {
    return new AiduWebServiceExceptionHandler_(context, rootFragment);
  }

  private void init_()
  {
    webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
  }

  /**
   * Swaps the context and fetches WebServiceErrorLogic again, so the injected logic comes from the
   * new context.
   */
  public void rebind(Context context)
  {
    context_ = context;
    init_();
  }
}
