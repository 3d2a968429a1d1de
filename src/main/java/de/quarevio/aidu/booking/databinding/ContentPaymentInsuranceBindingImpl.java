/*
 * Binds an InsuranceViewModel to the insurance section of the payment screen: a ScrollView root
 * whose LinearLayout holds three included layouts for price, benefits and selection. setViewModel
 * stores the model and sets a dirty bit. executeBindings later reads the bits, pulls three child
 * view models from the model, hands each to its included binding, and applies the model's
 * observable visibility to the root. The bits in mDirtyFlags, guarded by synchronizing on this,
 * are the state shared between setters, change callbacks and the binding pass. Invalidation,
 * pending checks and the lifecycle owner are passed down to the three included bindings.
 */
package de.quarevio.aidu.booking.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import de.quarevio.aidu.payment.viewmodels.InsuranceViewModel;

public class ContentPaymentInsuranceBindingImpl extends ContentPaymentInsuranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root ScrollView, 1 the LinearLayout, 2 to 4 the three
        // included layouts placed inside slot 1, and 5 and 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"component_payment_insurance_price", "component_payment_insurance_benefits", "component_payment_insurance_selection"},
            new int[] {2, 3, 4},
            new int[] {de.quarevio.aidu.booking.R.layout.component_payment_insurance_price, de.quarevio.aidu.booking.R.layout.component_payment_insurance_benefits, de.quarevio.aidu.booking.R.layout.component_payment_insurance_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header text and separator get slots 5 and 6 and are handed to the superclass, but
        // nothing in executeBindings writes to them.
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.paymentInsuranceSectionHeader, 5);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.payment_method_separator, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ContentPaymentInsuranceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array by the slot numbers above,
        // so the private constructor only has to cast each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentPaymentInsuranceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceBenefitsBinding) bindings[3]
            , (de.quarevio.aidu.booking.databinding.ComponentPaymentInsurancePriceBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceSelectionBinding) bindings[4]
            , (android.view.View) bindings[6]
            );
        // The tags are cleared once mapBindings has used them to locate the views, and setRootTag
        // then tags the root with this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with the full-rebind
        // bit, so the first pass reads every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-rebind flag. It lies inside both masks tested in
                // executeBindings (0x38 and 0x30), so visibility and all three child view models
                // are read again.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, because executeBindings only pushes view
        // models into them and leaves their own views to their own passes.
        paymentInsurancePrice.invalidateAll();
        paymentInsuranceBenefits.invalidateAll();
        paymentInsuranceSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, so this returns false only when all
        // four bindings are clean.
        if (paymentInsurancePrice.hasPendingBindings()) {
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
        // Only BR.viewModel is accepted and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (de.quarevio.aidu.booking.BR.viewModel == variableId) {
            setViewModel((InsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InsuranceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model itself as replaced, so executeBindings fetches
            // visibility and the child view models again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(de.quarevio.aidu.booking.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding as well, so lifecycle-aware observables
        // inside them use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        paymentInsurancePrice.setLifecycleOwner(lifecycleOwner);
        paymentInsuranceBenefits.setLifecycleOwner(lifecycleOwner);
        paymentInsuranceSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case sets the dirty bit whose
        // position equals that slot, from 0x1 for slot 0 to 0x8 for slot 3.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentInsuranceBenefits((de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceBenefitsBinding) object, fieldId);
            case 1 :
                return onChangePaymentInsuranceSelection((de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceSelectionBinding) object, fieldId);
            case 2 :
                return onChangePaymentInsurancePrice((de.quarevio.aidu.booking.databinding.ComponentPaymentInsurancePriceBinding) object, fieldId);
            case 3 :
                return onChangeViewModelVisibility((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentInsuranceBenefits(de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceBenefitsBinding PaymentInsuranceBenefits, int fieldId) {
        // Only a change reported as BR._all marks the binding dirty. A change of a single property
        // returns false and is ignored here.
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentInsuranceSelection(de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceSelectionBinding PaymentInsuranceSelection, int fieldId) {
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentInsurancePrice(de.quarevio.aidu.booking.databinding.ComponentPaymentInsurancePriceBinding PaymentInsurancePrice, int fieldId) {
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(android.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        // This is reached after updateRegistration(3, ...) has subscribed to the view model's
        // visibility. Setting 0x8 makes the next pass update only the root visibility.
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits for another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibilityGet = 0;
        InsuranceViewModel viewModel = mViewModel;
        de.quarevio.aidu.payment.viewmodels.InsurancePriceViewModel viewModelInsurancePriceViewModel = null;
        android.databinding.ObservableInt viewModelVisibility = null;
        de.quarevio.aidu.payment.viewmodels.InsuranceBenefitsViewModel viewModelInsuranceBenefitsViewModel = null;
        de.quarevio.aidu.payment.viewmodels.InsuranceOptionsViewModel viewModelInsuranceOptionsViewModel = null;

        // 0x38 covers visibility (0x8), view model (0x10) and full rebind (0x20). For example, a
        // visibility change alone gives 0x8, which enters here but skips the 0x30 branch below.
        if ((dirtyFlags & 0x38L) != 0) {



                    if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                        // read viewModel.insurancePriceViewModel
                        viewModelInsurancePriceViewModel = viewModel.getInsurancePriceViewModel();
                        // read viewModel.insuranceBenefitsViewModel
                        viewModelInsuranceBenefitsViewModel = viewModel.getInsuranceBenefitsViewModel();
                        // read viewModel.insuranceOptionsViewModel
                        viewModelInsuranceOptionsViewModel = viewModel.getInsuranceOptionsViewModel();
                    }


                    // Visibility is fetched whenever any of the three bits is set, because the
                    // ObservableInt object itself may differ after the view model is replaced.
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
            // Registering under slot 3 moves the listener to the current visibility field. A null
            // value removes the listener for that slot.
            updateRegistration(3, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With no view model or no visibility field the value stays 0, which is View.VISIBLE,
            // so the ScrollView is shown.
            this.mboundView0.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // When the view model is null, each included binding receives a null view model.
            this.paymentInsuranceBenefits.setViewModel(viewModelInsuranceBenefitsViewModel);
            this.paymentInsurancePrice.setViewModel(viewModelInsurancePriceViewModel);
            this.paymentInsuranceSelection.setViewModel(viewModelInsuranceOptionsViewModel);
        }
        // Each included binding runs its own pending pass after its view model is set, on every
        // call and whatever the bits are.
        executeBindingsOn(paymentInsurancePrice);
        executeBindingsOn(paymentInsuranceBenefits);
        executeBindingsOn(paymentInsuranceSelection);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentInsuranceBenefits
        flag 1 (0x2L): paymentInsuranceSelection
        flag 2 (0x4L): paymentInsurancePrice
        flag 3 (0x8L): viewModel.visibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
