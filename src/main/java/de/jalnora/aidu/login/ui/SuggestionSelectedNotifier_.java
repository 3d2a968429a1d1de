/*
 * Gives out one shared notifier that is created lazily, so every caller adds handlers to and fires
 * events on the same dispatcher.
 */
package de.jalnora.aidu.login.ui;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SuggestionSelectedNotifier_ extends SuggestionSelectedNotifier {

	private Context context;
	private Object rootFragment;

	private static SuggestionSelectedNotifier_ instance;

	private SuggestionSelectedNotifier_(Context context) {
		this.context = context;
	}

	private SuggestionSelectedNotifier_(Context context, Object rootFragment) {
		this.context = context;
		this.rootFragment = rootFragment;
	}

	public static SuggestionSelectedNotifier_ getInstance_(Context context) {
		// Only the first call creates the instance and stores the application context. Later calls
		// return it and ignore the context they pass in.
		if (instance == null) {
			OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
			instance = new SuggestionSelectedNotifier_(context.getApplicationContext());
			instance.init_();
			OnViewChangedNotifier.replaceNotifier(previousNotifier);
		}
		return instance;
	}

	private void init_() {

	}

}
