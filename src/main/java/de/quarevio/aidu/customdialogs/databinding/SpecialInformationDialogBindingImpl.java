/*
 * Binds a presenter to a dialog layout made of a ScrollView root, a title TextView and a condition
 * ListView. setPresenter stores the presenter, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the dirty bits under a lock, reads the title span and
 * condition items from the presenter, and passes both to the BindingAdaptersKt helpers. Because
 * the constructor calls invalidateAll, the first pass runs even if no presenter is ever set.
 */
package de.quarevio.aidu.customdialogs.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customdialogs.BR;
import de.quarevio.aidu.customdialogs.specialinformationdialog.SpecialInformationDialogPresenter;
import de.quarevio.core.databinding.BindingAdaptersKt;
import de.quarevio.list.adapter.ListItem;
import de.quarevio.list.widget.ListView;

import java.util.List;

public class SpecialInformationDialogBindingImpl extends SpecialInformationDialogBinding {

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

    public SpecialInformationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: index 0 holds the root, 1 the title and 2 the
        // list, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpecialInformationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is cast to ListView and index 1 to TextView, so a layout with other view types
        // at those indices fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (ListView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The tags are only needed to find the views during mapping, so they are cleared once the
        // fields hold the views.
        this.mboundView0.setTag(null);
        this.specialInformationDialogConditionList.setTag(null);
        this.specialInformationDialogTitle.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first executeBindings passes the 0x3 mask and binds null
        // values before any presenter exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it drops a pending 0x1 bit; no rebind
                // is lost, because the mask in executeBindings accepts either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is accepted; any other id returns false and changes nothing. A
        // presenter value of the wrong type throws a ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((SpecialInformationDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SpecialInformationDialogPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the presenter refreshes the
        // views only when setPresenter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setPresenter call during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned presenterTitleSpanText = null;
        SpecialInformationDialogPresenter presenter = mPresenter;
        List<ListItem> presenterConditionItems = null;

        // The mask covers both bits: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the presenter values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presenter, both values stay null and the adapters receive null.
                if (presenter != null) {
                    // read presenter.titleSpanText
                    presenterTitleSpanText = presenter.getTitleSpanText();
                    // read presenter.conditionItems
                    presenterConditionItems = presenter.getConditionItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.submitRecyclerViewItems(this.specialInformationDialogConditionList, presenterConditionItems);
            BindingAdaptersKt.setClickableHtmlSpan(this.specialInformationDialogTitle, presenterTitleSpanText);
        }
    }
    /**
     * The all-ones start is replaced by 0x2 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
