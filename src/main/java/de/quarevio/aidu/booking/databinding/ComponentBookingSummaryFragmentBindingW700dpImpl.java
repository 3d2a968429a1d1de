/*
 * Binds the two-column booking summary layout to a BookingSummaryPresenter. The constructor maps a
 * thirteen-slot array: six content sections under the left column, the travel information and
 * flight details sections under the right column, the finish button under the root, and the scroll
 * view found by its id. After invalidateAll, setPresenter or a change in the presenter's
 * ObservableField, executeBindings resolves the presenter, its current BookingSummaryViewModel and
 * that model's flight info. It then passes these to the included bindings and flushes each child.
 * Lifecycle owners and invalidation are pushed to all eight content sections and to the finish
 * button.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;

/**
 * Concrete binding for the two-column arrangement; unlike the single-column class, it supplies a
 * real view for every view argument of the base constructor.
 */
public class ComponentBookingSummaryFragmentBindingW700dpImpl extends ComponentBookingSummaryFragmentBinding  {

    /**
     * Parent slot 0 (the root) holds the finish button in slot 11. Parent slot 1, the left column,
     * holds six sections in slots 3 to 8. Parent slot 2, the right column, holds the travel
     * information and flight details in slots 9 and 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings finds by resource id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root, two columns, eight sections, the finish button and the scroll
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"component_booking_summary_button_finish"},
            new int[] {11},
            new int[] {de.quarevio.aidu.booking.R.layout.component_booking_summary_button_finish});
        sIncludes.setIncludes(1, 
            new String[] {"content_booking_summary_information", "content_booking_summary_login_information", "content_booking_summary_general_travel_information", "content_booked_insurances", "content_baggage_information", "content_booking_summary_final_information"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {de.quarevio.aidu.booking.R.layout.content_booking_summary_information, de.quarevio.aidu.booking.R.layout.content_booking_summary_login_information, de.quarevio.aidu.booking.R.layout.content_booking_summary_general_travel_information, de.quarevio.aidu.booking.R.layout.content_booked_insurances, de.quarevio.aidu.booking.R.layout.content_baggage_information, de.quarevio.aidu.booking.R.layout.content_booking_summary_final_information});
        sIncludes.setIncludes(2, 
            new String[] {"content_booking_summary_travel_information", "content_flight_travel_details_container"},
            new int[] {9, 10},
            new int[] {de.quarevio.aidu.booking.R.layout.content_booking_summary_travel_information, de.quarevio.aidu.booking.R.layout.content_flight_travel_details_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // The content scroll view is matched by its id and stored in slot 12, which the
        // constructor passes to the base class.
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.bookingSummaryFragment_contentScroll, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Field names do not follow slot numbers. mboundView1 is the information section in slot 3,
     * while mboundView2 and mboundView21 are the right-column sections in slots 9 and 10.
     */
    @NonNull
    private final ContentBookingSummaryInformationBinding mboundView1;
    @NonNull
    private final ContentBookingSummaryLoginInformationBinding mboundView11;
    @NonNull
    private final ContentBookingSummaryGeneralTravelInformationBinding mboundView13;
    @NonNull
    private final ContentBookedInsurancesBinding mboundView14;
    @NonNull
    private final ContentBaggageInformationBinding mboundView15;
    @NonNull
    private final ContentBookingSummaryFinalInformationBinding mboundView16;
    @NonNull
    private final ContentBookingSummaryTravelInformationBinding mboundView2;
    @NonNull
    private final ContentFlightTravelDetailsContainerBinding mboundView21;

