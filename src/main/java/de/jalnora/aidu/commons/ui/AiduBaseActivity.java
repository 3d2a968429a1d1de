/*
 * Gives its subclasses shared screen behaviour: lifecycle callbacks track screen views,
 * orientation changes and push notification clicks, start the CRM tracking task, open the GDPR
 * screen when needed and store the last active activity. The share state in shareInfo controls
 * whether the share menu item shows and drives URL shortening through urlSharer. The progress
 * dialog and OnSharingProgressCancelledEvent route a cancel back to cancelSharing.
 * Outdated-version messages, from showError or from an AppVersionOutdatedEvent, pass through a
 * LiveData into one non-cancelable dialog. Handlers on urlSharer and on that dialog are removed in
 * onPause and attached again in onResume.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.MutableLiveData;

import de.quarevio.aidu.gdpr.GdprActivity;
import de.quarevio.aidu.gdpr.GdprLogic;
import de.quarevio.core.extensions.ActivityExtensionsKt;
import de.quarevio.core.utils.LiveEvent;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.deeplinking.DeepLinkHandler;
import de.jalnora.aidu.commons.model.ShareInformation;
import de.jalnora.aidu.commons.ui.events.OnSharingProgressCancelledEvent;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask;
import de.jalnora.aidu.crm.model.CrmTrackingData;
import de.jalnora.aidu.externals.AppStore;
import de.jalnora.aidu.feedback.FeedbackActivity_;
import de.jalnora.aidu.legal.ContactActivity_;
import de.jalnora.aidu.legal.GdprAdvancedSettingsActivity_;
import de.jalnora.aidu.legal.ImprintActivity_;
import de.jalnora.aidu.legal.PrivacyActivity_;
import de.jalnora.aidu.legal.TermsOfServiceActivity_;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.preferences.PreferencesActivity_;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.tracking.LastActivityPreferences_;
import de.jalnora.aidu.tracking.ShareActionType;
import de.jalnora.aidu.tracking.TrackingConstants;
import de.jalnora.aidu.urlshortener.UrlSharer;
import de.jalnora.aidu.versioncontrol.events.AppVersionOutdatedEvent;
import de.jalnora.aidu.voucher.VoucherActivity_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.commons.debug.DebugHttpResponseCache;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.lifecycle.annotations.LifeCycle;
import de.jalnora.commons.lifecycle.delegates.AdjustSessionTracker;
import de.jalnora.commons.ui.BaseFragmentActivity;
import de.jalnora.commons.ui.dialogs.MessageDialog;
import de.jalnora.commons.ui.dialogs.MessageDialog_;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager;

import java.net.ResponseCache;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.sharedpreferences.Pref;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base activity with some common functionality, e.g. menu handling, sharing and tracking.
 */
public abstract class AiduBaseActivity extends BaseFragmentActivity {

	/**
	 * Parallax factor for sliding related parallax effects.
	 */
	public static final float PARALLAX_FACTOR = 1f / 2f;
	/**
	 * Fragment tag of the outdated-version dialog; initUi looks the dialog up by this tag to get
	 * it back after the activity is recreated.
	 */
	private static final String VERSION_OUTDATED = "VERSION_OUTDATED";

	/**
	 * Request code sent with the GDPR screen launch, so its result can be told apart from other
	 * activity results.
	 */
	private static final int GDPR_ACTIVITY_REQUEST_CODE = 1661;

	@Bean
	protected UrlSharer urlSharer;

	@LifeCycle
	@Bean
	protected AdjustSessionTracker adjustTracker;

	@LifeCycle
	@Bean
	protected DeepLinkHandler deepLinkHandler;

	@Bean
	protected AppStore appStore;

	@Bean
	protected MinimalisticProgressDialogManager progressDialogManager;

	@Pref
	protected VoucherPreferences_ voucherPreferences;

	@Pref
	protected LastActivityPreferences_ lastActivityPreferences;

	@Bean
	protected ShareInformation shareInformation;

	@Bean
	protected CrmTrackingIdUpdateTask baseActivityCrmTrackingTask;

	/**
	 * Assigned as the first step of onCreate and null before that.
	 */
	protected AiduTracker tracker;

	/** Menu stuff */
	private boolean hasOptionsMenu = true;
	/**
	 * Null until setShareInformation receives a non-null url and action type; whether it is set
	 * decides if the share item is visible.
	 */
	private ShareInformation shareInfo;

	/**
	 * Carries outdated-version messages to the main thread; it is observed from onCreate.
	 */
	private MutableLiveData<LiveEvent<String>> appVersionDialogLiveData = new MutableLiveData<>();


