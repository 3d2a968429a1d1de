/*
 * Binds a FrameLayout root that includes content_travellers_input_form, and hands that included
 * binding the travellers list view model that the presenter exposes through an observable field.
 * Setting the presenter, a change to that field, or invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the instance lock.
 * It re-reads presenter.getViewModel().get() only when a relevant bit is set, pushes the result
 * into the included binding, and finally runs the included binding's own pending work.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;

public class FragmentTravellersFormBindingImpl extends FragmentTravellersFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include sits on the root (index 0): content_travellers_input_form goes to binding
        // slot 1, and the 2 is the total slot count, root plus include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_travellers_input_form"},
            new int[] {1},
            new int[] {de.quarevio.aidu.booking.R.layout.content_travellers_input_form});
        // No other views need id lookups, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTravellersFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 2-slot array: slot 0 holds the root
        // FrameLayout and slot 1 the included layout's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTravellersFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed on here counts observed local fields (0 the presenter's view model field, 1
        // the included binding), which are the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (de.quarevio.aidu.booking.databinding.ContentTravellersInputFormBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its container, so it is handled as a child of
        // this binding.
        setContainedBinding(this.travellersInputForm);
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings pass pushes the current
        // presenter state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit; it lies inside the 0xd mask in executeBindings, so the
                // view model is re-read.
                mDirtyFlags = 0x8L;
        }
        // Invalidation cascades into the included binding so its own views refresh as well.
        travellersInputForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either this binding or the included one still has dirty bits.
        if (travellersInputForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the presenter variable is accepted; any other id returns false so the caller can
        // tell it was not consumed.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.aidu.booking.ui.presenter.TravellersInputFormPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.quarevio.aidu.booking.ui.presenter.TravellersInputFormPresenter Presenter) {
        // The presenter is stored before the 0x4 bit is set, so the rebind that follows reads the
        // new value.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        travellersInputForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the ObservableField registered in executeBindings; its change sets
                // 0x1, which is inside the 0xd mask and so forces the view model to be re-read.
                return onChangePresenterViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.TravellersListViewModel>) object, fieldId);
            case 1 :
                return onChangeTravellersInputForm((de.quarevio.aidu.booking.databinding.ContentTravellersInputFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.TravellersListViewModel> PresenterViewModel, int fieldId) {
        // Only a whole-object change (BR._all) is recorded; any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravellersInputForm(de.quarevio.aidu.booking.databinding.ContentTravellersInputFormBinding TravellersInputForm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 marks a change in the included binding; it lies outside 0xd, so it makes
                    // this binding pending without re-reading the view model.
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
            // The flags are copied and reset under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.ui.presenter.TravellersInputFormPresenter Presenter = mPresenter;
        androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.TravellersListViewModel> presenterViewModel = null;
        de.quarevio.aidu.booking.viewmodels.TravellersListViewModel viewModelGet = null;

        // 0xd is 0x1|0x4|0x8, meaning a field change, a new presenter or a full invalidation.
        // Example: after only setPresenter the flags are 0x4, and 0x4 & 0xd is nonzero, so the
        // block runs. After only an include change the flags are 0x2, and 0x2 & 0xd is 0, so the
        // block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read Presenter.viewModel
                    presenterViewModel = (Presenter != null) ? Presenter.getViewModel() : null;
                    // Re-registers slot 0 on the current observable field, replacing any earlier
                    // one, so later set() calls reach onFieldChange. With a null presenter it
                    // registers null, and the form receives a null view model.
                    updateRegistration(0, presenterViewModel);


                    // read Presenter.viewModel.get()
                    viewModelGet = (presenterViewModel != null) ? presenterViewModel.get() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The setter runs under the same mask as the read, so the form keeps its view model
            // when nothing relevant changed instead of receiving the initial null.
            this.travellersInputForm.setViewModel(viewModelGet);
        }
        // The included binding's pending work is run every pass, whether or not its view model was
        // set.
        executeBindingsOn(travellersInputForm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter.viewModel
        flag 1 (0x2L): travellersInputForm
        flag 2 (0x4L): Presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
