/*
 * Runs the main screen's navigation drawer and swaps the screen shown in the
 * R.id.fl_fragment_wrapper container. Picking a drawer item records currentItemId and builds a
 * pending fragment in createPendingFragmentById. The swap happens only once the drawer has
 * finished closing, in onDrawerClosed. Preferences are the exception and appear at once through
 * the platform FragmentManager. pendingFragmentTag names the screen now shown and drives back
 * handling, the search panel in multi-column layouts and the saved instance state. Event bus
 * events, handled between onStart and onStop, return to top destinations or open search.
 */
package de.jalnora.aidu.navigation;

import android.app.FragmentManager;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import de.quarevio.aidu.gdpr.GdprAdvancedFragment;
import de.quarevio.core.extensions.ActivityExtensionsKt;
import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.jalnora.aidu.ApplicationPreferences;
import de.jalnora.aidu.R;
import de.jalnora.aidu.externals.AppStore;
import de.jalnora.aidu.favorites.ui.FavoritesListFragment_;
import de.jalnora.aidu.favorites.ui.FavoritesTabletFragment_;
import de.jalnora.aidu.feedback.FeedbackFragment_;
import de.jalnora.aidu.feedback.events.FeedbackFinishedEvent;
import de.jalnora.aidu.legal.ui.ContactFragment_;
import de.jalnora.aidu.legal.ui.ImprintFragment_;
import de.jalnora.aidu.legal.ui.PrivacyFragment_;
import de.jalnora.aidu.legal.ui.TermsOfServiceFragment_;
import de.jalnora.aidu.login.model.AccountData;
import de.jalnora.aidu.navigation.events.ShowSearchFragmentEvent;
import de.jalnora.aidu.preferences.PreferencesFragment_;
import de.jalnora.aidu.search.ui.SearchFragment_;
import de.jalnora.aidu.topdestinations.TopDestinationsFragment_;
import de.jalnora.aidu.topdestinations.events.UpdateTopDestinationsScrollingEvent;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.voucher.VoucherFragment_;
import de.jalnora.aidu.voucher.events.VoucherFinishedEvent;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.commons.lifecycle.LifeCycleDelegate;
import de.jalnora.commons.lifecycle.annotations.InjectBean;
import de.jalnora.commons.lifecycle.annotations.InjectView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NavigationMediator extends LifeCycleDelegate {

    /**
     * Keys for the values written in onSaveInstanceState and read back in onRestoreInstanceState.
     */
    private static final String PENDING_FRAGMENT_KEY = "PENDING_FRAGMENT_KEY";
    private static final String PENDING_FRAGMENT_STATE = "PENDING_FRAGMENT_STATE";
    private static final String CURRENT_ITEM_KEY = "CURRENT_ITEM_KEY";
    private static final String ACCOUNT_DATA = "ACCOUNT_DATA";
    /**
     * Fragment tags, used both with findFragmentByTag and as values of pendingFragmentTag.
     */
    private static final String TOP_DESTINATIONS_FRAGMENT = "TOP_DESTINATIONS_FRAGMENT";
    private static final String FAVORITES_FRAGMENT = "FAVORITES_FRAGMENT";
    private static final String SEARCH_FRAGMENT = "SEARCH_FRAGMENT";
    private static final String FEEDBACK_FRAGMENT = "FEEDBACK_FRAGMENT";
    private static final String VOUCHER_FRAGMENT = "VOUCHER_FRAGMENT";
    private static final String PREFERENCES_FRAGMENT = "PREFERENCES_FRAGMENT";
    private static final String CONTACT_FRAGMENT = "CONTACT_FRAGMENT";
    private static final String TERMS_FRAGMENT = "TERMS_FRAGMENT";
    private static final String PRIVACY_FRAGMENT = "PRIVACY_FRAGMENT";
    private static final String AIRSHIP_MESSAGE_CENTER_FRAGMENT = "AIRSHIP_MESSAGE_CENTER_FRAGMENT";
    private static final String GDPR_ADVANCED_SETTINGS_FRAGMENT = "GDPR_ADVANCED_SETTINGS_FRAGMENT";

    private EventBus eventBus = EventBus.getDefault();

    /**
     * Menu id of the screen shown. A drawer click on the same id is ignored, and
     * R.id.nav_preferences marks that the platform preferences fragment is up.
     */
    private int currentItemId;

    private AccountData accountData;

    /**
     * Tag of the screen shown or about to be shown. It is compared with equals in several places,
     * so it must be set first, which addTopDestinationFragment does from afterViews.
     */
    private String pendingFragmentTag;

    /**
     * Fragment built on item selection and held until the drawer closes.
     */
    private Fragment pendingFragment;

    /**
     * Column count of the layout. Above 1 the search panel sits beside the content,
     * ShowSearchFragmentEvent is ignored and favorites use the tablet fragment.
     */
    @InjectBean
    int numberOfColumns;

    @InjectView
    NavigationView nvNavigation;
    @InjectView
    Toolbar tbMainBar;
    @InjectView
    DrawerLayout dlMainDrawer;
    /**
     * Search panel used only in multi-column layouts, where it is visible only while top
     * destinations are shown.
     */
    @InjectView
    FrameLayout flSearchFragment;

    /**
     * These four are assigned by NavigationMediator_.init_, not by the annotations above.
     */
    AppStore appStore;
    AiduTracker aiduTracker;
    VoucherPreferences_ voucherPreferences;
    ApplicationPreferences preferences;

    //Whether the preferences fragment was added and has to be removed
    private boolean preferenceFragmentWasAdded;

    /**
     * Set through setSearchFragmentView and read only on restore. When search was showing and this
     * is true, top destinations are shown instead of a rebuilt search screen.
     */
    private boolean setSearchFragmentViewFromOneColumn = false;

    @Override
    public void onStart() {
        // The voucher item is hidden before registering. Registering delivers any pending sticky
        // FeedbackFinishedEvent or ShowSearchFragmentEvent to the sticky subscribers below at
        // once.
        updateVoucherAvailability();
        eventBus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the activity's current intent to onNewIntent on every resume, not only when a new
        // intent arrives.
        onNewIntent(getActivity().getIntent());
    }

    @Override
    public void onStop() {
        // Pairs with the register call in onStart, so events are handled only while started.
        eventBus.unregister(this);
    }

    @Override
    public void afterViews() {
        // The drawer is set up first; then top destinations become the first screen, which also
        // sets currentItemId and pendingFragmentTag.
        initNavigationDrawer();
        addTopDestinationFragment();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(CURRENT_ITEM_KEY, currentItemId);
        outState.putString(PENDING_FRAGMENT_KEY, pendingFragmentTag);
        outState.putParcelable(ACCOUNT_DATA, accountData);

        // Only a fragment in the support manager can be found here; preferences are rebuilt on
        // restore without any saved state.
        Fragment fragmentToSave = getSupportFragmentManager().findFragmentByTag(pendingFragmentTag);
        if(fragmentToSave != null){
            outState.putParcelable(PENDING_FRAGMENT_STATE, getSupportFragmentManager().saveFragmentInstanceState(fragmentToSave));
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        accountData = savedInstanceState.getParcelable(ACCOUNT_DATA);
        pendingFragmentTag = savedInstanceState.getString(PENDING_FRAGMENT_KEY);
        currentItemId = savedInstanceState.getInt(CURRENT_ITEM_KEY);
        Fragment.SavedState pendingFragmentState = savedInstanceState.getParcelable(PENDING_FRAGMENT_STATE);
        // Recomputes the search panel visibility from the restored tag.
        updateSearchFragmentVisibility();

        // Derived from the restored item id, so a preferences fragment found under its tag in the
        // platform manager is removed before the screen is rebuilt. The branches below add a fresh
        // one when preferences were shown.
        preferenceFragmentWasAdded = currentItemId == R.id.nav_preferences;
        removePreferenceFragment();

        // Search in a single column with the flag set falls back to top destinations, and
        // preferences are added again. Any other screen is rebuilt from currentItemId and added at
        // once with its state. Example: R.id.nav_favorites with numberOfColumns 2 gives
        // FavoritesTabletFragment_, which gets the saved state before the commit.
        if(pendingFragmentTag.equals(SEARCH_FRAGMENT) && setSearchFragmentViewFromOneColumn) {
            addTopDestinationFragment();
            updateSearchFragmentVisibility();
        } else if (pendingFragmentTag.equals(PREFERENCES_FRAGMENT)){
            addPreferencesFragment();
        } else {
            createPendingFragmentById();
            addPendingFragment(pendingFragmentState);
        }

    }

    /**
     * Returns true when it consumed the press. It closes an open drawer first, otherwise goes back
     * to top destinations from any other screen. It returns false only on top destinations, so the
     * activity handles the press.
     */
    public boolean onBackPressed() {
        // Runs before the drawer check, so a shown preferences fragment is removed even when the
        // press only closes the drawer.
        preferenceFragmentWasAdded = currentItemId == R.id.nav_preferences;
        removePreferenceFragment();
        if (dlMainDrawer.isDrawerOpen(nvNavigation)) {
            dlMainDrawer.closeDrawer(Gravity.START);
        } else if (!pendingFragmentTag.equals(TOP_DESTINATIONS_FRAGMENT)) {
            addTopDestinationFragment();
            updateSearchFragmentVisibility();
        } else {
            return false;
        }
        return true;
    }

    public void setSearchFragmentView(boolean showAsSelected) {
        this.setSearchFragmentViewFromOneColumn = showAsSelected;
    }

    /**
     * After a voucher flow ends, shows top destinations and hides the voucher item if the
     * preference now says a voucher was created.
     */
    @Subscribe
    public void onEvent(VoucherFinishedEvent event) {
        addTopDestinationFragment();
        updateVoucherAvailability();
    }

    @Subscribe(sticky = true)
    public void onEvent(FeedbackFinishedEvent event) {
        // Removing the sticky event stops it from being delivered again at the next register in
        // onStart.
        eventBus.removeStickyEvent(FeedbackFinishedEvent.class);

        addTopDestinationFragment();
        updateSearchFragmentVisibility();
    }

    @Subscribe(sticky = true)
    public void onEvent(ShowSearchFragmentEvent event) {
        // Removes this exact event instance, so only the event just handled is cleared.
        eventBus.removeStickyEvent(event);
        showSearchFragment();
    }

    private void showSearchFragment() {
        // We don't handle click event from the curtain if we have 2 columns!
        if (numberOfColumns > 1) {
            return;
        }

        // Replaced at once, without waiting for the drawer. Tag and id are then set so back
        // returns to top destinations and a drawer click on search is ignored.
        replaceFragment(SearchFragment_.builder().build(), SEARCH_FRAGMENT);
        pendingFragmentTag = SEARCH_FRAGMENT;
        currentItemId = R.id.nav_search;
        aiduTracker.trackScreenView("SearchForm");

    }

    private void initNavigationDrawer() {
        ((AppCompatActivity)getActivity()).setSupportActionBar(tbMainBar);
        updateVoucherAvailability();

        //Burger Point
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), dlMainDrawer, tbMainBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle is wrapped rather than added directly, so it still gets every drawer callback
        // while the wrapper adds its own work on open and close.
        dlMainDrawer.addDrawerListener(new OnNavigationDrawerClosedListener(toggle));

        nvNavigation.setNavigationItemSelectedListener(new OnNavigationItemSelectedListener());
        // Called after the listeners are set so the toolbar icon matches the drawer's current
        // state.
        toggle.syncState();

        // the first drawer menu item is only visible in the single-column layout
        nvNavigation.getMenu().getItem(0).setVisible(numberOfColumns == 1);
        nvNavigation.invalidate();
    }

    private void addPendingFragment(Fragment.SavedState savedState) {
        // Does nothing when no fragment is pending, as after login, rate, preferences or a click
        // on the current item.
        if (pendingFragment != null) {
            if(savedState != null) {
                // Only the restore path passes a state, and it has to be set before the fragment
                // is committed.
                pendingFragment.setInitialSavedState(savedState);
            }

            replaceFragment(pendingFragment, pendingFragmentTag);

            // Cleared so the next drawer close does not add the same fragment again.
            pendingFragment = null;
        }
    }

    private void replaceFragment(Fragment fragment, String tag) {
        // Replace removes whatever support fragment is in the container, and the tag is what later
        // findFragmentByTag calls look for. The commit runs asynchronously.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
                .replace(R.id.fl_fragment_wrapper, fragment, tag).commit();
    }

    /**
     * Maps currentItemId to a fragment, tag, title and tracking call but shows nothing itself;
     * addPendingFragment commits the result. Preferences are shown at once and leave
     * pendingFragment unset. An id matching no branch leaves both fields as they were.
     */
    private void createPendingFragmentById() {
        if (currentItemId == R.id.nav_search) {
            pendingFragment = SearchFragment_.builder().build();
            pendingFragmentTag = SEARCH_FRAGMENT;
            aiduTracker.trackScreenView("SearchForm");
            getActivity().setTitle(R.string.title_activity_search);
        } else if (currentItemId == R.id.nav_top_destination) {
            pendingFragment = TopDestinationsFragment_.builder().build();
            pendingFragmentTag = TOP_DESTINATIONS_FRAGMENT;
            getActivity().setTitle(R.string.app_name);
            MparticleTrackingEvents.INSTANCE.openFeaturedScreen().track();
        } else if (currentItemId == R.id.nav_favorites) {
            // Both layouts share FAVORITES_FRAGMENT, so restore and back treat them alike.
            if (numberOfColumns > 1) {
                pendingFragment = FavoritesTabletFragment_.builder().build();
            } else {
                pendingFragment = FavoritesListFragment_.builder().build();
            }
            pendingFragmentTag = FAVORITES_FRAGMENT;
            getActivity().setTitle(R.string.favorites);
        } else if (currentItemId == R.id.nav_feedback) {
            pendingFragment = FeedbackFragment_.builder().build();
            pendingFragmentTag = FEEDBACK_FRAGMENT;
            getActivity().setTitle(R.string.feedback);
            MparticleTrackingEvents.INSTANCE.openScreenFromNavigationMenu("Feedback").track();
        } else if (currentItemId == R.id.nav_voucher) {
            pendingFragment = VoucherFragment_.builder().build();
            pendingFragmentTag = VOUCHER_FRAGMENT;
            getActivity().setTitle(R.string.voucher);
            MparticleTrackingEvents.INSTANCE.openScreenFromNavigationMenu("Voucher").track();
        } else if (currentItemId == R.id.nav_imprint) {
            pendingFragment = ImprintFragment_.builder().build();
            pendingFragmentTag = "IMPRINT_FRAGMENT";
            getActivity().setTitle(R.string.imprint);
            MparticleTrackingEvents.INSTANCE.openScreenFromNavigationMenu("Imprint").track();
        } else if (currentItemId == R.id.nav_terms) {
            pendingFragment = TermsOfServiceFragment_.builder().build();
            pendingFragmentTag = TERMS_FRAGMENT;
            getActivity().setTitle(R.string.terms);
            MparticleTrackingEvents.INSTANCE.openScreenFromNavigationMenu("Terms_Of_Service").track();
        } else if (currentItemId == R.id.nav_privacy) {
            pendingFragment = PrivacyFragment_.builder().build();
            pendingFragmentTag = PRIVACY_FRAGMENT;
            getActivity().setTitle(R.string.privacy);
            MparticleTrackingEvents.INSTANCE.openScreenFromNavigationMenu("Privacy").track();
        } else if (currentItemId == R.id.nav_contact) {
            pendingFragment = ContactFragment_.builder().build();
            pendingFragmentTag = CONTACT_FRAGMENT;
            getActivity().setTitle(R.string.contact);
            MparticleTrackingEvents.INSTANCE.openScreenFromNavigationMenu("Contact").track();
        } else if (currentItemId == R.id.nav_preferences) {
            addPreferencesFragment();
            MparticleTrackingEvents.INSTANCE.openScreenFromNavigationMenu("App_Preferences").track();
        } else if (currentItemId == R.id.nav_privacy_preferences) {
            GdprAdvancedFragment gdprAdvancedFragment = new GdprAdvancedFragment();
            // Built directly rather than through a builder, with the activity passed in for its
            // click listeners.
            gdprAdvancedFragment.setClickListeners(getActivity());
            pendingFragment = gdprAdvancedFragment;
            pendingFragmentTag = GDPR_ADVANCED_SETTINGS_FRAGMENT;
            getActivity().setTitle(R.string.privacy_preferences);
            MparticleTrackingEvents.INSTANCE.openScreenFromNavigationMenu("Gdpr_Settings").track();
        }
    }

    private void addPreferencesFragment() {
        // The preferences fragment goes into the same container through the other FragmentManager,
        // whose replace cannot remove support fragments, so the current one is removed here first.
        Fragment current = getSupportFragmentManager().findFragmentByTag(pendingFragmentTag);
        if (current != null) {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in,R.anim.fade_out).
                    remove(current).commit();
        }
        getActivity().getFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                .replace(R.id.fl_fragment_wrapper, PreferencesFragment_.builder().build(), PREFERENCES_FRAGMENT).commit();

        // currentItemId is not set here; callers have already set it to R.id.nav_preferences.
        pendingFragmentTag = PREFERENCES_FRAGMENT;
        getActivity().setTitle(R.string.preferences);
    }


    private void updateVoucherAvailability() {
        // The item is only ever removed, never added back. Without a voucherPreferences instance
        // the menu is left as it is.
        if (voucherPreferences != null && voucherPreferences.voucherCreated().get()) {
            nvNavigation.getMenu().removeItem(R.id.nav_voucher);
            nvNavigation.invalidate();
        }
    }

    private void addTopDestinationFragment() {
        // Shown at once, and currentItemId, tag, title and tracking are reset too, so this serves
        // as the home screen for start, back and finished flows.
        replaceFragment(TopDestinationsFragment_.builder().build(), TOP_DESTINATIONS_FRAGMENT);
        currentItemId = R.id.nav_top_destination;
        pendingFragmentTag = TOP_DESTINATIONS_FRAGMENT;
        getActivity().setTitle(R.string.app_name);
        MparticleTrackingEvents.INSTANCE.openFeaturedScreen().track();
    }

    private void updateSearchFragmentVisibility() {
        // Only multi-column layouts are touched. Example: numberOfColumns 2 with tag
        // FAVORITES_FRAGMENT gives GONE, and with TOP_DESTINATIONS_FRAGMENT gives VISIBLE.
        if (numberOfColumns > 1) {
            flSearchFragment.setVisibility(pendingFragmentTag.equals(TOP_DESTINATIONS_FRAGMENT) ? View.VISIBLE : View.GONE);
        }
    }

    private void removePreferenceFragment() {
        //only remove the preference fragment if it was added earlier
        if(!preferenceFragmentWasAdded) return;
        
        // Callers set preferenceFragmentWasAdded from currentItemId just before calling. The flag
        // is not reset here, so a later call repeats the lookup, and a missing fragment means
        // nothing is committed.
        FragmentManager fm = getActivity().getFragmentManager();
        PreferenceFragment preferenceFragment = (PreferenceFragment) fm.findFragmentByTag(PREFERENCES_FRAGMENT);
        if (preferenceFragment != null) {
            fm.beginTransaction()
                    .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                    .remove(preferenceFragment).commit();
        }
    }

    /**
     * Forwards all four callbacks to the toggle to keep the burger icon animating, and adds
     * scrolling control and the deferred fragment swap.
     */
    private class OnNavigationDrawerClosedListener implements DrawerLayout.DrawerListener {

        private final ActionBarDrawerToggle toggle;

        public OnNavigationDrawerClosedListener(ActionBarDrawerToggle toggle) {
            this.toggle = toggle;
        }

        @Override
        public void onDrawerSlide(View view, float v) {
            toggle.onDrawerSlide(view, v);
        }

        @Override
        public void onDrawerOpened(View view) {
            toggle.onDrawerOpened(view);
            // Top destinations scrolling is turned off while the drawer is open and turned back on
            // when it closes.
            eventBus.post(new UpdateTopDestinationsScrollingEvent(false));
        }

        @Override
        public void onDrawerClosed(View view) {
            toggle.onDrawerClosed(view);
            eventBus.post(new UpdateTopDestinationsScrollingEvent(true));
            // The fragment chosen in the drawer is committed only now, after the close; visibility
            // is then computed from the new tag.
            addPendingFragment(null);
            updateSearchFragmentVisibility();
            removePreferenceFragment();
        }

        @Override
        public void onDrawerStateChanged(int i) {
            toggle.onDrawerStateChanged(i);
        }
    }

    private class OnNavigationItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {

        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem) {
            // The drawer closes for every item, which later triggers onDrawerClosed and the
            // pending swap.
            dlMainDrawer.closeDrawer(GravityCompat.START);
            if (menuItem.getItemId() == R.id.nav_login) {
                // Login opens a separate page and leaves currentItemId unchanged.
                ActivityExtensionsKt.showLoginPage((AppCompatActivity) getActivity());
                return true;
            }

            if (menuItem.getItemId() == currentItemId) {
                return true;
            }

            // Rating opens the store and is not a screen, so currentItemId and the shown fragment
            // stay as they are.
            if (menuItem.getItemId() == R.id.nav_rate) {
                appStore.open();
                MparticleTrackingEvents.INSTANCE.openScreenFromNavigationMenu("App_Rating").track();
                return true;
            }
            
            // Computed before currentItemId changes, so it reflects the screen being left.
            preferenceFragmentWasAdded = currentItemId == R.id.nav_preferences;
            removePreferenceFragment();

            currentItemId = menuItem.getItemId();
            // The pending fragment appears when the drawer close completes; preferences appear at
            // once.
            createPendingFragmentById();

            return true;
        }
    }
}
