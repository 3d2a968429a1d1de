/*
 * Forwards an AltFlightDetailsViewModel from this row binding into the included
 * component_alt_flight_details binding. setViewModel sets bit 0x2 and requests a rebind.
 * executeBindings takes and clears the flags, hands the model on when 0x2 or the full-refresh bit
 * 0x4 is set, then runs the included binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the included binding, so the two are refreshed and observed
 * together.
 */
package de.quarevio.flightdetails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.flightdetails.BR;

/**
 * Passes its AltFlightDetailsViewModel on to the included component_alt_flight_details.
 */
public class ItemAltFlightDetailsBindingImpl extends ItemAltFlightDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two slots: the root FrameLayout at 0 and the include at 1, which is declared
        // inside view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"component_alt_flight_details"},
            new int[] {1},
            new int[] {de.quarevio.flightdetails.R.layout.component_alt_flight_details});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemAltFlightDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAltFlightDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which onFieldChange maps to the included binding.
        super(bindingComponent, root, 1
            , (de.quarevio.flightdetails.databinding.ComponentAltFlightDetailsBinding) bindings[1]
            );
        setContainedBinding(this.altFlightDetails);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it is reset separately.
        altFlightDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts here, even when this binding's flags are
        // clear.
        if (altFlightDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.flightdetails.models.viewmodel.AltFlightDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.flightdetails.models.viewmodel.AltFlightDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        altFlightDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAltFlightDetails((de.quarevio.flightdetails.databinding.ComponentAltFlightDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAltFlightDetails(de.quarevio.flightdetails.databinding.ComponentAltFlightDetailsBinding AltFlightDetails, int fieldId) {
        // Only BR._all marks the change. Its bit 0x1 is in no executeBindings mask, so it only
        // keeps hasPendingBindings true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.flightdetails.models.viewmodel.AltFlightDetailsViewModel viewModel = mViewModel;

        // Nothing is read ahead because the model is passed on whole, not split into properties.
        if ((dirtyFlags & 0x6L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.altFlightDetails.setViewModel(viewModel);
        }
        // Example: setViewModel gives 0x2, and 0x2 & 0x6 is nonzero, so the model is passed on
        // first. This call then writes it into the included views in the same pass.
        executeBindingsOn(altFlightDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): altFlightDetails
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
