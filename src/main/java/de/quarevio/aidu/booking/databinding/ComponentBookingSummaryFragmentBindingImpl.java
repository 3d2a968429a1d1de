/*
 * Binds the single-column booking summary layout to a BookingSummaryPresenter and fans that one
 * presenter out to nine included sub-layouts. The constructor maps the view tree into an
 * eleven-slot array, attaches the included bindings as children and calls invalidateAll, which
 * marks everything dirty and schedules a rebind. setPresenter and changes to the presenter's
 * observable view model set bits in mDirtyFlags. executeBindings later snapshots those bits,
 * resolves presenter, then view model, then flight info, hands the results to the children and
 * flushes each child's own bindings. Lifecycle owners and invalidation are pushed down to all nine
 * included bindings, so the whole tree updates together.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;

/**
 * Concrete binding for the layout without columns; it passes null to the base class for the scroll
 * view and the two column containers, and keeps only the root and one LinearLayout as plain views.
 */
public class ComponentBookingSummaryFragmentBindingImpl extends ComponentBookingSummaryFragmentBinding  {

    /**
     * Tells mapBindings which included layouts sit under which parent. The root (slot 0) holds the
     * finish button, whose binding lands in slot 10. The LinearLayout in slot 1 holds eight
     * content sections, which land in slots 2 through 9 in the listed order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; every view this class keeps is either a container
     * or an included binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root, the LinearLayout, eight content includes and the finish button,
        // matching the count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"component_booking_summary_button_finish"},
            new int[] {10},
            new int[] {de.quarevio.aidu.booking.R.layout.component_booking_summary_button_finish});
        sIncludes.setIncludes(1, 
            new String[] {"content_booking_summary_information", "content_booking_summary_login_information", "content_booking_summary_travel_information", "content_flight_travel_details_container", "content_booking_summary_general_travel_information", "content_booked_insurances", "content_baggage_information", "content_booking_summary_final_information"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {de.quarevio.aidu.booking.R.layout.content_booking_summary_information, de.quarevio.aidu.booking.R.layout.content_booking_summary_login_information, de.quarevio.aidu.booking.R.layout.content_booking_summary_travel_information, de.quarevio.aidu.booking.R.layout.content_flight_travel_details_container, de.quarevio.aidu.booking.R.layout.content_booking_summary_general_travel_information, de.quarevio.aidu.booking.R.layout.content_booked_insurances, de.quarevio.aidu.booking.R.layout.content_baggage_information, de.quarevio.aidu.booking.R.layout.content_booking_summary_final_information});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Vertical container for the eight content sections; in this class it is only captured so its
     * tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Included section bindings. Seven of them receive the whole BookingSummaryViewModel, while
     * mboundView14 receives only that model's flight info (see executeBindings).
     */
    @NonNull
    private final ContentBookingSummaryInformationBinding mboundView11;
    @NonNull
    private final ContentBookingSummaryLoginInformationBinding mboundView12;
    @NonNull
    private final ContentBookingSummaryTravelInformationBinding mboundView13;
    @NonNull
    private final ContentFlightTravelDetailsContainerBinding mboundView14;
    @NonNull
    private final ContentBookingSummaryGeneralTravelInformationBinding mboundView15;
    @NonNull
    private final ContentBookedInsurancesBinding mboundView16;
    @NonNull
    private final ContentBaggageInformationBinding mboundView17;
    @NonNull
    private final ContentBookingSummaryFinalInformationBinding mboundView18;

