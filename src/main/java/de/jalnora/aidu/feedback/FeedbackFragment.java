/*
 * Drives the feedback form: input from the rating bar and text fields is copied into a Feedback
 * model, validated, and on send handed to a FeedbackTask while a modal spinner is shown. The
 * task's finished and error handlers are attached in onStart and removed in onStop, so outcomes
 * are only handled while the fragment is started. A grade at or above the positive threshold leads
 * to a dialog offering the app store, a lower one to a thank-you message. The paths that end the
 * flow post a FeedbackFinishedEvent for the host activity.
 */
package de.jalnora.aidu.feedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.InteractiveRatingBar;
import de.jalnora.aidu.externals.AppStore;
import de.jalnora.aidu.feedback.events.FeedbackFinishedEvent;
import de.jalnora.aidu.feedback.model.Feedback;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.strings.Strings;
import de.jalnora.commons.ui.BaseFragment;
import de.jalnora.commons.ui.ScrollToInputErrorHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is capable of executing the feedback use case.
 */
public class FeedbackFragment extends BaseFragment {

    // views
    ScrollView svScroll;
    InteractiveRatingBar vAppRecommendationLevel;
    TextView tvFeedbackQuestionRecommendation;
    TextView tvAppRecommendationLevelError;
    EditText etAppRating;
    EditText etEmail;

    // tasks
    FeedbackTask feedbackTask;

    // attributes
    FeedbackValidator validator;
    /**
     * Maps a validation event's view id to the TextView that shows its error; filled in init from
     * buildViewMap.
     */
    private Map<Integer, TextView> viewsById;
    private ProgressDialog modalProgressDialog;

    ScrollToInputErrorHelper scrollToInputErrorHelper;

    InputMethodManager inputMethodManager;

    // strings
    String minimumCharactersTpl;

    // data
    Feedback feedbackData;

    AppStore appStore;

    /**
     * True while the rating dialog should be visible; it outlives onStop and saved state so
     * onResume can show the dialog again, and only the dialog's buttons clear it.
     */
    boolean dialogShown;
    private AlertDialog ratingDialog;

    /**
     * Runs after the views are bound; a feedbackData restored from saved state is kept, so a new
     * model with the fixed version string is made only on a fresh start.
     */
    void init() {
        if (feedbackData == null) {
            feedbackData = new Feedback();
            feedbackData.setAppVersion("1.8.12");
        }
        viewsById = buildViewMap();
        validator.setValidationResultHandler(new ValidationEventHandler());
        vAppRecommendationLevel.setCallback(new RecommendationChangeHandler());

        // init hints
        String ratingHint = String.format(minimumCharactersTpl, FeedbackValidator.USER_MESSAGE_MIN_LENGTH);
        // The minimum-length template is filled with the validator's own constant, so the hint and
        // the check use the same limit.
        etAppRating.setHint(ratingHint);
        tvFeedbackQuestionRecommendation.setText(Strings.bold(getString(R.string.app_name),
                getString(R.string.app_feedback_question_recommendation)));
    }

