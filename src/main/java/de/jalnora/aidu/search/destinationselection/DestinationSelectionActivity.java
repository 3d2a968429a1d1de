package de.jalnora.aidu.search.destinationselection;

import android.app.Activity;

import de.jalnora.aidu.search.destinationselection.events.DestinationSelectedEvent;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.commons.ui.BaseFragmentActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts the destination autocomplete and returns the chosen destination under RESULT.
 */
public class DestinationSelectionActivity extends BaseFragmentActivity {

    protected SearchDataProxy searchDataProxy;

    /**
     * Text the search field starts with; null when no destination was selected before.
     */
    protected String initialSearchText;

    protected DestinationSelectionFragment destinationSelectionFragment;

    /**
     * Needs destinationSelectionFragment to be bound first.
     */
    protected void initializeFragment() {
        destinationSelectionFragment.setData(initialSearchText);
    }

    @Subscribe
    public void onEvent(DestinationSelectedEvent event) {
        setResult(Activity.RESULT_OK, getIntent().putExtra(RESULT, event.getDestination()));
        finish();
    }
}
