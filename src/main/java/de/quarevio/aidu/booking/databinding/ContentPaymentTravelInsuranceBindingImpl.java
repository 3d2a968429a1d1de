/*
 * Binds a TravelInsuranceViewModel to the travel insurance layout. Dirty bits record what changed:
 * 0x20 for a new model, 0x40 for a full invalidation, 0x1 when the observed visibility changes,
 * and 0x2 to 0x10 when an included binding reports a change. executeBindings uses the masks 0x61
 * and 0x60 to choose what to refresh. It then always runs the four included bindings, so their own
 * pending work completes in the same pass.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.payment.viewmodels.TravelInsuranceViewModel;

/**
 * Binds the travel insurance section: it forwards the price, cancellation option, benefits and
 * options view models to the included layouts and drives the root view's visibility from
 * viewModel.visibility.
 */
public class ContentPaymentTravelInsuranceBindingImpl extends ContentPaymentTravelInsuranceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 6 slots. Slot 0 is the root, slots 1 to 4 are the includes in the order
        // listed, the rest are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Index 0 places the includes directly inside the root view. Each name is paired with the
        // slot and the layout id at the same array position, for example the price include goes to
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"component_payment_insurance_price", "component_insurance_cancellation_option", "component_payment_insurance_benefits", "component_payment_insurance_selection"},
            new int[] {1, 2, 3, 4},
            new int[] {de.quarevio.aidu.booking.R.layout.component_payment_insurance_price,
                de.quarevio.aidu.booking.R.layout.component_insurance_cancellation_option,
                de.quarevio.aidu.booking.R.layout.component_payment_insurance_benefits,
                de.quarevio.aidu.booking.R.layout.component_payment_insurance_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header has no include, so mapBindings finds it by its id and stores it in slot 5.
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.paymentInsuranceSectionHeader, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentPaymentTravelInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the six slots that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are handed to the base constructor in its parameter order: bindings[3] is benefits,
     * [2] cancellation, [1] price, [5] header and [4] selection.
     */
    private ContentPaymentTravelInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slot 0 is viewModel.visibility; slots 1 to 4 are the included bindings.
        super(bindingComponent, root, 5
            , (de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceBenefitsBinding) bindings[3]
            , (de.quarevio.aidu.booking.databinding.ComponentInsuranceCancellationOptionBinding) bindings[2]
            , (de.quarevio.aidu.booking.databinding.ComponentPaymentInsurancePriceBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceSelectionBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is linked to this binding as its container, so a rebind requested by a
        // child is handled through this parent's pass.
        setContainedBinding(this.paymentInsurancePrice);
        setContainedBinding(this.paymentInsuranceCancellationOption);
        setContainedBinding(this.paymentInsuranceBenefits);
        setContainedBinding(this.paymentInsuranceSelection);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x40 and schedules the first full pass.
        // Until setViewModel is called, the model is null and visibility is bound as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 and drops any bits from 0x1 to 0x20. Nothing is lost, since 0x40
                // matches both refresh masks and the includes are invalidated on the next lines.
                mDirtyFlags = 0x40L;
        }
        paymentInsurancePrice.invalidateAll();
        paymentInsuranceCancellationOption.invalidateAll();
        paymentInsuranceBenefits.invalidateAll();
        paymentInsuranceSelection.invalidateAll();
        // Requested after the includes have been invalidated, so the single pass also runs their
        // work through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here too, because only this
        // binding's executeBindings runs it.
        if (paymentInsurancePrice.hasPendingBindings()) {
            return true;
        }
        if (paymentInsuranceCancellationOption.hasPendingBindings()) {
            return true;
        }
        if (paymentInsuranceBenefits.hasPendingBindings()) {
            return true;
        }
        if (paymentInsuranceSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves state unchanged. A value of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TravelInsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TravelInsuranceViewModel ViewModel) {
        // Bit 0x20 lies in both masks, so a new model refreshes both the root's visibility and all
        // four child view models.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layouts observe lifecycle-aware data with the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        paymentInsurancePrice.setLifecycleOwner(lifecycleOwner);
        paymentInsuranceCancellationOption.setLifecycleOwner(lifecycleOwner);
        paymentInsuranceBenefits.setLifecycleOwner(lifecycleOwner);
        paymentInsuranceSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 match the local field count of 5 given to the base constructor. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePaymentInsurancePrice((de.quarevio.aidu.booking.databinding.ComponentPaymentInsurancePriceBinding) object, fieldId);
            case 2 :
                return onChangePaymentInsuranceCancellationOption((de.quarevio.aidu.booking.databinding.ComponentInsuranceCancellationOptionBinding) object, fieldId);
            case 3 :
                return onChangePaymentInsuranceBenefits((de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceBenefitsBinding) object, fieldId);
            case 4 :
                return onChangePaymentInsuranceSelection((de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit. Other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentInsurancePrice(de.quarevio.aidu.booking.databinding.ComponentPaymentInsurancePriceBinding PaymentInsurancePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The include bits 0x2 to 0x10 are outside both masks, so they only request a
                    // pass. The include's own views are then updated by executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentInsuranceCancellationOption(de.quarevio.aidu.booking.databinding.ComponentInsuranceCancellationOptionBinding PaymentInsuranceCancellationOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentInsuranceBenefits(de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceBenefitsBinding PaymentInsuranceBenefits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentInsuranceSelection(de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceSelectionBinding PaymentInsuranceSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a change that arrives during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        de.quarevio.aidu.payment.viewmodels.InsurancePriceViewModel viewModelInsurancePriceViewModel = null;
        de.quarevio.aidu.payment.viewmodels.InsuranceCancellationOptionViewModel viewModelInsuranceCancellationOptionViewModel = null;
        de.quarevio.aidu.payment.viewmodels.InsuranceBenefitsViewModel viewModelInsuranceBenefitsViewModel = null;
        de.quarevio.aidu.payment.viewmodels.InsuranceOptionsViewModel viewModelInsuranceOptionsViewModel = null;
        de.quarevio.aidu.payment.viewmodels.TravelInsuranceViewModel viewModel = mViewModel;

        // Example: a visibility change alone sets 0x1. Since 0x1 & 0x61 is nonzero, visibility is
        // read again, but 0x1 & 0x60 = 0, so the child models are not read or reassigned.
        if ((dirtyFlags & 0x61L) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null model all four child models stay null, and each include is then
                    // given null.
                    if (viewModel != null) {
                        // read viewModel.insurancePriceViewModel
                        viewModelInsurancePriceViewModel = viewModel.getInsurancePriceViewModel();
                        // read viewModel.insuranceCancellationOptionViewModel
                        viewModelInsuranceCancellationOptionViewModel = viewModel.getInsuranceCancellationOptionViewModel();
                        // read viewModel.insuranceBenefitsViewModel
                        viewModelInsuranceBenefitsViewModel = viewModel.getInsuranceBenefitsViewModel();
                        // read viewModel.insuranceOptionsViewModel
                        viewModelInsuranceOptionsViewModel = viewModel.getInsuranceOptionsViewModel();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
                // Makes the current ObservableInt the field observed as local field 0, so its
                // set() calls lead to onChangeViewModelVisibility. A null model or field leaves
                // that slot unobserved.
                updateRegistration(0, viewModelVisibility);


                // A null field leaves the value at 0, which is View.VISIBLE, so the section is
                // shown rather than hidden.
                if (viewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = viewModelVisibility.get();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet);
        }
        // Children are reassigned only when 0x20 or 0x40 is set, so a visibility change or an
        // include's own change leaves their models untouched.
        if ((dirtyFlags & 0x60L) != 0) {

            this.paymentInsurancePrice.setViewModel(viewModelInsurancePriceViewModel);
            this.paymentInsuranceCancellationOption.setViewModel(viewModelInsuranceCancellationOptionViewModel);
            this.paymentInsuranceBenefits.setViewModel(viewModelInsuranceBenefitsViewModel);
            this.paymentInsuranceSelection.setViewModel(viewModelInsuranceOptionsViewModel);
        }
        // These calls run on every pass, even when no bit of this binding matched, so work queued
        // in an include is applied together with this binding.
        executeBindingsOn(paymentInsurancePrice);
        executeBindingsOn(paymentInsuranceCancellationOption);
        executeBindingsOn(paymentInsuranceBenefits);
        executeBindingsOn(paymentInsuranceSelection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility
        flag 1 (0x2L): paymentInsurancePrice
        flag 2 (0x4L): paymentInsuranceCancellationOption
        flag 3 (0x8L): paymentInsuranceBenefits
        flag 4 (0x10L): paymentInsuranceSelection
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
