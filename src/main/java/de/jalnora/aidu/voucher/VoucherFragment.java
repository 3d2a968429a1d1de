package de.jalnora.aidu.voucher;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.jalnora.aidu.ApplicationPreferences;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.ViewVisibilityManager;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask;
import de.jalnora.aidu.crm.CrmTrackingSource;
import de.jalnora.aidu.crm.model.CrmMdcData;
import de.jalnora.aidu.crm.model.CrmTrackingData;
import de.jalnora.aidu.crm.model.CrmTrackingDataEncoding;
import de.jalnora.aidu.crm.model.CrmTrackingSourceType;
import de.jalnora.aidu.voucher.events.CreateVoucherFailedEvent;
import de.jalnora.aidu.voucher.events.CreateVoucherFinishedEvent;
import de.jalnora.aidu.voucher.events.VoucherFinishedEvent;
import de.jalnora.aidu.voucher.model.Voucher;
import de.jalnora.aidu.voucher.model.VoucherInformation;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.aidu.webservice.CreateVoucherTask;
import de.jalnora.aidu.webservice.MediaDeliveryControlPermissionTask;
import de.jalnora.aidu.webservice.VoucherInformationTask;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.strings.Strings;
import de.jalnora.commons.ui.BaseFragment;
import de.jalnora.commons.ui.ScrollToInputErrorHelper;
import de.jalnora.commons.ui.dialogs.MessageDialog;
import de.jalnora.commons.ui.dialogs.MessageDialog_;
import de.jalnora.commons.validation.EmailFieldValidator;

import org.greenrobot.eventbus.Subscribe;

/**
 * This fragment shows the texts and the input fields for creating a voucher.
 */
public class VoucherFragment extends BaseFragment {

    TextView tvVoucherTitle;

    TextView tvVoucherSubtitle;

    EditText etVoucherMail;

    CheckBox cbVoucherTerms;

    ScrollView svVoucherContent;

    LinearLayout llVoucherLayout;

    ProgressBar pbLoading;

    VoucherInformationTask voucherInformationTask;

    CreateVoucherTask createVoucherTask;

    CrmTrackingIdUpdateTask crmTrackingTask;

    MediaDeliveryControlPermissionTask mediaDeliveryControlPermissionTask;

    ScrollToInputErrorHelper scrollToInputErrorHelper;

    VoucherPreferences_ voucherPreferences;

    ApplicationPreferences preferences;

    VoucherInformation voucherInformation;

    private ViewVisibilityManager visibilityManager = new ViewVisibilityManager();

    private ProgressDialog modalProgressDialog;

    private MessageDialog voucherCreatedDialog;

    /**
     * Error hint message of input field.
     */
    String errorCheckInput;

    public static final String VOUCHER_CREATED_DIALOG_TAG = "VOUCHER_CREATED_DIALOG_TAG";

    /**
     * Called on start of the fragment.
     */
    @Override
    public void onStart() {
        super.onStart();
        // resize the layout when the software keyboard opens
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (createVoucherTask.isRunning()
                && (modalProgressDialog == null || !modalProgressDialog.isShowing())) {
            showProgressDialog();
        }
    }

    /**
     * Initiates voucher tasks to fetch voucher information.
     */
    void initVoucherTasks() {
        voucherInformationTask.setFinishedHandler(new VoucherInformationFetchedHandler());
        voucherInformationTask.setErrorHandler(new VoucherInformationFetchFailedHandler());
    }

    /**
     * Starts fetching the voucher information if it is neither available nor being fetched, otherwise shows the
     * content. If the voucher creation task is running, the progress dialog is shown.
     */
    void checkVoucherTasks() {
        // Three cases: no information and no fetch running starts a fetch; information already
        // present (fetched or restored from saved state) shows it at once; a running fetch without
        // information waits for VoucherInformationFetchedHandler.
        if (voucherInformation == null && !voucherInformationTask.isRunning()) {
            voucherInformationTask.start();
        } else if (voucherInformation != null) {
            showContent();
        }

        // A ProgressDialog is not restored with the fragment, so a new one is shown while creation
        // is still running.
        if (createVoucherTask.isRunning()) {
            showProgressDialog();
        }
    }

