/*
 * Sets up the GDPR advanced settings screen on GdprAdvancedSettingsActivity using
 * AndroidAnnotations. onCreate makes a private OnViewChangedNotifier current while init_ fills the
 * inherited fields, restores shareInformation and registers the activity as a listener, then puts
 * the old notifier back and sets the gdpr_settings_activity layout. Every setContentView overload
 * notifies that notifier, which calls onViewChanged, so afterViews$ and initUi run after a layout
 * is in place. Menu clicks and request code 1661 are routed to superclass handlers, showError is
 * moved to the UI thread, and the nested IntentBuilder_ starts the screen from a Context or a
 * Fragment.
 */
package de.jalnora.aidu.legal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import de.jalnora.aidu.tracking.LastActivityPreferences_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity to show advanced settings for the GDPR
 *
 */
public final class GdprAdvancedSettingsActivity_ extends GdprAdvancedSettingsActivity
    implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Listener registry owned by this activity; it is the current notifier only during init_ and
     * super.onCreate, so listeners registered then attach here and fire on each setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in before init_ makes registerOnViewChangedListener(this) land on
        // onViewChangedNotifier_; the previous notifier is restored right after super.onCreate, so
        // the static current notifier is left as it was found.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection runs before super.onCreate so the superclass already sees the filled fields
        // and the restored shareInformation.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last triggers notifyViewChanged and with it afterViews$ and initUi.
        setContentView(de.jalnora.aidu.R.layout.gdpr_settings_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * The two preference wrappers are built new for this activity, the other fields come from
     * getInstance_ calls; saved state is restored and the listener registered before afterInject$,
     * so that hook runs with every field already set.
     */
    private void init_(Bundle savedInstanceState) {
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        webServiceErrorDelegate = de.jalnora.commons.webservice.WebServiceErrorDelegate_.getInstance_(this, null);
        urlSharer = de.jalnora.aidu.urlshortener.UrlSharer_.getInstance_(this, null);
        tracker = de.jalnora.aidu.tracking.AiduTracker_.getInstance_(this);
        progressDialogManager = de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager_.getInstance_(this, null);
        baseActivityCrmTrackingTask = de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = de.jalnora.aidu.externals.AppStore_.getInstance_(this, null);
        restoreSavedInstanceState_(savedInstanceState);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject$();
    }

    /**
     * Each overload first lets the platform install the views, then notifies, so a later layout
     * change reruns afterViews$ and initUi.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    /**
     * Class-keyed bean store: one instance per type, and a second putBean for the same type
     * replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> type) {
        return ((T) beans_.get(type));
    }

    public <T> void putBean(Class<T> type, T instance) {
        beans_.put(type, instance);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share menu is inflated before the global one into the same Menu; the superclass then
        // decides the return value.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(de.jalnora.aidu.R.menu.share, menu);
        menuInflater.inflate(de.jalnora.aidu.R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item id goes to its superclass handler and is reported as consumed; any other
        // id falls through to the superclass.
        switch (item.getItemId()) {
        case android.R.id.home:
            onHomeClicked();
            return true;
        case de.jalnora.aidu.R.id.action_imprint:
            onImprintOptionsItemClick();
            return true;
        case de.jalnora.aidu.R.id.action_terms_of_service:
            onTermsOfServiceOptionsItemClick();
            return true;
        case de.jalnora.aidu.R.id.action_privacy:
            onPrivacyOptionsItemClick();
            return true;
        case de.jalnora.aidu.R.id.action_contact:
            onContactOptionsItemClick();
            return true;
        case de.jalnora.aidu.R.id.action_preferences:
            onPreferencesOptionsItemClick();
            return true;
        case de.jalnora.aidu.R.id.action_share:
            onShareClicked();
            return true;
        case de.jalnora.aidu.R.id.action_voucher:
            onCreateVoucherClicked();
            return true;
        case de.jalnora.aidu.R.id.action_feedback:
            onFeedbackClicked();
            return true;
        case de.jalnora.aidu.R.id.action_rate:
            onRateAppClicked();
            return true;
        case de.jalnora.aidu.R.id.action_login:
            onLoginOptionsItemClicked();
            return true;
        case de.jalnora.aidu.R.id.action_privacy_preferences:
            onPrivacyPreferencesSettingsItemClicked();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Written after super so it sits in the same bundle as the platform state; the key must
        // match the one read in restoreSavedInstanceState_.
        savedInstanceState.putParcelable("shareInformation", shareInformation);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // On a first launch the bundle is null and shareInformation keeps its initial value.
        if (savedInstanceState == null) {
            return;
        }
        shareInformation = savedInstanceState.getParcelable("shareInformation");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass sees every result first; only request code 1661 is also passed on, and
        // onGDPRActivityResult gets the result code but not the data Intent.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1661) {
            onGDPRActivityResult(resultCode);
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews$();
        initUi();
    }

    public void showError(final int errorMessageStringId) {
        // Hands the superclass showError to the UI thread with no delay, so callers on background
        // threads can report errors.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                GdprAdvancedSettingsActivity_.super.showError(errorMessageStringId);
            }
        }, 0);
    }

    public void showError(final String errorMessage) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                GdprAdvancedSettingsActivity_.super.showError(errorMessage);
            }
        }, 0);
    }

    public static GdprAdvancedSettingsActivity_.IntentBuilder_ intent(Context context) {
        return new GdprAdvancedSettingsActivity_.IntentBuilder_(context);
    }

    public static GdprAdvancedSettingsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new GdprAdvancedSettingsActivity_.IntentBuilder_(fragment);
    }

    /**
     * Builder whose startForResult chooses how to launch: through the given Fragment, else through
     * an Activity context, else a plain start.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<GdprAdvancedSettingsActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GdprAdvancedSettingsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), GdprAdvancedSettingsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Example: built from a Fragment, the result reaches that Fragment; built from an
            // Application context, requestCode and lastOptions are dropped and no result comes
            // back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if ((context instanceof Activity)) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }
    }

}
