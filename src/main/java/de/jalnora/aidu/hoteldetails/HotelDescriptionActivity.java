/*
 * Shows a hotel's description screen: it puts the hotel's name and category in the action bar and
 * hands the hotel id, default description and organizers to the embedded HotelDescriptionFragment.
 * The hotel, default description and optional fixed organizer are filled in by the subclass before
 * initActionBar and afterViews run. On start, organizersTask fetches the hotel's organizers unless
 * a list is already held, a fixed organizer is given, or the task is still running. Results go to
 * the fragment and hide the progress overlay, while a failure shows a toast and closes the screen.
 * The task is detached on every stop and cancelled only when finishing.
 */
package de.jalnora.aidu.hoteldetails;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.AppIndexingListener;
import de.jalnora.aidu.commons.deeplinking.DeepLinks;
import de.jalnora.aidu.commons.model.BasicHotel;
import de.jalnora.aidu.commons.ui.BaseHotelDetailsActivity;
import de.jalnora.aidu.commons.ui.lifecycle.DialogActivityCloser;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.Organizer;
import de.jalnora.commons.callbacks.ValidationCallback;
import de.jalnora.commons.lifecycle.annotations.LifecycleComponent;

import java.util.ArrayList;

public class HotelDescriptionActivity extends BaseHotelDetailsActivity {

	FrameLayout flProgress;
	TextView tvDone;
	HotelDescriptionFragment fHotelDescription;

	BasicHotel hotel;
	HotelDescription defaultDescription;
	Organizer fixedOrganizer;

	@LifecycleComponent
	DialogActivityCloser dialogActivityCloser;

	String ok;

	int numberOfColumns;

	protected OrganizersTask organizersTask;

	ArrayList<Organizer> organizers;

	/**
	 * Runs during initialisation before any view exists, so hotel must already be injected from
	 * the intent extras; a null hotel throws here.
	 */
	void initActionBar() {
		setHotelName(hotel.getName());
		setHotelCategory(hotel.getCategory());
		onNewIntent(getIntent());
	}

	/**
	 * Runs once views are bound. The done button shows only on multi-column layouts
	 * (numberOfColumns > 1). Organizers are passed here only when already held, such as after
	 * restore; otherwise they arrive through onFetchOrganizersFinished.
	 */
	void afterViews() {
		tvDone.setText(ok);
		tvDone.setVisibility(numberOfColumns > 1 ? View.VISIBLE : View.GONE);
		fHotelDescription.setDefaultDescription(defaultDescription);
		fHotelDescription.setHotelId(hotel.getId());
		if (organizers != null) {
			fHotelDescription.setOrganizers(organizers);
		}
		if( fixedOrganizer != null ){
			fHotelDescription.setFixedOrganizer(fixedOrganizer);
		}
	}

	/**
	 * Callbacks are set again on every start because onStop detaches the task. If a task is still
	 * running, nothing is executed and the overlay is left as it is until the callback fires.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		// Register for predefined callback
		organizersTask.setSuccessCallback(new FetchOrganizersFinishedListener());
		// Register for pre-defined exception
		organizersTask.setFailureCallback(new FetchOrganizersFailedListener());
		if (loadOrganizersRequired()) {
			organizersTask.execute(hotel.getId());
		} else {
			flProgress.setVisibility(View.GONE);
		}
		startIndexing();
	}

	/**
	 * A running task survives a stop that is not a finish, so a recreated activity finds it
	 * running and does not start a second one.
	 */
	@Override
	public void onStop() {
		super.onStop();
		endIndexing();
		organizersTask.detach();
		if (this.isFinishing()) {
			organizersTask.cancel();
		}
	}

	void onDoneClicked() {
		finish();
	}

	/**
	 * Without an organizer list the screen has nothing to choose from, so it closes after the
	 * error toast.
	 */
	private void onFetchOrganizersFailed() {
		Toast.makeText(HotelDescriptionActivity.this,
				R.string.general_error, Toast.LENGTH_LONG).show();
		finish();
	}

	/**
	 * Keeping the list makes loadOrganizersRequired return false on later starts and lets it be
	 * saved in instance state.
	 */
	private void onFetchOrganizersFinished(ArrayList<Organizer> organizers) {
		this.organizers = organizers;
		fHotelDescription.setOrganizers(this.organizers);
		flProgress.setVisibility(View.GONE);
	}

	/**
	 * Example: with a fixed organizer from the intent this is false even on first start, so no
	 * request is made and the overlay is hidden.
	 */
	private boolean loadOrganizersRequired() {
		return !organizersTask.isRunning() && organizers == null && fixedOrganizer == null;
	}

	/**
	 * The hotel id is appended as the last path segment of HOTEL_URI; for id 42 the URI ends in
	 * "/42".
	 */
	private Action getViewAction(String hotelName, int hotelId) {
		Uri uri = DeepLinks.HOTEL_URI.buildUpon()
				.appendPath(Integer.toString(hotelId))
				.build();
		return Actions.newView(hotelName, uri.toString());
	}

	/**
	 * Both indexing methods rebuild the action from the same name and id, so onStart and onStop
	 * pass equal actions.
	 */
	private void startIndexing() {
		Action viewAction = getViewAction(hotel.getName(), hotel.getId());
		FirebaseUserActions.getInstance().a(viewAction)
				.a(new AppIndexingListener());
	}

	private void endIndexing() {
		Action viewAction = getViewAction(hotel.getName(), hotel.getId());
		FirebaseUserActions.getInstance().b(viewAction)
				.a(new AppIndexingListener());
	}

	private class FetchOrganizersFailedListener implements ValidationCallback {
		@Override
		public void onResult(Object result) {
			onFetchOrganizersFailed();
		}
	}

	/**
	 * The task's success result must be an ArrayList of Organizer; the cast checks only the
	 * ArrayList type, so wrong elements fail later when read.
	 */
	private class FetchOrganizersFinishedListener implements ValidationCallback {
		@Override
		public void onResult(Object result) {
			//noinspection unchecked
			onFetchOrganizersFinished(((ArrayList<Organizer>) result));
		}
	}
}
