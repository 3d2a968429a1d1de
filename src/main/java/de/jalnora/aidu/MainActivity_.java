/*
 * Wires MainActivity into the AndroidAnnotations runtime. It fills preference, resource and
 * singleton fields, reads intent extras and saved state, binds layout views, builds the options
 * menu, and routes menu, result and error callbacks to the superclass hooks. Setup runs in a fixed
 * order: onCreate calls init_ before the superclass onCreate, then setContentView fires the
 * view-changed notifier, which calls onViewChanged to bind views and start the UI init hooks. The
 * bean map, the notifier and the injected fields are the state these steps share. The nested
 * builder creates intents carrying the two extras this class reads back.
 */
package de.jalnora.aidu;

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
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import de.jalnora.aidu.commons.model.ShareInformation;
import de.jalnora.aidu.commons.ui.ConnectionErrorView;
import de.jalnora.aidu.criteo.CriteoFeatureLogic_;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.externals.AppStore_;
import de.jalnora.aidu.login.model.UserDataSharedPreferences_;
import de.jalnora.aidu.search.SearchStartController_;
import de.jalnora.aidu.search.ui.SearchFragment;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.tracking.LastActivityPreferences_;
import de.jalnora.aidu.urlshortener.UrlSharer_;
import de.jalnora.aidu.versioncontrol.CheckAppVersionTask_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.aidu.webservice.DefaultParamsTask_;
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

/**
 * Intent-Wrapper for starting Activities with the same name. All parameters could be passed with the builders,
 * so you can directly start the Activity. Compared to explicit-Intents this have the advantage that type checks
 * (Intent-extra types, mandatory fields) will be validated compile-time.
 * */
