/*
 * Shows an OptionNoViewModel's header and text and sets the root view's visibility from its
 * ObservableInt. It checks which dirty bits are set. Bit 1 (viewModel) or bit 2 (full
 * invalidation) refreshes the texts, while any of bits 0 to 2 refreshes the visibility. A change
 * to viewModel.visibility reaches onChangeViewModelVisibility through observer slot 0 and sets bit
 * 0. The pass that follows touches only the visibility.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.payment.viewmodels.OptionNoViewModel;

/**
 * Binds the declined-insurance note: header and text, and the root's visibility from
 * viewModel.visibility.
 */
public class ComponentPaymentInsuranceOptionNoBindingImpl extends ComponentPaymentInsuranceOptionNoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes and no id-only views, so every mapped view is a bound one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentPaymentInsuranceOptionNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: the root at index 0, the header at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentPaymentInsuranceOptionNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0, viewModel.visibility.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.insuranceOptionNoHeader.setTag(null);
        this.insuranceOptionNoText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside both masks used below, 0x6 and 0x7,
                // so it refreshes the texts and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit set by a setter, a field change or invalidateAll is still
     * unprocessed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OptionNoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OptionNoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks. A new view model therefore refreshes the texts and
            // the visibility, and re-registers the visibility observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        // Only whole-object notifications (BR._all) mark bit 0x1. Calling set on an ObservableInt
        // sends one of these.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock first, so changes made during the pass set
     * new bits for the next rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null and 0, and keep those values when the view model is missing.
        java.lang.String viewModelHeader = null;
        java.lang.String viewModelText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        de.quarevio.aidu.payment.viewmodels.OptionNoViewModel viewModel = mViewModel;

        // Example: if only viewModel.visibility changed, dirtyFlags is 0x1. This block runs, but
        // the inner 0x6 check fails, so only the visibility is read.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }

                // Re-read on every pass that enters this block, so the registration in slot 0
                // follows the current view model.
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
                // Passing null drops the observer of any earlier view model.
                updateRegistration(0, viewModelVisibility);


                // The value stays 0, which is View.VISIBLE, when there is no view model or no
                // ObservableInt. The note is then shown.
                if (viewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = viewModelVisibility.get();
                }
        }
        // Skipped on a visibility-only pass (0x1). Header and text are still null locals at that
        // point, and writing them would clear both views.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceOptionNoHeader, viewModelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceOptionNoText, viewModelText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the visibility constant straight from the ObservableInt, with no mapping
            // applied.
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
