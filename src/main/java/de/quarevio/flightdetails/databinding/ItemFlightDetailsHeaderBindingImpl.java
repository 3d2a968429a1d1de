/*
 * Writes the direction and summary strings of a header model into two text views when the model is
 * set or everything is invalidated. The constructor maps three views by index, clears their tags,
 * tags the root and calls invalidateAll, so a first pass always runs. setViewModel and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits and reads the model once. Nothing inside the model
 * is observed, so a change shows only after the model is set again.
 */
package de.quarevio.flightdetails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes the direction and summary of a FlightDetailsHeaderViewModel into
 * item_flight_details_header.
 */
public class ItemFlightDetailsHeaderBindingImpl extends ItemFlightDetailsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFlightDetailsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root LinearLayout, 1 the direction text and 2 the
        // summary text, as the super call below assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFlightDetailsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.flightDetailsHeaderDirection.setTag(null);
        this.flightDetailsHeaderSummary.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes sure the views are written once even if no model is ever set, in which case both
        // texts become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still
                // accepts.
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
        // Any id other than viewModel returns false. A value that is not a
        // FlightDetailsHeaderViewModel fails the cast with ClassCastException.
        if (de.quarevio.flightdetails.BR.viewModel == variableId) {
            setViewModel((de.quarevio.flightdetails.models.viewmodel.FlightDetailsHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.flightdetails.models.viewmodel.FlightDetailsHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the new model, and the or keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.quarevio.flightdetails.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set after this point stay in mDirtyFlags and trigger the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDirection = null;
        java.lang.String viewModelSummary = null;
        de.quarevio.flightdetails.models.viewmodel.FlightDetailsHeaderViewModel viewModel = mViewModel;

        // Either bit is enough. For example, setViewModel alone gives 0x1 & 0x3 = 1, which is
        // nonzero, so both texts are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null and the two texts are cleared.
                if (viewModel != null) {
                    // read viewModel.direction
                    viewModelDirection = viewModel.getDirection();
                    // read viewModel.summary
                    viewModelSummary = viewModel.getSummary();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailsHeaderDirection, viewModelDirection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailsHeaderSummary, viewModelSummary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
