/*
 * Subclass of RegionListActivity that supplies its dependencies, layout, menus and saved state.
 * onCreate swaps in its own view-changed notifier and runs init_, which fills the inherited
 * fields, restores saved state and calls both after-inject hooks. It then calls the parent
 * onCreate, restores the previous notifier and sets the region list layout. Setting the layout
 * fires onViewChanged, which finds the region list fragment and runs afterViews$ and then initUi.
 * The share and global menus are inflated and their items sent to inherited handlers, error
 * messages are run on the UI thread, and IntentBuilder_ starts the activity from a context or a
 * fragment.
 */
package de.jalnora.aidu.regions;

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
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.externals.AppStore_;
import de.jalnora.aidu.search.SearchStartController_;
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

public final class RegionListActivity_ extends RegionListActivity implements BeanHolder, HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap();

    public void onCreate(Bundle savedInstanceState) {
        // The swap has to surround init_ so that the registerOnViewChangedListener call inside it
        // attaches this activity to its own notifier; the earlier notifier is put back after the
        // parent onCreate, so later registrations go to that one again.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the parent onCreate even when afterInject has already called
        // finish() in the two-column layout, so onViewChanged still runs in that case.
        setContentView(R.layout.region_list_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getResources();
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // isTwoColumnLayout has to be read before afterInject runs at the end of init_, because
        // afterInject checks it to open the main activity with the region list dialog and finish
        // this one.
        isTwoColumnLayout = resources_.getBoolean(R.bool.is_two_column_layout);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this, null);
        urlSharer = UrlSharer_.getInstance_(this, null);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this, null);

        searchStartController = SearchStartController_.getInstance_(this, null);

        progressManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        // Saved state is restored once the beans are in place and before the after-inject hooks,
        // so those hooks already see the restored shareInformation and lastUri.
        restoreSavedInstanceState_(savedInstanceState);
        // The parent's afterInject$ hook always runs before this class's afterInject.
        afterInject$();
        afterInject();
    }

    /**
     * Each setContentView overload notifies the registered listeners, which calls onViewChanged to
     * bind the fragment and build the UI only once the layout exists.
     */
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    /**
     * The per-activity bean map is keyed by class, so getBean returns null for any class that was
     * never put.
     */
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The fragment is looked up by id in the support fragment manager; if the layout holds no
        // such fragment the field ends up null.
        regionListFragment = ((RegionListFragment) findSupportFragmentById(R.id.region_list_fragment));
        afterViews$();
        // initUi runs after afterViews$, so both can rely on the fragment reference set just
        // above.
        initUi();
    }

    private Fragment findSupportFragmentById(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Both menu resources are inflated into the same menu before the parent callback receives
        // it.
        menuInflater.inflate(R.menu.share, menu);
        menuInflater.inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the click; any other id, including ones
        // handled by the parent, falls through to the super call.
        switch (item.getItemId()) {
            case android.R.id.home:
                onHomeClicked();
                return true;
            case R.id.action_imprint:
                onImprintOptionsItemClick();
                return true;
            case R.id.action_terms_of_service:
                onTermsOfServiceOptionsItemClick();
                return true;
            case R.id.action_privacy:
                onPrivacyOptionsItemClick();
                return true;
            case R.id.action_contact:
                onContactOptionsItemClick();
                return true;
            case R.id.action_preferences:
                onPreferencesOptionsItemClick();
                return true;
            case R.id.action_share:
                onShareClicked();
                return true;
            case R.id.action_voucher:
                onCreateVoucherClicked();
                return true;
            case R.id.action_feedback:
                onFeedbackClicked();
                return true;
            case R.id.action_rate:
                onRateAppClicked();
                return true;
            case R.id.action_login:
                onLoginOptionsItemClicked();
                return true;
            case R.id.action_privacy_preferences:
                onPrivacyPreferencesSettingsItemClicked();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in restoreSavedInstanceState_.
        outState.putParcelable("shareInformation", shareInformation);
        outState.putString("lastUri", lastUri);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // On a fresh start the bundle is null and the fields keep their defaults.
        if (savedInstanceState == null) {
            return;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
        lastUri = ((String) savedInstanceState.getString("lastUri"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 1661 is routed here, to onGDPRActivityResult; other results are
            // left to the parent call above.
            case 1661:
                onGDPRActivityResult(resultCode);
                break;
        }
    }

    @Override
    public void showError(final int messageResourceId) {
        // showError may be called from any thread, so the parent's showError is handed to the UI
        // thread executor with zero delay.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                RegionListActivity_.super.showError(messageResourceId);
            }
        }, 0L);
    }

    @Override
    public void showError(final String messageString) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                RegionListActivity_.super.showError(messageString);
            }
        }, 0L);
    }

    /**
     * When built from a fragment, the builder starts the activity for a result through that
     * fragment, so the result is delivered to the fragment.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, RegionListActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity is used as the context, so the fragment must be attached
            // when the builder is created.
            super(fragment.getActivity(), RegionListActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                // Only an Activity context can start for a result; any other context starts the
                // intent plainly, without the request code or options.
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