    //--------------------------------------------------------------------------------- lifecycle methods
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setResizeScreenForKeyboard(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Handlers are set on every start because onStop removes them all; a task that kept
        // running while the fragment was stopped gets its spinner back here, since onStop
        // dismissed it.
        feedbackTask.setFinishedHandler(new FeedbackFinishedHandler());
        feedbackTask.setErrorHandler(new FeedbackErrorHandler());

        if (feedbackTask.isRunning()) {
            showProgressDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings back the rating dialog after a stop or a recreation with restored state;
        // showRateAppDialog sets the flag again, so it stays true.
        if(dialogShown) {
            showRateAppDialog();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // detach the task handlers while the fragment is stopped
        feedbackTask.removeAllHandlers();
        hideProgressDialog();
        // Dismissing leaves dialogShown untouched, which is what lets onResume rebuild the dialog;
        // the keyboard is hidden through the rating field's window token.
        if (ratingDialog != null) {
            ratingDialog.dismiss();
            inputMethodManager.hideSoftInputFromWindow(etAppRating.getWindowToken(), 0); //hide Keyboard
        }
    }

    public void onActivityResult(int resultCode) {
        // Posted sticky, so the host activity receives it even if it subscribes only after
        // returning to the foreground; the activity then removes it and finishes. The result code
        // is not checked, so any outcome ends the flow.
        postSticky(new FeedbackFinishedEvent());
    }

    //--------------------------------------------------------------------------------- internal handlers
    void afterRatingTextChange() {
        // Each edit is copied at once, so the model is current for validation, sending and saved
        // state.
        feedbackData.setMessageText(etAppRating.getText().toString());
    }

    void afterEmailAddressChange() {
        feedbackData.setMail(etEmail.getText().toString());
    }

    void onSendClick() {
        // The whole model is validated before sending. On success the task starts, the keyboard is
        // hidden and the spinner shown, and the tracked value is the adjusted grade; on failure a
        // general hint is shown and the view scrolls to tv_error.
        if (validator.validate(feedbackData)) {
            feedbackTask.start(feedbackData);
            hideSoftKeyboard();
            showProgressDialog();
            MparticleTrackingEvents.INSTANCE.tapOnSubmitFeedBack(feedbackData.getGradesWebServiceAdjusted()).track();
        } else {
            showError(R.string.error_check_input);
            scrollToInputErrorHelper.scrollToInputError(svScroll,R.id.tv_error);
        }
    }

    private void onValidationFinished(FeedbackValidator.ValidationEvent event) {
        // The event's view id must be one of the three keys from buildViewMap; for the rating bar
        // the error goes on its separate error label.
        viewsById.get(event.getViewId()).setError(event.getError());
    }

    private void onRecommendationChanged(int value) {
        // The value is stored through the adjusted setter but validated as read back by getGrades,
        // so any conversion inside Feedback is what the check sees.
        feedbackData.setGradesWebServiceAdjusted(value);
        validator.validateRecommendationLevel(feedbackData.getGrades());
    }

    private void onSendFeedbackFinished() {
        hideProgressDialog();

        // A grade equal to MINIMUM_POSITIVE_FEEDBACK already counts as positive and opens the
        // rating dialog; any lower grade shows thanks and posts a non-sticky finished event.
        if (feedbackData.getGrades() >= Feedback.MINIMUM_POSITIVE_FEEDBACK) {
            showRateAppDialog();
        } else {
            showError(R.string.thank_you_for_your_feedback);
            post(new FeedbackFinishedEvent());
        }
    }

    private void onSendFeedbackFailed() {
        // The form and model are left as they are, so the user can send again.
        showError(R.string.general_error);
        hideProgressDialog();
    }

    private void onSendFeedbackCancelled() {
        // Reached when the user cancels the spinner; the task is told to cancel all its work
        // before the spinner is hidden.
        feedbackTask.cancelAll();
        hideProgressDialog();
    }

    //---------------------------------------------------------------------------------------------- internal helper methods
    private Map<Integer, TextView> buildViewMap() {
        Map<Integer, TextView> result = new HashMap<>();
        // The rating bar's id maps to its error label, not to the bar itself.
        result.put(R.id.v_app_recommendation_level, tvAppRecommendationLevelError);
        result.put(R.id.et_app_rating, etAppRating);
        result.put(R.id.et_email, etEmail);
        return result;
    }

    private void showProgressDialog() {
        // A new dialog is made on every call and only the latest one is kept, so
        // hideProgressDialog dismisses that one.
        modalProgressDialog = new ProgressDialog(getActivity(), R.style.TransparentProgressDialog);
        modalProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        modalProgressDialog.setOnCancelListener(new FeedbackRequestCancelledHandler());
        modalProgressDialog.show();
    }

    private void hideProgressDialog() {
        // Null until the first spinner is shown; the field is not cleared after dismissing.
        if (modalProgressDialog != null) {
            modalProgressDialog.dismiss();
        }
    }

    private void showRateAppDialog() {
        // Set before the dialog is built, so a stop while it is up brings it back in onResume.
        dialogShown = true;
        ratingDialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.thank_you)
                .setMessage(R.string.feedback_please_rate)
                .setPositiveButton(R.string.rate_app, new DoRateListener())
                .setNegativeButton(R.string.no_not_now, new DoNotRateListener())
                .create();
        ratingDialog.show();
    }

    private void openAppStore() {
        Intent appStoreIntent = appStore.getAppStoreIntent();
        // Without an app store intent nothing is started, no finished event is posted and the
        // screen stays open.
        if (appStoreIntent == null) {
            return;
        }
        startActivityForResult(appStoreIntent, AppStore.APP_STORE_REQUEST_CODE);
    }

    //---------------------------------------------------------------------------------------------- internal handler classes
    private class ValidationEventHandler implements EventHandler {

        @Override
        public void handleEvent(Object obj) {
            onValidationFinished((FeedbackValidator.ValidationEvent) obj);
        }
    }

    private class RecommendationChangeHandler implements InteractiveRatingBar.Callback {

        @Override
        public void onUserValueChange(int value) {
            onRecommendationChanged(value);
        }
    }

    private class FeedbackFinishedHandler implements EventHandler {

        @Override
        public void handleEvent(Object obj) {
            onSendFeedbackFinished();
        }
    }

    private class FeedbackErrorHandler implements EventHandler {

        @Override
        public void handleEvent(Object obj) {
            onSendFeedbackFailed();
        }
    }

    private class FeedbackRequestCancelledHandler implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialog) {
            onSendFeedbackCancelled();
        }
    }

    private class DoRateListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Cleared before leaving for the store, so onResume on return does not show the dialog
            // again.
            dialogShown = false;
            openAppStore();
        }
    }

    private class DoNotRateListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Cleared first so a later resume does not rebuild the dialog; the event is posted
            // non-sticky, as on the low-grade path.
            dialogShown = false;
            dialog.dismiss();
            post(new FeedbackFinishedEvent());
        }
    }
}
