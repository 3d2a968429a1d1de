/*
 * Extends TermsOfServiceActivity with AndroidAnnotations wiring that injects its fields, shows the
 * terms_activity layout, maps menu clicks and activity results to handler methods, and saves
 * shareInformation. onCreate fills the fields and restores saved state before the superclass's
 * onCreate. It then sets the layout, whose view-changed notification runs afterViews$ and initUi.
 * Both showError variants are posted to the UI thread. The nested IntentBuilder_ launches this
 * screen from a Context or a support Fragment.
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

public final class TermsOfServiceActivity_
    extends TermsOfServiceActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Own notifier, made the static current one during onCreate so that init_'s listener
     * registration attaches to it. Each setContentView override fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Class-keyed store for BeanHolder, one bean per class, empty until putBean adds one.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the notifier that was current so it is restored right after super.onCreate,
        // leaving the static slot unchanged for others.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the superclass already finds every injected field set.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged, so afterViews$ and initUi run after all other
        // onCreate steps, with views in place.
        setContentView(R.layout.terms_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. A caller expecting the wrong view type gets ClassCastException at
        // its assignment, and a missing id yields null.
        return ((T) findViewById(id));
    }

    /**
     * Order matters here. Preferences are constructed for this activity, the helpers come from
     * their getInstance_ factories, and saved state is restored next. The activity then registers
     * as listener, and afterInject$ runs only once all fields are set.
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
        // Attaches to the current static notifier, which during onCreate is
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject$();
    }

    @Override
    public void setContentView(int layoutResID) {
        // All three overloads notify once the content is set, so every call re-runs afterViews$
        // and initUi.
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
     * Returns a builder whose intent targets this class and launches from the given context.
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    /**
     * A builder made from a fragment routes startForResult results back to that fragment.
     */
    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> name) {
        // Yields null for a class with no stored bean.
        return ((T) beans_.get(name));
    }

    public <T> void putBean(Class<T> name, T bean) {
        // Putting a bean for a class already present overwrites it.
        beans_.put(name, bean);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MenuInflater inflator_ = this.getMenuInflater();
        // The share menu is inflated first, then the global menu, into the same Menu, and the
        // superclass's result is returned.
        inflator_ .inflate(R.menu.share, menu);
        inflator_ .inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The first id that matches runs its handler and returns true, which consumes the click.
        // Unmatched ids go to the superclass.
        int itemId = item.getItemId();
        // The home/up button of the action bar carries android.R.id.home.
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
        // The key must match the one restoreSavedInstanceState_ reads back; a null value is saved
        // as null.
        savedInstanceState.putParcelable("shareInformation", shareInformation);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A fresh start passes a null bundle, and shareInformation is then left untouched.
        if (savedInstanceState == null) {
            return;
        }
        // The stored parcelable is cast back; another type under this key would throw.
        shareInformation = (ShareInformation) savedInstanceState.getParcelable("shareInformation");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super handles every result. Only request code 1661 also reaches onGDPRActivityResult,
        // for example 1661 with RESULT_CANCELED calls onGDPRActivityResult(RESULT_CANCELED), and
        // the data intent is dropped.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1661) {
            onGDPRActivityResult(resultCode);
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // afterViews$ precedes initUi on every view change.
        afterViews$();
        initUi();
    }

    @Override
    public void showError(final int messageId) {
        // Both overloads hand the superclass call to UiThreadExecutor with zero delay, so callers
        // on a worker thread still get the superclass's showError run on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TermsOfServiceActivity_.super.showError(messageId);
            }
        }
        , 0L);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TermsOfServiceActivity_.super.showError(message);
            }
        }
        , 0L);
    }

    /**
     * fragmentSupport_ is set only through the Fragment constructor and chooses the launch path in
     * startForResult.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<TermsOfServiceActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TermsOfServiceActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), TermsOfServiceActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment wins, so its onActivityResult receives the result.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            }
 else {
                if (context instanceof Activity) {
                    // Launching from an activity also passes the builder's lastOptions.
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                }
 else {
                    // A non-activity context cannot get a result back, so the request code is
                    // ignored and the screen starts plainly.
                    context.startActivity(intent);
                }
            }
            // Wraps the launching context for follow-up calls after the start.
            return new PostActivityStarter(context);
        }

    }

}
