/*
 * Connects a BookingDataPrivacyPresenter to the layout. It observes the presenter's
 * ObservableField of BookingDataPrivacyViewModel and passes the field's current value to the
 * included component_data_privacy binding. Bit 0x1 marks a change of that field, 0x2 a new
 * presenter and 0x4 a full invalidation, and any set bit leads to the same single refresh. Each
 * pass ends by running the included binding, so its own pending work completes too.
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
 * Hands presenter.viewModel to the included data privacy component whenever the field changes.
 */
public class FragmentBookingDataPrivacyBindingImpl extends FragmentBookingDataPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots are used: 0 is the root and 1 is the include placed directly inside it.
        // sViewsWithIds is null because no view is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"component_data_privacy"},
            new int[] {1},
            new int[] {de.quarevio.aidu.booking.R.layout.component_data_privacy});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Private field: the included binding is reached only through this class, which forwards the
     * model, the lifecycle owner and invalidation to it.
     */
    @NonNull
    private final de.quarevio.aidu.booking.databinding.ComponentDataPrivacyBinding mboundView1;

    public FragmentBookingDataPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBookingDataPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed presenter.viewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.quarevio.aidu.booking.databinding.ComponentDataPrivacyBinding) bindings[1];
        // Links the include to this binding, so the include's rebind requests are handled through
        // this parent's pass.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 and replaces earlier bits. Since any nonzero value triggers the full
                // refresh, nothing pending is lost.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than presenter returns false and has no effect.
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.aidu.booking.ui.presenter.BookingDataPrivacyPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable de.quarevio.aidu.booking.ui.presenter.BookingDataPrivacyPresenter Presenter) {
        // Setting 0x2 makes the next pass read presenter.viewModel again and move the observation
        // to the new presenter's field.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner, for any lifecycle-aware data it
        // binds.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (presenter.viewModel) marks its own bit; any set bit rebinds all views.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.ui.presenter.BookingDataPrivacyPresenter presenter = mPresenter;
        // Example: after set() on the observed field, onFieldChange stores 0x1. Since 0x1 != 0,
        // the field is read again and its value reaches the include.
        if (dirtyFlags != 0) {
            androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BookingDataPrivacyViewModel> presenterViewModel = null;
            de.quarevio.aidu.booking.viewmodels.BookingDataPrivacyViewModel viewModel = null;
            if (presenter != null) {
                // read presenter.viewModel
                presenterViewModel = presenter.getViewModel();
            }
            // Registers the current field for local slot 0, so its next set() calls onFieldChange.
            // When the presenter is replaced, the new presenter's field takes over that slot.
            updateRegistration(0, presenterViewModel);
            if (presenterViewModel != null) {
                // read presenter.viewModel.get()
                viewModel = presenterViewModel.get();
            }
            // Null when the presenter, the field or its value is null, which clears the included content.
            this.mboundView1.setViewModel(viewModel);
        }
        // Placed outside the dirty check so the include's own pending changes are applied even
        // when nothing changed here.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.viewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
