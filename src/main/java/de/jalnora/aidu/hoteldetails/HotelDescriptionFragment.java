/*
 * Shows a hotel description as HTML with a spinner of organizers, and loads the description for
 * the chosen organizer through hotelDescriptionTask. The activity supplies the hotel id, default
 * description and either the organizer list or a fixed organizer. initViews builds the spinner
 * only once both the views and the list exist. A spinner selection calls loadDescription, which
 * skips the request when the shown description already belongs to that organizer, otherwise
 * cancels any pending request and starts a new one behind a progress bar. With a fixed organizer
 * the spinner is disabled and, after a successful load, holds that single organizer.
 */
package de.jalnora.aidu.hoteldetails;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.Organizer;
import de.jalnora.aidu.hoteldetails.ui.OrganizersAdapter;
import de.jalnora.commons.callbacks.ValidationCallback;
import de.jalnora.commons.ui.BaseFragment;

import java.util.Collections;
import java.util.List;

public class HotelDescriptionFragment extends BaseFragment {

	public static final String FRAGMENT_TAG = "DETAILED_DESCRIPTION_FRAGMENT";

	Spinner sOrganizers;
	protected TextView tvDescription;
	protected ProgressBar pbLoadDescription;
	LinearLayout llOperatorSelection;
	TextView tvOrganizerDetails;
	HotelDescription hotelDescription;
	String currentOrganizer;
	Organizer fixedOrganizer;
	int numberOfColumns;

	protected HotelDescriptionTask hotelDescriptionTask;

	private boolean isHotelDescriptionSet;
	private int hotelId;
	private List<Organizer> organizers;

	public void setHotelId(int hotelId) {
		this.hotelId = hotelId;
	}

	/**
	 * Only fills an empty slot, so a description restored from saved state is not replaced by the
	 * default.
	 */
	public void setDefaultDescription(HotelDescription defaultDescription) {
		if (this.hotelDescription == null) {
			this.hotelDescription = defaultDescription;
		}
	}

	/**
	 * Needs the views to be bound, because it writes to tvOrganizerDetails and sOrganizers before
	 * loading with fixed set to true.
	 */
	public void setFixedOrganizer(Organizer fixedOrganizer) {
		this.fixedOrganizer = fixedOrganizer;
		tvOrganizerDetails.setText(fixedOrganizer.getFullDetails());
		tvOrganizerDetails.setVisibility(View.VISIBLE);
		sOrganizers.setEnabled(false);
		loadDescription(fixedOrganizer.getCode(), true);
	}

	public void setOrganizers(List<Organizer> organizers) {
		this.organizers = organizers;
		initViews();
	}

	void setDescriptionHandlers() {
		// Register for predefined callback
		hotelDescriptionTask.setSuccessCallback(new FetchDescriptionFinishedListener());
		// Register for pre-defined exception
		hotelDescriptionTask.setFailureCallback(new FetchDescriptionFailedListener());
	}

	/**
	 * Returns until both the spinner view and the list exist, so setOrganizers and view binding
	 * may come in either order. An empty list hides the selection row instead of building a
	 * spinner.
	 */
	void initViews() {
		if (sOrganizers == null || organizers == null) {
			return;
		}
		if (organizers.isEmpty()) {
			hideOrganizerSelection();
		} else {
			initOrganizersSpinner();
		}

		tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
		updateHotelDescriptionText();
	}

	/**
	 * The request is cancelled only when the activity is finishing, so a recreated fragment can
	 * still receive its result.
	 */
	@Override
	public void onDetach() {
		hotelDescriptionTask.detach();
		if( getActivity().isFinishing() ){
			hotelDescriptionTask.cancel();
		}
		super.onDetach();
	}

	void onOperatorSelected(boolean selected, Organizer organizer) {

		if (!selected) {
			// Nothing selected
			return;
		}

		loadDescription(organizer.getCode(), false);
	}

	private class FetchDescriptionFailedListener implements ValidationCallback {
		@Override
		public void onResult(Object result) {
			onFetchDescriptionFailed();
		}
	}

	private class FetchDescriptionFinishedListener implements ValidationCallback {
		@Override
		public void onResult(Object result) {
			onFetchDescriptionFinished((HotelDescription)result);
		}
	}

	/**
	 * The result is stored before the view check, so a result arriving after onDestroyView is
	 * still shown when initViews runs on the next view.
	 */
	private void onFetchDescriptionFinished(HotelDescription description) {
		hotelDescription = description;
		currentOrganizer = description.getOrganizer();
		if (tvDescription == null) {
			return;
		}
		initSpinnerForFixedOperator(description);
		updateHotelDescriptionText();
		showLoadDescriptionProgress(false);
	}

	private void onFetchDescriptionFailed() {
		if (tvDescription == null) {
			return;
		}
		tvDescription.setText(R.string.error_description_not_found);
		initSpinnerForFixedOperator(null);
		showLoadDescriptionProgress(false);
	}

	/**
	 * Acts only with a fixed organizer: a failed load hides the selection row, and a successful
	 * one reduces the list to that one organizer.
	 */
	private void initSpinnerForFixedOperator(HotelDescription description) {
		if (fixedOrganizer == null) {
			return;
		}
		if (description == null) {
			hideOrganizerSelection();
		} else {
			organizers = Collections.singletonList(fixedOrganizer);
			initViews();
		}
	}

	private void updateHotelDescriptionText() {
		if (hotelDescription != null) {
			tvDescription.setText(Html.fromHtml(hotelDescription.getDescription()));
			isHotelDescriptionSet = true;
		}
	}

	/**
	 * Selects the entry whose code matches the description's organizer; with no match the
	 * adapter's default selection stays. When currentOrganizer equals that code, the resulting
	 * selection callback returns early in loadDescription.
	 */
	private void initOrganizersSpinner() {
		if (hotelDescription == null) {
			return;
		}
		final OrganizersAdapter organizerAdapter = new OrganizersAdapter(getActivity(), organizers);
		sOrganizers.setAdapter(organizerAdapter);
		for (int i = 0; i < organizers.size(); i++) {
			if (organizers.get(i).getCode().equals(hotelDescription.getOrganizer())) {
				sOrganizers.setSelection(i);
				break;
			}
		}
	}

	private void hideOrganizerSelection() {
		llOperatorSelection.setVisibility(View.GONE);
	}

	private void showLoadDescriptionProgress(boolean show) {
		pbLoadDescription.setVisibility(show ? View.VISIBLE : View.GONE);
		tvDescription.setVisibility(show ? View.GONE : View.VISIBLE);
	}

	/**
	 * Example: with a description shown and organizer equal to currentOrganizer, no request is
	 * made; when fixed, the single-entry spinner is rebuilt instead.
	 */
	private void loadDescription(final String organizer, boolean fixed) {
		if (this.hotelDescription != null && organizer.equals(currentOrganizer)) {
			if (fixed) {
				initSpinnerForFixedOperator(hotelDescription);
				initOrganizersSpinner();
			}
			return;
		}

		// A spinner selection is skipped only when a description is already shown and the
		// organizer is fixed. Any pending request is cancelled first, so only the latest one runs.
		if (!isHotelDescriptionSet || fixedOrganizer == null || fixed) {
			hotelDescriptionTask.cancel();
			hotelDescriptionTask.execute(new HotelDescriptionTask.DescriptionRequest(hotelId, organizer));
			showLoadDescriptionProgress(true);
		}
	}

}
