/*
 * Binds a PaymentOptionsPresenter to the payment options layout by pushing the list in the
 * presenter's items field into the list view. setPresenter sets dirty bit 0x2 and a change on the
 * observed items field sets bit 0x1 through onFieldChange, and both lead to a rebind.
 * executeBindings takes and clears the flags under the object lock, moves the observer to the
 * current items field and hands its value to setItems. Any nonzero flag triggers the whole update,
 * so the separate bits only decide whether work happens.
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
 * Keeps the list view in step with presenter.items.
 */
public class FragmentPaymentOptionsBindingImpl extends FragmentPaymentOptionsBinding {

    /**
     * Both stay null because the layout includes no other layout and needs no id lookups; the
     * views are found through their binding tags alone.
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

    public FragmentPaymentOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout, index 1 the list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, used for presenter.items in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 1
            , (de.quarevio.list.widget.ListView) bindings[1]
            );
        this.paymentOptionsListView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the list view is set even if setPresenter is never
        // called; with no presenter it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone is enough: executeBindings rebinds
                // on any nonzero value.
                mDirtyFlags = 0x4L;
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
        // Only BR.presenter is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.aidu.booking.ui.presenter.PaymentOptionsPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable de.quarevio.aidu.booking.ui.presenter.PaymentOptionsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (presenter.items) marks its own bit; any set bit rebinds all views.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                // With the single slot, localFieldId is 0 and this sets 1L << 0 = 0x1; returning
                // true asks for a rebind, while other property ids return false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that lands while
            // views are updating sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.ui.presenter.PaymentOptionsPresenter presenter = mPresenter;
        if (dirtyFlags != 0) {
            androidx.databinding.ObservableField<java.util.List<de.quarevio.list.adapter.ListItem>> presenterItems = null;
            java.util.List<de.quarevio.list.adapter.ListItem> presenterItemsGet = null;
            if (presenter != null) {
                // read presenter.items
                presenterItems = presenter.getItems();
            }
            // Moves the observer on slot 0 to the current items field; null drops any earlier
            // registration, so a replaced presenter's field stops causing rebinds.
            updateRegistration(0, presenterItems);
            if (presenterItems != null) {
                presenterItemsGet = presenterItems.get();
            }
            // Receives null when the presenter, its items field or the field's value is null.
            this.paymentOptionsListView.setItems(presenterItemsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.items
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
