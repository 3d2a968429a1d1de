/*
 * Subclass of OfferDetailsTask that creates a new task on every getInstance_ call, fills its
 * registry, client, error logic and tracker from the given context, and runs each request on a
 * BackgroundExecutor thread.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetailsTaskData;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.concurrency.TaskRegistry_;

import org.androidannotations.api.BackgroundExecutor;

public final class OfferDetailsTask_ extends OfferDetailsTask {
  private Context context_;

  private Object rootFragment_;

  private OfferDetailsTask_(Context context) {
    context_ = context;
    init_();
  }

  private OfferDetailsTask_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static OfferDetailsTask_ getInstance_(Context context) {
    return new OfferDetailsTask_(context);
  }

  public static OfferDetailsTask_ getInstance_(Context context, Object rootFragment) {
    return new OfferDetailsTask_(context, rootFragment);
  }

  /**
   * Called by both constructors and by rebind, so the fields the superclass request path relies on
   * are always set before a run.
   */
  private void init_() {
    taskRegistry = TaskRegistry_.getInstance_(context_);
    aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
    webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
    tracker = AiduTracker_.getInstance_(context_);
  }

  /**
   * Takes a new context and fetches every collaborator again for it.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  @Override
  protected void runTask(final OfferDetailsTaskData input) {
    // runTask returns immediately. The superclass run, including its event-posting callbacks,
    // happens on the background thread.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          OfferDetailsTask_.super.runTask(input);
        } catch (Throwable e) {
          // Throwables are passed to the default uncaught-exception handler rather than being
          // dropped on the worker thread.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

}
