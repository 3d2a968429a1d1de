/*
 * Implements the transfer options binding with a bit set of dirty inputs. On each rebind it pushes
 * the presenter's items into the list view and its requestFocus value into a focus binding
 * adapter. setPresenter, or a change in one of the two observed fields, sets a bit and asks for a
 * rebind. executeBindings then takes and clears the bits under the lock and refreshes only the
 * targets whose inputs changed. Each time those fields are reread, updateRegistration moves the
 * requestFocus and items observers to the current presenter's fields.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.ui.presenter.TransferOptionsPresenter;

public class FragmentTransferOptionsBindingImpl extends FragmentTransferOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings only fills slot 0,
        // with the list view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentTransferOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into one slot. The private constructor then casts
        // that slot into the base class field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentTransferOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (de.quarevio.list.widget.ListView) bindings[0]
            );
        // Clears the tag that mapBindings used to find the list view.
        this.transferOptionsFragmentListView.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both targets even when no
        // presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all other bits with the invalidate-all bit 0x8. Both masks in
                // executeBindings include it, so the next pass refreshes both items and focus.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than BR.presenter, so generic callers know the variable
        // was not taken. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((TransferOptionsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable TransferOptionsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 falls in both masks, so a new presenter rereads items and requestFocus and
            // moves their observers.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding object itself that presenter changed.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for requestFocus,
        // 1 for items.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterRequestFocus((de.quarevio.core.databinding.DataClassObservableField<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangePresenterItems(((androidx.databinding.ObservableField<java.util.List<de.quarevio.list.adapter.ListItem>>) object), fieldId);
        }
        return false;
    }
    private boolean onChangePresenterRequestFocus(de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> PresenterRequestFocus, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true makes the base class schedule
        // a rebind; false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterItems(androidx.databinding.ObservableField<java.util.List<de.quarevio.list.adapter.ListItem>> PresenterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock. A change that arrives during this
        // pass sets fresh bits and is picked up by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.List<de.quarevio.list.adapter.ListItem>> presenterItems = null;
        de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> presenterRequestFocus = null;
        java.lang.Double presenterRequestFocusGet = null;
        java.util.List<de.quarevio.list.adapter.ListItem> presenterItemsGet = null;
        TransferOptionsPresenter presenter = mPresenter;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is requestFocus, presenter and invalidate-all. For example, a change to items
            // alone sets only 0x2 and skips this block, so focus is neither reread nor reapplied.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (presenter != null) {
                        // read presenter.requestFocus
                        presenterRequestFocus = presenter.getRequestFocus();
                    }
                    // Called even when the field is null, so the previous presenter's field stops
                    // being observed.
                    updateRegistration(0, presenterRequestFocus);


                    if (presenterRequestFocus != null) {
                        // read presenter.requestFocus.get()
                        presenterRequestFocusGet = presenterRequestFocus.get();
                    }
            }
            // 0xe is items (0x2), presenter (0x4) and invalidate-all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (presenter != null) {
                        // read presenter.items
                        presenterItems = presenter.getItems();
                    }
                    updateRegistration(1, presenterItems);


                    if (presenterItems != null) {
                        // read presenter.items.get()
                        presenterItemsGet = presenterItems.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null presenter or a null items field gives the list view null.
            this.transferOptionsFragmentListView.setItems(presenterItemsGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Double into 0.0, so a missing presenter still calls the
            // adapter, with zero.
            de.quarevio.aidu.customviews.BindingAdapterKt.requestFocus(this.transferOptionsFragmentListView, androidx.databinding.ViewDataBinding.safeUnbox(presenterRequestFocusGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.requestFocus
        flag 1 (0x2L): presenter.items
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
