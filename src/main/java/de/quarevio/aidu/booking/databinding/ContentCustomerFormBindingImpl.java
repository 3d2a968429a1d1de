/*
 * Binds a constraint-layout screen that embeds two included layouts, a customer input form and a
 * visa info section, to a CustomerInputFormPresenter. Setting the presenter marks a dirty bit and
 * requests a rebind. executeBindings then reads the presenter's two ObservableField view models,
 * registers listeners on them, and hands each unwrapped view model to its included binding.
 * Changes to those fields come back through onFieldChange as further dirty bits, so only the
 * affected child gets a new view model. All dirty state lives in mDirtyFlags, guarded by
 * synchronizing on this, and invalidation, pending checks and lifecycle owners are passed down to
 * both children.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ContentCustomerFormBindingImpl extends ContentCustomerFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the binding array: 0 is the root ConstraintLayout, 1 and 2 are the
        // included bindings, and 3 to 6 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both included layouts sit under the view in slot 0 and land in slots 1 and 2, in the
        // same order as the layout names and resource ids.
        sIncludes.setIncludes(0, new String[] { "component_customer_input_form", "component_visa_info" }, new int[] { 1, 2 }, new int[] { R.layout.component_customer_input_form, R.layout.component_visa_info });
        // Views looked up by resource id rather than by binding tag, each with the slot it is
        // stored in; the private constructor relies on these slot numbers when it casts the array
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.customerFormLabel, 5);
        sViewsWithIds.put(R.id.customerFormSeparator, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContentCustomerFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills the 7-entry array using
        // sIncludes and sViewsWithIds; the private constructor then casts each entry by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentCustomerFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange;
        // slot 5 is the label, 6 the separator, and 4 and 3 the end and start guidelines.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (de.quarevio.aidu.booking.databinding.ComponentCustomerInputFormBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (de.quarevio.aidu.booking.databinding.ComponentVisaInfoBinding) bindings[2]
            );
        // Marking the included bindings as contained routes a rebind requested by either child
        // through this binding.
        setContainedBinding(this.customerInputForm);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker mapBindings used to find the root; setRootTag then stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.visaInfoSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in both masks used by executeBindings (0x32 and 0x34), so a full
                // invalidation re-reads both view models; assigning rather than OR-ing drops
                // partial bits that this full pass covers anyway.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so the next pass also refreshes their own views.
        customerInputForm.invalidateAll();
        visaInfoSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then each child is asked, so pending work
        // anywhere below makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customerInputForm.hasPendingBindings()) {
            return true;
        }
        if (visaInfoSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is accepted; any other id returns false and changes nothing,
        // while a value of the wrong type fails the cast with ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.aidu.booking.ui.presenter.CustomerInputFormPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.quarevio.aidu.booking.ui.presenter.CustomerInputFormPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 falls inside both 0x32 and 0x34, so a new presenter re-reads both of its view
            // model fields on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to both included bindings so they observe with the same owner as this binding.
        customerInputForm.setLifecycleOwner(lifecycleOwner);
        visaInfoSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 are the fields registered by updateRegistration in executeBindings; 0 and 3
        // carry the two included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerInputForm((de.quarevio.aidu.booking.databinding.ComponentCustomerInputFormBinding) object, fieldId);
            case 1 :
                return onChangePresenterCustomerInputViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.CustomerFormViewModel>) object, fieldId);
            case 2 :
                return onChangePresenterVisaInfoViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.VisaInfoViewModel>) object, fieldId);
            case 3 :
                return onChangeVisaInfoSection((de.quarevio.aidu.booking.databinding.ComponentVisaInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomerInputForm(de.quarevio.aidu.booking.databinding.ComponentCustomerInputFormBinding CustomerInputForm, int fieldId) {
        // Only a whole-object change (BR._all) counts. Bit 0x1 lies outside both masks in
        // executeBindings, so it marks the binding pending but the rebind only runs the children.
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCustomerInputViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.CustomerFormViewModel> PresenterCustomerInputViewModel, int fieldId) {
        // ObservableField.set notifies with BR._all, so replacing the customer view model sets
        // 0x2. Since 0x2 & 0x32 is nonzero and 0x2 & 0x34 is zero, only the customer form gets its
        // view model again.
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterVisaInfoViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.VisaInfoViewModel> PresenterVisaInfoViewModel, int fieldId) {
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisaInfoSection(de.quarevio.aidu.booking.databinding.ComponentVisaInfoBinding VisaInfoSection, int fieldId) {
        // Like 0x1, bit 0x8 is covered by neither mask, so it leads only to the child pass at the
        // end of executeBindings.
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so bits set by another thread during
        // the pass survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local so the whole pass works on one instance even if
        // setPresenter runs meanwhile.
        de.quarevio.aidu.booking.ui.presenter.CustomerInputFormPresenter presenter = mPresenter;
        de.quarevio.aidu.booking.viewmodels.VisaInfoViewModel presenterVisaInfoViewModelGet = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.CustomerFormViewModel> presenterCustomerInputViewModel = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.VisaInfoViewModel> presenterVisaInfoViewModel = null;
        de.quarevio.aidu.booking.viewmodels.CustomerFormViewModel presenterCustomerInputViewModelGet = null;

        // 0x36 is the union of the two branch masks; when only 0x1 or 0x8 is set, all reads are
        // skipped.
        if ((dirtyFlags & 0x36L) != 0) {


                if ((dirtyFlags & 0x32L) != 0) {

                        if (presenter != null) {
                            // read presenter.customerInputViewModel
                            presenterCustomerInputViewModel = presenter.getCustomerInputViewModel();
                        }
                        // Re-registering on each pass keeps local field 1 tied to whatever field
                        // the current presenter returns, so its later changes arrive in
                        // onFieldChange.
                        updateRegistration(1, presenterCustomerInputViewModel);


                        if (presenterCustomerInputViewModel != null) {
                            // read presenter.customerInputViewModel.get()
                            presenterCustomerInputViewModelGet = presenterCustomerInputViewModel.get();
                        }
                }


                if ((dirtyFlags & 0x34L) != 0) {



                        if (presenter != null) {
                            // read presenter.visaInfoViewModel
                            presenterVisaInfoViewModel = presenter.getVisaInfoViewModel();
                        }
                        updateRegistration(2, presenterVisaInfoViewModel);


                        if (presenterVisaInfoViewModel != null) {
                            // read presenter.visaInfoViewModel.get()
                            presenterVisaInfoViewModelGet = presenterVisaInfoViewModel.get();
                        }
                }
        }
        // With no presenter, or a field holding nothing, the child receives null here.
        if ((dirtyFlags & 0x32L) != 0) {

            this.customerInputForm.setViewModel(presenterCustomerInputViewModelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.visaInfoSection.setViewModel(presenterVisaInfoViewModelGet);
        }
        // The children run last, after receiving their view models, so they bind with the values
        // just set.
        executeBindingsOn(customerInputForm);
        executeBindingsOn(visaInfoSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerInputForm
        flag 1 (0x2L): presenter.customerInputViewModel
        flag 2 (0x4L): presenter.visaInfoViewModel
        flag 3 (0x8L): visaInfoSection
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
