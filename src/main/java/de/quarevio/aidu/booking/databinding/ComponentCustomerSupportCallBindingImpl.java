/*
 * Fills in the customer support call binding: it shows the view model's number in a text view and
 * turns a click on the root layout into a doActionCall on the view model. setViewModel and
 * invalidateAll set dirty bits, and executeBindings reads them to decide whether to refresh the
 * number text, the click listener or both. Clicks pass through mCallback12 into
 * _internalCallbackOnClick, which reads the current view model at click time.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ComponentCustomerSupportCallBindingImpl extends ComponentCustomerSupportCallBinding implements de.quarevio.aidu.booking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon and label are found by id into slots 2 and 3; slot 0 is the root and slot 1 the
        // number text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivComponentCustomerSupportPhone, 2);
        sViewsWithIds.put(R.id.tvComponentCustomerSupportCallLabel, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback12;

    public ComponentCustomerSupportCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentCustomerSupportCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The number view gets a cleared lookup tag, just as the root does.
        this.tvComponentCustomerSupportCallNumber.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick; only one callback exists here.
        mCallback12 = new de.quarevio.aidu.booking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets flag 1 (0x2), the only bit that reattaches the click listener, and it also falls inside
     * 0x3, so the number is refreshed as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
            setViewModel((de.quarevio.aidu.booking.viewmodels.CustomerSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0 (0x1). Alone it gives 0x1: 0x1 & 0x3 refreshes the number, and 0x1 & 0x2 is
     * zero, so the listener is not set again.
     */
    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.CustomerSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so changes during the pass
     * wait for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.viewmodels.CustomerSupportViewModel viewModel = mViewModel;
        java.lang.String viewModelNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the number null, which the adapter then sets on the
                // text view.
                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComponentCustomerSupportCallNumber, viewModelNumber);
        }
    }

    /**
     * mViewModel is copied to a local once, so the null check and the call use the same object;
     * with no view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.quarevio.aidu.booking.viewmodels.CustomerSupportViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.doActionCall();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
