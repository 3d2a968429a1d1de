/*
 * Binds the alternative-flights list container to an AltFlightsListViewModel. setViewModel or
 * invalidateAll marks a dirty bit and requests a rebind, and executeBindings then reads the view
 * model's list and hands it, together with the container and the alt-flight-details layout, to the
 * removeAndInsertEntries adapter. No observables are registered, so the container is rebuilt only
 * when a view model is set or the binding is invalidated.
 */
package de.quarevio.flightdetails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.flightdetails.BR;
import de.quarevio.flightdetails.R;

public class ComponentAltFlightsListBindingImpl extends ComponentAltFlightsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout flightsListContainer;

    public ComponentAltFlightsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single binding slot, index 0, holds the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComponentAltFlightsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable ids, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            );
        this.flightsListContainer = (android.widget.LinearLayout) bindings[0];
        this.flightsListContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-invalidation bit; together with 0x1 from setViewModel it makes
                // up the 0x3 mask that executeBindings checks.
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
            setViewModel((de.quarevio.flightdetails.models.viewmodel.AltFlightsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.flightdetails.models.viewmodel.AltFlightsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit, so the next executeBindings rereads the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no id can reach this switch, so false is returned and no
        // rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setViewModel during binding
            // sets a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        de.quarevio.flightdetails.models.viewmodel.AltFlightsListViewModel viewModel = mViewModel;
        java.util.List viewModelAltFlightsDetailsList = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model, the list stays null and is still passed to the adapter.
                if (viewModel != null) {
                    // read ViewModel.AltFlightsDetailsList
                    viewModelAltFlightsDetailsList = viewModel.getAltFlightsDetailsList();
                }
        }
        // A new view model or a full invalidation rebuilds the container; changes to the contents
        // of the same list object do not trigger this binding on their own.
        if ((dirtyFlags & 0x3L) != 0) {

            de.quarevio.core.databinding.BindingAdaptersKt.removeAndInsertEntries(this.flightsListContainer, viewModelAltFlightsDetailsList, R.layout.component_alt_flight_details);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
