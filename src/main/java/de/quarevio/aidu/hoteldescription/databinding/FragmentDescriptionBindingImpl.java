/*
 * Binds a fragment layout whose root FrameLayout wraps an included content layout, and forwards
 * one presenter variable into that nested content binding. Setting the presenter or invalidating
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock. When the presenter or full-invalidation bit is set, it pushes the presenter
 * into the child, then runs the child's own pending bindings. Lifecycle owner, full invalidation
 * and pending-binding checks are all passed to the child as well, so parent and child refresh
 * together.
 */
package de.quarevio.aidu.hoteldescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.hoteldescription.BR;

public class FragmentDescriptionBindingImpl extends FragmentDescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 2 matches the two binding slots. Slot 0 (the root) includes the
        // content_description layout, whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_description"},
            new int[] {1},
            new int[] {de.quarevio.aidu.hoteldescription.R.layout.content_description});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array: index 0 is the root FrameLayout and index 1 is
        // the included content binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable field id 0 for the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (de.quarevio.aidu.hoteldescription.databinding.ContentDescriptionBinding) bindings[1]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.hotelDescContent);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by 0x4 alone. That value
                // still passes the 0x6 mask in executeBindings, so the presenter is pushed again.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also reaches the nested views.
        hotelDescContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are 0.
        if (hotelDescContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is accepted. Any other id returns false, telling the caller the
        // variable was not set here.
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.aidu.hoteldescription.ui.presenter.HotelDescriptionMultipleOrganizersPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.quarevio.aidu.hoteldescription.ui.presenter.HotelDescriptionMultipleOrganizersPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 marks the presenter dirty. The child only receives it on the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hotelDescContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included content binding, as reserved in the constructor.
                return onChangeHotelDescContent((de.quarevio.aidu.hoteldescription.databinding.ContentDescriptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHotelDescContent(de.quarevio.aidu.hoteldescription.databinding.ContentDescriptionBinding HotelDescContent, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. Narrower field ids return false and
        // mark nothing.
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
        // The flags are read and reset in one locked step, so changes that arrive during this pass
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.hoteldescription.ui.presenter.HotelDescriptionMultipleOrganizersPresenter presenter = mPresenter;
        // The mask 0x6 is presenter (0x2) plus full invalidation (0x4). For example, if only 0x1
        // was set by onChangeHotelDescContent, then 0x1 & 0x6 = 0: the presenter push is skipped
        // and only the child's bindings run.
        if ((dirtyFlags & 0x6L) != 0) {

            this.hotelDescContent.setPresenter(presenter);
        }
        // Runs the child's pending bindings in this same pass instead of waiting for its own
        // frame.
        executeBindingsOn(hotelDescContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotelDescContent
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
