/*
 * Fills one advantage row of the transfer options list: the view model's advantage name goes into
 * the row's only TextView. The public constructor finds the root layout and the text view through
 * their tags, and the private one keeps them, clears those tags and marks the binding dirty.
 * Afterwards setViewModel, or setVariable with the viewModel id, stores a new model and sets a
 * dirty bit, and executeBindings writes the text when the scheduled rebind runs. The bits in
 * mDirtyFlags carry the pending work between these calls and are touched only under the instance
 * lock.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;

/**
 * Shows TransferOptionIbeViewModel.advantageName.
 */
public class ItemTransferOptionsAdvantagesBindingImpl extends ItemTransferOptionsAdvantagesBinding {

    /**
     * The layout has no included layouts and no views found only by id, so both tables handed to
     * mapBindings stay null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTransferOptionsAdvantagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a two-slot array: slot 0 holds the root ConstraintLayout and slot 1
        // the advantage TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTransferOptionsAdvantagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.itemTransferOptionsAdvantagesText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them; any non-zero value makes
                // executeBindings rewrite the text, so one bit is enough.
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
            setViewModel((de.quarevio.aidu.booking.viewmodels.TransferOptionIbeViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, so a caller that sets variables generically
            // can tell it was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.TransferOptionIbeViewModel ViewModel) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a setViewModel call that arrives
        // while the text is being written sets a new bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.viewmodels.TransferOptionIbeViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTransferOptionsAdvantagesText, viewModel != null ? viewModel.getAdvantageName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