public final class MainActivity_
    extends MainActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Extra key read by injectExtras_ and written by IntentBuilder_.showErrorDialog; both sides
     * must use this same string.
     */
    public final static String SHOW_ERROR_DIALOG_EXTRA = "showErrorDialog";
    public final static String SHOW_REGION_LIST_DIALOG_EXTRA = "showRegionListDialog";
    /**
     * Notifier owned by this activity. onCreate installs it as the current notifier so init_
     * registers this activity with it, and every setContentView overload fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Storage behind getBean and putBean, keyed by class, so it holds one bean per class; a second
     * putBean for the same class replaces the first.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier installs this activity's notifier and returns the one it displaced. The
        // registration in init_ therefore lands on onViewChangedNotifier_, and the displaced
        // notifier can be put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so that every injected field, extra and restored value is
        // already set when the superclass onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the earlier notifier back so later registrations elsewhere do not attach to this
        // activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here triggers onViewChanged, so view fields are bound only after the
        // superclass onCreate has returned.
        setContentView(R.layout.main_activity);
    }

    @Override
    public<T extends View >T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Extras are injected first and saved state is restored afterwards, so on re-creation a saved
     * value wins. For example, an intent with showRegionListDialog true and a saved bundle holding
     * false leave the field false. The after-inject hooks run last, once all fields are set.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        voucherPreferences = new VoucherPreferences_(this);
        userDataSharedPreferences = new UserDataSharedPreferences_(this);
        // Registers with whichever notifier is current, which onCreate has just made
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both values are read from resources, so they follow the resource qualifiers of the
        // current configuration.
        isTwoColumnLayout = resources_.getBoolean(R.bool.is_two_column_layout);
        numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this, null);
        urlSharer = UrlSharer_.getInstance_(this, null);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this, null);
        criteoFeature = CriteoFeatureLogic_.getInstance_(this);
        defaultParamsTask = DefaultParamsTask_.getInstance_(this);
        checkAppVersionTask = CheckAppVersionTask_.getInstance_(this);
        searchController = SearchStartController_.getInstance_(this, null);
        searchDataProxy = SearchDataProxy_.getInstance_(this);
        preferences = ApplicationPreferences_.getInstance_(this);
        progressManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        tracker = AiduTracker_.getInstance_(this);
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        afterInject();
    }

    /**
     * Each setContentView overload notifies listeners after the layout is set, so view fields are
     * re-bound whenever the content view is replaced.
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
     * Entry point for starting this activity from any Context: chain the extra setters, then
     * start.
     */
    public static MainActivity_.IntentBuilder_ intent(Context context) {
        return new MainActivity_.IntentBuilder_(context);
    }

    /**
     * Variant for a support fragment, so that startForResult delivers the result to that fragment.
     */
    public static MainActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new MainActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Returns null when no bean was stored for the class. The cast is unchecked and relies on
     * putBean having stored a matching type.
     */
    @Override
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Called by the notifier after each setContentView. It looks up each view by id and casts it,
     * so a layout lacking an id leaves that field null, and a different widget type under that id
     * throws ClassCastException.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        vError = ((ConnectionErrorView) hasViews.internalFindViewById(R.id.v_error));
        tbMainBar = ((Toolbar) hasViews.internalFindViewById(R.id.tb_main_bar));
        dlMainDrawer = ((DrawerLayout) hasViews.internalFindViewById(R.id.dl_main_drawer));
        nvNavigation = ((NavigationView) hasViews.internalFindViewById(R.id.nv_navigation));
        flSearchFragment = ((FrameLayout) hasViews.internalFindViewById(R.id.fl_search_fragment));
        // Looked up by tag in the support fragment manager; the result is null when no fragment
        // with that tag has been added yet.
        searchFragment = ((SearchFragment) findSupportFragmentByTag("SEARCH_FRAGMENT"));
        // The hooks run only after every view field and the fragment are assigned, in this order:
        // afterViews$, initUi, initUI, initSearchUi.
        afterViews$();
        initUi();
        initUI();
        initSearchUi();
    }

    private Fragment findSupportFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items from the three menu resources are appended to the same menu in this order before
        // the superclass call, whose result is returned.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.share, menu);
        inflater.inflate(R.menu.global, menu);
        inflater.inflate(R.menu.logout, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known id runs its handler and returns true to consume the event. The first match
        // wins, and unknown ids fall through to the superclass.
        int itemId_ = item.getItemId();
        if (itemId_ == android.R.id.home) {
            onHomeClicked();
            return true;
        }
        if (itemId_ == R.id.action_imprint) {
            onImprintOptionsItemClick();
            return true;
        }
        if (itemId_ == R.id.action_terms_of_service) {
            onTermsOfServiceOptionsItemClick();
            return true;
        }
        if (itemId_ == R.id.action_privacy) {
            onPrivacyOptionsItemClick();
            return true;
        }
        if (itemId_ == R.id.action_contact) {
            onContactOptionsItemClick();
            return true;
        }
        if (itemId_ == R.id.action_preferences) {
            onPreferencesOptionsItemClick();
            return true;
        }
        if (itemId_ == R.id.action_share) {
            onShareClicked();
            return true;
        }
        if (itemId_ == R.id.action_voucher) {
            onCreateVoucherClicked();
            return true;
        }
        if (itemId_ == R.id.action_feedback) {
            onFeedbackClicked();
            return true;
        }
        if (itemId_ == R.id.action_rate) {
            onRateAppClicked();
            return true;
        }
        if (itemId_ == R.id.action_login) {
            onLoginOptionsItemClicked();
            return true;
        }
        if (itemId_ == R.id.action_privacy_preferences) {
            onPrivacyPreferencesSettingsItemClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only keys present in the extras overwrite fields, so a missing key keeps the field's
     * existing value; with no extras at all, nothing changes.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(SHOW_ERROR_DIALOG_EXTRA)) {
                showErrorDialog = (extras_.getBoolean(SHOW_ERROR_DIALOG_EXTRA));
            }
            if (extras_.containsKey(SHOW_REGION_LIST_DIALOG_EXTRA)) {
                showRegionListDialog = (extras_.getBoolean(SHOW_REGION_LIST_DIALOG_EXTRA));
            }
        }
    }

    /**
     * Replacing the intent re-reads its extras, so the two dialog flags follow the newest intent.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Keys here must match those read in restoreSavedInstanceState_. showErrorDialog is not saved
     * and comes only from the intent extras.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("shareInformation", shareInformation);
        outState.putBoolean("showRegionListDialog", showRegionListDialog);
        outState.putBoolean("hasNetworkError", hasNetworkError);
        outState.putBoolean("searchHidden", searchHidden);
        outState.putBoolean("errorDialogWasShown", errorDialogWasShown);
        outState.putBoolean("incrementAppStarts", incrementAppStarts);
        outState.putBoolean("isTopDestinationsDataLoaded", isTopDestinationsDataLoaded);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so fields keep their initial or extra-derived values.
        if (savedInstanceState == null) {
            return ;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
        // Bundle.getBoolean returns false for a missing key, so an absent entry resets the flag to
        // false.
        showRegionListDialog = savedInstanceState.getBoolean("showRegionListDialog");
        hasNetworkError = savedInstanceState.getBoolean("hasNetworkError");
        searchHidden = savedInstanceState.getBoolean("searchHidden");
        errorDialogWasShown = savedInstanceState.getBoolean("errorDialogWasShown");
        incrementAppStarts = savedInstanceState.getBoolean("incrementAppStarts");
        isTopDestinationsDataLoaded = savedInstanceState.getBoolean("isTopDestinationsDataLoaded");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes other than 101, 102 and 1661 are ignored after the superclass has handled the
        // result. Only 1661 passes resultCode on, and data is passed to no handler.
        switch (requestCode) {
            case 101:
                onHotelListFinished();
                break;
            case 102:
                onHotelDetailsFinished();
                break;
            case 1661:
                onGDPRActivityResult(resultCode);
                break;
        }
    }

    @Override
    public void showError(final int errorMessageId) {
        // Hands the call to UiThreadExecutor so it runs on the main thread and can be invoked from
        // a background thread; the executor receives an empty id and zero delay.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // Calling the superclass form runs the real error display instead of re-entering
                // this override, which would post again without end.
                MainActivity_.super.showError(errorMessageId);
            }

        }
        , 0);
    }

    @Override
    public void showError(final String errorMessage) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                MainActivity_.super.showError(errorMessage);
            }

        }
        , 0);
    }

    @Override
    protected void onSearchControllerFinished() {
        // Same main-thread hand-off as showError, but delayed by 50 milliseconds.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                MainActivity_.super.onSearchControllerFinished();
            }

        }
        , 50);
    }

    /**
     * Intent-Builder-Helper to create an Intent for {@link MainActivity}. The activity could also be started by explicit Intents.
     * */
    public static class IntentBuilder_ extends ActivityIntentBuilder<MainActivity_.IntentBuilder_> {

        /**
         * Set only by the fragment constructor. When present, startForResult starts through the
         * fragment instead of the context.
         */
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, MainActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's activity as the context, so the fragment must be attached when
            // the builder is created.
            super(fragment.getActivity(), MainActivity_.class);
            fragment_ = fragment;
        }

        /**
         * Picks the starter that can deliver a result: the fragment if present, else an Activity
         * context with the stored options. Any other context cannot receive results, so it starts
         * plainly and the request code is dropped.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragment_!= null) {
                fragment_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            // The returned starter wraps the same context for follow-up calls after the launch.
            return new PostActivityStarter(context);
        }

        public MainActivity_.IntentBuilder_ showErrorDialog(boolean showErrorDialog) {
            // Stores the flag under the key injectExtras_ reads, and casts the result back to this
            // builder type for chaining.
            return ((MainActivity_.IntentBuilder_) super.extra(SHOW_ERROR_DIALOG_EXTRA, showErrorDialog));
        }

        public MainActivity_.IntentBuilder_ showRegionListDialog(boolean showRegionListDialog) {
            return ((MainActivity_.IntentBuilder_) super.extra(SHOW_REGION_LIST_DIALOG_EXTRA, showRegionListDialog));
        }

    }

}