    /**
     * Restores dialogs.
     */
    void restoreDialogs() {
        // The dialog fragment is restored by the fragment manager but its button handler is not,
        // so a handler bound to this fragment instance is attached again.
        voucherCreatedDialog = (MessageDialog) getActivity().getSupportFragmentManager().findFragmentByTag(
                VOUCHER_CREATED_DIALOG_TAG);

        if (voucherCreatedDialog != null && voucherCreatedDialog.isAdded()) {
            voucherCreatedDialog.setPositiveButtonHandler(new VoucherCreatedDialogButtonClickHandler());
        }
    }

    /**
     * Called on stop of the fragment.
     */
    @Override
    public void onStop() {
        super.onStop();

        hideProgressDialog();

        // detach handlers of voucherInformationTask
        voucherInformationTask.removeAllHandlers();

        // Tasks are cancelled only when the activity is finishing; otherwise they are left
        // running.
        if (getActivity().isFinishing()) {
            // cancel voucherInformationTask on leaving cause we do not have to update the content anymore
            voucherInformationTask.cancelAll();
            createVoucherTask.cancel();
        }
    }

    /**
     * Called when the confirm button was clicked.
     */
    void onConfirmClicked() {
        // The field holds the mail address. It is trimmed, so surrounding spaces neither fail
        // validation nor get sent.
        String givenVoucher = etVoucherMail.getText().toString().trim();
        boolean isFurtherDataUseAllowed = cbVoucherTerms.isChecked();
        // An invalid address sends nothing and only marks the field.
        if (EmailFieldValidator.isEmailValid(givenVoucher)) {
            resetVoucherMailError();
            // Starting creation shows the progress dialog before the tracking tasks are started.
            startCreateVoucherTask(givenVoucher, isFurtherDataUseAllowed);
            // only if the terms checkbox is checked, user data will be transmitted
            if (isFurtherDataUseAllowed) {
                // The CRM mail and tracking are used only with the checkbox ticked. Creation runs
                // either way and receives the flag.
                preferences.setCrmEmail(givenVoucher);
                crmTrackingTask.start(new CrmTrackingData(givenVoucher, CrmTrackingSource.VOUCHER,
                        CrmTrackingDataEncoding.ENCODING_PLAIN));
                mediaDeliveryControlPermissionTask.start(new CrmMdcData(givenVoucher, CrmTrackingSourceType.VOUCHER));
            }
            hideSoftKeyboard();
            MparticleTrackingEvents.INSTANCE.tapOnGenerateVoucherCode().track();

        } else {
            showVoucherMailError();
        }
    }

    /**
     * Marks the mail input field with an error and scrolls to it.
     */
    private void showVoucherMailError() {
        etVoucherMail.setError(errorCheckInput);
        scrollToInputErrorHelper.scrollToInputError(etVoucherMail, 0);
    }

    /**
     * Sets the mail input field to no error.
     */
    private void resetVoucherMailError() {
        etVoucherMail.setError(null);
    }

    /**
     * Applies all texts of the voucher information data.
     */
    private void applyTexts() {
        // title
        tvVoucherTitle.setText(voucherInformation.getHeadline());

        // subtitle
        tvVoucherSubtitle.setText(Strings.bold(getString(R.string.app_name),
                getString(R.string.voucher_subtitle, Voucher.VOUCHER_VALUE)));

        // checkbox
        cbVoucherTerms.setText(voucherInformation.getCheckBoxText());

        // footnotes
        for (String footnoteText : voucherInformation.getFootnoteTexts()) {
            // Inflated without a parent, so the root layout params of voucher_footnote_text are
            // dropped and addView applies LinearLayout defaults. Footnotes are appended; existing
            // children are not removed first.
            TextView textView =
                    (TextView) getActivity().getLayoutInflater().inflate(R.layout.voucher_footnote_text, null);
            textView.setText(footnoteText);
            llVoucherLayout.addView(textView);
        }
    }

    /**
     * This method will be called as soon as all voucher information has been fetched.
     *
     * @param voucherInformation data containing all strings as well as voucher value
     */
    private void onVoucherInformationFetched(VoucherInformation voucherInformation) {
        // Kept in the field so onSaveInstanceState can store it and a recreated view shows it
        // without fetching again.
        this.voucherInformation = voucherInformation;
        showContent();
    }

    /**
     * Shows the content based on given values and ends the loading stage.
     */
    private void showContent() {
        applyTexts();
        updateViewState(true);
    }

    /**
     * Sets visibilities of views based on the given mode.
     *
     * @param isShowNotLoadingMode if not loading then content will be displayed
     */
    private void updateViewState(boolean isShowNotLoadingMode) {
        // The progress bar and the content are always shown opposite to each other.
        visibilityManager.setViewVisible(pbLoading, !isShowNotLoadingMode, false);
        svVoucherContent.setVisibility(!isShowNotLoadingMode ? View.GONE : View.VISIBLE);
    }

