/*
 * Fragment that lets the user type a destination and shows sorted autocomplete suggestions below
 * the input. setData stores the current text, and initViews attaches the text, editor and scroll
 * listeners and restores any saved suggestions. initViews runs from setData and again when the
 * views are bound, so whichever of the two comes last does the wiring. Typing at least three
 * characters asks the proxy for suggestions; the handlers for its results are registered in
 * onStart and removed in onStop. Discarding posts a selection event with no destination.
 */
package de.jalnora.aidu.search.destinationselection;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.search.AutoCompleteProxy;
import de.jalnora.aidu.search.destinationselection.events.DestinationSelectedEvent;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.ui.DestinationAutoCompleteAdapter;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.BaseFragment;
import de.jalnora.commons.ui.views.FilteredEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DestinationSelectionFragment extends BaseFragment {

	/**
	 * This constant determines the minimum number of letters a user needs to enter before an auto complete request is sent.
	 */
	private static final int MIN_CHARS_FOR_AUTOCOMPLETE = 3;

	protected String searchText;

	/**
	 * Stays false until setData is called, and until then initViews does nothing.
	 */
	private boolean isDataSet;

	FilteredEditText etInput;

	ListView lvSuggestions;

	ArrayList<Destination> currentSuggestions;

	protected AutoCompleteProxy autoCompleteProxy;

	private DestinationAutoCompleteAdapter autoCompletionAdapter;

	/**
	 * Sets all required data to the fragment.
	 * 
	 * @param searchText
	 *            the destination from the current search.
	 */
	public void setData(String searchText) {
		this.searchText = searchText;

		this.isDataSet = true;
		initViews();
	}

	protected void initViews() {
		if (isDataSet && etInput != null) {
			etInput.addTextChangedListener(new AutoCompleteTextWatcher());
			etInput.setOnEditorActionListener(new OnEditorActionListener());
			lvSuggestions.setOnScrollListener(new OnResultListScrolledListener());
			// The watcher is added just above, so setting the text fires it; an initial text of
			// three or more characters therefore starts a request at once.
			etInput.setText(searchText);
			etInput.selectAll();

			if (currentSuggestions != null) {
				setAutoCompleteItems(currentSuggestions);
			}
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		MenuItem deleteMenuItem = menu.findItem(R.id.action_discard_destination);

		// With no current destination there is nothing to discard, so the item is hidden, though
		// its click listener is still attached.
		if (searchText == null) {
			deleteMenuItem.setVisible(false);
		}
		deleteMenuItem.getActionView().setOnClickListener(new DeleteDestinationClickedListener());
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registered on each start; onStop removes the handlers and unregisters the proxy, so the
		// two calls must stay paired.
		autoCompleteProxy.setDefaultHandlers(new AutoCompleteFinishedHandler(), new AutoCompleteFailedHandler());
	}

	@Override
	public void onStop() {
		super.onStop();
		autoCompleteProxy.removeAllHandlers();
		autoCompleteProxy.unregister();
	}

	protected void onDiscardDestinationClicked() {
		post(new DestinationSelectedEvent(null));
	}

	private class AutoCompleteFailedHandler implements EventHandler {
		@Override
		public void handleEvent(Object data) {
			onAutoCompleteFailed((Integer) data);
		}
	}

	private class AutoCompleteFinishedHandler implements EventHandler {
		@Override
		public void handleEvent(Object data) {
			onAutoCompleteFinished((List<Destination>) data);
		}
	}

	private void onAutoCompleteFailed(int errorId) {
		setAutoCompleteItems(null);
		getActivity().setProgressBarIndeterminateVisibility(false);
		// An error id of 0 still clears the list and stops the spinner but shows no message.
		if (errorId != 0) {
			showError(errorId);
		}
	}

	private void onAutoCompleteFinished(List<Destination> destinations) {
		// Copies the result before sorting, which leaves the proxy's list untouched and gives an
		// ArrayList that can be saved in the instance state.
		currentSuggestions = new ArrayList<Destination>(destinations);
		Collections.sort(currentSuggestions, new DestinationComparator());
		setAutoCompleteItems(currentSuggestions);
		getActivity().setProgressBarIndeterminateVisibility(false);
	}

	private class DestinationComparator implements Comparator<Destination> {
		@Override
		public int compare(Destination firstDestination, Destination secondDestination) {
			// Orders by the declaration position of each destination type, for example ordinals 0
			// and 2 give -2, so the first sorts ahead. Collections.sort is stable, so the proxy's
			// order is kept within one type.
			return firstDestination.getType().ordinal() - secondDestination.getType().ordinal();
		}
	}

	private class OnEditorActionListener implements TextView.OnEditorActionListener {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// Hide the soft keyboard when the done action is triggered
			final int action = actionId & EditorInfo.IME_MASK_ACTION;
			// Masking strips option flags from actionId so that only the action itself is
			// compared; any other action returns false and keeps its default handling.
			boolean handledAction = false;
			if (action == EditorInfo.IME_ACTION_DONE) {
				hideSoftKeyboard();
				handledAction = true;
			}
			return handledAction;
		}
	}

	private class OnResultListScrolledListener implements AbsListView.OnScrollListener {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Only a drag by the user's finger hides the keyboard; flings and the idle state do
			// not.
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
				hideSoftKeyboard();
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// ignore
		}
	}

	private class AutoCompleteTextWatcher implements TextWatcher {
		@Override
		public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
			onSearchTextChanged(charSequence);
		}

		@Override
		public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
			// ignore
		}

		@Override
		public void afterTextChanged(Editable editable) {
			// ignore
		}
	}

	private class DeleteDestinationClickedListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			onDiscardDestinationClicked();
		}
	}

	private void onSearchTextChanged(CharSequence searchString) {
		// Shorter text neither hides the list nor starts a request, so earlier suggestions stay
		// visible.
		if (searchString.length() >= MIN_CHARS_FOR_AUTOCOMPLETE) {
			lvSuggestions.setVisibility(View.VISIBLE);
			fetchDestinations(searchString.toString());
		}
	}

	private void fetchDestinations(String searchString) {
		// The spinner is turned off again in both the finished and the failed paths.
		getActivity().setProgressBarIndeterminateVisibility(true);
		autoCompleteProxy.getAutoCompleteItems(searchString);
	}

	private void setAutoCompleteItems(List<Destination> destinations) {
		// The adapter is created once and reused for every later result; a recreated list view gets it attached again.
		if (autoCompletionAdapter == null) {
			autoCompletionAdapter = new DestinationAutoCompleteAdapter(getActivity());
		}
		if (lvSuggestions.getAdapter() != autoCompletionAdapter) {
			lvSuggestions.setAdapter(autoCompletionAdapter);
		}

		// A null list from the failure path is passed through to the adapter unchanged, along with
		// the current input text.
		autoCompletionAdapter.setAutoCompleteItems(destinations).setSearchString(etInput.getText().toString());
	}
}
