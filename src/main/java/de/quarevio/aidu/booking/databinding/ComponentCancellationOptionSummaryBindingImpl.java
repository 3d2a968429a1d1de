/*
 * Fills the cancellation option summary: the price-promo text and the root's visibility come from
 * the view model, and a click on the root goes to its showHintDialog. setViewModel sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings reads both getters when either bit is set, but
 * attaches the click listener only on 0x2. The listener, built once with source id 1, calls
 * _internalCallbackOnClick. That method reads the current view model at click time, so swapping
 * the view model never requires re-attaching the listener.
 */
package de.quarevio.aidu.booking.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ComponentCancellationOptionSummaryBindingImpl extends ComponentCancellationOptionSummaryBinding implements de.quarevio.aidu.booking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title is looked up only by id into slot 2; no expression sets it in this class.
        sViewsWithIds.put(R.id.cancellationOptionSummary_title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ComponentCancellationOptionSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 covers root at 0, price promo at 1 and title at 2, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentCancellationOptionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cancellationOptionSummaryPricePromo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new de.quarevio.aidu.booking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation reapplies the text and visibility through the 0x3 mask, and is
                // the only case that sets the click listener.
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
            // A value of another type fails this cast with a ClassCastException.
            setViewModel((de.quarevio.aidu.booking.viewmodels.CancellationOptionSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.CancellationOptionSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock so that a view model set during this pass
            // leaves bit 0x1 for the next one.
            mDirtyFlags = 0;
        }
        // The defaults apply when the view model is null: 0 is View.VISIBLE, so the section shows
        // with its price text cleared to null.
        int viewModelIsSectionVisible = 0;
        Spanned viewModelGetPricePromo = null;
        de.quarevio.aidu.booking.viewmodels.CancellationOptionSummaryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSectionVisible()
                    viewModelIsSectionVisible = viewModel.isSectionVisible();
                    // read viewModel.getPricePromo()
                    viewModelGetPricePromo = viewModel.getPricePromo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancellationOptionSummaryPricePromo, viewModelGetPricePromo);
            // isSectionVisible() yields an int that goes straight to setVisibility, so it must be
            // one of View's visibility constants.
            this.mboundView0.setVisibility(viewModelIsSectionVisible);
        }
        // Example: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x2 = 0, so the listener
        // already in place is left untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.quarevio.aidu.booking.viewmodels.CancellationOptionSummaryViewModel viewModel = mViewModel;


        // A click before any view model is set does nothing; the view passed to showHintDialog is
        // the clicked root.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.showHintDialog(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
