/*
 * Shows the booking summary fragment and sends both the toolbar home button and the back button to
 * onActivityRestore instead of the default back navigation.
 */
package de.jalnora.aidu;

import android.os.Bundle;

import de.quarevio.aidu.booking.ui.BookingSummaryFragment;

public class BookingSummaryActivity extends ProcessAwareActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replaceFragmentIfNotPresent(R.id.activityBookingSummary_fragment, null, new BookingSummaryFragment());
    }

    @Override
    protected void onHomeClicked() {
        onActivityRestore();
    }

    @Override
    public void onBackPressed() {
        onActivityRestore();
    }
}
