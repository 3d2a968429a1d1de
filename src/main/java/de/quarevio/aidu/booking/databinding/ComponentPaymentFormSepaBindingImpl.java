/*
 * Binds a SEPA details view model to a constraint layout that embeds five child bindings: three
 * hint-autocomplete fields, a switch and a customer input form. It hands each child its own
 * sub-view-model and drives the root's visibility from an observable int. Setting the view model,
 * invalidating, or a change reported through onFieldChange sets bits in mDirtyFlags. The data
 * binding runtime later calls executeBindings, which takes and clears those bits under a lock. It
 * reads only the values whose bits are set, pushes them to the views, and then runs each child's
 * pending bindings.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;

public class ComponentPaymentFormSepaBindingImpl extends ComponentPaymentFormSepaBinding  {

    /**
     * Describes the layouts included into root slot 0: the five layout names fill binding slots 1
     * to 5 in order. Slots 1 to 3 are autocomplete fields, slot 4 is the switch and slot 5 is the
     * customer form.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 7 equals every binding slot: the root at 0, the five includes at 1 to 5, and
        // the header at 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"component_hint_autocomplete", "component_hint_autocomplete", "component_hint_autocomplete", "component_switch", "component_customer_input_form"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {de.quarevio.aidu.customviews.R.layout.component_hint_autocomplete,
                de.quarevio.aidu.customviews.R.layout.component_hint_autocomplete,
                de.quarevio.aidu.customviews.R.layout.component_hint_autocomplete,
                de.quarevio.aidu.customviews.R.layout.component_switch,
                de.quarevio.aidu.booking.R.layout.component_customer_input_form});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header has an id but no binding expression, so it only needs a slot (6) for the
        // superclass to expose it as a field.
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.sepaDetailsHeader, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view hierarchy once and fills a 7-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view or child-binding
     * type.
     */
    public ComponentPaymentFormSepaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentPaymentFormSepaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 is the number of local observable fields and matches switch cases 0 to 5 in
        // onFieldChange. The casts follow the superclass constructor's parameter order, not the
        // slot order.
        super(bindingComponent, root, 6
            , (de.quarevio.aidu.booking.databinding.ComponentCustomerInputFormBinding) bindings[5]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) bindings[3]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) bindings[1]
            , (de.quarevio.aidu.customviews.databinding.ComponentSwitchBinding) bindings[4]
            );
        // Registers this binding as the container of each child, so a child's rebind request is
        // routed through this binding.
        setContainedBinding(this.customerInputForm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was only needed while mapBindings located views; clearing it leaves the
        // tag free for other use.
        this.mboundView0.setTag(null);
        setContainedBinding(this.sepaDetailsBankName);
        setContainedBinding(this.sepaDetailsBic);
        setContainedBinding(this.sepaDetailsIban);
        setContainedBinding(this.sepaSameCustomerSwitch);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Runs before anything else can set flags, so the first pass refreshes every view and
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 0x80 is flag 7, the full-refresh bit. It is contained in both masks used
            // by executeBindings (0xc8 and 0xc0), so every view update runs; assigning it instead
            // of OR-ing loses nothing.
            mDirtyFlags = 0x80L;
        }
        // Children are invalidated as well, so their own views are also refreshed on the next
        // pass.
        sepaDetailsIban.invalidateAll();
        sepaDetailsBic.invalidateAll();
        sepaDetailsBankName.invalidateAll();
        sepaSameCustomerSwitch.invalidateAll();
        customerInputForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock. Because executeBindings also forwards to
        // every child, any child with pending work means this binding is not settled either.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sepaDetailsIban.hasPendingBindings()) {
            return true;
        }
        if (sepaDetailsBic.hasPendingBindings()) {
            return true;
        }
        if (sepaDetailsBankName.hasPendingBindings()) {
            return true;
        }
        if (sepaSameCustomerSwitch.hasPendingBindings()) {
            return true;
        }
        if (customerInputForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows
        // nothing was applied. A null value is passed on to setViewModel as null.
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.payment.viewmodels.SepaDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.payment.viewmodels.SepaDetailsViewModel ViewModel) {
        // The field is stored before bit 0x40 is set, so the next pass reads the new model. For
        // example, 0x40 & 0xc8 and 0x40 & 0xc0 are both non-zero, so a new model refreshes all
        // child view models and the root visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // ViewDataBinding is itself observable; this tells its own observers that the viewModel
        // property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every child so their LiveData-backed expressions observe
        // with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sepaDetailsIban.setLifecycleOwner(lifecycleOwner);
        sepaDetailsBic.setLifecycleOwner(lifecycleOwner);
        sepaDetailsBankName.setLifecycleOwner(lifecycleOwner);
        sepaSameCustomerSwitch.setLifecycleOwner(lifecycleOwner);
        customerInputForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. A true result reports that the
        // change marked this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSepaDetailsBic((de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) object, fieldId);
            case 1 :
                return onChangeCustomerInputForm((de.quarevio.aidu.booking.databinding.ComponentCustomerInputFormBinding) object, fieldId);
            case 2 :
                return onChangeSepaDetailsBankName((de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) object, fieldId);
            case 3 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeSepaSameCustomerSwitch((de.quarevio.aidu.customviews.databinding.ComponentSwitchBinding) object, fieldId);
            case 5 :
                return onChangeSepaDetailsIban((de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSepaDetailsBic(de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding SepaDetailsBic, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a change reported for a specific
        // property id returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1, 0x2, 0x4, 0x10 and 0x20 lie outside both masks 0xc8 and 0xc0. The
                    // pass they trigger therefore only forwards to the children through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerInputForm(de.quarevio.aidu.booking.databinding.ComponentCustomerInputFormBinding CustomerInputForm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSepaDetailsBankName(de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding SepaDetailsBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 lies inside 0xc8 but not inside 0xc0. A visibility change re-reads the
                    // value and updates the root without re-pushing the child view models.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSepaSameCustomerSwitch(de.quarevio.aidu.customviews.databinding.ComponentSwitchBinding SepaSameCustomerSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSepaDetailsIban(de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding SepaDetailsIban, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or its visibility is null. Visibility 0 equals
        // View.VISIBLE, and every child receives a null view model.
        int ViewModelVisibilityGet = 0;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel ViewModelBic = null;
        de.quarevio.aidu.booking.viewmodels.CustomerFormViewModel ViewModelCustomer = null;
        de.quarevio.aidu.payment.viewmodels.SepaDetailsViewModel ViewModel = mViewModel;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel ViewModelIban = null;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel ViewModelBankName = null;
        androidx.databinding.ObservableInt ViewModelVisibility = null;
        de.quarevio.aidu.customviews.enchancedswitch.SwitchViewModel sepaSameCustomerSwitchSwitchViewModel = null;

        // 0xc8 covers flags 3, 6 and 7: the visibility changed, the view model was replaced, or a
        // full refresh was requested.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.visibility
                    ViewModelVisibility = ViewModel.getVisibility();
                }
                // Re-points local field 3 at the current ObservableInt, or clears it when null, so
                // a later change to it reaches onFieldChange case 3.
                updateRegistration(3, ViewModelVisibility);


                if (ViewModelVisibility != null) {
                    // read ViewModel.visibility.get()
                    ViewModelVisibilityGet = ViewModelVisibility.get();
                }
        }
        // 0xc0 covers flags 6 and 7: the view model was replaced or a full refresh was requested.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.bic
                    ViewModelBic = ViewModel.getBic();
                    // read ViewModel.bankName
                    ViewModelBankName = ViewModel.getBankName();
                    // read ViewModel.iban
                    ViewModelIban = ViewModel.getIban();
                    // read ViewModel.payerEqualWithCustomerSwitch
                    sepaSameCustomerSwitchSwitchViewModel = ViewModel.getPayerEqualWithCustomerSwitch();
                    // read ViewModel.customer
                    ViewModelCustomer = ViewModel.getCustomer();
                }
        }
        // Uses the same mask as the read block above, so child view models are pushed exactly when
        // they were re-read.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.customerInputForm.setViewModel(ViewModelCustomer);
            this.sepaDetailsBankName.setViewModel(ViewModelBankName);
            this.sepaDetailsBic.setViewModel(ViewModelBic);
            this.sepaDetailsIban.setViewModel(ViewModelIban);
            this.sepaSameCustomerSwitch.setViewModel(sepaSameCustomerSwitchSwitchViewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView0.setVisibility(ViewModelVisibilityGet);
        }
        // Children run after their view models are set, so they render the new sub-view-models in
        // this same pass.
        executeBindingsOn(sepaDetailsIban);
        executeBindingsOn(sepaDetailsBic);
        executeBindingsOn(sepaDetailsBankName);
        executeBindingsOn(sepaSameCustomerSwitch);
        executeBindingsOn(customerInputForm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sepaDetailsBic
        flag 1 (0x2L): customerInputForm
        flag 2 (0x4L): sepaDetailsBankName
        flag 3 (0x8L): viewModel.visibility
        flag 4 (0x10L): sepaSameCustomerSwitch
        flag 5 (0x20L): sepaDetailsIban
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
