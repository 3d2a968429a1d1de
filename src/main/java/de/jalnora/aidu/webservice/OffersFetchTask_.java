/*
 * Subclass of OffersFetchTask that creates a new task on every getInstance_ call, fills its
 * collaborators from the given context, and runs each request on a BackgroundExecutor thread so
 * the caller never blocks on the network.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.offers.model.OffersFetchTaskData;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.concurrency.TaskRegistry_;

import org.androidannotations.api.BackgroundExecutor;

public final class OffersFetchTask_ extends OffersFetchTask {
  private Context context_;

  private Object rootFragment_;

  private OffersFetchTask_(Context context) {
    context_ = context;
    init_();
  }

  private OffersFetchTask_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static OffersFetchTask_ getInstance_(Context context) {
    return new OffersFetchTask_(context);
  }

  public static OffersFetchTask_ getInstance_(Context context, Object rootFragment) {
    return new OffersFetchTask_(context, rootFragment);
  }

  /**
   * Shared by both constructors and rebind, so the registry, client, error logic and tracker are
   * always set before the superclass runs a request.
   */
  private void init_() {
    taskRegistry = TaskRegistry_.getInstance_(context_);
    aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
    webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
    tracker = AiduTracker_.getInstance_(context_);
  }

  /**
   * Takes a new context and repeats the whole wiring for it.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  @Override
  protected void runTask(final OffersFetchTaskData input) {
    // Offloads the superclass run to the background thread. Any throwable from it reaches the
    // default uncaught-exception handler.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          OffersFetchTask_.super.runTask(input);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

}
