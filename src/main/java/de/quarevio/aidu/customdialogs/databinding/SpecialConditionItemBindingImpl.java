/*
 * Concrete row binding that shows a condition's title and sets its marker's visibility from a
 * SpecialConditionItemViewModel. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the flags under the object lock and, when
 * either bit is set, reads both properties and applies them. The two properties are always read
 * and written together, so one cannot refresh without the other.
 */
package de.quarevio.aidu.customdialogs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customdialogs.BR;
import de.quarevio.aidu.customdialogs.specialinformationdialog.SpecialConditionItemViewModel;

public class SpecialConditionItemBindingImpl extends SpecialConditionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public SpecialConditionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root LinearLayout at 0, the marker at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the LinearLayout root, slot 1 the marker and slot 2 the title, matching the parent
     * constructor's order.
     */
    private SpecialConditionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags are cleared after mapping, and setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.specialConditionItemMarker.setTag(null);
        this.specialConditionItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 for a full refresh; this alone passes the 0x3 test, so a dropped 0x1
                // changes nothing.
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
        // Only BR.viewModel (6) is accepted; BR.presenter and other ids return false. A wrong
        // object type for id 6 fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SpecialConditionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SpecialConditionItemViewModel ViewModel) {
        // The field is written before the dirty bit, so the next binding pass reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the setters' lock, so a bit set during this pass is kept
            // for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when viewModel is null: visibility 0, which is View.VISIBLE, and a null
        // title. A row without a model therefore shows its marker next to an empty title.
        int viewModelMarkerVisibility = 0;
        java.lang.String viewModelTitle = null;
        SpecialConditionItemViewModel viewModel = mViewModel;

        // Example: the constructor leaves 0x2 and setViewModel adds 0x1, and either bit runs both
        // reads and both writes.
        if ((dirtyFlags & 0x3L) != 0) {

                // markerVisibility goes straight to setVisibility, so it should hold one of
                // View.VISIBLE, View.INVISIBLE or View.GONE (0, 4, 8).
                if (viewModel != null) {
                    // read viewModel.markerVisibility
                    viewModelMarkerVisibility = viewModel.getMarkerVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.specialConditionItemMarker.setVisibility(viewModelMarkerVisibility);
            // A null title clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialConditionItemTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