	@Override
	public void showError(int stringResourceId) {
		// Only the outdated-web-service error goes to the version dialog; postValue lets this be
		// called from a background thread.
		if (stringResourceId == R.string.webservice_outdated_error) {
			String errorMessage = getString(R.string.version_too_old_dialog);
			appVersionDialogLiveData.postValue(new LiveEvent<>(errorMessage));
		} else {
			super.showError(stringResourceId);
		}
	}

	@Subscribe
	public void onEvent(AppVersionOutdatedEvent event) {
		// Falls back to the event's default string resource when the event carries no message
		// text.
		String errorMessage = event.getMessage() == null ? getString(event.getDefaultResId()) : event.getMessage();
		appVersionDialogLiveData.postValue(new LiveEvent<>(errorMessage));
	}

	/**
	 * Activities can only track 'start' and 'orientation change' events. For all other event we'll need to use button
	 * tracking.
	 * 
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		tracker = AiduTracker_.getInstance_(this);
		AiduLogger.crashlyticsLogNano(this, "1");
		super.onCreate(savedInstanceState);
		String gaActivityString = TrackingConstants.getLabelForOrientation(getClass());

		// A null label means this activity class is not tracked for orientation; otherwise a fresh
		// portrait start sends (label, "start", "Portrait", 0) and a recreation in any
		// non-portrait orientation sends (label, "change", "Landscape", 0).
		if (gaActivityString != null) {
			String orientationString = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) ? "Portrait"
					: "Landscape";
			String state = savedInstanceState == null ? "start" : "change";
			tracker.trackEvent(this,
					gaActivityString,
					state,
					orientationString,
					0L
			);
		}

		trackNotification(getIntent());

		// Bound to this activity's lifecycle, so posted messages arrive only while it is at least
		// started; when getContentIfNotHandled returns null, no dialog is shown.
		appVersionDialogLiveData.observe(this, stringLiveEvent -> {
			String contentIfNotHandled = stringLiveEvent.getContentIfNotHandled();
			if (contentIfNotHandled != null) {
				showVersionOutdatedDialog(contentIfNotHandled);
			}
		});
	}

	/**
	 * Rebinds appOutdatedDialog to a dialog fragment restored under VERSION_OUTDATED (null if
	 * there is none) and hides any leftover progress dialog.
	 */
	protected void initUi() {
		appOutdatedDialog = (MessageDialog) getSupportFragmentManager()
			.findFragmentByTag(VERSION_OUTDATED);
		progressDialogManager.updateProgressVisibility(false);
	}

	@Override
	protected void onStart() {
		AiduLogger.crashlyticsLogNano(this, "2");
		super.onStart();

		// The running check keeps repeated onStart calls from starting the CRM task a second time.
		if (!baseActivityCrmTrackingTask.isRunning()) {
			baseActivityCrmTrackingTask.start(CrmTrackingData.withDefaults());
		}
	}

	@Override
	protected void onResume() {
		AiduLogger.crashlyticsLogNano(this, "3");
		super.onResume();

		tracker.trackScreenView(this);

		// Runs on every resume, so coming back from the GDPR screen checks the condition again.
		showGdprScreen();

		saveCurrentActivityName();

		// Attaches again the shortening and dialog handlers that onPause removed.
		setShorteningHandlers();

		setAppOutdatedDialogHandlers();
	}

	/**
	 * Stores the simple name of the concrete subclass, for example "FooActivity" for a subclass of
	 * that name; apply writes the value asynchronously.
	 */
	private void saveCurrentActivityName() {
		String currentActivityName = getClass().getSimpleName();
		lastActivityPreferences.edit()
				.lastActivity()
				.put(currentActivityName)
				.apply();
	}

	private void showGdprScreen() {
		GdprLogic logic = new GdprLogic(PreferenceManager.getDefaultSharedPreferences(this));

		if (logic.shouldShowGdprDialog()) {
			// A finishing activity does not launch the GDPR screen.
			if (!isFinishing())
				startActivityForResult(new Intent(this, GdprActivity.class), GDPR_ACTIVITY_REQUEST_CODE);
		}
	}


	/**
	 * Closes this screen when the GDPR screen returns RESULT_CANCELED; any other result code keeps
	 * it open.
	 */
	protected void onGDPRActivityResult(int resultCode) {
		if (resultCode == RESULT_CANCELED) {
			finish();
		}
	}

	@Override
	protected void onPause() {
		AiduLogger.crashlyticsLogNano(this, "4");
		super.onPause();
		// Removes urlSharer's handlers so shortening callbacks do not reach a paused screen;
		// onResume sets them again.
		urlSharer.removeHandlers();

		// Only a finishing activity cancels the pending share; a plain pause lets it continue.
		if (isFinishing()) {
			cancelSharing();
		}

		if (appOutdatedDialog != null) {
			appOutdatedDialog.clearHandlers();
		}

	}

