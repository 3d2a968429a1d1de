/*
 * Ties the finish-button layout to a BookingSummaryPresenter. The constructor maps the FrameLayout
 * root and the button, and setPresenter or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then clears the bits and installs or removes the button's click
 * listener. No observable fields are tracked, so field changes never mark it dirty.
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
 * A click on the button calls BookingSummaryPresenter.finishBooking with the clicked view.
 */
public class ComponentBookingSummaryButtonFinishBindingImpl extends ComponentBookingSummaryButtonFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings finds the root and the button through their
        // layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ComponentBookingSummaryButtonFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentBookingSummaryButtonFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because the click handler reads nothing observable, so onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.bookingSummaryButtonFinish.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; with no presenter yet, the button gets no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is mapped to null; any non-zero word triggers the whole binding.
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
        // A value for BR.presenter that is not a BookingSummaryPresenter throws
        // ClassCastException; other ids return false.
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.aidu.booking.ui.presenter.BookingSummaryPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable de.quarevio.aidu.booking.ui.presenter.BookingSummaryPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0 marks the presenter, and the next pass replaces the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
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
            // Copying and zeroing under one lock means a presenter set during this pass is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.ui.presenter.BookingSummaryPresenter presenter = mPresenter;
        if (dirtyFlags != 0) {
            // A final copy lets the listener call this pass's presenter; a null presenter removes
            // the listener.
            final de.quarevio.aidu.booking.ui.presenter.BookingSummaryPresenter clickPresenter = presenter;
            this.bookingSummaryButtonFinish.setOnClickListener(clickPresenter == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View callbackArg_0) {
                    // The clicked view handed on is the finish button itself, since this listener
                    // is set only on it.
                    clickPresenter.finishBooking(callbackArg_0);
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
