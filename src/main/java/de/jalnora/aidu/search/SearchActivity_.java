/*
 * Subclass of the search activity that wires its dependencies, reads intent extras and builds
 * launch intents. onCreate swaps in this activity's view-change notifier, injects beans and
 * extras, restores saved state, then sets the layout. Setting the layout fires onViewChanged,
 * which finds the search fragment and runs UI and fragment setup. Menu clicks and activity results
 * are routed to handler methods, error display is moved to the UI thread, and the nested builder
 * writes extras under the same keys that injectExtras_ reads.
 */
package de.jalnora.aidu.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.commons.model.ShareInformation;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.externals.AppStore_;
import de.jalnora.aidu.search.model.SearchMode;
import de.jalnora.aidu.search.ui.SearchFragment;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.tracking.LastActivityPreferences_;
import de.jalnora.aidu.urlshortener.UrlSharer_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchActivity_ extends SearchActivity
    implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * These key strings must match the literals in injectExtras_ and IntentBuilder_; changing one
     * side alone breaks the handoff.
     */
    public static final String OPT_ORGANIZERS_EXTRA = "optOrganizers";
    public static final String OPT_ORGANIZERS_UNCHECKED_EXTRA = "optOrganizersUnchecked";
    public static final String SEARCH_EXTRA = "search";
    public static final String SEARCH_MODE_EXTRA = "searchMode";
    /**
     * Listeners registered while this notifier is current are called on every setContentView
     * variant below.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds beans by their class; the lookup below returns null for a class never put.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in before init_ so the static listener registration inside init_
        // lands on this activity's own notifier. The previous one is restored after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged, so the fragment lookup and UI setup run only
        // after init_ has filled every field they use.
        setContentView(R.layout.search_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Order matters: beans first, then intent extras, then saved state, then the after-inject
     * hook, so that hook sees injected values.
     */
    private void init_(Bundle savedInstanceState) {
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        // Registers this activity so onViewChanged runs once the content view is set.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this, null);
        urlSharer = UrlSharer_.getInstance_(this, null);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this, null);
        searchController = SearchStartController_.getInstance_(this, null);
        searchDataProxy = SearchDataProxy_.getInstance_(this);
        // The search dialog manager is fetched separately from progressDialogManager above; the
        // handlers in the parent class use this one.
        progressManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for launching this screen; the Fragment overload makes results come back to that
     * fragment.
     */
    public static SearchActivity_.IntentBuilder_ intent(Context context) {
        return new SearchActivity_.IntentBuilder_(context);
    }

    public static SearchActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new SearchActivity_.IntentBuilder_(fragment);
    }

    @SuppressWarnings({
        "unchecked"
    })
    public<T> T getBean(Class<T> beanClass) {
        // Unchecked cast: the caller must ask with the same class the bean was put under.
        return ((T) beans_.get(beanClass));
    }

    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Looked up here because the fragment exists only after the layout is inflated.
        // afterViews$, initUi and initSearchFragment depend on it being set first.
        fSearch = ((SearchFragment) findSupportFragmentById(R.id.f_search));
        afterViews$();
        initUi();
        initSearchFragment();
    }

    private androidx.fragment.app.Fragment findSupportFragmentById(int id) {
        androidx.fragment.app.FragmentManager fragmentManager =  getSupportFragmentManager();
        return fragmentManager.findFragmentById(id);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.share, menu);
        menuInflater.inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home goes through onHomeClicked, which posts a BackPressedEvent before the parent
        // handling.
        if (itemId == android.R.id.home) {
            onHomeClicked();
            return true;
        } else if (itemId == R.id.action_imprint) {
            onImprintOptionsItemClick();
            return true;
        } else if (itemId == R.id.action_terms_of_service) {
            onTermsOfServiceOptionsItemClick();
            return true;
        } else if (itemId == R.id.action_privacy) {
            onPrivacyOptionsItemClick();
            return true;
        } else if (itemId == R.id.action_contact) {
            onContactOptionsItemClick();
            return true;
        }   else if (itemId == R.id.action_preferences) {
            onPreferencesOptionsItemClick();
            return true;
        } else if (itemId == R.id.action_share) {
            onShareClicked();
            return true;
        } else if (itemId == R.id.action_voucher) {
            onCreateVoucherClicked();
            return true;
        } else if (itemId == R.id.action_feedback) {
            onFeedbackClicked();
            return true;
        } else if (itemId == R.id.action_rate) {
            onRateAppClicked();
            return true;
        } else if (itemId == R.id.action_login) {
            onLoginOptionsItemClicked();
            return true;
        } else if (itemId == R.id.action_privacy_preferences) {
            onPrivacyPreferencesSettingsItemClicked();
            return true;
        }
        // Ids not matched above, such as items added by other menus, fall back to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each field is overwritten only when its key is present. For example, with no searchMode
     * extra the mode stays null, and optOrganizersUnchecked keeps its empty default list.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("searchMode")) {
                searchMode = ((SearchMode) extras_.getSerializable("searchMode"));
            }
            if (extras_.containsKey("optOrganizers")) {
                optOrganizers = extras_.getParcelableArrayList("optOrganizers");
            }
            if (extras_.containsKey("optOrganizersUnchecked")) {
                optOrganizersUnchecked = extras_.getParcelableArrayList("optOrganizersUnchecked");
            }
            if (extras_.containsKey("search")) {
                search = extras_.getString("search");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads extras so a newly delivered intent updates the fields, again only for keys it
        // contains.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only shareInformation survives recreation here; the other fields come back from the
        // intent extras.
        outState.putParcelable("shareInformation", shareInformation);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so there is nothing to restore.
        if (savedInstanceState == null) {
            return ;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent sees every result first. Each known request code then goes to its handler,
        // and unknown codes are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2341:
                onDestinationSelected(resultCode, data);
                break;
            case 4353:
                onAirportSelectionFinished(resultCode, data);
                break;
            case 7892:
                onDatePickerReturn(resultCode, data);
                break;
            case 1661:
                onGDPRActivityResult(resultCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(final int message) {
        // Runs on the UI thread so event handlers on any thread can show errors; a delay of 0
        // means as soon as the main thread is free.
        UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    SearchActivity_.super.showError(message);
                }
            }
, 0L);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    SearchActivity_.super.showError(message);
                }
            }
, 0L);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<SearchActivity_.IntentBuilder_> {

        /**
         * Set only by the Fragment constructor; when set, it takes precedence in startForResult.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SearchActivity_.class);
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            // The fragment's activity is used as context, so the fragment must be attached when
            // the builder is created.
            super(fragment.getActivity(), SearchActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starting through the fragment delivers the result to that fragment's
            // onActivityResult rather than to the activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    // Passes any options stored on the builder so transitions still apply when
                    // started for a result.
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A non-activity context cannot receive results, so this plain start returns
                    // no result for the request code.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

        public SearchActivity_.IntentBuilder_ searchMode(SearchMode searchMode) {
            // The key must equal SEARCH_MODE_EXTRA, which injectExtras_ reads.
            return super.extra("searchMode", searchMode);
        }

        public SearchActivity_.IntentBuilder_ optOrganizers(ArrayList<NameValuePair> optOrganizers) {
            return super.extra("optOrganizers", optOrganizers);
        }

        public SearchActivity_.IntentBuilder_ optOrganizersUnchecked(ArrayList<NameValuePair> optOrganizersUnchecked) {
            return super.extra("optOrganizersUnchecked", optOrganizersUnchecked);
        }

        public SearchActivity_.IntentBuilder_ search(String search) {
            return super.extra("search", search);
        }

    }

}
