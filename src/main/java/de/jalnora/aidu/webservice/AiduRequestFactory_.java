/*
 * Holds one process-wide AiduRequestFactory, built on first request with its tracking injector
 * wired in by init_.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AiduRequestFactory_ extends AiduRequestFactory
{
  private Context context_;
  private Object rootFragment_;
  private static AiduRequestFactory_ instance_;

  private AiduRequestFactory_(Context context)
  {
    context_ = context;
  }

  private AiduRequestFactory_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }

  public static AiduRequestFactory_ getInstance_(Context context)
  {
    if (instance_ == null) {
      // The view-change notifier is set to null while the instance is built and the caller's one
      // is put back afterwards.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // Using the application context keeps the singleton from holding on to an Activity passed
      // in.
      instance_ = new AiduRequestFactory_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_()
  {
    trackingParametersInjector = TrackingParametersInjector_.getInstance_(context_);
  }
}
