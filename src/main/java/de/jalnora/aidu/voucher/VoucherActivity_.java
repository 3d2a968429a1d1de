/*
 * Concrete VoucherActivity that injects preferences and service beans before the parent's
 * onCreate, then sets the voucher layout. Setting the layout fires the view-change notifier, which
 * runs afterViews$ and initUi. The class also maps menu ids to handler methods and keeps
 * shareInformation across recreation. It forwards GDPR consent results and moves showError calls
 * onto the UI thread. IntentBuilder_ starts the activity from a context or a support fragment.
 */
package de.jalnora.aidu.voucher;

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

public final class VoucherActivity_
    extends VoucherActivity
    implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is installed while beans are injected and the parent's onCreate
        // runs, so listener registrations land on it. The previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection comes before super.onCreate, so the fields are already set when the parent's
        // onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout calls the override below, which notifies onViewChanged. As a result,
        // afterViews$ and initUi run only after the views exist.
        setContentView(R.layout.voucher_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // at the call site.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this, null);
        // UrlSharer_.getInstance_ builds a fresh sharer, so each activity instance has its own
        // short-URL cache and handlers.
        urlSharer = UrlSharer_.getInstance_(this, null);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this, null);
        // The saved state is restored before afterInject$, so that hook already sees the restored
        // shareInformation.
        restoreSavedInstanceState_(savedInstanceState);
        // The current notifier at this point is onViewChangedNotifier_, installed in onCreate, so
        // each setContentView variant reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject$();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies, so each layout change runs afterViews$ and initUi
        // again.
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

    @Override
    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> beanClass) {
        // Returns null for a class that was never stored with putBean.
        return (T) beans_.get(beanClass);
    }

    @Override
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Both menus are inflated into the same Menu. The parent's return value decides whether
        // the menu is shown.
        menuInflater.inflate(R.menu.share, menu);
        menuInflater.inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known id calls its handler and returns true. Any other id falls through to the
        // parent.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            this.onHomeClicked();
            return true;
        }
        if (itemId == R.id.action_imprint) {
            this.onImprintOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_terms_of_service) {
            this.onTermsOfServiceOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_privacy) {
            this.onPrivacyOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_contact) {
            this.onContactOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_preferences) {
            this.onPreferencesOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_share) {
            this.onShareClicked();
            return true;
        }
        if (itemId == R.id.action_voucher) {
            this.onCreateVoucherClicked();
            return true;
        }
        if (itemId == R.id.action_feedback) {
            this.onFeedbackClicked();
            return true;
        }
        if (itemId == R.id.action_rate) {
            this.onRateAppClicked();
            return true;
        }
        if (itemId == R.id.action_login) {
            this.onLoginOptionsItemClicked();
            return true;
        }
        if (itemId == R.id.action_privacy_preferences) {
            this.onPrivacyPreferencesSettingsItemClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key "shareInformation" must match the one read in restoreSavedInstanceState_.
        outState.putParcelable("shareInformation", shareInformation);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so the field keeps its injected or default value.
        if (savedInstanceState == null) {
            return;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // request code of the GDPR consent screen
        if (requestCode == 1661) {
            // Any other request code gets only the parent's handling.
            onGDPRActivityResult(resultCode);
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // afterViews$ runs before initUi on every view change.
        afterViews$();
        initUi();
    }

    @Override
    public void showError(final int errorMessage) {
        // The task has an empty id and zero delay, so callers on background threads can report
        // errors and the dialog still appears on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VoucherActivity_.super.showError(errorMessage);
            }
        }
        , 0L);
    }

    @Override
    public void showError(final String errorMessage) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // The VoucherActivity_.super call runs the parent's showError and avoids recursing
                // into this override.
                VoucherActivity_.super.showError(errorMessage);
            }
        }
        , 0L);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, VoucherActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), VoucherActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // When a fragment is given, the fragment starts the activity, so the result is
            // delivered to that fragment.
            if (fragmentSupport_!= null) {
                fragmentSupport_ .startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    // lastOptions is passed only on this activity path.
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    // A non-activity context cannot receive results, so the request code is
                    // ignored and a plain start is used.
                    context.startActivity(intent);
                }
            }
            // The returned starter wraps the builder's context, not the fragment.
            return new PostActivityStarter(context);
        }

    }

}
