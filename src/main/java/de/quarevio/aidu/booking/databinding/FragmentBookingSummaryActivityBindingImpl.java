/*
 * Binds a BookingSummaryPresenter to an ErrorLayout root that hosts two included bindings: the
 * booking summary component and the enhanced error view content. The presenter's enhancedError and
 * errorLayoutState fields each own a local field slot and a dirty bit. setPresenter sets bit 2 and
 * invalidateAll sets bit 3. When any bits are set, executeBindings rereads both fields, applies
 * the state to the root, passes the presenter to the summary and the error view model to the error
 * content, and then runs both children's bindings.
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
 * Follows presenter.errorLayoutState and presenter.enhancedError, and hands the presenter to the
 * included summary.
 */
public class FragmentBookingSummaryActivityBindingImpl extends FragmentBookingSummaryActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root ErrorLayout at 0 hosts the summary component at 1 and the error
        // content at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"component_booking_summary_fragment", "enhanced_error_view_content"},
            new int[] {1, 2},
            new int[] {de.quarevio.aidu.booking.R.layout.component_booking_summary_fragment, de.quarevio.errorview.R.layout.enhanced_error_view_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final de.quarevio.aidu.booking.databinding.ComponentBookingSummaryFragmentBinding mboundView1;
    @NonNull
    private final de.quarevio.errorview.databinding.EnhancedErrorViewContentBinding mboundView2;

    public FragmentBookingSummaryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBookingSummaryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields; the root view is passed up as bookingSummaryErrorLayout.
        super(bindingComponent, root, 2
            , (de.quarevio.errorlayout.ErrorLayout) bindings[0]
            );
        this.bookingSummaryErrorLayout.setTag(null);
        this.mboundView1 = (de.quarevio.aidu.booking.databinding.ComponentBookingSummaryFragmentBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (de.quarevio.errorview.databinding.EnhancedErrorViewContentBinding) bindings[2];
        // Contained bindings send their rebind requests through this binding.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Sets bit 3 so the first pass reads the presenter's fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the full-invalidation bit; any nonzero value makes executeBindings
                // rebind everything.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 2 marks a new presenter, so both fields are read again from it in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (presenter.enhancedError, presenter.errorLayoutState) marks its own bit; any set bit rebinds all views.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                // For localFieldId 1 the shift gives 0x2, the errorLayoutState bit; ids of 2 and
                // above are rejected by the range check.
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
            // Taken and cleared together under the lock; bits set later wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.ui.presenter.BookingSummaryPresenter presenter = mPresenter;
        if (dirtyFlags != 0) {
            androidx.databinding.ObservableField<de.quarevio.errorview.EnhancedErrorViewViewModel> presenterEnhancedError = null;
            de.quarevio.errorview.EnhancedErrorViewViewModel presenterEnhancedErrorGet = null;
            androidx.databinding.ObservableField<de.quarevio.errorlayout.ErrorLayout.State> presenterErrorLayoutState = null;
            de.quarevio.errorlayout.ErrorLayout.State presenterErrorLayoutStateGet = null;
            if (presenter != null) {
                // read presenter.enhancedError
                presenterEnhancedError = presenter.getEnhancedError();
                // read presenter.errorLayoutState
                presenterErrorLayoutState = presenter.getErrorLayoutState();
            }
            // Both registrations run even with a null presenter, which unhooks listeners left on
            // an earlier presenter's fields.
            updateRegistration(0, presenterEnhancedError);
            updateRegistration(1, presenterErrorLayoutState);
            if (presenterEnhancedError != null) {
                presenterEnhancedErrorGet = presenterEnhancedError.get();
            }
            if (presenterErrorLayoutState != null) {
                presenterErrorLayoutStateGet = presenterErrorLayoutState.get();
            }
            // A null state is skipped, so the layout keeps its current state when the presenter,
            // the field or its value is null.
            if (presenterErrorLayoutStateGet != null) {
                this.bookingSummaryErrorLayout.setState(presenterErrorLayoutStateGet);
            }
            // The summary child reads the presenter itself, so it receives the whole object rather
            // than one of its fields.
            this.mboundView1.setPresenter(presenter);
            // Passes null when the presenter, the field or its value is null.
            this.mboundView2.setViewModel(presenterEnhancedErrorGet);
        }
        // Outside the dirty check, so the children also apply changes pending only on their side.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.enhancedError
        flag 1 (0x2L): presenter.errorLayoutState
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
