/*
 * A single shared TrackingParametersInjector, created on the first request from the application
 * context, with its tracker filled in by init_. The tracking source parameter is computed in the
 * superclass constructor, so it stays fixed for the life of this instance.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.tracking.AiduTracker_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TrackingParametersInjector_ extends
		TrackingParametersInjector {

	private Context context_;
	private java.lang.Object rootFragment_;
	private static TrackingParametersInjector_ instance_;

	private TrackingParametersInjector_(Context context) {
		context_ = context;
	}

	private TrackingParametersInjector_(Context context,
			java.lang.Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
	}

	public static TrackingParametersInjector_ getInstance_(Context context) {
		// Only the first call creates and initialises the instance; later calls return it and do
		// not use their context.
		if (instance_ == null) {
			OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
					.replaceNotifier(null);
			instance_ = new TrackingParametersInjector_(
					context.getApplicationContext());
			instance_.init_();
			OnViewChangedNotifier.replaceNotifier(previousNotifier);
		}
		return instance_;
	}

	private void init_() {
		// tracker has to be set before addTrackingParameters is called, because the CRM parameter
		// is read from it on every call.
		tracker = AiduTracker_.getInstance_(context_);
	}

}
