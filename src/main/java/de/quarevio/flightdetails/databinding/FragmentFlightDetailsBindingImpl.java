/*
 * Connects a FlightsDetailsPresenter to the fragment_flight_details views. setPresenter and the
 * two ObservableField listeners in onFieldChange each set one bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and reads only the presenter values
 * whose masks are hit. It pushes the error layout state into the root ErrorLayout, the retry
 * action into the ErrorView and the list view model into the included ContentFlightsListBinding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the included binding, and
 * every pass ends by running its bindings.
 */
package de.quarevio.flightdetails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.flightdetails.BR;

/**
 * Binds a FlightsDetailsPresenter to fragment_flight_details: the layout state, the retry action
 * of the error view and the flights list of the included content_flights_list.
 */
public class FragmentFlightDetailsBindingImpl extends FragmentFlightDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root ErrorLayout at 0, the ErrorView at 1 and the included
        // content_flights_list at 2, which is declared inside view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_flights_list"},
            new int[] {2},
            new int[] {de.quarevio.flightdetails.R.layout.content_flights_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final de.quarevio.errorlayout.ErrorLayout mboundView0;

    public FragmentFlightDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFlightDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the ids handled in onFieldChange: 0 for the error
        // state field, 1 for the list view model field and 2 for the included binding.
        super(bindingComponent, root, 3
            , (de.quarevio.flightdetails.databinding.ContentFlightsListBinding) bindings[2]
            , (de.quarevio.errorview.ErrorView) bindings[1]
            );
        // Makes this binding the parent of the included one, whose work is then run by
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.flightDetailsContent);
        this.flightDetailsErrorView.setTag(null);
        this.mboundView0 = (de.quarevio.errorlayout.ErrorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings (0x1b, 0x19, 0x1a,
                // 0x18) contains it, so the next pass reads and writes everything.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        flightDetailsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (flightDetailsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.flightdetails.ui.presenter.FlightsDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.quarevio.flightdetails.ui.presenter.FlightsDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so a new presenter re-reads the state,
            // the list model and the retry action.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle.
        flightDetailsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots passed to updateRegistration in executeBindings, and id 2 is
        // the included binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterErrorLayoutState((androidx.databinding.ObservableField<de.quarevio.errorlayout.ErrorLayout.State>) object, fieldId);
            case 1 :
                return onChangePresenterAllFlightsListViewModel((androidx.databinding.ObservableField<de.quarevio.flightdetails.models.viewmodel.AllFlightsListViewModel>) object, fieldId);
            case 2 :
                return onChangeFlightDetailsContent((de.quarevio.flightdetails.databinding.ContentFlightsListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterErrorLayoutState(androidx.databinding.ObservableField<de.quarevio.errorlayout.ErrorLayout.State> PresenterErrorLayoutState, int fieldId) {
        // Only BR._all, the id ObservableField sends when its value is set, marks the field dirty.
        // Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAllFlightsListViewModel(androidx.databinding.ObservableField<de.quarevio.flightdetails.models.viewmodel.AllFlightsListViewModel> PresenterAllFlightsListViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlightDetailsContent(de.quarevio.flightdetails.databinding.ContentFlightsListBinding FlightDetailsContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is in none of executeBindings' masks, so this bit only keeps
                    // hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change posted during the pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.flightdetails.ui.presenter.FlightsDetailsPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<de.quarevio.errorlayout.ErrorLayout.State> presenterErrorLayoutState = null;
        de.quarevio.errorlayout.ErrorLayout.State presenterErrorLayoutStateGet = null;
        androidx.databinding.ObservableField<de.quarevio.flightdetails.models.viewmodel.AllFlightsListViewModel> presenterAllFlightsListViewModel = null;
        de.quarevio.flightdetails.models.viewmodel.AllFlightsListViewModel presenterAllFlightsListViewModelGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> presenterErrorLayoutRetryAction = null;

        // 0x1b is the union of the three masks below. When only 0x4 is set, no presenter value is
        // read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (presenter != null) {
                        // read presenter.errorLayoutState
                        presenterErrorLayoutState = presenter.getErrorLayoutState();
                    }
                    // Called even when the field is null, so slot 0 always follows the current
                    // presenter's field.
                    updateRegistration(0, presenterErrorLayoutState);


                    // Example: setting a new state on the field gives 0x1. Since 0x1 & 0x19 is
                    // nonzero the state is re-read, and since 0x1 & 0x1a is zero the list is left
                    // alone.
                    if (presenterErrorLayoutState != null) {
                        // read presenter.errorLayoutState.get()
                        presenterErrorLayoutStateGet = presenterErrorLayoutState.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (presenter != null) {
                        // read presenter.allFlightsListViewModel
                        presenterAllFlightsListViewModel = presenter.getAllFlightsListViewModel();
                    }
                    updateRegistration(1, presenterAllFlightsListViewModel);


                    if (presenterAllFlightsListViewModel != null) {
                        // read presenter.allFlightsListViewModel.get()
                        presenterAllFlightsListViewModelGet = presenterAllFlightsListViewModel.get();
                    }
            }
            // The retry action is not observed, so only a new presenter (0x8) or a full refresh
            // (0x10) re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (presenter != null) {
                        // read presenter.errorLayoutRetryAction
                        presenterErrorLayoutRetryAction = presenter.getErrorLayoutRetryAction();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.flightDetailsContent.setViewModel(presenterAllFlightsListViewModelGet);
        }
        // With a null presenter, null is passed here, and likewise for the list model and the
        // state.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.flightDetailsErrorView.setOnRetryButtonClickListener(presenterErrorLayoutRetryAction);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView0.setState(presenterErrorLayoutStateGet);
        }
        // Runs after the list model has been handed over above, so the included views show it in
        // this same pass.
        executeBindingsOn(flightDetailsContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.errorLayoutState
        flag 1 (0x2L): presenter.allFlightsListViewModel
        flag 2 (0x4L): flightDetailsContent
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
