/*
 * Wires the preferences screen: init_ assigns the injected helpers and restores saved state,
 * onCreate then inflates the layout, and every setContentView variant fires the notifier so
 * onViewChanged runs afterViews$ and initUi. Menu items are mapped to handlers inherited from the
 * parent class, and results for request code 1661 go to onGDPRActivityResult. Both showError
 * variants are moved onto the main thread, and IntentBuilder_ starts the screen from a context or
 * a support fragment.
 */
package de.jalnora.aidu.preferences;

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

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.ShareInformation;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.externals.AppStore_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.tracking.LastActivityPreferences_;
import de.jalnora.aidu.urlshortener.UrlSharer_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PreferencesActivity_ extends PreferencesActivity implements HasViews, OnViewChangedListener, BeanHolder {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>,Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registration inside init_ lands on whichever notifier is current, so
        // swapping in this instance's notifier first makes onViewChanged fire from this activity's
        // setContentView.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the notifier is restored; it still notifies onViewChangedNotifier_
        // directly, which triggers onViewChanged and therefore the UI setup.
        setContentView(R.layout.preferences_activity);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this, null);
        urlSharer = UrlSharer_.getInstance_(this, null);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this, null);
        // Restored before afterInject$ so that hook already sees the saved shareInformation.
        restoreSavedInstanceState_(savedInstanceState);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject$();
    }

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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public <T> T getBean(Class<T> beanType) {
        return ((T) beans_.get(beanType));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mInflater = getMenuInflater();
        // Both menus are inflated into the same Menu, so share and global items appear together in
        // one options menu.
        mInflater.inflate(R.menu.share, menu);
        mInflater.inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known id is handled and consumed by returning true; any other id falls through to
        // the parent handling.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onHomeClicked();
            return true;
        }
        if (itemId == R.id.action_imprint) {
            onImprintOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_terms_of_service) {
            onTermsOfServiceOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_privacy) {
            onPrivacyOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_contact) {
            onContactOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_preferences) {
            onPreferencesOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_share) {
            onShareClicked();
            return true;
        }
        if (itemId == R.id.action_voucher) {
            onCreateVoucherClicked();
            return true;
        }
        if (itemId == R.id.action_feedback) {
            onFeedbackClicked();
            return true;
        }
        if (itemId == R.id.action_rate) {
            onRateAppClicked();
            return true;
        }
        if (itemId == R.id.action_login) {
            onLoginOptionsItemClicked();
            return true;
        }
        if (itemId == R.id.action_privacy_preferences) {
            onPrivacyPreferencesSettingsItemClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in restoreSavedInstanceState_; a null shareInformation
        // is stored as null and read back as null.
        outState.putParcelable("shareInformation", shareInformation);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A first launch has no bundle, leaving shareInformation untouched.
        if (savedInstanceState == null) {
            return ;
        }
        shareInformation = (ShareInformation) savedInstanceState.getParcelable("shareInformation");
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1661 is dispatched, and it receives just the result code; its data
        // intent is ignored, and every other code ends after super.
        switch (requestCode) {
            case 1661:
                onGDPRActivityResult(resultCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs afterViews$ before initUi, so whatever initUi needs from the view setup is already
        // in place.
        afterViews$();
        initUi();
    }

    @Override
    public void showError(final int messageId) {
        // Posts the call through UiThreadExecutor with an empty id and no delay, so callers on
        // background threads can report errors; PreferencesActivity_.super targets the parent
        // implementation, avoiding a loop back into this override.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                PreferencesActivity_.super.showError(messageId);
            }

        }, 0L);
    }

    @Override
    public void showError(final String msgErrorBody) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                PreferencesActivity_.super.showError(msgErrorBody);
            }

        }, 0L);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        /**
         * Non-null only when built from a fragment, which decides where startForResult sends the
         * request.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PreferencesActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Takes the fragment's activity as context, so the fragment must be attached when the
            // builder is created.
            super(fragment.getActivity(), PreferencesActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Three routes: a fragment starts the activity so the result returns to that fragment;
            // an Activity context uses ActivityCompat with any stored options; any other context
            // falls back to startActivity, dropping requestCode so no result comes back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
