package de.jalnora.aidu.search.destinationselection;

import android.content.Intent;

import de.jalnora.aidu.search.destinationselection.events.DestinationSelectedEvent;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.commons.ui.BaseFragmentActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * The destination search of the search form: the user types, picks a suggestion, and the screen
 * returns it to the caller as extra "RESULT". A null destination clears the selected one.
 */
public class DestinationSelectionActivity extends BaseFragmentActivity {

    public static final String RESULT_EXTRA = "RESULT";

    SearchDataProxy searchDataProxy;

    /**
     * The text the search field starts with.
     */
    String initialSearchText;

    DestinationSelectionFragment destinationSelectionFragment;

    protected void initializeFragment() {
        destinationSelectionFragment.setData(initialSearchText);
    }

    @Subscribe
    public void onEvent(DestinationSelectedEvent event) {
        setResult(RESULT_OK, new Intent().putExtra(RESULT_EXTRA, event.getDestination()));
        finish();
    }
}
