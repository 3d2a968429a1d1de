/*
 * Sets up the imprint screen on ImprintActivity using AndroidAnnotations. onCreate makes a private
 * OnViewChangedNotifier current while init_ fills the inherited fields, restores shareInformation
 * and registers this activity as a listener, then restores the old notifier and sets the
 * imprint_activity layout. Each setContentView overload notifies that notifier, so onViewChanged
 * runs afterViews$ and initUi once views exist. Option menu items and request code 1661 are
 * dispatched to superclass handlers, showError calls move to the UI thread, and the nested
 * IntentBuilder_ launches the screen from a Context or a Fragment.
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

public final class ImprintActivity_ extends ImprintActivity implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Listener registry owned by this activity; it is current only during init_ and
     * super.onCreate, so registrations made then attach here.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Replacing the notifier before init_ lets registerOnViewChangedListener(this) attach to
        // onViewChangedNotifier_; afterwards the previous notifier is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the superclass can rely on injected fields and the
        // restored shareInformation.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call fires notifyViewChanged, which runs afterViews$ and then initUi.
        setContentView(de.jalnora.aidu.R.layout.imprint_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Preference wrappers are constructed per activity, the other helpers come from getInstance_
     * calls; state restore and listener registration precede afterInject$, so that hook sees all
     * fields assigned.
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
     * Platform call first, notification second, so views exist when afterViews$ and initUi run; a
     * later layout change runs them again.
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
     * One bean per class key; putting the same type twice keeps only the latest instance.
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
        // Share items are inflated ahead of the global ones in the same Menu before the superclass
        // gets its turn.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(de.jalnora.aidu.R.menu.share, menu);
        menuInflater.inflate(de.jalnora.aidu.R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Known ids call their superclass handler and return true; anything else is left to the
        // superclass.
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
        // Saved after super under the same key that restoreSavedInstanceState_ reads back.
        savedInstanceState.putParcelable("shareInformation", shareInformation);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // No bundle on a first launch, so shareInformation is left untouched.
        if (savedInstanceState == null) {
            return;
        }
        shareInformation = savedInstanceState.getParcelable("shareInformation");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches the superclass; request code 1661 additionally goes to
        // onGDPRActivityResult with only the result code.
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
        // Posts the superclass showError to the UI thread without delay, so it can be called from
        // a worker thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ImprintActivity_.super.showError(errorMessageStringId);
            }
        }, 0);
    }

    public void showError(final String errorMessage) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ImprintActivity_.super.showError(errorMessage);
            }
        }, 0);
    }

    public static ImprintActivity_.IntentBuilder_ intent(Context context) {
        return new ImprintActivity_.IntentBuilder_(context);
    }

    public static ImprintActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ImprintActivity_.IntentBuilder_(fragment);
    }

    /**
     * Builder that launches through the Fragment if one was given, otherwise through the Context.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<ImprintActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ImprintActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ImprintActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A Fragment receives the result itself; an Activity context starts with requestCode
            // and lastOptions; any other context gets a plain start and no result.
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
