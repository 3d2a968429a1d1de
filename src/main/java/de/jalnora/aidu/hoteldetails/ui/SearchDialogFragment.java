/*
 * Dialog that hosts a search screen in filter mode: onCreateView places a SearchFragment child set
 * up with the two organizer lists. The dialog closes itself when a StartSearchEvent arrives on the
 * default EventBus, or when the column count changes between one and two across a recreation.
 * Date-picker and airport-selection results reach the dialog rather than the child, so the relay
 * methods forward them to the child. The organizer lists must be set through the setters before
 * the view is created, because onCreateView hands the current references to the child.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.search.events.StartSearchEvent;
import de.jalnora.aidu.search.model.SearchMode;
import de.jalnora.aidu.search.ui.SearchFragment;
import de.jalnora.aidu.search.ui.SearchFragment_;
import de.jalnora.aidu.searchdata.SearchDataProxy;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchDialogFragment extends DialogFragment {

    private EventBus                 eventBus = EventBus.getDefault();

    private SearchFragment           searchFragment;

    private int          numberOfColumns;
    /**
     * Column count seen at the previous creation. It starts at 0, so a fresh dialog never
     * dismisses. It must be restored from saved state before onCreateDialog runs, or the rotation
     * check cannot fire.
     */
    protected int        lastNumberOfColumns;

    ArrayList<NameValuePair> optOrganizer;
    ArrayList<NameValuePair> optOrganizerUnchecked;

    protected SearchDataProxy searchDataProxy;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        numberOfColumns = getResources().getInteger(R.integer.number_of_columns);
        finishActivityAfterRotationFromTwoToOneColumns();

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        //we add the searchfragment inside this fragment and set a few properties
        searchFragment = SearchFragment_.builder().build();
        searchFragment.setSearchMode(SearchMode.FILTER_MODE);
        searchFragment.setOptOrganizers(optOrganizer, optOrganizerUnchecked);
        // commit() only schedules the replacement, so the child is attached after this method has
        // returned the dialog's view.
        insertFragment(searchFragment);

        return super.onCreateView(inflater, container, savedInstanceState);


    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration lasts only while the dialog is started, so events posted while it is
        // stopped are not delivered to onEvent.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        eventBus.unregister(this);
    }

    // The searchFragment is the actual subfragment of this dialogfragment so it's needed to relay the results
    void updateSearchFragmentDates(int resultCode, Intent data) {
        searchFragment.onDatePickerReturn(resultCode, data);
    }

    void updateSearchFragmentAirports(int resultCode, Intent data) {
        searchFragment.onAirportSelectionFinished(resultCode, data);
    }

    @Subscribe
    public void onEvent(StartSearchEvent e){

        // Skips dismiss() when the dialog is already being removed or detached, so repeated events
        // do not dismiss it twice.
        if (!isRemoving() && !isDetached()) {
            dismiss();
        }
    }

    private void insertFragment(Fragment fg) {
        getChildFragmentManager().beginTransaction().replace(R.id.fl_fragment_wrapper, fg).commit();
    }

    /**
     * Dismisses when the count changed between 1 and 2 in either direction, e.g. last 2 and now 1,
     * and then stores the current count. A last count of 0 or an unchanged count leaves the dialog
     * open.
     */
    private void finishActivityAfterRotationFromTwoToOneColumns() {

        if ((lastNumberOfColumns == 2 && numberOfColumns == 1) || (lastNumberOfColumns == 1 && numberOfColumns == 2)) {
            dismiss();
        }
        lastNumberOfColumns = numberOfColumns;
    }

    public void setOptOrganizer(ArrayList<NameValuePair> optOrganizer) {
        this.optOrganizer=optOrganizer;
    }
    public void setOptOrganizerUnchecked(ArrayList<NameValuePair> optOrganizerUnchecked) {
        this.optOrganizerUnchecked=optOrganizerUnchecked;
    }

}
