/*
 * Concrete info dialog binding that writes the presenter's text into the TextView. setPresenter
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the flags under the object lock; when either of its two bits is set, it reads
 * presenter.getText() and applies it with TextViewBindingAdapter.setText. Both views are found
 * through their binding tags, so sViewsWithIds is null.
 */
package de.quarevio.aidu.customdialogs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customdialogs.BR;
import de.quarevio.aidu.customdialogs.infotextdialog.InfoDialogPresenter;

public class InfoDialogBindingImpl extends InfoDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ScrollView mboundView0;

    public InfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root ScrollView at 0 and the text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 holds the ScrollView root, and slot 1 holds the text view handed to the parent
     * constructor.
     */
    private InfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The tags are cleared once mapped, and setRootTag keeps this binding reachable from the
        // root view.
        this.mboundView0.setTag(null);
        this.infoDialogText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 for a full refresh. Any pending 0x1 is overwritten, but 0x2 alone
                // triggers the same work in executeBindings.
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
        // Any id other than BR.presenter (4) returns false without touching state, and a wrong
        // object type for id 4 fails the cast.
        if (BR.presenter == variableId) {
            setPresenter((InfoDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable InfoDialogPresenter Presenter) {
        // The field is set before the dirty bit, so the requested rebind reads the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a flag raised by a concurrent setter
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterText = null;
        InfoDialogPresenter presenter = mPresenter;

        // After the constructor the flags are 0x2, so the first pass runs with a null presenter
        // and sets null text; a later setPresenter sets 0x1 and repeats the read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no presenter, presenterText stays null and setText clears the view.
                if (presenter != null) {
                    // read presenter.text
                    presenterText = presenter.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoDialogText, presenterText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
