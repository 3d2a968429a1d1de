/*
 * Binds the chosen-insurance layout. It passes an OptionYesViewModel's three child view models
 * into the included payment, terms and data privacy bindings, and sets the root view's visibility
 * from the view model's ObservableInt. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings reads the view model, updates the root and the includes
 * according to the set bits, then runs each include's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed on to the three includes, so the whole tree
 * acts as one binding.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.payment.viewmodels.OptionYesViewModel;

/**
 * Binds the chosen-insurance part: it forwards the payment, terms and data privacy view models to
 * the included layouts and drives the root view's visibility from viewModel.visibility.
 */
public class ComponentPaymentInsuranceOptionYesBindingImpl extends ComponentPaymentInsuranceOptionYesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 4 slots. Slot 0 is the root, slots 1 to 3 are the includes in the order
        // listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The three arrays are read in parallel: entry i pairs a layout name with its binding
        // index and its layout id. Reordering one array without the others would put the wrong
        // binding at an index that the constructor casts.
        sIncludes.setIncludes(0, 
            new String[] {"component_payment_single", "component_payment_insurance_agb", "component_data_privacy"},
            new int[] {1, 2, 3},
            new int[] {de.quarevio.aidu.booking.R.layout.component_payment_single,
                de.quarevio.aidu.booking.R.layout.component_payment_insurance_agb,
                de.quarevio.aidu.booking.R.layout.component_data_privacy});
        // No views are looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings returns 4 entries: the LinearLayout root and the three binding objects of the
     * includes.
     */
    public ComponentPaymentInsuranceOptionYesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentPaymentInsuranceOptionYesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slot 0 is viewModel.visibility; slots 1 to 3 are the included bindings.
        super(bindingComponent, root, 4
            , (de.quarevio.aidu.booking.databinding.ComponentDataPrivacyBinding) bindings[3]
            , (de.quarevio.aidu.booking.databinding.ComponentPaymentSingleBinding) bindings[1]
            , (de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceAgbBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each include as contained in this binding, so its rebinds are driven through this
        // binding's executeBindings.
        setContainedBinding(this.insuranceOptionYesPayment);
        setContainedBinding(this.insuranceOptionYesTerms);
        setContainedBinding(this.insuranceOptionYesDataPrivacy);
        setRootTag(root);
        // Marks this binding and all three includes for a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It belongs to both masks, 0x31 and 0x30, so the
                // root and every include are rebound.
                mDirtyFlags = 0x20L;
        }
        // The includes keep dirty flags separate from mDirtyFlags, so each one must be invalidated
        // explicitly. Otherwise their flags would stay clear.
        insuranceOptionYesPayment.invalidateAll();
        insuranceOptionYesTerms.invalidateAll();
        insuranceOptionYesDataPrivacy.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any one of the three includes has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (insuranceOptionYesPayment.hasPendingBindings()) {
            return true;
        }
        if (insuranceOptionYesTerms.hasPendingBindings()) {
            return true;
        }
        if (insuranceOptionYesDataPrivacy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OptionYesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OptionYesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside both masks, so it selects the root visibility (0x31) and the
            // forwarding to the includes (0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The same owner is handed to each include, so the includes observe with the owner this
     * binding uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        insuranceOptionYesPayment.setLifecycleOwner(lifecycleOwner);
        insuranceOptionYesTerms.setLifecycleOwner(lifecycleOwner);
        insuranceOptionYesDataPrivacy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.visibility. Slots 1 to 3 are payment, terms and data privacy, and
        // each sets its own bit: 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeInsuranceOptionYesPayment((de.quarevio.aidu.booking.databinding.ComponentPaymentSingleBinding) object, fieldId);
            case 2 :
                return onChangeInsuranceOptionYesTerms((de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceAgbBinding) object, fieldId);
            case 3 :
                return onChangeInsuranceOptionYesDataPrivacy((de.quarevio.aidu.booking.databinding.ComponentDataPrivacyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x4 and 0x8 lie outside both masks that executeBindings tests. A pass where only
     * these bits are set skips both blocks and just runs executeBindingsOn for the includes.
     */
    private boolean onChangeInsuranceOptionYesPayment(de.quarevio.aidu.booking.databinding.ComponentPaymentSingleBinding InsuranceOptionYesPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsuranceOptionYesTerms(de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceAgbBinding InsuranceOptionYesTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsuranceOptionYesDataPrivacy(de.quarevio.aidu.booking.databinding.ComponentDataPrivacyBinding InsuranceOptionYesDataPrivacy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes made during the pass set new bits
        // for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel viewModelSinglePaymentViewModel = null;
        de.quarevio.aidu.payment.viewmodels.InsuranceAgbViewModel viewModelInsuranceTermsViewModel = null;
        de.quarevio.aidu.booking.viewmodels.BookingDataPrivacyViewModel viewModelDataPrivacyViewModel = null;
        de.quarevio.aidu.payment.viewmodels.OptionYesViewModel viewModel = mViewModel;

        // Example: a visibility-only change gives 0x1. This block runs, but the 0x30 check fails,
        // so the child view models are not read.
        if ((dirtyFlags & 0x31L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.singlePaymentViewModel
                        viewModelSinglePaymentViewModel = viewModel.getSinglePaymentViewModel();
                        // read viewModel.insuranceTermsViewModel
                        viewModelInsuranceTermsViewModel = viewModel.getInsuranceTermsViewModel();
                        // read viewModel.dataPrivacyViewModel
                        viewModelDataPrivacyViewModel = viewModel.getDataPrivacyViewModel();
                    }
            }

                // Re-read on each pass that enters this block, which keeps the slot 0 registration
                // on the current view model's ObservableInt.
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
                updateRegistration(0, viewModelVisibility);


                // The value stays 0, which is View.VISIBLE, when the view model or its visibility
                // is null.
                if (viewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = viewModelVisibility.get();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet);
        }
        // Guarded by 0x30 because the child locals are filled only under that mask. On a
        // visibility-only pass they are still null, and writing them would clear the includes.
        if ((dirtyFlags & 0x30L) != 0) {

            // If the view model itself is null, null is passed to all three includes.
            this.insuranceOptionYesPayment.setViewModel(viewModelSinglePaymentViewModel);
            this.insuranceOptionYesTerms.setViewModel(viewModelInsuranceTermsViewModel);
            this.insuranceOptionYesDataPrivacy.setViewModel(viewModelDataPrivacyViewModel);
        }
        // Runs on every pass so that each include applies its own pending changes, including the
        // view models set just above, in this same pass.
        executeBindingsOn(insuranceOptionYesPayment);
        executeBindingsOn(insuranceOptionYesTerms);
        executeBindingsOn(insuranceOptionYesDataPrivacy);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility
        flag 1 (0x2L): insuranceOptionYesPayment
        flag 2 (0x4L): insuranceOptionYesTerms
        flag 3 (0x8L): insuranceOptionYesDataPrivacy
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
