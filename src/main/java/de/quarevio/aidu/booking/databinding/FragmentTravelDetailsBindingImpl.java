/*
 * Implements the travel details binding by passing the presenter's viewModel value into the
 * included content binding, then letting that child run its own pending bindings in the same pass.
 * Dirty bits record a new presenter, a change in the viewModel field, a change reported for the
 * included binding, and invalidate-all. executeBindings reads and clears them under the lock.
 * Invalidation, pending-binding checks and the lifecycle owner are all forwarded to the included
 * binding, so parent and child stay in step.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.ui.presenter.TravelDetailsPresenter;

public class FragmentTravelDetailsBindingImpl extends FragmentTravelDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the content_travel_details layout, whose binding
        // goes in slot 1. That makes two slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_travel_details"},
            new int[] {1},
            new int[] {de.quarevio.aidu.booking.R.layout.content_travel_details});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTravelDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: the root FrameLayout in slot 0 and the included binding in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTravelDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (de.quarevio.aidu.booking.databinding.ContentTravelDetailsBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the included binding, so the child's rebinds
        // run through this binding.
        setContainedBinding(this.travelDetailsContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Resets the child too, so both layouts are fully refreshed on the next pass.
        travelDetailsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (travelDetailsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((TravelDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable TravelDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in the 0xe mask, so a new presenter rereads viewModel and moves the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this layout.
        travelDetailsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding; slot 1 is the presenter's viewModel field registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTravelDetailsContent((de.quarevio.aidu.booking.databinding.ContentTravelDetailsBinding) object, fieldId);
            case 1 :
                return onChangePresenterViewModel(((androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.TravelDetailsViewModel>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTravelDetailsContent(de.quarevio.aidu.booking.databinding.ContentTravelDetailsBinding TravelDetailsContent, int fieldId) {
        // Only whole-object changes set flag 0x1. That bit lies outside 0xe, so on its own it only
        // leads to executeBindingsOn for the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.TravelDetailsViewModel> PresenterViewModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TravelDetailsPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.TravelDetailsViewModel> presenterViewModel = null;
        de.quarevio.aidu.booking.viewmodels.TravelDetailsViewModel presenterViewModelGet = null;

        // 0xe covers viewModel (0x2), presenter (0x4) and invalidate-all (0x8). For example,
        // setPresenter sets 0x4; 0x4 & 0xe is nonzero, so viewModel is reread.
        if ((dirtyFlags & 0xeL) != 0) {


                if (presenter != null) {
                    // read presenter.viewModel
                    presenterViewModel = presenter.getViewModel();
                }
                // Registers slot 1 even for null, which drops the listener on a previous
                // presenter's field.
                updateRegistration(1, presenterViewModel);


                if (presenterViewModel != null) {
                    // read presenter.viewModel.get()
                    presenterViewModelGet = presenterViewModel.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null presenter or a null viewModel field passes null to the child's setViewModel.
            this.travelDetailsContent.setViewModel(presenterViewModelGet);
        }
        // Runs after setViewModel, so the child applies the new view model in this same pass
        // rather than waiting for its own scheduled rebind.
        executeBindingsOn(travelDetailsContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travelDetailsContent
        flag 1 (0x2L): presenter.viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
