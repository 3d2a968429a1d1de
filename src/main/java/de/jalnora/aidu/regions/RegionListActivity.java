package de.jalnora.aidu.regions;

import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.commons.ui.AiduBaseActivity;
import de.jalnora.aidu.commons.ui.events.OnSearchProgressCancelledEvent;
import de.jalnora.aidu.regions.events.RegionSelectedEvent;
import de.jalnora.aidu.search.SearchStartController;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.searchdata.events.SearchFinishedEvent;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager;

import org.greenrobot.eventbus.Subscribe;

public class RegionListActivity extends AiduBaseActivity {

    protected RegionListFragment regionListFragment;

    SearchStartController searchStartController;

    protected MinimalisticProgressDialogManager progressManager;

    protected String lastUri;

    boolean isTwoColumnLayout;

    /**
     * Runs at the end of init_, before super.onCreate and setContentView, so in two-column layout
     * the activity finishes before its own layout is shown.
     */
    protected void afterInject() {
        // in two column layout the region list is shown as a dialog of the main activity
        if (isTwoColumnLayout) {
            // show the region list dialog
            MainActivity_.intent(this).showRegionListDialog(true).start();
            // this activity is not meant for the two column layout
            finish();
        }
    }

    @Subscribe
    public void onEvent(RegionSelectedEvent event) {
        SearchParams sp = event.getSearchParams();
        // NO_SEARCH_PARAMS is compared by identity, so only that exact instance closes the
        // activity; an equal but distinct object still starts a search.
        if (sp != SearchParams.NO_SEARCH_PARAMS) {
            progressManager.updateProgressVisibility(true, new OnSearchProgressCancelledEvent());
            searchStartController.startSearch(sp, false);
        } else {
            finish();
        }
    }

    @Subscribe
    public void onEvent(SearchFinishedEvent event) {
        // let the SearchStartController handle the finished search
        searchStartController.onSearchFinished(event);
        // Hidden only after onSearchFinished has handled the result.
        progressManager.updateProgressVisibility(false, new OnSearchProgressCancelledEvent());
    }
}
