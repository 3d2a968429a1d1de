/*
 * Wires the general travel information layout to a BookingSummaryViewModel. Construction locates
 * 21 views, 15 of them included sub-layouts whose bindings are kept as children, and then marks
 * everything dirty. setViewModel and invalidateAll record bits in mDirtyFlags and request a
 * rebind. executeBindings clears those bits, reads one value per section from the view model and
 * hands it to its child binding, or hands the operator terms to a text view, then runs every
 * child's bindings in the same pass. Lifecycle owners and invalidation are forwarded to all
 * children, and pending work is reported while any child still has some.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel;

public class ContentBookingSummaryGeneralTravelInformationBindingImpl extends ContentBookingSummaryGeneralTravelInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 21, the same count the constructor passes to mapBindings, so slots 0 to 20 are
        // covered.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Declares that slot 1, the content LinearLayout, holds 15 includes. The three parallel
        // arrays give each include's layout name, its slot in the bindings array and its layout
        // resource. For example, the tenth entry puts the organizer special information include at
        // slot 12, and the eleventh puts the cancellation option summary at slot 13.
        sIncludes.setIncludes(1, 
            new String[] {"header_text_view", "header_text_view", "header_text_view", "header_text_view", "header_text_view", "header_text_view", "header_text_view", "header_text_view", "header_text_view", "component_organizer_special_information", "component_cancellation_option_summary", "header_text_view", "header_text_view", "header_text_view", "header_text_view"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {R.layout.header_text_view, R.layout.header_text_view, R.layout.header_text_view, R.layout.header_text_view, R.layout.header_text_view, R.layout.header_text_view, R.layout.header_text_view, R.layout.header_text_view, R.layout.header_text_view, R.layout.component_organizer_special_information, R.layout.component_cancellation_option_summary, R.layout.header_text_view, R.layout.header_text_view, R.layout.header_text_view, R.layout.header_text_view});
        // These views are found by resource ID rather than by include and land in slots 18 to 20;
        // they are the guidelines and the header passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.generalTravelInfo_guidelineStart, 18);
        sViewsWithIds.put(R.id.generalTravelInfo_guidelineEnd, 19);
        sViewsWithIds.put(R.id.generalTravelInfo_header, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The numeric suffix of these child fields is not their bindings slot. mboundView1 comes from
     * slot 3 and mboundView110 from slot 13, so the constructor casts are the reference for which
     * include each field holds.
     */
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView1;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView11;
    /**
     * Cancellation option summary include, taken from slot 13.
     */
    @NonNull
    private final de.quarevio.aidu.booking.databinding.ComponentCancellationOptionSummaryBinding mboundView110;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView111;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView112;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView113;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView114;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView12;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView13;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView14;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView15;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView16;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView17;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView18;
    /**
     * Organizer special information include, taken from slot 12; it is the only child of this
     * type.
     */
    @NonNull
    private final de.quarevio.aidu.booking.databinding.ComponentOrganizerSpecialInformationBinding mboundView19;
    /**
     * Plain text view in slot 2 with no entry in sViewsWithIds, so it is reachable only through
     * this field; it receives the operator terms.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the root using sIncludes and sViewsWithIds and returns a 21-element array,
     * which the private constructor unpacks by slot.
     */
    public ContentBookingSummaryGeneralTravelInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ContentBookingSummaryGeneralTravelInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing here is observed directly, which is why
        // onFieldChange never reports a change. Slot 19 goes to the end guideline and slot 18 to
        // the start guideline, matching the IDs mapped in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the view's tag now that the view is held in a field.
        this.generalTravelInfoContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[3];
        // Registers each include as a contained binding of this one; every include from slot 3 to
        // slot 17 gets this call.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (de.quarevio.aidu.booking.databinding.ComponentCancellationOptionSummaryBinding) bindings[13];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[14];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[15];
        setContainedBinding(this.mboundView112);
        this.mboundView113 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[16];
        setContainedBinding(this.mboundView113);
        this.mboundView114 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[17];
        setContainedBinding(this.mboundView114);
        this.mboundView12 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[7];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[8];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[9];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[10];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[11];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (de.quarevio.aidu.booking.databinding.ComponentOrganizerSpecialInformationBinding) bindings[12];
        setContainedBinding(this.mboundView19);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads the view model, even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x2 alone already passes the 0x3 mask in executeBindings,
        // so a pending 0x1 bit adds nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so each one rebuilds its own views when executeBindingsOn
        // runs it.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        mboundView113.invalidateAll();
        mboundView114.invalidateAll();
        // Scheduled only after the flags are set, so the rebind sees them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own flags under the same lock the writers use. The children are then asked in
        // order, and the first one with pending work ends the scan.
        synchronized(this) {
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
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        if (mboundView113.hasPendingBindings()) {
            return true;
        }
        if (mboundView114.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other ID returns false and changes nothing.
        // A value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel ViewModel) {
        // The field is written before the dirty bit is raised, so a rebind triggered by that bit
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the bindable viewModel property see the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to all 15 includes, so any lifecycle-aware values they observe follow the same
        // owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
        mboundView113.setLifecycleOwner(lifecycleOwner);
        mboundView114.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then clears under the lock. A setViewModel that arrives during this pass sets
        // the bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so every section in this pass comes from the same
        // instance.
        BookingSummaryViewModel viewModel = mViewModel;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelFlightsWithHeader = null;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelHotelNameWithHeader = null;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelAccommodationWithHeader = null;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelTravelAgent = null;
        de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationViewModel viewModelOrganizerSpecialInformation = null;
        android.text.SpannableString viewModelOperatorTerms = null;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelHolidayDestinationWithHeader = null;
        de.quarevio.aidu.booking.viewmodels.CancellationOptionSummaryViewModel viewModelCancellationOptionInfo = null;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelTravelersWithHeader = null;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelMealWithHeader = null;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelPriceWithHeader = null;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelTransferWithHeader = null;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelCustomerNoticeWithHeader = null;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelCustomerInfoWithHeader = null;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelCustomerAddressWithHeader = null;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelCustomerPhoneNumberWithHeader = null;

        // The 0x3 mask covers both the viewModel bit and the invalidate-all bit. After
        // construction mDirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the model is read. If the model
        // is null, the locals stay null and every section below receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flightsWithHeader
                    viewModelFlightsWithHeader = viewModel.getFlightsWithHeader();
                    // read viewModel.hotelNameWithHeader
                    viewModelHotelNameWithHeader = viewModel.getHotelNameWithHeader();
                    // read viewModel.accommodationWithHeader
                    viewModelAccommodationWithHeader = viewModel.getAccommodationWithHeader();
                    // read viewModel.travelAgent
                    viewModelTravelAgent = viewModel.getTravelAgent();
                    // read viewModel.organizerSpecialInformation
                    viewModelOrganizerSpecialInformation = viewModel.getOrganizerSpecialInformation();
                    // read viewModel.customerInfoWithHeader
                    viewModelCustomerInfoWithHeader = viewModel.getCustomerInfoWithHeader();
                    // read viewModel.customerPhoneNumberWithHeader
                    viewModelCustomerPhoneNumberWithHeader = viewModel.getCustomerPhoneNumberWithHeader();
                    // read viewModel.operatorTerms
                    viewModelOperatorTerms = viewModel.getOperatorTerms();
                    // read viewModel.holidayDestinationWithHeader
                    viewModelHolidayDestinationWithHeader = viewModel.getHolidayDestinationWithHeader();
                    // read viewModel.cancellationOptionInfo
                    viewModelCancellationOptionInfo = viewModel.getCancellationOptionInfo();
                    // read viewModel.travelersWithHeader
                    viewModelTravelersWithHeader = viewModel.getTravelersWithHeader();
                    // read viewModel.mealWithHeader
                    viewModelMealWithHeader = viewModel.getMealWithHeader();
                    // read viewModel.priceWithHeader
                    viewModelPriceWithHeader = viewModel.getPriceWithHeader();
                    // read viewModel.transferWithHeader
                    viewModelTransferWithHeader = viewModel.getTransferWithHeader();
                    // read viewModel.customerAddressWithHeader
                    viewModelCustomerAddressWithHeader = viewModel.getCustomerAddressWithHeader();
                    // read viewModel.customerNoticeWithHeader
                    viewModelCustomerNoticeWithHeader = viewModel.getCustomerNoticeWithHeader();
                }
        }
        // Each value goes to the include the constructor assigned to that slot; for instance, the
        // travel agent goes to the slot 3 include and the organizer information to the slot 12
        // include.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setViewModel(viewModelTravelAgent);
            this.mboundView11.setViewModel(viewModelHolidayDestinationWithHeader);
            this.mboundView110.setViewModel(viewModelCancellationOptionInfo);
            this.mboundView111.setViewModel(viewModelTravelersWithHeader);
            this.mboundView112.setViewModel(viewModelCustomerInfoWithHeader);
            this.mboundView113.setViewModel(viewModelCustomerAddressWithHeader);
            this.mboundView114.setViewModel(viewModelCustomerPhoneNumberWithHeader);
            this.mboundView12.setViewModel(viewModelFlightsWithHeader);
            this.mboundView13.setViewModel(viewModelHotelNameWithHeader);
            this.mboundView14.setViewModel(viewModelAccommodationWithHeader);
            this.mboundView15.setViewModel(viewModelMealWithHeader);
            this.mboundView16.setViewModel(viewModelTransferWithHeader);
            this.mboundView17.setViewModel(viewModelCustomerNoticeWithHeader);
            this.mboundView18.setViewModel(viewModelPriceWithHeader);
            this.mboundView19.setViewModel(viewModelOrganizerSpecialInformation);
            // The operator terms are not an include; they go through a binding adapter onto the
            // plain text view in slot 2.
            de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlSpan(this.mboundView2, viewModelOperatorTerms);
        }
        // Runs after the children's view models are set and regardless of the dirty bits, so work
        // already queued inside a child is applied in this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
        executeBindingsOn(mboundView113);
        executeBindingsOn(mboundView114);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
