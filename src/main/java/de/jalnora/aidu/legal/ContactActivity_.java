/*
 * Extends ContactActivity with dependency wiring and lifecycle hooks. onCreate assigns preference
 * holders and helper instances to inherited fields, restores shareInformation from a saved bundle,
 * and runs afterInject$ and the superclass onCreate. It then sets R.layout.contact_activity, whose
 * view-changed notification runs afterViews$ and initUi. The activity inflates the share and
 * global menus and maps their item ids to handler methods, forwards results with request code 1661
 * to onGDPRActivityResult, and posts both showError variants to the UI thread. IntentBuilder_
 * starts it from a context or a fragment.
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

public final class ContactActivity_
    extends ContactActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this activity; registrations made while it is current during onCreate
     * attach here.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans keyed by class. putBean with an existing key replaces the value, and getBean with an
     * absent key returns null.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps this activity's notifier current through init_ and super.onCreate, so listener
        // registrations made then, including this activity's own, land on it. The earlier notifier
        // is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last fires onViewChanged, so afterViews$ and initUi run only after
        // injection and the superclass setup.
        setContentView(R.layout.contact_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * Assigns every dependency and restores saved state before afterInject$, so that hook sees
     * populated fields.
     */
    private void init_(Bundle savedInstanceState) {
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this, null);
        urlSharer = UrlSharer_.getInstance_(this, null);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this, null);
        restoreSavedInstanceState_(savedInstanceState);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject$();
    }

    /**
     * Each setContentView variant notifies after the content is attached, so view lookups in
     * onViewChanged find the new layout.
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

    public static ContactActivity_.IntentBuilder_ intent(Context context) {
        return new ContactActivity_.IntentBuilder_(context);
    }

    public static ContactActivity_.IntentBuilder_ intent(Fragment fragmentSupport) {
        return new ContactActivity_.IntentBuilder_(fragmentSupport);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    /**
     * Adds the share items first and then the global items into the same menu, and keeps the
     * superclass's return value.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.share, menu);
        menuInflater.inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each recognised id, including the home button, runs its handler and returns true to consume
     * the click; any other id falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The key must match the one read in restoreSavedInstanceState_, or the value is lost when
        // the activity is recreated.
        savedInstanceState.putParcelable("shareInformation", shareInformation);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // There is no bundle on a first start, so shareInformation keeps whatever value it already
        // has.
        if (savedInstanceState == null) {
            return ;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this code is routed here; every other result reaches only the superclass handler.
        switch (requestCode) {
            // request code of the GDPR dialog
            case 1661:
                onGDPRActivityResult(resultCode);
                break;
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews$();
        initUi();
    }

    @Override
    public void showError(final int messageResourceId) {
        // Queues the call onto the UI thread with zero delay, so callers on background threads may
        // use it. ContactActivity_.super reaches the inherited method and avoids recursing into
        // this override.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ContactActivity_.super.showError(messageResourceId);
            }

        }
        , 0L);
    }

    @Override
    public void showError(final String message) {
        // Same UI-thread hand-off as the resource-id variant, for a ready message string.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ContactActivity_.super.showError(message);
            }

        }
        , 0L);
    }

    /**
     * Builds intents that target ContactActivity_, so a started screen gets the wiring above.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<ContactActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ContactActivity_.class);
        }

        /**
         * Uses the fragment's activity as context and remembers the fragment, so startForResult
         * can deliver the result to it.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ContactActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment starts the activity itself and receives the result. An Activity context
            // uses ActivityCompat with the last options. Any other context starts the activity
            // plainly and drops the request code.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            // Returned bound to the builder's context.
            return new PostActivityStarter(context);
        }

    }

}
