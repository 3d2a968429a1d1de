package de.jalnora.aidu.offers.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.model.SortingOption;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.offers.OffersListFragment;
import de.jalnora.aidu.offers.OffersListFragment_;
import de.jalnora.aidu.offers.model.Offer;
import de.jalnora.aidu.offers.model.OnOfferListScrolledListener;
import de.jalnora.commons.events.EventHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Pager adapter with one OffersListFragment per arrival-mode tab; the fragments currently attached
 * are tracked in fragmentsByMode so offers, errors and progress can be sent to them.
 */
public class OffersListsAdapter extends FragmentStatePagerAdapter {

    // arrival modes in the order of the shown tabs

    private static final ArrivalMode[] MODES_BY_INDEX = new ArrivalMode[] { ArrivalMode.INCLUDING_FLIGHT,
            ArrivalMode.TRANSFER_ONLY, ArrivalMode.OWN_ARRIVAL };

    /**
     * Stores the titles for each tab/page.
     */
    private final String[] titles;

    /**
     * Maps the {@link OffersListFragment} instances to their arrival mode.
     */
    private final Map<ArrivalMode, OffersListFragment> fragmentsByMode = new LinkedHashMap<>();

    /**
     * Stores the offers for each tab/page (by arrival mode).
     */
    private final Map<ArrivalMode, List<Offer>> offersByModes;

    /**
     * Stores the hotel, shown in each offer.
     */
    private final Hotel hotel;

    /**
     * Keyed by arrival mode; a mode without an entry passes a null load-more handler to its
     * fragment.
     */
    private final Map<ArrivalMode, EventHandler> loadMoreHandlersByTitle;
    private final EventHandler noResultsHandler;
    private final EventHandler priceUpdatedHandler;
    private final FragmentManager fragmentManager;
    private final OnOfferListScrolledListener onOfferListScrolledListener;

    /** when set, the next call of restoreState is skipped */
    private boolean resetFragmentsPending;

    /**
     * Constructor.
     *
     * @param fragmentManager
     *         a {@link FragmentManager} to handle recreation of fragments when switching between tabs
     * @param titles
     *         the titles to be shown in each tab
     * @param offersByModes
     *         stores the offers of each tab/page to be stored in to according fragments
     * @param loadMoreHandlersByTitle
     *         load more handlers for each arrival mode
     * @param noResultsHandler
     *         handler triggered if no offers arrive
     * @param hotel
     *         the hotel the offers belong to
     * @param priceUpdatedHandler
     *         handler triggered when the price of the offer has changed
     * @param onOfferListScrolledListener
     *         fired when the user scrolls the offer list
     */
    public OffersListsAdapter(FragmentManager fragmentManager,
                              String[] titles,
                              Map<ArrivalMode, List<Offer>> offersByModes,
                              Map<ArrivalMode, EventHandler> loadMoreHandlersByTitle,
                              EventHandler noResultsHandler,
                              Hotel hotel,
                              EventHandler priceUpdatedHandler,
                              OnOfferListScrolledListener onOfferListScrolledListener) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.titles = titles;
        this.offersByModes = offersByModes;
        this.loadMoreHandlersByTitle = loadMoreHandlersByTitle;
        this.noResultsHandler = noResultsHandler;
        this.hotel = hotel;
        this.priceUpdatedHandler = priceUpdatedHandler;
        this.onOfferListScrolledListener = onOfferListScrolledListener;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    /**
     * Instantiates a {@link OffersListFragment} for each tab/page based on the arrival mode.
     * Stores the {@link OffersListFragment} in a {@code Map<ArrivalMode, OffersListFragment>}
     */
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        // Returns either a restored fragment or a new one from getItem(), so handlers and offers
        // are attached here to cover both cases.
        OffersListFragment fragment = (OffersListFragment) super.instantiateItem(container, position);

        ArrivalMode arrivalMode = getArrivalMode(position);

        // Only the flight tab receives price updates.
        if (arrivalMode == ArrivalMode.INCLUDING_FLIGHT) {
            fragment.setPriceUpdateHandler(priceUpdatedHandler);
        }

        fragment.setLoadMoreHandler(loadMoreHandlersByTitle.get(arrivalMode));
        fragment.setNoResultsHandler(noResultsHandler);
        fragment.setOnOfferListScrolledListener(onOfferListScrolledListener);

        // A null list means no data yet; an empty list is still applied and ends the first-fetch
        // state.
        List<Offer> offersForPosition = offersByModes.get(arrivalMode);

        // set only when the list contains data already,
        // otherwise setOffers will be called when data is present
        if (offersForPosition != null) {
            fragment.setInFirstFetchProgress(false);
            fragment.setOffers(offersForPosition);
        }

