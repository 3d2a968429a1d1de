/*
 * Fills one price row from a PriceItemViewModel: its header, title and price become the texts of
 * three TextViews, and the header view is hidden when its text is empty or null. The public
 * constructor gathers four tagged views, and the private one keeps them, clears their tags and
 * marks the binding dirty so that a first pass runs. setViewModel, called directly or through
 * setVariable, stores the model and schedules a rebind. executeBindings then reads the dirty bits
 * under the instance lock and rewrites all three texts together.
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
 * Shows one PriceItemViewModel of the bill.
 */
public class TotalPriceItemRowBindingImpl extends TotalPriceItemRowBinding {

    /**
     * Both tables are null because the row includes no other layout and has no views found only by
     * id.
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

    public TotalPriceItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root ConstraintLayout, 1 the header, 2 the title and 3
        // the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TotalPriceItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 2 are passed in that order because the parent constructor takes header,
        // price, title; swapping the last two would show the title in the price view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.totalPriceItemRowHeader.setTag(null);
        this.totalPriceItemRowPrice.setTag(null);
        this.totalPriceItemRowTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One non-zero bit is enough, because executeBindings rewrites every text whenever
                // any flag is set.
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
            setViewModel((de.quarevio.aidu.booking.viewmodels.PriceItemViewModel) variable);
        }
        else {
            // false reports that this row did not consume the id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.PriceItemViewModel ViewModel) {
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
        // Copying and clearing the flags together under the lock keeps a model that is set during
        // the bind pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.viewmodels.PriceItemViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            // The header is read once and used twice, for the text and for the visibility check,
            // so both see the same value.
            java.lang.String viewModelHeader = viewModel != null ? viewModel.getHeader() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceItemRowHeader, viewModelHeader);
            // The header line (e.g. the booking insurance hint) is shown only when it has text.
            de.quarevio.core.databinding.BindingAdaptersKt.hideViewIfFieldIsEmptyOrNull(this.totalPriceItemRowHeader, viewModelHeader);
            // A null model gives a null title and price, leaving both views empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceItemRowTitle, viewModel != null ? viewModel.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceItemRowPrice, viewModel != null ? viewModel.getPrice() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
