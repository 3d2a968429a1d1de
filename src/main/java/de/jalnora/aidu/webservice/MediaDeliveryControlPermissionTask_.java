/*
 * Subclass of MediaDeliveryControlPermissionTask that fills its collaborators from a context and
 * runs the request on a BackgroundExecutor thread. Each getInstance_ call returns a new object, so
 * no state is shared between callers. The tracker set here is what executeRequest checks before it
 * sends the permission to the client.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.crm.model.CrmMdcData;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.concurrency.TaskRegistry_;

import org.androidannotations.api.BackgroundExecutor;

public final class MediaDeliveryControlPermissionTask_ extends MediaDeliveryControlPermissionTask {
  private Context context_;

  private Object rootFragment_;

  private MediaDeliveryControlPermissionTask_(Context context) {
    context_ = context;
    init_();
  }

  private MediaDeliveryControlPermissionTask_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static MediaDeliveryControlPermissionTask_ getInstance_(Context context) {
    return new MediaDeliveryControlPermissionTask_(context);
  }

  public static MediaDeliveryControlPermissionTask_ getInstance_(Context context, Object rootFragment) {
    return new MediaDeliveryControlPermissionTask_(context, rootFragment);
  }

  /**
   * Sets the task registry, client, error logic and tracker. Both constructors and rebind call it,
   * so every instance has these fields set before it can be used.
   */
  private void init_() {
    taskRegistry = TaskRegistry_.getInstance_(context_);
    aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
    webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
    tracker = AiduTracker_.getInstance_(context_);
  }

  /**
   * Takes a new context and repeats the whole wiring, so each collaborator is fetched again for
   * that context.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  @Override
  protected void runTask(final CrmMdcData input) {
    // The call returns at once, and the superclass request and its callbacks run later on the
    // background thread.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          MediaDeliveryControlPermissionTask_.super.runTask(input);
        } catch (Throwable e) {
          // Any throwable goes to the default uncaught-exception handler, so a failure is not lost
          // silently on the worker thread.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

}