    public ComponentBookingSummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an 11-entry array using sIncludes; the
        // private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentBookingSummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for presenter.viewModel and slot 1 for the
        // finish button binding, matching the cases in onFieldChange. The three nulls fill the
        // base-class arguments for a scroll view and two column containers, which have no entry in
        // this layout's array.
        super(bindingComponent, root, 2
            , (de.quarevio.aidu.booking.databinding.ComponentBookingSummaryButtonFinishBinding) bindings[10]
            , null
            , null
            , null
            );
        // Makes this binding the container of the finish button binding, so that child's rebind
        // requests are routed through this one.
        setContainedBinding(this.bookingSummaryFinishBooking);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed for mapBindings to find this view; it is reset to null once the
        // view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 to 9 follow the order of the second setIncludes call. If the two orders drift
        // apart, the cast picks the wrong binding type and throws ClassCastException.
        this.mboundView11 = (ContentBookingSummaryInformationBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ContentBookingSummaryLoginInformationBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ContentBookingSummaryTravelInformationBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (ContentFlightTravelDetailsContainerBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (ContentBookingSummaryGeneralTravelInformationBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (ContentBookedInsurancesBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (ContentBaggageInformationBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (ContentBookingSummaryFinalInformationBinding) bindings[9];
        setContainedBinding(this.mboundView18);
        // Tags the root with this binding, so later lookups on the same view find this instance.
        setRootTag(root);
        // Sets the initial dirty state, so the first pass performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR. Flag 3 (0x8) alone is enough because both masks in
        // executeBindings, 0xd and 0xc, contain it, so every branch runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each child keeps its own dirty flags, so each one has to be invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        bookingSummaryFinishBooking.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the same lock that the setters and change callbacks use when they
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any one child counts as pending for the whole tree; the checks stop at
        // the first child that reports some.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (bookingSummaryFinishBooking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.presenter belongs to this layout. Any other id returns false, which tells the
        // caller the variable was not applied. A value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.aidu.booking.ui.presenter.BookingSummaryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.quarevio.aidu.booking.ui.presenter.BookingSummaryPresenter Presenter) {
        // The field is written before the flag is set. executeBindings reads mPresenter after
        // clearing the flags, so the next pass sees this value.
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is flag 2 (presenter). It matches both the 0xd and 0xc masks, so the section
            // view models and the finish button's presenter are both refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so any LiveData they bind follows this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        bookingSummaryFinishBooking.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the listener slot. Slot 0 is the presenter's ObservableField, registered
        // in executeBindings; slot 1 is the finish button binding. A true result makes the
        // framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel>) object, fieldId);
            case 1 :
                return onChangeBookingSummaryFinishBooking((de.quarevio.aidu.booking.databinding.ComponentBookingSummaryButtonFinishBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel> PresenterViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0. Notifications for a single property id
        // return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingSummaryFinishBooking(de.quarevio.aidu.booking.databinding.ComponentBookingSummaryButtonFinishBinding BookingSummaryFinishBooking, int fieldId) {
        // Flag 0x2 is in neither executeBindings mask. It only leads to a pass in which the
        // children's pending bindings are flushed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass scheduled by requestRebind. It derives three values from the presenter and
     * hands them to the children, depending on which flags were set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Changes that arrive while bindings run set fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on a single presenter even if
        // setPresenter runs during it.
        de.quarevio.aidu.booking.ui.presenter.BookingSummaryPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel> presenterViewModel = null;
        de.quarevio.aidu.booking.viewmodels.FlightInfoViewModel presenterViewModelFlightInfo = null;
        de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel presenterViewModel1 = null;

        // 0xd covers flags 0, 2 and 3: a new value in the ObservableField, a new presenter, or a
        // full invalidation. Example: setPresenter alone leaves 0x4, and 0x4 & 0xd = 0x4, so this
        // block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (presenter != null) {
                    // read presenter.viewModel
                    presenterViewModel = presenter.getViewModel();
                }
                // Points listener slot 0 at the current ObservableField and drops the previous
                // one. With a null presenter it passes null, which only removes the earlier
                // registration.
                updateRegistration(0, presenterViewModel);


                // Each step of the chain is guarded. A null presenter, field or view model leaves
                // the later values null, and the children are then bound to null.
                if (presenterViewModel != null) {
                    // read presenter.viewModel.get()
                    presenterViewModel1 = presenterViewModel.get();
                }


                if (presenterViewModel1 != null) {
                    // read presenter.viewModel.get().flightInfo
                    presenterViewModelFlightInfo = presenterViewModel1.getFlightInfo();
                }
        }
        // 0xc covers only flags 2 and 3. A change inside the ObservableField (0x1) reaches the
        // sections but leaves the finish button's presenter as it was.
        if ((dirtyFlags & 0xcL) != 0) {

            this.bookingSummaryFinishBooking.setPresenter(presenter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView14 is the only section that receives the nested FlightInfoViewModel
            // instead of the summary view model.
            this.mboundView11.setViewModel(presenterViewModel1);
            this.mboundView12.setViewModel(presenterViewModel1);
            this.mboundView13.setViewModel(presenterViewModel1);
            this.mboundView14.setViewModel(presenterViewModelFlightInfo);
            this.mboundView15.setViewModel(presenterViewModel1);
            this.mboundView16.setViewModel(presenterViewModel1);
            this.mboundView17.setViewModel(presenterViewModel1);
            this.mboundView18.setViewModel(presenterViewModel1);
        }
        // Runs each child's pending bindings now, in this same pass, in the order listed, with the
        // finish button last.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(bookingSummaryFinishBooking);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.viewModel
        flag 1 (0x2L): bookingSummaryFinishBooking
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