    /**
     * Starts voucher code creation task.
     */
    private void startCreateVoucherTask(String mail, boolean isFurtherDataUseAllowed) {
        showProgressDialog();
        VoucherUserData voucherUserData = new VoucherUserData(mail, isFurtherDataUseAllowed);
        createVoucherTask.start(voucherUserData);
    }

    /**
     * Called when voucher creation task has been finished. Shows the success dialog and stores the voucher creation.
     */
    private void onCreateVoucherFinish() {
        // The progress dialog is hidden before the success dialog opens; the created flag is
        // stored last.
        hideProgressDialog();
        showVoucherCreatedDialog();
        storeVoucherCreation();
    }

    /**
     * Called when voucher creation task has failed. This method will show an error message.
     *
     * @param messageId id of the error string to be displayed
     */
    private void onCreateVoucherFailure(int messageId) {
        hideProgressDialog();

        // A check_mail failure also marks the mail field; the error message is shown for every
        // failure.
        if (messageId == R.string.check_mail) {
            showVoucherMailError();
        }

        showError(messageId);
    }

    /**
     * For saving, that the voucher has been created
     */
    private void storeVoucherCreation() {
        voucherPreferences.edit().voucherCreated().put(true).apply();
    }

    /**
     * Shows the success dialog to the user after creation.
     */
    private void showVoucherCreatedDialog() {
        voucherCreatedDialog = MessageDialog_.builder()
            .title(R.string.success)
            .messageResId(R.string.voucher_success_message)
            .positiveText(R.string.ok)
            .build();
        // The same handler is attached again in restoreDialogs after recreation.
        voucherCreatedDialog.setPositiveButtonHandler(new VoucherCreatedDialogButtonClickHandler());
        voucherCreatedDialog.show(getActivity().getSupportFragmentManager(), VOUCHER_CREATED_DIALOG_TAG);
    }

    /**
     * Shows a modal progress dialog; cancelling it cancels the voucher creation.
     */
    private void showProgressDialog() {
        // Each call creates a new dialog and replaces the reference, so hideProgressDialog
        // dismisses only the latest one.
        modalProgressDialog = new ProgressDialog(getActivity(), R.style.TransparentProgressDialog);
        modalProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cancelling the dialog, e.g. with the back key, cancels the creation request.
        modalProgressDialog.setOnCancelListener(new OnVoucherCreationCancelledHandler());
        modalProgressDialog.show();
    }

    private void hideProgressDialog() {
        // Null if no progress dialog was shown by this instance.
        if (modalProgressDialog != null) {
            modalProgressDialog.dismiss();
        }
    }

    /**
     * Handler for the ok button of the voucher created dialog.
     */
    private class VoucherCreatedDialogButtonClickHandler implements EventHandler {

        @Override
        public void handleEvent(Object data) {
            post(new VoucherFinishedEvent());
        }

    }

    /**
     * Handler for event of cancelling voucher creation.
     */
    private class OnVoucherCreationCancelledHandler implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialog) {
            createVoucherTask.cancel();
        }
    }

    /**
     * Handler for event of finished voucher information fetching.
     */
    private class VoucherInformationFetchedHandler implements EventHandler {
        @Override
        public void handleEvent(Object data) {
            // The finished data must be a VoucherInformation, or the cast throws.
            onVoucherInformationFetched((VoucherInformation) data);
        }
    }

    /**
     * Handler for event of failed voucher information fetching.
     */
    private class VoucherInformationFetchFailedHandler implements EventHandler {
        @Override
        public void handleEvent(Object data) {
            // The error data must be an Integer string resource id. Without voucher information
            // the screen cannot be shown, so the flow is finished.
            showError((Integer) data);
            post(new VoucherFinishedEvent());
        }
    }

    /**
     * Additional event handler on finish creating the voucher codes.
     *
     * @param event the unused event
     */
    @Subscribe
    public void onEvent(final CreateVoucherFinishedEvent event) {
        // Delivered through EventBus by @Subscribe.
        onCreateVoucherFinish();
    }

    /**
     * Additional event handler on failure while creating the voucher codes.
     *
     * @param event event with the error message
     */
    @Subscribe
    public void onEvent(final CreateVoucherFailedEvent event) {
        onCreateVoucherFailure(event.getMessage());
    }

}
