/*
 * Wires BookingCouponWishFragment into its lifecycle. It injects helper and task instances,
 * inflates the layout, binds views and click handlers once the view exists, and saves and restores
 * the fragment's fields through the instance-state bundle. onCreate runs injection and state
 * restore before the parent's onCreate. onViewCreated then binds the views and attaches the coupon
 * formatter. Error display and updateViews go through UiThreadExecutor so they run on the UI
 * thread, and a nested builder creates instances carrying arguments.
 */
package de.jalnora.aidu.booking;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.booking.model.BookingFormData;
import de.jalnora.aidu.debug.DebugHelper_;
import de.jalnora.aidu.tracking.Tracker_;
import de.jalnora.aidu.voucher.tasks.CreditVoucherTextsTask_;
import de.jalnora.aidu.webservice.CreateCreditVoucherTaskFactory;
import de.jalnora.commons.ui.views.NoteEditText;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class BookingCouponWishFragment_
    extends BookingCouponWishFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier, so the view-changed callback registered during init_ reaches this
     * fragment alone.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current for the duration of init_, so the registration
        // inside init_ targets it; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no view, so lookups yield null
        // instead of throwing.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // A view from the parent is used if there is one; the layout is inflated only when the
        // parent returns none.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.booking_voucher_wish_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Drops every view reference once the view is gone; onViewChanged binds fresh ones for the
        // next view.
        super.onDestroyView();
        contentView_ = null;
        etCoupon = null;
        etNote = null;
        tvNoteDescription = null;
        tvCouponDescription = null;
        tvCodeValueMsg = null;
        tvCodeErrorMsg = null;
        pbCode = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity());
        tracker = Tracker_.getInstance_((Context) getActivity());
        debugger = DebugHelper_.getInstance_(getActivity());
        createCreditVoucherTask = CreateCreditVoucherTaskFactory.getInstance_(getActivity());
        creditVoucherTextsTask = CreditVoucherTextsTask_.getInstance_(getActivity());
        // Restore runs before initViews, so a restored template skips the text fetch there.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        initViews();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The parent's onViewCreated sets isStateRestoring first, and only then does binding
        // attach the coupon watcher. The text restore that follows therefore sees the flag.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BookingCouponWishFragment_.FragmentBuilder_ builder() {
        return new BookingCouponWishFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        etCoupon = ((EditText) hasViews.internalFindViewById(R.id.et_coupon));
        etNote = ((NoteEditText) hasViews.internalFindViewById(R.id.et_note));
        tvNoteDescription = ((TextView) hasViews.internalFindViewById(R.id.tv_note_description));
        tvCouponDescription = ((TextView) hasViews.internalFindViewById(R.id.tv_coupon_description));
        tvCodeValueMsg = ((TextView) hasViews.internalFindViewById(R.id.tv_code_value_msg));
        tvCodeErrorMsg = ((TextView) hasViews.internalFindViewById(R.id.tv_code_error_msg));
        pbCode = ((ProgressBar) hasViews.internalFindViewById(R.id.pb_code));
        View view_iv_coupon_get_info = hasViews.internalFindViewById(R.id.iv_coupon_get_info);
        View view_iv_note_get_info = hasViews.internalFindViewById(R.id.iv_note_get_info);
        // The info icons are optional in the layout; click handlers are set only when they are
        // present.
        if (view_iv_coupon_get_info!= null) {
            view_iv_coupon_get_info.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BookingCouponWishFragment_.this.onCouponGetInfoClick();
                }

            }
            );
        }
        if (view_iv_note_get_info!= null) {
            view_iv_note_get_info.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BookingCouponWishFragment_.this.onNoteGetInfoClick();
                }

            }
            );
        }
        // updateViews applies the stored state code before the watcher is attached, so setting up
        // the views does not count as an edit. The debug prefill comes last and only touches the
        // note.
        afterViews$();
        updateViews();
        initVoucherFormatter();
        fillWithDebugData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key here must match the one read in restoreSavedInstanceState_, or that field comes
        // back as its default.
        outState.putParcelable("bookingFormData", bookingFormData);
        outState.putInt("lastEvent", lastEvent);
        outState.putString("createdVoucherText", createdVoucherText);
        outState.putString("creditValueMessage", creditValueMessage);
        outState.putString("creditValueMessageTemplate", creditValueMessageTemplate);
        outState.putString("creditCodeErrorMessage", creditCodeErrorMessage);
        outState.putString("errorCodeKey", errorCodeKey);
        outState.putString("lastMatchedText", lastMatchedText);
        outState.putBoolean("isMatched", isMatched);
        outState.putBoolean("isMatchingEnabled", isMatchingEnabled);
        outState.putBoolean("isStateRestoring", isStateRestoring);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // Without a bundle, the fragment starts fresh with its field defaults.
        if (savedInstanceState == null) {
            return ;
        }
        bookingFormData = ((BookingFormData) savedInstanceState.getParcelable("bookingFormData"));
        lastEvent = savedInstanceState.getInt("lastEvent");
        createdVoucherText = savedInstanceState.getString("createdVoucherText");
        creditValueMessage = savedInstanceState.getString("creditValueMessage");
        creditValueMessageTemplate = savedInstanceState.getString("creditValueMessageTemplate");
        creditCodeErrorMessage = savedInstanceState.getString("creditCodeErrorMessage");
        errorCodeKey = savedInstanceState.getString("errorCodeKey");
        lastMatchedText = savedInstanceState.getString("lastMatchedText");
        isMatched = savedInstanceState.getBoolean("isMatched");
        isMatchingEnabled = savedInstanceState.getBoolean("isMatchingEnabled");
        isStateRestoring = savedInstanceState.getBoolean("isStateRestoring");
    }

    @Override
    public void showError(final int message) {
        // Runs the parent's error display on the UI thread with no delay, so it can be called from
        // any thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BookingCouponWishFragment_.super.showError(message);
            }

        }
        , 0);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BookingCouponWishFragment_.super.showError(message);
            }

        }
        , 0);
    }

    @Override
    void updateViews() {
        // Routes the state-to-view mapping onto the UI thread, so callers on other threads, such
        // as bus subscribers without a main-thread mode, can request it.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BookingCouponWishFragment_.super.updateViews();
            }

        }
        , 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<BookingCouponWishFragment_ .FragmentBuilder_, BookingCouponWishFragment>
    {


        @Override
        public BookingCouponWishFragment build() {
            // Creates the subclass rather than the parent, so injection and view binding apply to
            // built instances.
            BookingCouponWishFragment_ fragment_ = new BookingCouponWishFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
