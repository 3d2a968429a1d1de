/*
 * Base fragment that, on single-column layouts, turns the action bar's home item into an up button
 * and adds an apply menu item. Tapping the apply action view calls the subclass's
 * onActionDoneClicked, while home behaves like the back button. On layouts with more columns no
 * options menu is requested, so neither item appears.
 */
package de.jalnora.aidu.commons.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.BaseFragment;

public abstract class OkCancelFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The number_of_columns integer resource selects the layout; a value of 1 is treated as a
        // phone.
        boolean isSmartPhone = getResources().getInteger(R.integer.number_of_columns) == 1;
        if (isSmartPhone) {
            // The host must be an AppCompatActivity that has a support action bar.
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            ActionBar supportActionBar = activity.getSupportActionBar();
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setElevation(0f);
            supportActionBar.setHomeButtonEnabled(true);
        }
        // Only single-column layouts get onCreateOptionsMenu and onOptionsItemSelected calls.
        setHasOptionsMenu(isSmartPhone);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.apply_menu, menu);
        MenuItem applyItem = menu.findItem(R.id.apply);
        // Clicks on a custom action view go to that view, so the listener is set here;
        // onOptionsItemSelected handles home itself.
        View applyActionView = applyItem.getActionView();
        applyActionView.setOnClickListener(new OnApplyClickedListener());
    }

    protected abstract void onActionDoneClicked();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            // Up behaves exactly like the back button rather than navigating to a parent screen.
            getActivity().onBackPressed();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    private class OnApplyClickedListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onActionDoneClicked();
        }
    }

}
