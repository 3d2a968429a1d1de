/*
 * Binds a LinearLayout root that holds a header TextView and a content TextView, filling both from
 * a HeaderTextViewModel. Only setViewModel and invalidateAll mark the binding dirty, and no field
 * is observed, so a later change inside the view model shows up only after setViewModel or
 * invalidateAll runs again. executeBindings reads both texts and both visibility flags in one pass
 * and turns each flag into VISIBLE or GONE.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;

public class HeaderTextViewBindingImpl extends HeaderTextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id table: the three views are found by mapBindings alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the header at 1 and the content at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so there is nothing for onFieldChange to react to, and it returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.headerTextViewContent.setTag(null);
        this.headerTextViewHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit; it falls inside the 0x6 mask of executeBindings.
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
        // Both view and viewModel are accepted; any other id returns false.
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        // Only stores the view; it sets no dirty bit and requests no rebind.
        this.mView = View;
    }
    public void setViewModel(@Nullable de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so a new view model rewrites both texts and both
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The flags are copied and cleared under the lock so changes during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeaderText = null;
        int viewModelContentIsVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelContentIsVisible = false;
        java.lang.String viewModelContentText = null;
        boolean viewModelHeaderIsVisible = false;
        int viewModelHeaderIsVisibleViewVISIBLEViewGONE = 0;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModel = mViewModel;

        // 0x6 is 0x2|0x4: a new view model or a full invalidation. With a null view model the
        // defaults remain, so both texts are set to null and both views become GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentIsVisible
                    viewModelContentIsVisible = viewModel.getContentIsVisible();
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                    // read viewModel.contentText
                    viewModelContentText = viewModel.getContentText();
                    // read viewModel.headerIsVisible
                    viewModelHeaderIsVisible = viewModel.getHeaderIsVisible();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelContentIsVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelHeaderIsVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.contentIsVisible ? View.VISIBLE : View.GONE
                viewModelContentIsVisibleViewVISIBLEViewGONE = ((viewModelContentIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.headerIsVisible ? View.VISIBLE : View.GONE
                viewModelHeaderIsVisibleViewVISIBLEViewGONE = ((viewModelHeaderIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text and visibility are applied together. Example: contentIsVisible false makes the
        // content view GONE while its text is still updated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerTextViewContent.setVisibility(viewModelContentIsVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextViewContent, viewModelContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextViewHeader, viewModelHeaderText);
            this.headerTextViewHeader.setVisibility(viewModelHeaderIsVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
