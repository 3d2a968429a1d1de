/*
 * Binds a LinearLayout root that includes component_voucher_input_form and
 * component_wish_input_form, and gives each include one view model taken from an observable field
 * on the presenter. Four local fields are observed: the wish include, the voucher view model
 * field, the voucher include and the wish view model field. Each has its own dirty bit, and there
 * are also bit 0x10 for the presenter and 0x20 for a full invalidation. executeBindings snapshots
 * those bits and re-reads and re-registers each view model field only when that field's own mask
 * matches. It then hands the results to the includes and flushes both of them.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;

public class FragmentVoucherWishFormBindingImpl extends FragmentVoucherWishFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: the root at 0, the voucher include at 1 and the wish include at 2,
        // matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"component_voucher_input_form", "component_wish_input_form"},
            new int[] {1, 2},
            new int[] {de.quarevio.aidu.booking.R.layout.component_voucher_input_form,
                de.quarevio.aidu.booking.R.layout.component_wish_input_form});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVoucherWishFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 here counts view slots, while the 4 passed to super counts observed fields; the
        // two numbers measure different things.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVoucherWishFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (de.quarevio.aidu.booking.databinding.ComponentVoucherInputFormBinding) bindings[1]
            , (de.quarevio.aidu.booking.databinding.ComponentWishInputFormBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes are linked to this binding as their container.
        setContainedBinding(this.voucherInputForm);
        setContainedBinding(this.wishInputForm);
        setRootTag(root);
        // The first invalidation sets 0x20, which both masks contain, so the first pass fills both
        // forms.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces a full pass because both masks in executeBindings, 0x32 and
                // 0x38, contain it.
                mDirtyFlags = 0x20L;
        }
        voucherInputForm.invalidateAll();
        wishInputForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags are checked first, then each include; any one with work makes the
        // whole binding pending.
        if (voucherInputForm.hasPendingBindings()) {
            return true;
        }
        if (wishInputForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the presenter id is handled; any other id returns false.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.aidu.booking.ui.presenter.VoucherWishFormPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.quarevio.aidu.booking.ui.presenter.VoucherWishFormPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 is in both masks, so a new presenter refreshes both the voucher and the wish
            // view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voucherInputForm.setLifecycleOwner(lifecycleOwner);
        wishInputForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must agree with updateRegistration in executeBindings: 1 is the voucher field
        // and 3 the wish field, while 0 and 2 are the includes.
        switch (localFieldId) {
            case 0 :
                return onChangeWishInputForm((de.quarevio.aidu.booking.databinding.ComponentWishInputFormBinding) object, fieldId);
            case 1 :
                return onChangePresenterVoucherViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.VoucherFormViewModel>) object, fieldId);
            case 2 :
                return onChangeVoucherInputForm((de.quarevio.aidu.booking.databinding.ComponentVoucherInputFormBinding) object, fieldId);
            case 3 :
                return onChangePresenterWishViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.WishFormViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWishInputForm(de.quarevio.aidu.booking.databinding.ComponentWishInputFormBinding WishInputForm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Include changes set 0x1 or 0x4, which lie outside both masks, so they only
                    // mark this binding pending and re-read no view model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterVoucherViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.VoucherFormViewModel> PresenterVoucherViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A voucher field change sets 0x2, which only the 0x32 mask contains, so the
                    // wish form is left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoucherInputForm(de.quarevio.aidu.booking.databinding.ComponentVoucherInputFormBinding VoucherInputForm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterWishViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.WishFormViewModel> PresenterWishViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 is only in the 0x38 mask, so only the wish view model is re-read.
                    mDirtyFlags |= 0x8L;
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
            // The flags are copied and cleared under the lock so changes made during this pass
            // land in the next one.
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.ui.presenter.VoucherWishFormPresenter Presenter = mPresenter;
        de.quarevio.aidu.booking.viewmodels.VoucherFormViewModel presenterVoucherViewModelGet = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.VoucherFormViewModel> presenterVoucherViewModel = null;
        de.quarevio.aidu.booking.viewmodels.WishFormViewModel presenterWishViewModelGet = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.WishFormViewModel> presenterWishViewModel = null;

        // 0x32 is 0x2|0x10|0x20. Example: a wish field change leaves the flags at 0x8. Since 0x8 &
        // 0x32 is 0, this block is skipped, and since 0x8 & 0x38 is 0x8, the wish block runs.
        if ((dirtyFlags & 0x32L) != 0) {


                    // read Presenter.voucherViewModel
                    presenterVoucherViewModel = (Presenter != null) ? Presenter.getVoucherViewModel() : null;
                    // Registers slot 1 on the current voucher field; with a null presenter nothing
                    // is observed and null is passed on.
                    updateRegistration(1, presenterVoucherViewModel);


                    // read Presenter.voucherViewModel.get()
                    presenterVoucherViewModelGet = (presenterVoucherViewModel != null) ? presenterVoucherViewModel.get() : null;
        }
        // 0x38 is 0x8|0x10|0x20: a wish field change, a new presenter or a full invalidation.
        if ((dirtyFlags & 0x38L) != 0) {


                    // read Presenter.wishViewModel
                    presenterWishViewModel = (Presenter != null) ? Presenter.getWishViewModel() : null;
                    // Slot 3 tracks the wish field so its later set() calls reach onFieldChange.
                    updateRegistration(3, presenterWishViewModel);


                    // read Presenter.wishViewModel.get()
                    presenterWishViewModelGet = (presenterWishViewModel != null) ? presenterWishViewModel.get() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The setter runs under the same mask as the read, so an unaffected form keeps its
            // view model instead of receiving the initial null.
            this.voucherInputForm.setViewModel(presenterVoucherViewModelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.wishInputForm.setViewModel(presenterWishViewModelGet);
        }
        // Both includes are flushed every pass, even when neither view model was set.
        executeBindingsOn(voucherInputForm);
        executeBindingsOn(wishInputForm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wishInputForm
        flag 1 (0x2L): Presenter.voucherViewModel
        flag 2 (0x4L): voucherInputForm
        flag 3 (0x8L): Presenter.wishViewModel
        flag 4 (0x10L): Presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
