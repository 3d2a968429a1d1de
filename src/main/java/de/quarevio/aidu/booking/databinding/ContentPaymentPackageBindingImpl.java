/*
 * Binds a SinglePaymentViewModel to the package payment section, using four dirty bits: 0x1 for a
 * change of viewModel.visibility, 0x2 for the included binding, 0x4 for a new view model and 0x8
 * for a full refresh. executeBindings re-reads and re-observes the visibility ObservableInt when
 * bit 0x1, 0x4 or 0x8 is set, and forwards the model to the include only on 0x4 or 0x8. The
 * included binding is invalidated, polled for pending work, given the lifecycle owner and executed
 * together with this one, so both are refreshed in the same pass.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel;

/**
 * Binds the package payment section. It forwards its view model to the included
 * component_payment_single and drives the root view's visibility from viewModel.visibility.
 */
public class ContentPaymentPackageBindingImpl extends ContentPaymentPackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots. Slot 0 is the root, slot 1 is the component_payment_single include,
        // and slots 2 to 4 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits under the root (slot 0) and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"component_payment_single"},
            new int[] {1},
            new int[] {de.quarevio.aidu.booking.R.layout.component_payment_single});
        // These three views have ids but no binding tags, so they are found by id. Their tags are
        // therefore not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.guidelineStart, 2);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.guidelineEnd, 3);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.packagePayment_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentPaymentPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the id map above: slot 3 is guidelineEnd, slot 2 guidelineStart, slot 1 the
     * include and slot 4 the title.
     */
    private ContentPaymentPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots are 0, visibility; and 1, the included binding.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (de.quarevio.aidu.booking.databinding.ComponentPaymentSingleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding as its container.
        setContainedBinding(this.packagePaymentOptions);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass reads visibility and forwards the model
        // even when it is still null.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x8, which matches both the 0xd and 0xc masks. The include is
     * invalidated as well, so its own views are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        packagePaymentOptions.invalidateAll();
        requestRebind();
    }

    /**
     * Also true when only the included binding has pending work, even if this binding's own flags
     * are zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (packagePaymentOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled; other ids return false. A value of another type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SinglePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4. For example, flags of 0x4 give 0x4 when masked with 0xd and with 0xc, so the
     * next pass both re-reads visibility and forwards the new model.
     */
    public void setViewModel(@Nullable SinglePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The include gets the same owner, so both bindings observe lifecycle-aware data under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        packagePaymentOptions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the visibility ObservableInt registered in executeBindings, and slot 1 is the
     * included binding. Returning true tells the framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePackagePaymentOptions((de.quarevio.aidu.booking.databinding.ComponentPaymentSingleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableInt reports when its value is set. Bit 0x1 then
     * refreshes the root visibility without forwarding the model again.
     */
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
     * Bit 0x2 is matched by neither mask in executeBindings, so it only makes the pass run, and
     * the pass always ends by executing the include.
     */
    private boolean onChangePackagePaymentOptions(de.quarevio.aidu.booking.databinding.ComponentPaymentSingleBinding PackagePaymentOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * If the model is null, or its visibility ObservableInt is null, the local stays 0, which is
     * View.VISIBLE, so the section shows instead of hiding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
                // Moves the listener on slot 0 to the current ObservableInt, or removes it when
                // the value is null, so a replaced model stops feeding changes into this binding.
                updateRegistration(0, viewModelVisibility);


                if (viewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = viewModelVisibility.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet);
        }
        // Masking with 0xc excludes bit 0x1, so a visibility change alone does not push the model
        // to the include again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.packagePaymentOptions.setViewModel(viewModel);
        }
        // Runs the include's pending bindings at the end of this pass, after it has received the
        // new model.
        executeBindingsOn(packagePaymentOptions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility
        flag 1 (0x2L): packagePaymentOptions
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
