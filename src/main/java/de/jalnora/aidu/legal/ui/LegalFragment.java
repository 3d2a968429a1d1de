/*
 * Base for the legal pages. Each resume attaches handlers to the legal task and starts it. On
 * success the handler stores the result, sets up the web view and loads the content the subclass
 * picks. On failure it shows the error and posts RemoveLegalFragmentEvent. Handlers are removed on
 * stop, and choosing another menu item also posts the removal event.
 */
package de.jalnora.aidu.legal.ui;

import android.view.MenuItem;

import de.jalnora.aidu.commons.ui.WebViewFragment;
import de.jalnora.aidu.legal.events.RemoveLegalFragmentEvent;
import de.jalnora.aidu.legal.model.LegalInformation;
import de.jalnora.aidu.webservice.LegalInformationTask;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.webview.EmailUriHandler;
import de.jalnora.commons.ui.webview.ExternalBrowserUrlHandler;
import de.jalnora.commons.ui.webview.PhoneUriHandler;

/**
 * Base class used for displaying legal data from server, e.g. ImprintFragment, PrivacyFragment, etc.
 */
public abstract class LegalFragment extends WebViewFragment {

	LegalInformationTask legalTask;

	LegalInformation legalInformation;

	private EventHandler legalInfoFetchedHandler;
	private EventHandler legalInfoErrorHandler;

	protected abstract int getActionItemId();

	protected void setUrlHandlers() {
		super.setUrlHandlers(new PhoneUriHandler(), new EmailUriHandler(), new ExternalBrowserUrlHandler(
		    getFragmentManager()));
	}

	@Override
	public void onResume() {
		super.onResume();
		// The handlers are attached before start so no result is missed, and onStop removes them
		// so no result reaches a stopped fragment.
		attachLegalTaskListeners();
		legalTask.start();
	}

	@Override
	public void onStop() {
		super.onStop();
		legalTask.removeAllHandlers();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// only remove this fragment when an item for other information was selected
		if (item.getItemId() == getActionItemId()) {
			// Choosing this page's own item is consumed and keeps the fragment.
			return true;
		}

		removeFromBackstackIfOtherInfoActivityWasOpened();

		// Returns false so normal menu handling continues after the removal is requested.
		return false;
	}

	/**
	 * Posts an event that will remove this fragment
	 */
	protected void removeFromBackstackIfOtherInfoActivityWasOpened() {
		post(new RemoveLegalFragmentEvent());
	}

	private void attachLegalTaskListeners() {
		legalInfoFetchedHandler = new EventHandler() {

			@Override
			public void handleEvent(Object eventData) {
				onLegalFetched((LegalInformation) eventData);
			}
		};

		legalInfoErrorHandler = new EventHandler() {

			@Override
			public void handleEvent(Object eventData) {
				// The error payload is a string resource id, unboxed here for showError.
				onLegalFetchError((Integer) eventData);
			}
		};

		legalTask.setFinishedHandler(legalInfoFetchedHandler);
		legalTask.setErrorHandler(legalInfoErrorHandler);
	}

	private void onLegalFetched(LegalInformation legalInformation) {
		this.legalInformation = legalInformation;
		initWebView();
		loadContent();
	}

	private void onLegalFetchError(int messageResourceId) {
		showError(messageResourceId);
		post(new RemoveLegalFragmentEvent());
	}

}
