/*
 * Runs the fragment lifecycle around BookingTransferReservationFragment and binds its views,
 * helpers and saved state. During onCreate, init_ loads string resources and helpers, restores
 * saved fields and calls afterInject$, all before the superclass's onCreate. onCreateView supplies
 * the content view, and onViewCreated then triggers onViewChanged through the notifier registered
 * in init_. onViewChanged binds the view fields, wires the switch and finally calls afterViews$.
 * The same Bundle keys are used to save and to restore state.
 */
package de.jalnora.aidu.booking;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.booking.model.BookingFormData;
import de.jalnora.aidu.booking.model.ReservationInfo;
import de.jalnora.aidu.booking.ui.HotelTransferCardView;
import de.jalnora.aidu.booking.ui.TravelGuideCardView;
import de.jalnora.aidu.debug.BookingDebugger;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetails;
import de.jalnora.aidu.thankyou.model.IbeTransfer;
import de.jalnora.aidu.thankyou.model.UltTransfer;
import de.jalnora.aidu.tracking.Tracker2;
import de.jalnora.commons.webservice.WebServiceErrorDelegate;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class BookingTransferReservationFragment_ extends BookingTransferReservationFragment implements HasViews, OnViewChangedListener
{
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier as the current one so that
        // registerOnViewChangedListener in init_ attaches to it; the previous notifier is put back
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the superclass's onCreate already sees the resource
        // strings, helpers and restored fields.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    
    public static FragmentBuilder_ builder(){
        // Returns a new builder whose build() creates this subclass, so the lifecycle wiring below
        // always applies.
        return new FragmentBuilder_();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no view, so every lookup in
        // onViewChanged returns null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes precedence; the default layout is inflated only when it
        // returns null, with attachToRoot false because the fragment manager attaches the view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.booking_transfer_reservation_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the old hierarchy be collected while the fragment
        // instance lives on; onViewChanged binds them again when a new view is created.
        contentView_ = null;
        cvTravelGuide = null;
        cvHotelTransfer = null;
        llReservation = null;
        ivReservation = null;
        tvReservationTitle = null;
        tvReservationInfo = null;
        tvReservationConditions = null;
        swReservation = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Requires an attached activity, which holds here because init_ is only reached from
        // onCreate.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        specialConditions = resources_.getString(R.string.special_conditions);
        optionYes = resources_.getString(R.string.option_yes);
        optionNo = resources_.getString(R.string.option_no);
        optionShuttleTransfer = resources_.getString(R.string.option_shuttle_transfer);
        optionPrivateTaxi = resources_.getString(R.string.option_private_taxi);
        hotelTransferTitle = resources_.getString(R.string.hotel_transfer_title);
        prefixDescription = resources_.getString(R.string.prefix_description);
        webServiceErrorDelegate = WebServiceErrorDelegate.create(getActivity());
        tracker = Tracker2.getInstance((Context) getActivity());
        debugger = BookingDebugger.getInstance(getActivity());
        // State is restored after the helpers are set up, so afterInject$ sees both the injected
        // and the restored fields.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on the listener registered in init_, which is this fragment, after
        // the superclass has handled the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        cvTravelGuide = ((TravelGuideCardView) hasViews.internalFindViewById(R.id.cv_travel_guide));
        cvHotelTransfer = ((HotelTransferCardView) hasViews.internalFindViewById(R.id.cv_hotel_transfer));
        llReservation = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_reservation));
        ivReservation = ((ImageView) hasViews.internalFindViewById(R.id.iv_reservation));
        tvReservationTitle = ((TextView) hasViews.internalFindViewById(R.id.tv_reservation_title));
        tvReservationInfo = ((TextView) hasViews.internalFindViewById(R.id.tv_reservation_info));
        tvReservationConditions = ((TextView) hasViews.internalFindViewById(R.id.tv_reservation_conditions));
        swReservation = ((Switch) hasViews.internalFindViewById(R.id.sw_reservation));
        // The checked-change listener is attached only when the layout contains the switch; each
        // toggle is forwarded to onReservationChanged.
        if (swReservation!= null) {
            swReservation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean bChecked) {
                    BookingTransferReservationFragment_.this.onReservationChanged(compoundButton, bChecked);
                }
            }
            );
        }
        // afterViews$ runs only after every view field is bound and the switch listener is
        // attached.
        afterViews$();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key must match the one read in restoreSavedInstanceState_; if only one side
        // changes, the restore gets null for a parcelable, 0 for lastEvent or false for
        // withFlight.
        outState.putParcelable("bookingFormData", bookingFormData);
        outState.putInt("lastEvent", lastEvent);
        outState.putParcelable("reservationInfo", reservationInfo);
        outState.putBoolean("withFlight", withFlight);
        outState.putParcelable("offerDetails", offerDetails);
        outState.putParcelable("ultTransfer", ultTransfer);
        outState.putParcelable("ibeTransfer", ibeTransfer);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null Bundle means there is nothing to restore, so the fields keep their current
        // values.
        if (savedInstanceState == null) {
            return ;
        }
        bookingFormData = ((BookingFormData) savedInstanceState.getParcelable("bookingFormData"));
        lastEvent = savedInstanceState.getInt("lastEvent");
        reservationInfo = ((ReservationInfo) savedInstanceState.getParcelable("reservationInfo"));
        withFlight = savedInstanceState.getBoolean("withFlight");
        offerDetails = ((OfferDetails) savedInstanceState.getParcelable("offerDetails"));
        ultTransfer = ((UltTransfer) savedInstanceState.getParcelable("ultTransfer"));
        ibeTransfer = ((IbeTransfer) savedInstanceState.getParcelable("ibeTransfer"));
    }

    @Override
    public void showError(final String errorMsg) {
        // Hands the superclass call to the main-thread executor with zero delay, so showError can
        // be called from any thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BookingTransferReservationFragment_.super.showError(errorMsg);
            }
        }
        , 0L );
    }

    @Override
    public void showError(final int errorResId) {
        // Same main-thread hand-off as the String overload, here for a string resource id.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BookingTransferReservationFragment_.super.showError(errorResId);
            }
        }
        , 0L );
    }

    /**
     * build() passes the collected args as the fragment's arguments.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, BookingTransferReservationFragment>
    {


        @Override
        public BookingTransferReservationFragment build() {
            BookingTransferReservationFragment_ fragment_ = new BookingTransferReservationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
