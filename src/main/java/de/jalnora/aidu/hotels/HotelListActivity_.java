/*
 * Wires up HotelListActivity at runtime: it fills the superclass's fields with resources,
 * preferences and helper beans, reads intent extras and saved state, looks up views and fragments
 * once the layout is set, and routes menu clicks and activity results to the superclass's
 * handlers. onCreate runs init_ before super.onCreate, so injected fields and restored state are
 * ready when the superclass starts. setContentView then fires onViewChanged, which binds the views
 * and runs the view setup hooks. The nested IntentBuilder_ builds launch intents whose extra
 * injectExtras_ reads back.
 */
package de.jalnora.aidu.hotels;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.ShareInformation;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.externals.AppStore_;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.map.ui.MapTypeSwitchView;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.ui.SearchFragment;
import de.jalnora.aidu.search.ui.SearchParamsView;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.tracking.LastActivityPreferences_;
import de.jalnora.aidu.urlshortener.UrlSharer_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.commons.android.ConnectionManager_;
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

public final class HotelListActivity_ extends HotelListActivity implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Key of the launch extra that injectExtras_ reads; IntentBuilder_.showAlternativeRegionsNote
     * writes the same string.
     */
    public static final String SHOW_ALTERNATIVE_REGIONS_NOTE_EXTRA = "showAlternativeRegionsNote";

    /**
     * Collects the view listeners registered during init_ and tells them when the content view is
     * set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Holds the beans stored through putBean, one per class key.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier so that registrations made while the fields are
        // injected go to it; the previous notifier is put back right after super.onCreate.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the superclass sees the injected fields, extras and
        // restored state from the start.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Setting the layout triggers notifyViewChanged and thus onViewChanged, which binds the
        // views.
        setContentView(R.layout.hotel_list_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lets onViewChanged find views through the HasViews interface.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        // Preference wrappers are created for each activity instance, with this activity as their
        // context.
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        // Registers this activity with the notifier installed in onCreate, so onViewChanged runs
        // once the layout is set.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        spaceNormal = resources_.getDimensionPixelSize(R.dimen.space_normal);
        spaceXxlarge = resources_.getDimensionPixelSize(R.dimen.space_xxlarge);
        // Dimensions and the column count come from resources, so they follow the current
        // configuration.
        numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this, null);
        urlSharer = UrlSharer_.getInstance_(this, null);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this, null);
        searchDataProxy = SearchDataProxy_.getInstance_(this);
        connectionManager = ConnectionManager_.getInstance_(this);
        // progressDialogManager and progressManager are each filled by their own getInstance_
        // call.
        progressManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        // The indexer is built without a root fragment.
        pageViewIndexer = HotelListActivityIndexer_.getInstance_(this, null);
        // Extras and saved state are applied before afterInject$ and initHotelListActivity, so
        // both hooks see them.
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        initHotelListActivity();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content change notifies the listeners, so the view fields are looked up again
        // whenever the layout is replaced.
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

    public static HotelListActivity_.IntentBuilder_ intent(Context context) {
        return new HotelListActivity_.IntentBuilder_(context);
    }

    /**
     * This variant launches through the fragment, so results go back to it.
     */
    public static HotelListActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new HotelListActivity_.IntentBuilder_(supportFragment);
    }

    public <T> T getBean(Class<T> clazz) {
        // Unchecked cast; returns null when no bean was stored for the class.
        return ((T) beans_.get(clazz));
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        // A later put for the same class replaces the earlier bean.
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field gets the view with the matching id; a view missing from the layout leaves its
        // field null.
        vEmptyResult = hasViews.internalFindViewById(R.id.v_empty_result);
        vSearchParams = ((SearchParamsView) hasViews.internalFindViewById(R.id.v_search_params));
        llRightColumn = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_right_column));
        flSearchFragment = ((FrameLayout) hasViews.internalFindViewById(R.id.fl_search_fragment));
        rlMapLayer = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_map_layer));
        vMapTypeSwitch = ((MapTypeSwitchView) hasViews.internalFindViewById(R.id.v_map_type_switch));
        clSnackbar = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.cl_snackbar));
        vgContent = ((ViewGroup) hasViews.internalFindViewById(R.id.vgContent));
        hlFragmentFilterContainerView = ((FragmentContainerView) hasViews.internalFindViewById(R.id.hl_fragment_filter_container_view));
        // Fragments come from the support fragment manager, one by id and one by the tag
        // SEARCH_FRAGMENT; either is null if it is not present.
        hotelListFragment = ((HotelListFragment) findSupportFragmentById(R.id.hotel_list_fragment));
        searchFragment = ((SearchFragment) findSupportFragmentByTag("SEARCH_FRAGMENT"));
        // The setup hooks run only after all views and fragments are bound, and in this order.
        afterViews$();
        initUi();
        bindFragment();
        initViews();
    }

    private Fragment findSupportFragmentById(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    private Fragment findSupportFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Three menu resources are inflated into the same menu in this order before the superclass
        // handles it.
        inflater.inflate(R.menu.share, menu);
        inflater.inflate(R.menu.global, menu);
        inflater.inflate(R.menu.hotel_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId_ = item.getItemId();
        // Each known item id calls its handler and reports the click as consumed; any other id
        // goes to the superclass.
        if (itemId_ == android.R.id.home) {
            onHomeClicked();
            return true;
        } else {
            if (itemId_ == R.id.action_imprint) {
                onImprintOptionsItemClick();
                return true;
            } else {
                if (itemId_ == R.id.action_terms_of_service) {
                    onTermsOfServiceOptionsItemClick();
                    return true;
                } else {
                    if (itemId_ == R.id.action_privacy) {
                        onPrivacyOptionsItemClick();
                        return true;
                    } else {
                        if (itemId_ == R.id.action_contact) {
                            onContactOptionsItemClick();
                            return true;
                        } else {
                            if (itemId_ == R.id.action_preferences) {
                                onPreferencesOptionsItemClick();
                                return true;
                            } else {
                                if (itemId_ == R.id.action_share) {
                                    onShareClicked();
                                    return true;
                                } else {
                                    if (itemId_ == R.id.action_voucher) {
                                        onCreateVoucherClicked();
                                        return true;
                                    } else {
                                        if (itemId_ == R.id.action_feedback) {
                                            onFeedbackClicked();
                                            return true;
                                        } else {
                                            if (itemId_ == R.id.action_rate) {
                                                onRateAppClicked();
                                                return true;
                                            } else {
                                                if (itemId_ == R.id.action_login) {
                                                    onLoginOptionsItemClicked();
                                                    return true;
                                                } else {
                                                    if (itemId_ == R.id.action_privacy_preferences) {
                                                        onPrivacyPreferencesSettingsItemClicked();
                                                        return true;
                                                    } else {
                                                        if (itemId_ == R.id.action_share) {
                                                            onShareClicked();
                                                            return true;
                                                        } else {
                                                            return super.onOptionsItemSelected(item);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void injectExtras_() {
        // Without extras, or without the key, the field keeps its current value.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(SHOW_ALTERNATIVE_REGIONS_NOTE_EXTRA)) {
                // The value is cast to Boolean, so the extra must hold a Boolean under this key.
                showAlternativeRegionsNote = ((Boolean) extras_.getSerializable(SHOW_ALTERNATIVE_REGIONS_NOTE_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so that a replaced intent updates the note flag; if the new intent
        // lacks the key, the old value remains.
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Superclass state is saved first; each key below must match the one read in
        // restoreSavedInstanceState_.
        super.onSaveInstanceState(outState);
        outState.putParcelable("shareInformation", shareInformation);
        outState.putParcelable("selection", selection);
        outState.putString("lastUri", lastUri);
        outState.putBoolean("isSearchExpanded", isSearchExpanded);
        outState.putBoolean("isInitialLoad", isInitialLoad);
        outState.putBoolean("isMapReady", isMapReady);
        outState.putParcelable("searchParams", searchParams);
        outState.putParcelableArrayList("optOrganizers", optOrganizers);
        outState.putParcelableArrayList("optOrganizersUnchecked", optOrganizersUnchecked);
        outState.putBoolean("isReturningFromHotelDetails", isReturningFromHotelDetails);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // Only a recreated activity has a bundle; on a fresh start the fields keep their initial
        // values. Boolean keys that are missing read as false.
        if (savedInstanceState!= null) {
            shareInformation = (ShareInformation) savedInstanceState.getParcelable("shareInformation");
            selection = (Hotel) savedInstanceState.getParcelable("selection");
            lastUri = savedInstanceState.getString("lastUri");
            isSearchExpanded = savedInstanceState.getBoolean("isSearchExpanded");
            isInitialLoad = savedInstanceState.getBoolean("isInitialLoad");
            isMapReady = savedInstanceState.getBoolean("isMapReady");
            searchParams = (SearchParams) savedInstanceState.getParcelable("searchParams");
            optOrganizers = savedInstanceState.getParcelableArrayList("optOrganizers");
            optOrganizersUnchecked = savedInstanceState.getParcelableArrayList("optOrganizersUnchecked");
            isReturningFromHotelDetails = savedInstanceState.getBoolean("isReturningFromHotelDetails");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes each request code to the superclass's result handler; any other code reaches only
        // the superclass call above.
        switch (requestCode) {
            case 1:
                onAdjustSearchCanceled(resultCode);
                break;
            case 300:
                onHotelDetailsFinished(resultCode);
                break;
            case 303:
                // Only the filter result handler receives the returned intent data.
                onHotelFiltersChanged(resultCode, data);
                break;
            case 1661:
                onGDPRActivityResult(resultCode);
                break;
        }
    }

    @Override
    public void showError(final int messageResourceId) {
        // Hands the call to the main thread through UiThreadExecutor with no delay, so an error
        // display can be requested from any thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // The qualified super call reaches the parent's showError rather than this
                // override, which would only post the task again.
                HotelListActivity_.super.showError(messageResourceId);
            }

        }, 0L);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                HotelListActivity_.super.showError(message);
            }

        }, 0L);
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<HotelListActivity_.IntentBuilder_> {

        /**
         * Set only by the fragment constructor; when it is set, startForResult launches through
         * the fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, HotelListActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context for building the intent.
            super(fragment.getActivity(), HotelListActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Prefers the fragment, then an Activity context with the stored options; any other
            // context starts the activity without a result and ignores requestCode.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            // The returned starter wraps the context, even when the fragment did the launch.
            return new PostActivityStarter(context);
        }

        public HotelListActivity_.IntentBuilder_ showAlternativeRegionsNote(Boolean showAlternativeRegionsNote) {
            // Stores the flag under the key that injectExtras_ reads in the started activity.
            return super.extra("showAlternativeRegionsNote", showAlternativeRegionsNote);
        }

    }

}
