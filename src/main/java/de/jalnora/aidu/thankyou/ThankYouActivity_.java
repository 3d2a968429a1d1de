/*
 * Subclass of ThankYouActivity that fills its fields at startup and wires its layout, menu and
 * clicks to that class's handlers, using the AndroidAnnotations runtime. In onCreate, init_ loads
 * resources, preferences and shared helpers, reads the booking extra and restores saved state.
 * Then setContentView sets the layout, and onViewChanged binds the views and runs the view hooks.
 * onSaveInstanceState and restoreSavedInstanceState_ carry the share data and the review-dialog
 * flag across recreation. The nested IntentBuilder_ builds the launching intent, and its
 * bookingInformation setter uses the same extra key that injectExtras_ later reads.
 */
package de.jalnora.aidu.thankyou;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.ShareInformation;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.externals.AppStore_;
import de.jalnora.aidu.thankyou.model.BookingInformation;
import de.jalnora.aidu.thankyou.ui.BookingSuccessBaggageInformationView;
import de.jalnora.aidu.thankyou.ui.BookingSuccessInsuranceConfirmationView;
import de.jalnora.aidu.thankyou.ui.BookingSuccessLoginView;
import de.jalnora.aidu.thankyou.ui.BookingSuccessSummaryView;
import de.jalnora.aidu.thankyou.ui.BookingSuccessTransferDataView;
import de.jalnora.aidu.thankyou.ui.BookingSuccessTravelDataView;
import de.jalnora.aidu.thankyou.ui.BookingSuccessTravelGuideView;
import de.jalnora.aidu.thankyou.ui.BookingSuccessTravelInformationView;
import de.jalnora.aidu.thankyou.ui.BookingSuccessVoucherView;
import de.jalnora.aidu.thankyou.ui.TransferDataItemCreator_;
import de.jalnora.aidu.thankyou.ui.TravelDataItemCreator_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.tracking.LastActivityPreferences_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.aidu.webservice.LegalInformationTask_;
import de.jalnora.aidu.urlshortener.UrlSharer_;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class ThankYouActivity_ extends ThankYouActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Key used both by IntentBuilder_.bookingInformation to write the booking and by injectExtras_
     * to read it back, so the two must stay in sync.
     */
    public static final String BOOKING_INFORMATION_EXTRA = "bookingInformation";
    /**
     * Per-instance notifier: it collects the listeners registered during init_ and calls them from
     * every setContentView overload.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the static current one while init_ and super.onCreate
        // run, so registerOnViewChangedListener in init_ lands here; the previous notifier is put
        // back right after, before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after injection and the inherited onCreate have run, so
        // onViewChanged and initUi already see the booking extra and the restored state.
        setContentView(R.layout.thank_you_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: if the id belongs to a view of another type, the ClassCastException only
        // shows up at the caller's cast in onViewChanged.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        // Registers with the static notifier that onCreate swapped in, so this listener ends up on
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        here = resources_.getString(R.string.here);
        loginLink = resources_.getString(R.string.login_link);
        customerLogin = resources_.getString(R.string.customer_login);
        bindingBqText = resources_.getString(R.string.binding_bq_text);
        yourBookingOrder = resources_.getString(R.string.your_booking_order);
        yourBookingQuery = resources_.getString(R.string.your_booking_query);
        yourBindingBookingOrder = resources_.getString(R.string.your_binding_booking_order);
        yourBindingBookingQuery = resources_.getString(R.string.your_binding_booking_query);
        yourVoucherHeader = resources_.getString(R.string.your_voucher_header);
        salutations = resources_.getStringArray(R.array.salutations);
        numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this);
        urlSharer = UrlSharer_.getInstance_(this);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this);
        legalTask = LegalInformationTask_.getInstance_(this);
        travelDataItemCreator = TravelDataItemCreator_.getInstance_(this);
        transferDataItemCreator = TransferDataItemCreator_.getInstance_(this);
        appStore = AppStore_.getInstance_(this);
        // Order matters: extras, then saved state, then the two afterInject hooks, so the hooks
        // can rely on bookingInformation, shareInformation and reviewDialogClosed.
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies after the layout is in place, so the view fields are bound again
        // whenever the content view is replaced.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry points for building the launch intent; which caller is given decides how
     * IntentBuilder_.startForResult starts the activity.
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    /**
     * Binds every view field, attaches click handlers, then runs afterViews$, initUi and
     * afterViews in that order, so the hooks see bound views.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        vSummary = ((BookingSuccessSummaryView) hasViews.internalFindViewById(R.id.v_summary));
        vLogin = ((BookingSuccessLoginView) hasViews.internalFindViewById(R.id.v_login));
        vTravelData = ((BookingSuccessTravelDataView) hasViews.internalFindViewById(R.id.v_travel_data));
        vTransferData = ((BookingSuccessTransferDataView) hasViews.internalFindViewById(R.id.v_transfer_data));
        vVoucher = ((BookingSuccessVoucherView) hasViews.internalFindViewById(R.id.v_voucher));
        vTravelInformation = ((BookingSuccessTravelInformationView) hasViews.internalFindViewById(R.id.v_travel_information));
        vBaggageInformation = ((BookingSuccessBaggageInformationView) hasViews.internalFindViewById(R.id.v_baggage_information));
        vTravelGuide = ((BookingSuccessTravelGuideView) hasViews.internalFindViewById(R.id.v_travel_guide));
        vInsuranceConfirmation = ((BookingSuccessInsuranceConfirmationView) hasViews.internalFindViewById(R.id.v_insurance_confirmation));
        tvInformation = ((TextView) hasViews.internalFindViewById(R.id.tv_information));
        tvBookingInformation = ((TextView) hasViews.internalFindViewById(R.id.tv_booking_information));
        tvInsuranceHeader = ((TextView) hasViews.internalFindViewById(R.id.tv_insurance_header));
        ivTravelInsurance = ((ImageView) hasViews.internalFindViewById(R.id.iv_travel_insurance));
        View btnClose = hasViews.internalFindViewById(R.id.btn_close);
        // findViewById gives null for ids missing from the current layout, so a click listener is
        // only attached when the button exists.
        if (btnClose != null) {
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ThankYouActivity_.this.onCloseButtonClicked();
                }
            });
        }
        // Same guard for the insurance image; without it a layout lacking iv_travel_insurance
        // would throw here.
        if (ivTravelInsurance!= null) {
            ivTravelInsurance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ThankYouActivity_.this.onInsuranceClicked();
                }
            });
        }
        afterViews$();
        initUi();
        afterViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Items from both the share and the global menu are added to the same menu before the
        // inherited menu setup runs.
        menuInflater.inflate(R.menu.share, menu);
        menuInflater.inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item calls its handler and returns true to mark the selection as consumed;
        // unknown ids fall through to the inherited handling at the end.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onHomeClicked();
                return true;
            }
            case R.id.action_imprint: {
                onImprintOptionsItemClick();
                return true;
            }
            case R.id.action_terms_of_service: {
                onTermsOfServiceOptionsItemClick();
                return true;
            }
            case R.id.action_privacy: {
                onPrivacyOptionsItemClick();
                return true;
            }
            case R.id.action_contact: {
                onContactOptionsItemClick();
                return true;
            }
            case R.id.action_preferences: {
                onPreferencesOptionsItemClick();
                return true;
            }
            case R.id.action_share: {
                onShareClicked();
                return true;
            }
            case R.id.action_voucher: {
                onCreateVoucherClicked();
                return true;
            }
            case R.id.action_feedback: {
                onFeedbackClicked();
                return true;
            }
            case R.id.action_rate: {
                onRateAppClicked();
                return true;
            }
            case R.id.action_login: {
                onLoginOptionsItemClicked();
                return true;
            }
            case R.id.action_privacy_preferences: {
                onPrivacyPreferencesSettingsItemClicked();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets bookingInformation only when the key exists; with no extras or no key, the field keeps
     * whatever value it already had.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(BOOKING_INFORMATION_EXTRA)) {
                bookingInformation = ((BookingInformation) extras_.getParcelable(BOOKING_INFORMATION_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so a new intent with a booking replaces bookingInformation; an
        // intent without the key leaves the old booking in place.
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only these two fields survive recreation; everything else is rebuilt in init_ and
        // onViewChanged.
        outState.putParcelable("shareInformation", shareInformation);
        outState.putBoolean("reviewDialogClosed", reviewDialogClosed);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // On a first launch the bundle is null, so both fields keep their defaults.
        if (savedInstanceState == null) {
            return ;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
        // getBoolean gives false when the key is absent.
        reviewDialogClosed = savedInstanceState.getBoolean("reviewDialogClosed");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1661 is routed, to onGDPRActivityResult with the result code; results
        // for any other code get only the inherited handling above.
        switch (requestCode) {
            case 1661: {
                onGDPRActivityResult(resultCode);
                break;
            }
        }
    }

    @Override
    public void showError(@StringRes final int messageResId) {
        // Hands the call to UiThreadExecutor to run on the main thread with no delay, so callers
        // on background threads can report errors. The inherited showError is called through
        // ThankYouActivity_.super, so the task does not re-enter this override.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ThankYouActivity_.super.showError(messageResId);
            }
        }, 0L);
    }

    @Override
    public void showError(final String message) {
        // Same main-thread handoff as the resource-id variant, but for a ready-made message
        // string.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ThankYouActivity_.super.showError(message);
            }
        }, 0L);
    }

    @Override
    protected void showVersionOutdatedDialog(final String versionTooOldMessage) {
        // The outdated-version dialog is also shown from the main thread through UiThreadExecutor,
        // calling the inherited implementation directly.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ThankYouActivity_.super.showVersionOutdatedDialog(versionTooOldMessage);
            }
        }, 0L);
    }

    /**
     * Builder for the intent that opens this activity; at most one of the two fragment fields is
     * set, depending on which constructor was used.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ThankYouActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the builder's context, and the fragment is kept so
            // that startForResult can deliver the result to it.
            super(fragment.getActivity(), ThankYouActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ThankYouActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The support fragment is checked first, then the platform fragment, then an Activity
            // context; only these three paths deliver a result to the caller.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive results, so the
                        // activity is started plainly and requestCode is ignored.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ bookingInformation(BookingInformation bookingInformation) {
            // Stores the booking under BOOKING_INFORMATION_EXTRA, the key injectExtras_ reads back
            // in the started activity.
            return ((IntentBuilder_) super.extra(BOOKING_INFORMATION_EXTRA, bookingInformation));
        }

    }

}