    public ComponentBookingSummaryFragmentBindingW700dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets the count 13 and both lookup tables; the private constructor then reads
        // the resulting array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComponentBookingSummaryFragmentBindingW700dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two cases in onFieldChange. The finish button,
        // scroll view and both column containers go to the base class, and the next lines reach
        // the columns through its fields.
        super(bindingComponent, root, 2
            , (de.quarevio.aidu.booking.databinding.ComponentBookingSummaryButtonFinishBinding) bindings[11]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Makes this binding the container of the finish button binding, so that child's rebind
        // requests come back here.
        setContainedBinding(this.bookingSummaryFinishBooking);
        // The columns were located through their binding tags; those tags are reset to null once
        // the views are captured.
        this.bookingSummaryFragmentLeftColumnContent.setTag(null);
        this.bookingSummaryFragmentRightColumnContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot indices must match the order of the setIncludes calls; a mismatch casts a slot to
        // the wrong binding type and throws ClassCastException.
        this.mboundView1 = (ContentBookingSummaryInformationBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (ContentBookingSummaryLoginInformationBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView13 = (ContentBookingSummaryGeneralTravelInformationBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (ContentBookedInsurancesBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (ContentBaggageInformationBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (ContentBookingSummaryFinalInformationBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView2 = (ContentBookingSummaryTravelInformationBinding) bindings[9];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (ContentFlightTravelDetailsContainerBinding) bindings[10];
        setContainedBinding(this.mboundView21);
        // Tags the root with this binding, so lookups on the same view return this instance.
        setRootTag(root);
        // Starts the binding dirty, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Both executeBindings masks contain it, so this
                // bit alone reruns every branch, and the assignment discards older bits.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep separate dirty state, so each one is invalidated too.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        bookingSummaryFinishBooking.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own flags are nonzero, or if any of the nine included
            // bindings reports work; the checks stop at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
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
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (bookingSummaryFinishBooking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.presenter and returns false for any other id. A value of another type
        // fails at the cast with ClassCastException.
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
        // Stored before flag 2 (0x4) is set; 0x4 matches both masks, so the next pass refreshes
        // the sections and the finish button.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every included binding, so their observable data follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        bookingSummaryFinishBooking.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ObservableField registered in executeBindings; slot 1 is the finish button
        // binding. Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel>) object, fieldId);
            case 1 :
                return onChangeBookingSummaryFinishBooking((de.quarevio.aidu.booking.databinding.ComponentBookingSummaryButtonFinishBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel> PresenterViewModel, int fieldId) {
        // Only BR._all marks flag 0; changes reported for a specific property id return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingSummaryFinishBooking(de.quarevio.aidu.booking.databinding.ComponentBookingSummaryButtonFinishBinding BookingSummaryFinishBooking, int fieldId) {
        // 0x2 matches neither mask in executeBindings, so the resulting pass only flushes the
        // children.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock; anything set during the pass waits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mPresenter keeps the whole pass consistent even if setPresenter runs
        // meanwhile.
        de.quarevio.aidu.booking.ui.presenter.BookingSummaryPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel> presenterViewModel = null;
        de.quarevio.aidu.booking.viewmodels.FlightInfoViewModel presenterViewModelFlightInfo = null;
        de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel presenterViewModel1 = null;

        // Example: a new value set on presenter.viewModel gives flags 0x1. Since 0x1 & 0xd = 0x1,
        // the chain is re-read here, while 0x1 & 0xc = 0, so the finish button block below is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (presenter != null) {
                    // read presenter.viewModel
                    presenterViewModel = presenter.getViewModel();
                }
                // Moves listener slot 0 to the current ObservableField; null, from a missing
                // presenter, leaves no registration.
                updateRegistration(0, presenterViewModel);


                // Each read is null-guarded, so a missing link leaves all later values null and
                // the sections are bound to null.
                if (presenterViewModel != null) {
                    // read presenter.viewModel.get()
                    presenterViewModel1 = presenterViewModel.get();
                }


                if (presenterViewModel1 != null) {
                    // read presenter.viewModel.get().flightInfo
                    presenterViewModelFlightInfo = presenterViewModel1.getFlightInfo();
                }
        }
        // Flags 2 or 3 only: the finish button gets the presenter itself, not a view model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.bookingSummaryFinishBooking.setPresenter(presenter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setViewModel(presenterViewModel1);
            this.mboundView11.setViewModel(presenterViewModel1);
            this.mboundView13.setViewModel(presenterViewModel1);
            this.mboundView14.setViewModel(presenterViewModel1);
            this.mboundView15.setViewModel(presenterViewModel1);
            this.mboundView16.setViewModel(presenterViewModel1);
            this.mboundView2.setViewModel(presenterViewModel1);
            // The flight details section is the only one given the FlightInfoViewModel instead of
            // the summary model.
            this.mboundView21.setViewModel(presenterViewModelFlightInfo);
        }
        // Executes each child's pending bindings in this pass, in the order listed, with the
        // finish button last.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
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
