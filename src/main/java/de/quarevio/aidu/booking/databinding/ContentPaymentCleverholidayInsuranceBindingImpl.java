/*
 * Binds a CleverHolidayInsurancePaymentViewModel to its section layout. The view model's
 * observable visibility drives the root view's visibility, and its observable
 * paymentOptionsViewModel is handed to the included cleverHolidayInsurancePaymentOptions binding.
 * setViewModel, a change in either observable, or the included binding reporting a change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-reads
 * only the matched observables, re-registers listeners on them and then flushes the included
 * binding. Bit numbers follow the flag table at the end and must agree with local field ids 0 to
 * 2.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.payment.viewmodels.CleverHolidayInsurancePaymentViewModel;

public class ContentPaymentCleverholidayInsuranceBindingImpl extends ContentPaymentCleverholidayInsuranceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The include in the root (slot 0) puts the component_payment_single
        // binding in slot 1, and the id map below puts the guidelines and both texts in slots 2 to
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"component_payment_single"},
            new int[] {1},
            new int[] {de.quarevio.aidu.booking.R.layout.component_payment_single});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.guidelineStart, 2);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.guidelineEnd, 3);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.cleverHolidayInsurance_title, 4);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.cleverHolidayInsurance_intro, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentPaymentCleverholidayInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentPaymentCleverholidayInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields: paymentOptionsViewModel (0), visibility
        // (1) and the included binding (2).
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (de.quarevio.aidu.booking.databinding.ComponentPaymentSingleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        setContainedBinding(this.cleverHolidayInsurancePaymentOptions);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x10 after every reference is assigned.
        invalidateAll();
    }

    /**
     * Sets only 0x10, which lies inside both read masks 0x19 and 0x1a, so one pass re-reads both
     * observables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        cleverHolidayInsurancePaymentOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cleverHolidayInsurancePaymentOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CleverHolidayInsurancePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in both read masks, so a new view model, or null, re-reads both observables in
     * the next pass.
     */
    public void setViewModel(@Nullable CleverHolidayInsurancePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cleverHolidayInsurancePaymentOptions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the id given to updateRegistration; each handler below responds only to
     * BR._all and returns false otherwise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentOptionsViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCleverHolidayInsurancePaymentOptions((de.quarevio.aidu.booking.databinding.ComponentPaymentSingleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentOptionsViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel> ViewModelPaymentOptionsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in no read mask, so it only leads to a pass in which executeBindingsOn
     * flushes the included binding.
     */
    private boolean onChangeCleverHolidayInsurancePaymentOptions(de.quarevio.aidu.booking.databinding.ComponentPaymentSingleBinding CleverHolidayInsurancePaymentOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new value set on visibility arrives as local field 1 and sets 0x2. The next pass
     * matches 0x1b and 0x1a but not 0x19, so only the root's visibility is updated and the payment
     * options keep their view model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel> viewModelPaymentOptionsViewModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel viewModelPaymentOptionsViewModelGet = null;
        // Read once, so both blocks use the same view model.
        de.quarevio.aidu.payment.viewmodels.CleverHolidayInsurancePaymentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    // Without a view model the field stays null and updateRegistration drops the
                    // earlier listener, so the payment options binding receives null.
                    if (viewModel != null) {
                        // read viewModel.paymentOptionsViewModel
                        viewModelPaymentOptionsViewModel = viewModel.getPaymentOptionsViewModel();
                    }
                    updateRegistration(0, viewModelPaymentOptionsViewModel);


                    if (viewModelPaymentOptionsViewModel != null) {
                        // read viewModel.paymentOptionsViewModel.get()
                        viewModelPaymentOptionsViewModelGet = viewModelPaymentOptionsViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateRegistration(1, viewModelVisibility);


                    // If the view model or its visibility field is null, the value stays 0, which
                    // is View.VISIBLE, so the section is shown rather than hidden.
                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = viewModelVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.cleverHolidayInsurancePaymentOptions.setViewModel(viewModelPaymentOptionsViewModelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet);
        }
        // Runs the included binding's pending work now, right after its view model may have
        // changed.
        executeBindingsOn(cleverHolidayInsurancePaymentOptions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentOptionsViewModel
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): cleverHolidayInsurancePaymentOptions
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
