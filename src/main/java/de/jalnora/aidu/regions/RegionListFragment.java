/*
 * Shows the regions for the current search as one flat list of regions and their sub-regions, and
 * turns a tap into a RegionSelectedEvent carrying the search params with that region set. A sticky
 * NewSearchUpdatedEvent supplies the search params; when they differ from the stored ones, the
 * cached regions are dropped and initRegions either starts the fetch task or builds the list from
 * the cached data. The fetch result arrives as a sticky RegionsFetchFinishedEvent, is removed from
 * the bus, stored and shown through onRegionsFetched. A failed fetch instead posts a
 * RegionSelectedEvent built with true.
 */
package de.jalnora.aidu.regions;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.jalnora.aidu.commons.ui.ViewVisibilityManager;
import de.jalnora.aidu.regions.events.RegionSelectedEvent;
import de.jalnora.aidu.regions.events.RegionsFetchFailedEvent;
import de.jalnora.aidu.regions.events.RegionsFetchFinishedEvent;
import de.jalnora.aidu.regions.model.Region;
import de.jalnora.aidu.regions.model.RegionListItemData;
import de.jalnora.aidu.regions.model.RegionsResponse;
import de.jalnora.aidu.regions.ui.RegionsListAdapter;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.searchdata.events.NewSearchUpdatedEvent;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.tracking.TrackingConstants;
import de.jalnora.aidu.webservice.RegionsFetchTask;
import de.jalnora.commons.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RegionListFragment  extends BaseFragment {

    protected AiduTracker tracker;

    ListView lvRegions;

    View vEmptyResult;

    ProgressBar pbLoading;

    CoordinatorLayout clSnackbar;

    RegionsFetchTask regionsTask;

    protected SearchDataProxy searchDataProxy;

    RegionsResponse regions;

    private SearchParams searchParams;

    private ViewVisibilityManager visibilityManager = new ViewVisibilityManager();

    void initRegions() {
        // The progress bar is shown only while no regions are cached, and the list is always made
        // visible.
        visibilityManager.setViewVisible(pbLoading, regions == null, false);
        visibilityManager.setViewVisible(lvRegions, true, false);

        if (regions == null) {
            // The running check keeps a repeated search update from starting a second fetch while
            // one is still in progress.
            if (!regionsTask.isRunning()) {
                regionsTask.start(searchParams);
            }
        } else {
            initRegionsList();
        }
    }

    protected void onRegionListItemClick(final RegionListItemData item) {

        Region region = item.getRegion();
        tracker.trackRegionSelection(getActivity(), region);

        // The stored params are changed in place and that same object is posted, so the event and
        // this fragment share it.
        searchParams.setRegion(region);

        post(new RegionSelectedEvent(searchParams, false));

        MparticleTrackingEvents.INSTANCE.selectSubRegionFromHotelList(
                TrackingConstants.getSearchParamsTrackingMap(searchParams, searchDataProxy.getDefaultSearchParams()),
                region.getId()
                ).track();
    }

    @Subscribe(sticky = true)
    public void onEvent(NewSearchUpdatedEvent event) {
        // On the first event searchParams is still null, so equals returns false and the params
        // are taken over; equal params keep the shown or loading data and skip the reload.
        if (event.getSearchParams().equals(searchParams)) {
            return;
        } else {
            searchParams = event.getSearchParams();
            regions = null;
        }

        initRegions();
    }

    @Subscribe(priority = 0, sticky = true)
    public void onEvent(RegionsFetchFinishedEvent event) {
        // Removing the sticky event stops the same result from being delivered again to a later
        // registration.
        removeStickyEvent(event);

        regions = event.getResponse();
        onRegionsFetched();
    }

    @Subscribe(sticky = true)
    public void onEvent(RegionsFetchFailedEvent event) {
        removeStickyEvent(event);
        // A failed fetch is reported as a RegionSelectedEvent built with true, which also makes
        // the hosting dialog dismiss itself.
        post(new RegionSelectedEvent(true));
    }

    protected void onRegionsFetched() {

        visibilityManager.setViewVisible(pbLoading, false, true);
        visibilityManager.setViewVisible(lvRegions, true, true);

        initRegionsList();
    }

    private void initRegionsList() {
        // An empty region list shows the empty view and is tracked as a zero result; no adapter is
        // set and no list-open event is tracked.
        if (regions.getRegions().isEmpty()) {
            showEmptyView();
            MparticleTrackingEvents.INSTANCE.trackZeroSearchResults(
                    TrackingConstants.getSearchParamsTrackingMap(searchParams, searchDataProxy.getDefaultSearchParams())
                    ).track();
            return;
        }

        RegionsListAdapter adapter = new RegionsListAdapter(getActivity(), flattenList(regions.getRegions()));

        lvRegions.setAdapter(adapter);
        lvRegions.setOnScrollListener(new PauseOnScrollListener(
                ImageLoader.getInstance(), false, true));
        // With no destination in the search params, 0 is sent as the destination id.
        int destinationId = searchParams.getDestination() != null ? searchParams.getDestination().getId() : 0;
        MparticleTrackingEvents.INSTANCE.openRegionList(
                TrackingConstants.getSearchParamsTrackingMap(searchParams, searchDataProxy.getDefaultSearchParams()),
                destinationId
                ).track();
    }

    /**
     * Shows the empty result view.
     */
    private void showEmptyView() {
        vEmptyResult.setVisibility(View.VISIBLE);
    }

    /**
     * Each region is followed by its sub-regions, e.g. A with A1 and A2, then B with none, gives
     * A, A1, A2, B, with only A1 and A2 flagged as sub-regions.
     */
    private List<RegionListItemData> flattenList(List<Region> regions) {
        List<RegionListItemData> flattenedRegions = new ArrayList<RegionListItemData>();

        for (Region region : regions) {
            flattenedRegions.add(new RegionListItemData(region, false));
            for (Region subRegion : region.getRegions()) {
                flattenedRegions.add(new RegionListItemData(subRegion, true));
            }

            // Marks the last entry added for this region: in the example above A2 for A, but B
            // itself, since B has no sub-regions.
            flattenedRegions.get(flattenedRegions.size() - 1).markAsLastSubRegion();
        }

        return flattenedRegions;
    }

}
