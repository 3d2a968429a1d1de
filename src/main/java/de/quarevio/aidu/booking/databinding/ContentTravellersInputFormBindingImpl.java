/*
 * Binds the travellers input form to a TravellersListViewModel. It rebuilds the list container
 * from the view model's traveller view models and forwards the travelling-self switch's checked
 * changes to a view model callback. Two dirty bits drive it: setViewModel sets 0x1, and
 * invalidateAll sets exactly 0x2. executeBindings snapshots and clears both bits, rebuilds the
 * list entries when either is set, and attaches the switch listener only on a full invalidation.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the checked-change Listener so that mCallback17, built with source id 1, routes
 * switch changes into _internalCallbackOnCheckedChanged.
 */
public class ContentTravellersInputFormBindingImpl extends ContentTravellersInputFormBinding implements de.quarevio.aidu.booking.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the label lacks a binding expression, so it is found
        // by id and placed in slot 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.peopleTravellerFormTravellingSelfLabel, 3);
    }
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback17;

    /**
     * Four slots: 0 is the root, 1 the switch, 2 the list container and 3 the label, matching the
     * casts in the private constructor.
     */
    public ContentTravellersInputFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentTravellersInputFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Switch) bindings[1]
            );
        this.bookingTravellersContainer.setTag(null);
        this.bookingTravellersListContainer.setTag(null);
        this.peopleTravellerFormTravellingSelfSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new de.quarevio.aidu.booking.generated.callback.OnCheckedChangeListener(this, 1);
        // Marks a full invalidation so the first pass both fills the list and attaches the switch
        // listener.
        invalidateAll();
    }

    /**
     * Replaces all bits with exactly 0x2, so the next pass both rebuilds the list and reattaches
     * the listener.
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
            setViewModel((de.quarevio.aidu.booking.viewmodels.TravellersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only 0x1, so the list is rebuilt but the listener is not reattached; the listener reads
     * mViewModel when the event fires.
     */
    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.TravellersListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock so that bits set during the pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.viewmodels.TravellersListViewModel viewModel = mViewModel;
        java.util.List viewModelTravellersViewModels = null;
        // 0x3 matches either bit. For example, after setViewModel the flags are 0x1 and 0x1 & 0x3
        // is non-zero. A null view model leaves the list null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.travellersViewModels
                    viewModelTravellersViewModels = viewModel.getTravellersViewModels();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the list container, the traveller view models (null when there is no view
            // model) and the item layout used for each entry.
            de.quarevio.core.databinding.BindingAdaptersKt.removeAndInsertEntries(this.bookingTravellersListContainer, viewModelTravellersViewModels, R.layout.component_traveller_input_form);
        }
        // Bit 0x2 is set only by invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // The inverse listener is null, so the switch's state is not written back to the view
            // model by a two-way binding; changes reach it only through mCallback17.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.peopleTravellerFormTravellingSelfSwitch, mCallback17, (androidx.databinding.InverseBindingListener)null);
        }
    }

    /**
     * Only the checked boolean is forwarded, not the button. If the view model, read at event
     * time, or its handler is null, the change is dropped.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.quarevio.aidu.booking.viewmodels.TravellersListViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            Function1<Boolean, Unit> viewModelDoOnCustomerTravellingSelfCheckedChanged = viewModel.getDoOnCustomerTravellingSelfCheckedChanged();
            if (viewModelDoOnCustomerTravellingSelfCheckedChanged != null) {
                viewModelDoOnCustomerTravellingSelfCheckedChanged.invoke(callbackArg_1);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