        // Later update calls reach only fragments registered here.
        fragmentsByMode.put(arrivalMode, fragment);
        return fragment;
    }

    /**
     * Returs the built {@link OffersListFragment} associated with the given position.
     */
    @Override
    public Fragment getItem(final int position) {
        // Only hotel and mode go to the builder; everything else is attached in instantiateItem().
        ArrivalMode arrivalMode = getArrivalMode(position);

        return OffersListFragment_
                .builder()
                .hotel(hotel)
                .arrivalMode(arrivalMode)
                .build();
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        super.destroyItem(container, position, object);

        // Maps position by MODES_BY_INDEX while instantiateItem() uses the key order of
        // offersByModes, so offersByModes has to iterate in the same order for the right fragment
        // to be removed.
        ArrivalMode mode = MODES_BY_INDEX[position];
        fragmentsByMode.remove(mode);
    }

    /**
     * Store the fragment states in a bundle, as soon as we save the UI state.
     * With this, we can get them back again if we restored the UI state.
     */
    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        for (Map.Entry<ArrivalMode, OffersListFragment> mapEntry : fragmentsByMode.entrySet()) {
            // Keyed by the mode's toString(); restoreState() reads the same keys, so both must
            // stay in step.
            fragmentManager.putFragment(bundle, mapEntry.getKey().toString(), mapEntry.getValue());
        }
        return bundle;
    }

    /**
     * Restore the old state of the fragments and create a mapping between their arrival modes and the
     * fragment itself.
     */
    @Override
    public void restoreState(final Parcelable state, final ClassLoader loader) {

        // skip restoring once after the fragments were reset
        if (resetFragmentsPending) {
            // The flag is consumed here, so exactly one restore is skipped, including the pager's
            // own saved page states.
            resetFragmentsPending = false;
            return;
        }

        super.restoreState(state, loader);
        // Modes not in the bundle give null and are skipped; the price-update handler and scroll
        // listener are set again when instantiateItem() runs for the page.
        for (ArrivalMode mode : ArrivalMode.values()) {
            OffersListFragment offersListFragment = (OffersListFragment) fragmentManager.getFragment((Bundle) state,
                    mode.toString());
            if (offersListFragment != null) {
                fragmentsByMode.put(mode, offersListFragment);
                offersListFragment.setLoadMoreHandler(loadMoreHandlersByTitle.get(mode));
                offersListFragment.setNoResultsHandler(noResultsHandler);
            }
        }
    }

    /**
     * Gets the current {@link OffersListFragment} for the given arrival mode and sets its offers from the stored
     * offers of that mode.
     * Notifies the adapter afterwards so that the UI updates.
     */
    public void updateOffersForFragment(ArrivalMode arrivalModeId) {

        OffersListFragment fragment = fragmentsByMode.get(arrivalModeId);

        // Without an attached fragment nothing happens; the offers stay in offersByModes and are
        // applied in instantiateItem().
        if (fragment != null) {
            fragment.setOffers(offersByModes.get(arrivalModeId));
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the connection error view to show the error message in the corresponding fragment.
     */
    public void showConnectionErrorView(ArrivalMode arrivalModeId) {
        OffersListFragment fragment = fragmentsByMode.get(arrivalModeId);

        if (fragment != null) {
            fragment.showErrorView();
            notifyDataSetChanged();
        }
    }

    /**
     * Affects visibility of progress bar
     *
     * @param arrivalModeId
     *         corresponding offers list fragment
     * @param showProgressBar
     *         whether the first page is being fetched
     */
    public void setInFirstPageFetchProgress(ArrivalMode arrivalModeId, boolean showProgressBar) {
        OffersListFragment fragment = fragmentsByMode.get(arrivalModeId);

        if (fragment != null) {
            fragment.setInFirstFetchProgress(showProgressBar);
        }
    }

    public void updateOffersFragmentViewStatus(final ArrivalMode arrivalModeId, boolean isInFirstPageFetchProgress) {
        OffersListFragment fragment = fragmentsByMode.get(arrivalModeId);

        // The snackbar is only updated while the first page is still loading.
        if (fragment != null && isInFirstPageFetchProgress) {
            fragment.updateSnackbar(arrivalModeId);
        }

    }

    /**
     * Hides the progress footer by in the offersListFragment matching the given arrival mode id.
     */
    public void hideProgressFooter(final ArrivalMode arrivalModeId) {
        OffersListFragment fragment = fragmentsByMode.get(arrivalModeId);

        if (fragment != null) {
            fragment.removeProgressFooter();
        }
    }

    /**
     * Iteratively sets the given sorting option to all concurring {@link OffersListFragment}.
     *
     * @param selectedOption the option to be displayed.
     */
    public void setSelectedSortingOption(SortingOption selectedOption) {
        for (OffersListFragment fragment : fragmentsByMode.values()) {
            fragment.setSelectedSortingOption(selectedOption);
        }
    }

    /**
     * Resets all known fragments to their default state.
     */
    public void resetFragments() {

        for (OffersListFragment fragment : fragmentsByMode.values()) {
            resetFragment(fragment);
        }

        notifyDataSetChanged();
    }

    /**
     * Resets the {@link OffersListFragment} to it's to its default state, showing a progress and the offers list.
     */
    public void resetFragment(ArrivalMode arrivalMode) {

        OffersListFragment fragment = fragmentsByMode.get(arrivalMode);
        if (fragment != null) {
            resetFragment(fragment);
        }
        // Notifies even when no fragment exists for the mode.
        notifyDataSetChanged();
    }

    /**
     * Returns the arrival mode for a given position.
     */
    private ArrivalMode getArrivalMode(int position) {
        // Position is an index into the keys of offersByModes; getCount() uses titles.length, so
        // titles must not have more entries than offersByModes has keys, or this throws
        // IndexOutOfBoundsException.
        return new ArrayList<>(offersByModes.keySet()).get(position);
    }

    /**
     * Reset a {@link OffersListFragment} Fragment to its default state, showing a progress and the offers list afterwards.
     */
    private void resetFragment(OffersListFragment fragment) {

        // Progress flag is set before the offers are cleared and the progress view shown.
        fragment.setInFirstFetchProgress(true);

        // A fresh empty list is passed instead of null.
        fragment.setOffers(new LinkedList<Offer>());
        fragment.showProgress();
    }

    /**
     * Set before a reset so the next restoreState() does not bring back the old fragment states.
     */
    public void setResetFragmentsPending(boolean resetFragmentsPending) {
        this.resetFragmentsPending = resetFragmentsPending;
    }
}
