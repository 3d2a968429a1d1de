/*
 * Opens this app's own store page. getAppStoreIntent builds a view intent for the package, first
 * with the store app scheme and then with the web address, and returns the first one an installed
 * activity can handle, or null. open starts it from the injected context and does nothing on null.
 */
package de.jalnora.aidu.externals;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import de.jalnora.commons.android.Intents;
import de.jalnora.commons.events.EventHandler;

@EBean
public class AppStore {

	public static final int APP_STORE_REQUEST_CODE = 1000;
	
	private static final String APP_STORE_MARKET_URL = "market://details?id=";
	private static final String APP_STORE_PLAY_URL = "http://play.google.com/store/apps/details?id=";

	private static final String AIDU_FLUEGE_PACKAGE = "de.jalnora.fluege.aidu";
	private static final String AIDU_FLUEGE_WEB_LINK = "https://app.adjust.com/sfwrv1";

	@RootContext
	Context context;

	public EventHandler createOpenHandler() {
		return event -> open();
	}

	public void open() {
		Intent appStoreIntent = getAppStoreIntent();
		if(appStoreIntent == null) {
			return;
		}
		context.startActivity(appStoreIntent);
	}

	/**
	 * The store app scheme wins when it resolves; the web address is only the fallback. Returns
	 * null when neither can be handled.
	 */
	public Intent getAppStoreIntent() {
		Intent appStoreIntent = getAppStoreIntent(APP_STORE_MARKET_URL);
		if(Intents.isIntentAvailable(context, appStoreIntent) == true) {
			return appStoreIntent;
		}
		appStoreIntent = getAppStoreIntent(APP_STORE_PLAY_URL);
		if(Intents.isIntentAvailable(context, appStoreIntent) == true) {
			return appStoreIntent;
		}
		return null;
	}

	private Intent getAppStoreIntent(String baseUriString) {
		Uri appStoreUri = Uri.parse(baseUriString + "de.jalnora.aidu");
		return new Intent(Intent.ACTION_VIEW, appStoreUri);
	}
}
