/*
 * Shows a dialog asking the user to rate the app. The positive button opens the store through
 * appStore, and the negative button dismisses the dialog. Both buttons then finish the hosting
 * activity. appStore is not set in this class and must be assigned before the positive button is
 * pressed.
 */
package de.jalnora.aidu.feedback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import de.jalnora.aidu.R;
import de.jalnora.aidu.externals.AppStore;

public class MoreFeedbackDialogFragment extends DialogFragment {

	private class DoNotRateListener implements android.content.DialogInterface.OnClickListener
	{
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// do not rate, close the activity
			dialog.dismiss();
			// getActivity() is null once the fragment is detached, so this line assumes the dialog
			// is still attached when clicked.
			getActivity().finish();
		}
	}

	private class DoRateListener implements android.content.DialogInterface.OnClickListener
	{
		@Override
		public void onClick(DialogInterface dialog, int which) {
			appStore.open();
			getActivity().finish();
		}
	}

	AppStore appStore;
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog ratingDialog = new AlertDialog.Builder(getActivity())
				.setMessage(R.string.feedback_please_rate)
				.setPositiveButton(R.string.rate_app, new DoRateListener())
				.setNegativeButton(R.string.insurance_option_no, new DoNotRateListener())
				.create();
		return ratingDialog;
	}
}
