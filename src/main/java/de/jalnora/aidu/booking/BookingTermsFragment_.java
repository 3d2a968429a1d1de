/*
 * Extends BookingTermsFragment with view lookup, resource loading, saved-state handling and
 * main-thread dispatch. onCreate makes this fragment's own notifier current so that init_ can
 * register the fragment as a listener. init_ then fills the string, color and helper fields,
 * restores saved state and runs the afterInject hooks. Later, onViewCreated fires the notifier,
 * and onViewChanged looks up each view, attaches the phone and checkbox listeners and calls
 * updateViews. onDestroyView clears those view references, and the showError and updateViews
 * overrides hand their work to the main thread.
 */
package de.jalnora.aidu.booking;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.booking.model.BookingFormData;
import de.jalnora.aidu.booking.ui.events.BookingInsuranceSelectionChangedEvent;
import de.jalnora.aidu.commons.ui.handlers.CallPhoneNumberClickHandler;
import de.jalnora.aidu.debug.BookingDebugger;
import de.jalnora.aidu.offers.model.availabilitycheck.Price;
import de.jalnora.aidu.thankyou.model.UltTravelGuide;
import de.jalnora.aidu.tracking.Tracker2;
import de.jalnora.commons.ui.NonScrollingListView;
import de.jalnora.commons.webservice.WebServiceErrorDelegate;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class BookingTermsFragment_
    extends BookingTermsFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered while init_ runs; it is fired only from onViewCreated, so
     * view binding waits until the content view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Null before onCreateView and again after onDestroyView, which is when internalFindViewById
     * returns null for every id.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whichever notifier is current, so this one is swapped in
        // first; restoring the previous one at the end of onCreate leaves the global notifier as
        // it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the base onCreate already sees the loaded strings and any
        // restored fields.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // With no content view every lookup yields null, and the null checks in onViewChanged then
        // skip attaching listeners.
        if (contentView_ == null) {
            return null;
        }
        return (contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply its own view; the booking_terms_fragment layout is inflated
        // only when it returns null, with attachToRoot false because the fragment framework adds
        // the view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.booking_terms_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // References are cleared only after super.onDestroyView, so the base class can still use
        // them there; they stay null until the next onViewChanged.
        super.onDestroyView();
        contentView_ = null;
        cbTerms = null;
        lvPaymentMethods = null;
        tvTerms = null;
        tvDataPrivacyInformation = null;
        tvError = null;
        tvTotal = null;
        lvPrices = null;
        llInsurancePrice = null;
        tvInsurancePrice = null;
        tvInsurancePriceLabel = null;
        tvVoucherValueMsg = null;
        tvTravelDirectiveText = null;
        tvPaymentDueInfo = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Needs an attached activity, which holds during onCreate.
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        dataPrivacyRawText = resources_.getString(R.string.data_privacy_raw_text);
        dataPrivacySectionText = resources_.getString(R.string.data_privacy_section_text);
        privacyBookingSectionText = resources_.getString(R.string.privacy_booking_section_text);
        rawTermsText = resources_.getString(R.string.terms_text);
        termsBroker = resources_.getString(R.string.terms_broker);
        termsOperator = resources_.getString(R.string.terms_operator);
        hints = resources_.getString(R.string.hints);
        termsSecurity = resources_.getString(R.string.terms_security);
        termsTransfer = resources_.getString(R.string.terms_transfer);
        close = resources_.getString(R.string.close);
        agbError = resources_.getString(R.string.agb_error);
        hintsOperatorTitle = resources_.getString(R.string.hints_operator_title);
        termsBrokerTitle = resources_.getString(R.string.terms_broker_title);
        termsOperatorTitle = resources_.getString(R.string.terms_operator_title);
        hotline = resources_.getString(R.string.hotline);
        baggageTermsText = resources_.getString(R.string.baggage_terms_text);
        baggageInfoTitle = resources_.getString(R.string.baggage_info_title);
        baggageInfoText = resources_.getString(R.string.baggage_info_text);
        twentyFourHoursReservation = resources_.getString(R.string.twenty_four_hours_reservation);
        daysReservation = resources_.getString(R.string.days_reservation);
        perPersonAbbrev = resources_.getString(R.string.per_person_abbrev);
        travelGuideTitle = resources_.getString(R.string.travel_guide_title);
        hotelTransferTitle = resources_.getString(R.string.hotel_transfer_title);
        travelDirectiveRawText = resources_.getString(R.string.travel_directive_raw_text);
        travelDirectiveLinkText = resources_.getString(R.string.travel_directive_link_text);
        travelDirectiveHeader = resources_.getString(R.string.travel_directive_header);
        // ContextCompat resolves the color resource through the activity context.
        aiduColor = ContextCompat.getColor(getActivity(), R.color.primary);
        webServiceErrorDelegate = WebServiceErrorDelegate.getInstance(getActivity());
        tracker = Tracker2.getInstance((Context) getActivity());
        debugger = BookingDebugger.getInstance(getActivity());
        onCallPhoneNumberClickedHandler = CallPhoneNumberClickHandler.getInstance(getActivity());
        // State is restored before the afterInject hooks so that they see the restored fields
        // rather than the defaults.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on this fragment, the listener registered in init_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BookingTermsFragment_.Builder builder() {
        return new BookingTermsFragment_.Builder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the id is missing from the inflated view, so each bound field
        // can be null.
        cbTerms = ((CheckBox) hasViews.internalFindViewById(R.id.cb_terms));
        lvPaymentMethods = ((NonScrollingListView) hasViews.internalFindViewById(R.id.lv_payment_methods));
        tvTerms = ((TextView) hasViews.internalFindViewById(R.id.tv_terms));
        tvDataPrivacyInformation = ((TextView) hasViews.internalFindViewById(R.id.tv_data_privacy_information));
        tvError = ((TextView) hasViews.internalFindViewById(R.id.tv_error));
        tvTotal = ((TextView) hasViews.internalFindViewById(R.id.tv_total));
        lvPrices = ((NonScrollingListView) hasViews.internalFindViewById(R.id.lv_prices));
        llInsurancePrice = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_insurance_price));
        tvInsurancePrice = ((TextView) hasViews.internalFindViewById(R.id.tv_insurance_price));
        tvInsurancePriceLabel = ((TextView) hasViews.internalFindViewById(R.id.tv_insurance_price_label));
        tvVoucherValueMsg = ((TextView) hasViews.internalFindViewById(R.id.tv_voucher_value_msg));
        tvTravelDirectiveText = ((TextView) hasViews.internalFindViewById(R.id.tv_travel_directive_text));
        tvPaymentDueInfo = ((TextView) hasViews.internalFindViewById(R.id.tv_payment_due_info));
        // Tapping the phone row calls onPhoneClicked, and each change of the terms checkbox calls
        // onTermsCheckedChange; a listener is attached only when its view was found.
        View view_llPhone = hasViews.internalFindViewById(R.id.ll_phone);
        if (view_llPhone!= null) {
            view_llPhone.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onPhoneClicked();
                }

            }
            );
        }
        if (cbTerms!= null) {
            cbTerms.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onTermsCheckedChange();
                }

            }
            );
        }
        // updateViews here is the override below, so the base update runs through the main-thread
        // executor.
        afterViews$();
        updateViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key must match the one read in restoreSavedInstanceState_; a new saved field needs
        // an entry in both methods.
        outState.putParcelable("bookingFormData", bookingFormData);
        outState.putInt("lastEvent", lastEvent);
        outState.putParcelable("insuranceOptionChange", insuranceOptionChange);
        outState.putBoolean("reservationSelected", reservationSelected);
        outState.putBoolean("isTravelGuideChosen", isTravelGuideChosen);
        outState.putParcelableArrayList("prices", prices);
        outState.putInt("persons", persons);
        outState.putDouble("totalPrice", totalPrice);
        outState.putParcelable("travelGuide", travelGuide);
        outState.putParcelable("travelGuidePriceItem", travelGuidePriceItem);
        outState.putParcelable("transferPriceItem", transferPriceItem);
        outState.putDouble("transferPriceTotal", transferPriceTotal);
        outState.putString("termsTransferUrl", termsTransferUrl);
        outState.putString("voucherValueMessage", voucherValueMessage);
        outState.putString("voucherValueMessageTemplate", voucherValueMessageTemplate);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // On a first creation there is no bundle, and the fields keep their initial values.
        if (savedInstanceState == null) {
            return ;
        }
        bookingFormData = ((BookingFormData) savedInstanceState.getParcelable("bookingFormData"));
        // Missing primitive keys read back as 0 or false.
        lastEvent = savedInstanceState.getInt("lastEvent");
        insuranceOptionChange = ((BookingInsuranceSelectionChangedEvent) savedInstanceState.getParcelable("insuranceOptionChange"));
        reservationSelected = savedInstanceState.getBoolean("reservationSelected");
        isTravelGuideChosen = savedInstanceState.getBoolean("isTravelGuideChosen");
        prices = savedInstanceState.getParcelableArrayList("prices");
        persons = savedInstanceState.getInt("persons");
        totalPrice = savedInstanceState.getDouble("totalPrice");
        travelGuide = ((UltTravelGuide) savedInstanceState.getParcelable("travelGuide"));
        travelGuidePriceItem = ((Price) savedInstanceState.getParcelable("travelGuidePriceItem"));
        transferPriceItem = ((Price) savedInstanceState.getParcelable("transferPriceItem"));
        transferPriceTotal = savedInstanceState.getDouble("transferPriceTotal");
        termsTransferUrl = savedInstanceState.getString("termsTransferUrl");
        voucherValueMessage = savedInstanceState.getString("voucherValueMessage");
        voucherValueMessageTemplate = savedInstanceState.getString("voucherValueMessageTemplate");
    }

    @Override
    public void showError(final int messageId) {
        // Hands the call to the main thread through UiThreadExecutor with no delay, so the base
        // showError can touch views even when called from a background thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BookingTermsFragment_.super.showError(messageId);
            }

        }
        , 0L);
    }

    @Override
    public void showError(final String message) {
        // Same main-thread hand-off for the text variant of showError.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BookingTermsFragment_.super.showError(message);
            }

        }
        , 0L);
    }

    @Override
    void updateViews() {
        // Every updateViews call, including the one from onViewChanged, goes through this wrapper,
        // so the base update always runs on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BookingTermsFragment_.super.updateViews();
            }

        }
        , 0L);
    }

    /**
     * Collects fragment arguments through FragmentBuilder; build creates this subclass rather than
     * the plain base class, so the setup above takes effect.
     */
    public static class Builder
        extends FragmentBuilder<BookingTermsFragment_.Builder, BookingTermsFragment>
    {


        @Override
        public BookingTermsFragment build() {
            BookingTermsFragment_ fragment_ = new BookingTermsFragment_();
            // args holds whatever values were passed to the builder before build.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