	@Override
	protected void onStop() {
		AiduLogger.crashlyticsLogNano(this, "5");
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Flushes the HTTP response cache before teardown so buffered entries are written out.
		flushHttpResponseCache();
		AiduLogger.crashlyticsLogNano(this, "6");
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Tracks notification clicks delivered to an instance that is already running, which
		// onCreate does not see.
		trackNotification(intent);
	}

	/**
	 * Menu stuff
	 */

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false suppresses the menu; the flag is read each time the menu is created, so
		// setHasOptionsMenu takes effect at the next creation or invalidation.
		return hasOptionsMenu;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem item = menu.findItem(R.id.action_share);
		// Items are null-checked because a subclass's menu may not contain them.
		if (item != null) {
			item.setVisible(shareInfo != null);
		}

		item = menu.findItem(R.id.action_voucher);
		if (item != null) {
			// The voucher item stays hidden once a voucher has been created.
			item.setVisible(voucherPreferences != null && !voucherPreferences.voucherCreated().get());
		}

		return true;
	}

	/**
	 * called when options item "Imprint" is clicked.
	 * 
	 */
	protected void onImprintOptionsItemClick() {
		switchToImprintActivity();
	}

	protected void onTermsOfServiceOptionsItemClick() { switchToTermsOfServiceActivity(); }

	/**
	 * called when options item "Privacy" is clicked.
	 *
	 */
	protected void onPrivacyOptionsItemClick() {
		switchToPrivacyActivity();
	}

	/**
	 * called when options item "Contact" is clicked.
	 *
	 */
	protected void onContactOptionsItemClick() {
		switchToContactActivity();
	}

	/**
	 * called when options item "Preferences" is clicked.
	 *
	 */
	protected void onPreferencesOptionsItemClick() {
		// FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing instance of the target
		// in the task instead of stacking another copy; the other menu destinations below use the
		// same flag.
		PreferencesActivity_.intent(this)
							.flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
							.start();
	}
	/**
	 * called when the share button is pressed.
	 * 
	 */
	public void onShareClicked() {
		// Expects shareInfo to be set; the share item is only visible when it is. The progress
		// dialog gets an OnSharingProgressCancelledEvent, the same event type that onEvent turns
		// into a cancelSharing call.
		progressDialogManager.setMessage(R.string.please_wait);
		progressDialogManager.updateProgressVisibility(true, new OnSharingProgressCancelledEvent());
		urlSharer.shareUrl(this, shareInfo.getUrl(), shareInfo.getSubject());

		final ShareActionType actionType = shareInfo.getActionType();

		// Logs the share with the action type's activity class, the "Share" string, the action's
		// tracking string and the raw URL.
		tracker.trackEvent(
				actionType.activityClass,
				"Share",
				actionType.trackingActionString,
				shareInfo.getUrl(),
				0L
		);
	}

	protected void onCreateVoucherClicked() {
		VoucherActivity_.intent(this)
				.flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.start();
	}

	protected void onFeedbackClicked() {
		FeedbackActivity_.intent(this)
				.flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.start();
	}

	protected void onRateAppClicked() {
		appStore.open();
	}

	protected void onLoginOptionsItemClicked() {
		ActivityExtensionsKt.showLoginPage(this);
	}

	protected void onPrivacyPreferencesSettingsItemClicked(){
		GdprAdvancedSettingsActivity_.intent(this)
				.flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.start();
	}
	/** End menu stuff */

	/**
	 * Dialog signaling that the app version is outdated.
	 * 
	 */
	private MessageDialog appOutdatedDialog;


	/**
	 * Shows the version outdated dialog if it's not showing yet.
	 * @param versionTooOldMessage
	 */
	protected void showVersionOutdatedDialog(String versionTooOldMessage) {
		// No dialog is shown for a finishing activity.
		if (isFinishing()) {
			return;
		}

		// A dialog that is already added only gets fresh handlers, so repeated messages do not add
		// another copy.
		if (appOutdatedDialog != null && appOutdatedDialog.isAdded()) {
			setAppOutdatedDialogHandlers();
			return;
		}

		appOutdatedDialog = MessageDialog_.builder()
										  .title(R.string.attention)
										  .message(versionTooOldMessage)
										  .messageAsHtmlContent(true)
										  .positiveText(R.string.to_play_store)
										  .negativeText(R.string.finish)
										  .build();

		setAppOutdatedDialogHandlers();

		// Not cancelable, so it can only be left through its buttons: the app store or the process
		// kill.
		appOutdatedDialog.setCancelable(false);
		appOutdatedDialog.show(getSupportFragmentManager(), VERSION_OUTDATED);
	}

	private void setAppOutdatedDialogHandlers() {
		if (appOutdatedDialog != null) {
			// The positive button opens the app store and the negative button kills the process.
			appOutdatedDialog.setPositiveButtonHandler(appStore.createOpenHandler());
			appOutdatedDialog.setNegativeButtonHandler(createFinishHandler());
		}
	}

	private void switchToImprintActivity() {
		ImprintActivity_.intent(this)
				.flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.start();
	}

	private void switchToTermsOfServiceActivity(){
		TermsOfServiceActivity_.intent(this)
				.flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.start();
	}

	private void switchToPrivacyActivity() {
		PrivacyActivity_.intent(this)
				.flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.start();
	}

	private void switchToContactActivity() {
		ContactActivity_.intent(this)
				.flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.start();
	}

	private EventHandler createFinishHandler() {
		return new EventHandler() {

			@Override
			public void handleEvent(Object sender) {
				// Kills the app's own process instead of finishing the activity, so the whole app
				// ends.
				int myPid = Process.myPid();
				Process.killProcess(myPid);

			}
		};
	}

	@Subscribe
	public void onEvent(OnSharingProgressCancelledEvent event) {
		cancelSharing();
	}

	/**
	 * Also works without share info; in that case it only hides the progress dialog.
	 */
	public void cancelSharing() {
		if (shareInfo != null) {
			urlSharer.cancel(shareInfo.getUrl());
		}

	    progressDialogManager.updateProgressVisibility(false, new OnSharingProgressCancelledEvent());
	}

	public void setHasOptionsMenu(boolean value) {
		hasOptionsMenu = value;
	}

	public void setShareInformation(final String url, final ShareActionType actionType, final String contentName) {
		// shareInfo is only replaced when url and actionType are non-null. Otherwise any previous
		// share information stays in place.
		if (url != null && actionType != null) {
			// For example, a template "See %s" with contentName "Lakeside" gives the subject "See
			// Lakeside"; a null contentName is formatted as "null".
			final String shareSubject =
					String.format(getResources().getString(actionType.shareSubjectTemplateResId), contentName);
			shareInfo = new ShareInformation(url, shareSubject, actionType);
		}

		setShorteningHandlers();
		// Triggers onPrepareOptionsMenu so the share item becomes visible.
		invalidateOptionsMenu();
	}


	public void eraseShareInformation() {
		shareInfo = null;
		// The share item is hidden again the next time the menu is prepared.
		invalidateOptionsMenu();
	}


	public AiduTracker getTracker() {
		return tracker;
	}

	private void setShorteningHandlers() {
		urlSharer.setUrlShortenedHandler(new UrlShorteningFinishedHandler());
		urlSharer.setUrlShorteningFailedHandler(new UrlShorteningFailedHandler());
	}

	private void flushHttpResponseCache() {
		// Reads the process-wide default cache. A DebugHttpResponseCache wrapper is unwrapped to
		// its inner cache; otherwise the installed cache is used. If none is installed, nothing is
		// flushed.
		ResponseCache responseCache = android.net.http.HttpResponseCache.getDefault();

		HttpResponseCache httpResponseCache = null;

		if (responseCache instanceof DebugHttpResponseCache) {
			httpResponseCache = ((DebugHttpResponseCache) responseCache).getHttpResponseCache();
		} else {
			httpResponseCache = HttpResponseCache.getInstalled();
		}

		if (httpResponseCache != null) {
			httpResponseCache.flush();
		}
	}

	/** nested classes */
	private class UrlShorteningFinishedHandler implements EventHandler {

		public void handleEvent(Object sender) {
			progressDialogManager.updateProgressVisibility(false, new OnSharingProgressCancelledEvent());
		}
	}

	private class UrlShorteningFailedHandler implements EventHandler {

		public void handleEvent(Object sender) {
			// connection_error_occurred is not the outdated-web-service id, so showError hands it
			// to the superclass.
			showError(R.string.connection_error_occurred);
			progressDialogManager.updateProgressVisibility(false, new OnSharingProgressCancelledEvent());
		}
	}

	/**
	 * Tracks the click on a push notification if the intent originates from one.
	 */
	private void trackNotification(Intent intent) {
		// Only intents with a true NOTIFICATION extra count, and the intent's data URI string is
		// passed to the tracker.
		if (intent.getBooleanExtra("NOTIFICATION", false)) {
			tracker.trackPushNotificationClickedOnGoogleAnalytics(this, intent.getDataString());
		}
	}


}
