/*
 * Opens the organizer search dialog when its menu item is clicked and passes it the checked and
 * unchecked organizer lists stored by setOptOrganizer. fragmentActivity must be set before a
 * click, as OnFilterClickedListener_ does from its context.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import de.jalnora.aidu.commons.model.NameValuePair;

import java.util.ArrayList;

/**
 * Responsible for the search dialog on the offers page.
 */
public class OnFilterClickedListener implements MenuItem.OnMenuItemClickListener {

    private static final String SEARCH_DIALOG_FRAGMENT_TAG = "SEARCH_DIALOG_FRAGMENT_TAG";

    FragmentActivity fragmentActivity;

    private ArrayList<NameValuePair> optOrganizer;
    private ArrayList<NameValuePair> optOrganizerUnchecked;

    public void setOptOrganizer(ArrayList<NameValuePair> optOrganizer, ArrayList<NameValuePair> optOrganizerUnchecked) {
        this.optOrganizer = optOrganizer;
        this.optOrganizerUnchecked = optOrganizerUnchecked;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        SearchDialogFragment searchDialogFragment = (SearchDialogFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag(SEARCH_DIALOG_FRAGMENT_TAG);
        // A dialog already present under the tag is reused instead of a second one being created.
        if(searchDialogFragment == null) {
            searchDialogFragment = SearchDialogFragment_.builder().build();
        }
        searchDialogFragment.setOptOrganizer(optOrganizer);
        searchDialogFragment.setOptOrganizerUnchecked(optOrganizerUnchecked);
        searchDialogFragment.show(fragmentActivity.getSupportFragmentManager(),SEARCH_DIALOG_FRAGMENT_TAG);

        // Returning false reports the click as not consumed.
        return false;
    }

}
