/*
 * Binds a CleverHolidayInsuranceViewModel to the insurance booking layout, including one included
 * radio-group binding. The constructor maps the layout's views into a 10-slot array, hands the
 * casts to the superclass fields and schedules a full first bind. setViewModel, invalidateAll and
 * the onChange handlers only set bits in mDirtyFlags: 0x1 error message, 0x2 visibility, 0x4 radio
 * group, 0x8 new view model, 0x10 everything. executeBindings takes and clears those bits under
 * the same lock, reads only the values the bits require, pushes them to the views and finally runs
 * the included binding.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import de.quarevio.aidu.booking.viewmodels.CleverHolidayInsuranceViewModel;
import de.quarevio.aidu.customviews.R;
import de.quarevio.aidu.customviews.databinding.ComponentRadiogroupBinding;
import de.quarevio.list.widget.ListView;

public class ContentBookingInsuranceBindingImpl extends ContentBookingInsuranceBinding {

    /**
     * sIncludes says the root (index 0) includes component_radiogroup, stored in slot 8;
     * sViewsWithIds maps the separator's id to slot 9.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 10 matches the length of the array that mapBindings fills and the constructor
        // reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"component_radiogroup"},
                new int[] {8},
                new int[] {R.layout.component_radiogroup});
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator has an id but no binding expression, so it is found by id rather than by a
        // binding tag.
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.booking_insurance_separator_view, 9);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;
    public ContentBookingInsuranceBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ContentBookingInsuranceBindingImpl(@Nullable DataBindingComponent component, View root,
                                               Object[] objects) {
        // The 3 is the local field count, matching the observable ids 0 to 2 that onFieldChange
        // handles; each slot index is cast to the view type the superclass field expects.
        super(component, root, 3, (ListView) objects[3], (TextView) objects[2],
                (TextView) objects[5], (TextView) objects[7], (TextView) objects[1], (TextView) objects[6],
                (ConstraintLayout) objects[0], (View) objects[9], (ComponentRadiogroupBinding) objects[8],
                (TextView) objects[4]);
        // Clears the tags that mapBindings used to find these views.
        this.bookingInsuranceAdvantageListView.setTag(null);
        this.bookingInsuranceDescription.setTag(null);
        this.bookingInsuranceDescriptionDdd.setTag(null);
        this.bookingInsuranceDescriptionFff.setTag(null);
        this.bookingInsuranceHeading.setTag(null);
        this.bookingInsuranceInfoAvb.setTag(null);
        this.bookingInsuranceOptionsContainer.setTag(null);
        // Registers the included radio-group binding as a child of this binding.
        setContainedBinding(this.insuranceOptionsSelectionView);
        this.tvInsuranceSelectionError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x10 lies inside every mask executeBindings tests (0x18, 0x19,
            // 0x1a, 0x1b), so on its own it triggers every branch; for example 0x10 & 0x18 = 0x10.
            mDirtyFlags = 0x10L;
        }
        // The child is invalidated too because its bindings run from this binding's
        // executeBindings.
        insuranceOptionsSelectionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any bit is set here or while the included binding still
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (insuranceOptionsSelectionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and leaves this binding
        // unchanged.
        if (de.quarevio.aidu.booking.BR.viewModel == variableId) {
            setViewModel((CleverHolidayInsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CleverHolidayInsuranceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is inside the masks 0x18, 0x19 and 0x1a, so a new view model re-reads every
            // value and re-registers both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(de.quarevio.aidu.booking.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        insuranceOptionsSelectionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots given to updateRegistration in executeBindings; id 2 is the
        // included binding, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowErrorMsg((de.quarevio.core.databinding.DataClassObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeInsuranceOptionsSelectionView((de.quarevio.aidu.customviews.databinding.ComponentRadiogroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorMsg(de.quarevio.core.databinding.DataClassObservableField<String> ViewModelShowErrorMsg, int fieldId) {
        // Only a change reported as BR._all counts; every other property id is ignored and returns
        // false.
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsuranceOptionsSelectionView(de.quarevio.aidu.customviews.databinding.ComponentRadiogroupBinding InsuranceOptionsSelectionView, int fieldId) {
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized (this) {
                // No mask in executeBindings tests 0x4, so this bit alone changes no view here;
                // only the trailing executeBindingsOn call on the child acts.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel is null: 0 for visibility and
        // null for every text, list and map.
        int viewModelVisibilityGet = 0;
        java.util.List<de.quarevio.list.adapter.ListItem> viewModelAdvantagesList = null;
        de.quarevio.aidu.customviews.radiogroup.RadioGroupViewModel viewModelInsuranceSelectionRadioGroup = null;
        java.util.Map<java.lang.String, java.lang.String> viewModelTermsConditionsTextLinks = null;
        java.lang.String viewModelShowErrorMsgGet = null;
        android.text.Spanned viewModelInsuranceDescription = null;
        android.text.Spanned viewModelHeader = null;
        android.text.Spanned viewModelInsuranceDescriptionD = null;
        android.text.Spanned viewModelInsuranceDescriptionF = null;
        de.quarevio.core.databinding.DataClassObservableField<java.lang.String> viewModelShowErrorMsg = null;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        de.quarevio.aidu.booking.viewmodels.CleverHolidayInsuranceViewModel viewModel = mViewModel;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, so any bit except 0x4 enters this block.
        if ((dirtyFlags & 0x1bL) != 0) {


            // These values are plain getters with no registration, so they are only re-read when
            // the view model is replaced (0x8) or everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insuranceSelectionRadioGroup
                        viewModelInsuranceSelectionRadioGroup = viewModel.getInsuranceSelectionRadioGroup();
                        // read viewModel.advantagesList
                        viewModelAdvantagesList = viewModel.getAdvantagesList();
                        // read viewModel.termsConditionsTextLinks
                        viewModelTermsConditionsTextLinks = viewModel.getTermsConditionsTextLinks();
                        // read viewModel.insuranceDescription
                        viewModelInsuranceDescription = viewModel.getInsuranceDescription();
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                        // read viewModel.insuranceDescriptionD
                        viewModelInsuranceDescriptionD = viewModel.getInsuranceDescriptionD();
                        // read viewModel.insuranceDescriptionF
                        viewModelInsuranceDescriptionF = viewModel.getInsuranceDescriptionF();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    viewModelShowErrorMsg = null;
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.showErrorMsg
                                viewModelShowErrorMsg = viewModel.getShowErrorMsg();
                            }

                        // Binds local id 0 to this observable, so its later changes reach
                        // onFieldChange as id 0 and set bit 0x1.
                        updateRegistration(0, viewModelShowErrorMsg);


                        // A null observable leaves the message null, which is what showError then
                        // receives.
                        if (viewModelShowErrorMsg != null) {
                            // read viewModel.showErrorMsg.get()
                            viewModelShowErrorMsgGet = viewModelShowErrorMsg.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    viewModelVisibility = null;
                    if ((dirtyFlags & 0x1aL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.visibility
                                viewModelVisibility = viewModel.getVisibility();
                            }

                        // Same as the error message, using local id 1 and bit 0x2.
                        updateRegistration(1, viewModelVisibility);


                        if (viewModelVisibility != null) {
                            // read viewModel.visibility.get()
                            viewModelVisibilityGet = viewModelVisibility.get();
                        }
                    }
            }
        }
        // Example: with only 0x1 set, 0x1 & 0x18 = 0 leaves the list and texts alone, while 0x1 &
        // 0x19 != 0 updates just the error view.
        if ((dirtyFlags & 0x18L) != 0) {

            this.bookingInsuranceAdvantageListView.setItems(viewModelAdvantagesList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingInsuranceDescription, viewModelInsuranceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingInsuranceDescriptionDdd, viewModelInsuranceDescriptionD);
            de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlSpan(this.bookingInsuranceDescriptionFff, viewModelInsuranceDescriptionF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingInsuranceHeading, viewModelHeader);
            de.quarevio.core.databinding.BindingAdaptersKt.makeTextMultipleSpanClickable(this.bookingInsuranceInfoAvb, viewModelTermsConditionsTextLinks);
            this.insuranceOptionsSelectionView.setViewModel(viewModelInsuranceSelectionRadioGroup);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int from the observable is passed straight to setVisibility as the visibility
            // constant.
            this.bookingInsuranceOptionsContainer.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            de.quarevio.core.databinding.BindingAdaptersKt.showError(this.tvInsuranceSelectionError, viewModelShowErrorMsgGet);
        }
        // Runs on every pass, whatever the dirty bits, so the radio group's own pending changes
        // are applied here.
        executeBindingsOn(insuranceOptionsSelectionView);
    }
}
