/*
 * Subclass that creates one shared LegalInformationTask, fills its bean fields and moves each run
 * onto a BackgroundExecutor thread. getInstance_ builds the instance on the first call and returns
 * that same object on every later call, whatever context is passed.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LegalInformationTask_ extends LegalInformationTask {
  private Context context_;

  private Object rootFragment_;

  private static LegalInformationTask_ instance_;

  private LegalInformationTask_(Context context) {
    context_ = context;
  }

  private LegalInformationTask_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }

  public static LegalInformationTask_ getInstance_(Context context) {
    if (instance_ == null) {
      // The current view notifier is cleared while the singleton is built and then restored, so
      // the bean is not attached to a view that is being set up at that moment.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // Only the application context is kept, so the shared instance never holds on to the
      // caller's Activity or other short-lived context.
      instance_ = new LegalInformationTask_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  /**
   * The exception handler is applied last because it reads the exceptionHandler field set two
   * lines earlier.
   */
  private void init_() {
    aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
    exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_, rootFragment_);
    rootContext = context_;
    createTaskRegistry();
    applyExceptionHandler();
  }

  @Override
  protected void runTask(final Void input, final long taskUid) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          LegalInformationTask_.super.runTask(input, taskUid);
        } catch (Throwable e) {
          // A throwable from the background run is passed to the default uncaught-exception
          // handler instead of being lost on the worker thread.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

}
