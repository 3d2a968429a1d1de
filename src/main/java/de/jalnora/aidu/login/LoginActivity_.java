/*
 * Subclass of LoginActivity that does the injection its annotations declare. It fills resources,
 * preference wrappers, shared instances and intent extras. It binds the login fragment once the
 * layout is set, dispatches menu clicks and activity results to the base handlers, and routes
 * error dialogs through the UI thread executor. onCreate injects fields before super.onCreate and
 * sets the layout after it, so the setContentView override fires onViewChanged, which looks up the
 * fragment. The nested IntentBuilder_ writes the two extras under the keys injectExtras_ reads.
 */
package de.jalnora.aidu.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.ShareInformation;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.externals.AppStore_;
import de.jalnora.aidu.login.ui.LoginFragment;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.tracking.LastActivityPreferences_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.aidu.urlshortener.UrlSharer_;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class LoginActivity_ extends LoginActivity
    implements HasViews, OnViewChangedListener {
    /**
     * Keys shared by IntentBuilder_ and injectExtras_. Changing only one side leaves the field
     * null in the started activity.
     */
    public static final String LOGIN_URL_EXTRA = "loginUrl";
    public static final String WEB_SERVICE_RESPONSE_ERROR_EXTRA = "webServiceResponseError";
    /**
     * Notifier for this activity's view listeners. It is installed as the current notifier only
     * while init_ runs, so the registerOnViewChangedListener call there binds to it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was active before. It is put back after
        // super.onCreate, so the global notifier is left as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after super.onCreate. The setContentView override fires onViewChanged, so fLogin is
        // bound from here on, before onStart reads it.
        setContentView(R.layout.login_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked: the caller's expected type decides T, and a mismatch fails with a
        // ClassCastException where the result is used.
        return (T) findViewById(id);
    }

    /**
     * Order matters: resources and shared instances come first, extras next, then saved state, and
     * afterInject$ runs last so it sees every injected field.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Read from resources on each creation, so it follows the current configuration.
        isTwoColumnLayout = resources_.getBoolean(R.bool.is_two_column_layout);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this);
        urlSharer = UrlSharer_.getInstance_(this);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this);
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies the listeners, so onViewChanged runs again whenever
        // the layout is replaced.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LoginActivity_.IntentBuilder_ intent(Context context) {
        return new LoginActivity_.IntentBuilder_(context);
    }

    public static LoginActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new LoginActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Looked up only after the layout is inflated; this is null if the layout holds no
        // fragment with this id.
        fLogin = ((LoginFragment) findSupportFragmentById(R.id.f_login));
        // afterViews$ runs before initUi, and both run after fLogin is assigned.
        afterViews$();
        initUi();
    }

    private Fragment findSupportFragmentById(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Share items are inflated before global items, and the base class then adds its own.
        inflater.inflate(R.menu.share, menu);
        inflater.inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known id runs its base-class handler and consumes the click by returning true;
        // unmatched ids fall through to the superclass.
        int id_ = item.getItemId();
        if (id_ == android.R.id.home) {
            onHomeClicked();
            return true;
        }
        if (id_ == R.id.action_imprint) {
            onImprintOptionsItemClick();
            return true;
        }
        if (id_ == R.id.action_terms_of_service) {
            onTermsOfServiceOptionsItemClick();
            return true;
        }
        if (id_ == R.id.action_privacy) {
            onPrivacyOptionsItemClick();
            return true;
        }
        if (id_ == R.id.action_contact) {
            onContactOptionsItemClick();
            return true;
        }
        if (id_ == R.id.action_preferences) {
            onPreferencesOptionsItemClick();
            return true;
        }
        if (id_ == R.id.action_share) {
            onShareClicked();
            return true;
        }
        if (id_ == R.id.action_voucher) {
            onCreateVoucherClicked();
            return true;
        }
        if (id_ == R.id.action_feedback) {
            onFeedbackClicked();
            return true;
        }
        if (id_ == R.id.action_rate) {
            onRateAppClicked();
            return true;
        }
        if (id_ == R.id.action_login) {
            onLoginOptionsItemClicked();
            return true;
        }
        if (id_ == R.id.action_privacy_preferences) {
            onPrivacyPreferencesSettingsItemClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // A missing bundle or key leaves the field unchanged, so when setIntent re-injects, a
        // field keeps its previous value if the new intent lacks that key.
        if (extras_ != null) {
            if (extras_.containsKey(WEB_SERVICE_RESPONSE_ERROR_EXTRA)) {
                webServiceResponseError = ((WebServiceResponseError) extras_.getParcelable(WEB_SERVICE_RESPONSE_ERROR_EXTRA));
            }
            if (extras_.containsKey(LOGIN_URL_EXTRA)) {
                loginUrl = extras_.getString(LOGIN_URL_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras after the intent is replaced, so the fields follow the new intent.
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Only shareInformation is saved; the extras come back from the intent instead.
        savedInstanceState.putParcelable("shareInformation", shareInformation);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // Null on first creation, so there is nothing to restore.
        if (savedInstanceState == null) {
            return;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2467 and 2468 equal REGISTER_REQUEST_CODE and RESET_PASSWORD_CODE in LoginActivity but
        // appear here as literals, so the constants and these cases must change together. 1661
        // goes to the base onGDPRActivityResult, and unknown codes are ignored after super has
        // seen them.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1661:
                onGDPRActivityResult(resultCode);
                break;
            case 2467:
                onRegistrationFinished(resultCode);
                break;
            case 2468:
                onResetPasswordFinished(resultCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(final int ressoureToShow) {
        // Posted through the UI thread executor with an empty id and zero delay, so callers on
        // other threads can show errors. LoginActivity_.super reaches the inherited method from
        // inside the Runnable.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                LoginActivity_.super.showError(ressoureToShow);
            }
        }, 0L);
    }

    @Override
    public void showError(final String cs) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                LoginActivity_.super.showError(cs);
            }
        }, 0L);
    }

    @Override
    protected void showVersionOutdatedDialog(final String versionTooOldMessage) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                LoginActivity_.super.showVersionOutdatedDialog(versionTooOldMessage);
            }
        }, 0L);
    }

    /**
     * Builds the Intent that starts LoginActivity_. Its typed setters put each extra under the key
     * injectExtras_ expects.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<LoginActivity_.IntentBuilder_> {
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, LoginActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context, and the fragment is kept so it can
            // receive the result itself.
            super(fragment.getActivity(), LoginActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With a fragment, the result goes to the fragment. With an Activity context,
            // ActivityCompat is used together with any options set on the builder. Any other
            // context cannot receive a result, so the activity is just started and the request
            // code is dropped.
            if (fragment_!= null) {
                fragment_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

        public LoginActivity_.IntentBuilder_ webServiceResponseError(WebServiceResponseError webServiceResponseError) {
            // Written as a Parcelable and read back by injectExtras_ with getParcelable under the
            // same key.
            return super.extra(WEB_SERVICE_RESPONSE_ERROR_EXTRA, webServiceResponseError);
        }

        public LoginActivity_.IntentBuilder_ loginUrl(String loginUrl) {
            return super.extra(LOGIN_URL_EXTRA, loginUrl);
        }
    }
}
