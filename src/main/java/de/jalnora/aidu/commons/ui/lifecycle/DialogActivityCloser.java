/*
 * Finishes the host activity when a recreation switches the column count between 1 and 2, by
 * saving the count in the instance state and comparing it on create.
 */
package de.jalnora.aidu.commons.ui.lifecycle;

import android.os.Bundle;

import de.jalnora.commons.lifecycle.ActivityLifeCycleDelegate;

public class DialogActivityCloser extends ActivityLifeCycleDelegate {
	private static final String LAST_NUMBER_OF_COLUMNS = "LAST_NUMBER_OF_COLUMNS";
	int numberOfColumns;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// On a first creation there is no saved state, so the value is 0 and nothing finishes.
		int lastNumberOfColumns = (savedInstanceState != null) ? savedInstanceState.getInt(LAST_NUMBER_OF_COLUMNS) : 0;
		if (lastNumberOfColumns == 1 && numberOfColumns == 2 || lastNumberOfColumns == 2 && numberOfColumns == 1)
			getActivity().finish();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt(LAST_NUMBER_OF_COLUMNS, numberOfColumns);
	}
}
