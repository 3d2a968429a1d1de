/*
 * Binds a customer input form made of ten included field layouts (salutation and country spinners
 * plus eight autocomplete fields) inside one ConstraintLayout to a CustomerFormViewModel. Setting
 * the view model or an invalidation marks bits in mDirtyFlags, and the next executeBindings pass
 * reads those bits to decide what to refresh. When a refresh is due, the pass hands each included
 * binding its own child view model, then sets the container's visibility from an observed
 * ObservableInt. After that it runs the included bindings' pending work. Changes reported by the
 * included bindings or by the visibility value come back through onFieldChange, which sets the
 * matching bit so hasPendingBindings reports pending work.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;

public class ComponentCustomerInputFormBindingImpl extends ComponentCustomerInputFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven view slots: slot 0 is the root container and slots 1 to 10 hold the included
        // layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // All ten layouts are included under slot 0, listed in the order salutation, first name,
        // last name, street, street number, zip, city, countries, phone, email, as the
        // constructor's slot-to-field mapping shows.
        sIncludes.setIncludes(0, 
            new String[] {"component_hint_spinner", "component_hint_autocomplete", "component_hint_autocomplete", "component_hint_autocomplete", "component_hint_autocomplete", "component_hint_autocomplete", "component_hint_autocomplete", "component_hint_spinner", "component_hint_autocomplete", "component_hint_autocomplete"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {de.quarevio.aidu.customviews.R.layout.component_hint_spinner, de.quarevio.aidu.customviews.R.layout.component_hint_autocomplete,
                de.quarevio.aidu.customviews.R.layout.component_hint_autocomplete, de.quarevio.aidu.customviews.R.layout.component_hint_autocomplete,
                de.quarevio.aidu.customviews.R.layout.component_hint_autocomplete, de.quarevio.aidu.customviews.R.layout.component_hint_autocomplete,
                de.quarevio.aidu.customviews.R.layout.component_hint_autocomplete, de.quarevio.aidu.customviews.R.layout.component_hint_spinner,
                de.quarevio.aidu.customviews.R.layout.component_hint_autocomplete, de.quarevio.aidu.customviews.R.layout.component_hint_autocomplete});
        // No view is looked up by id, so every slot is filled from the include table and the root.
        sViewsWithIds = null;
    }

    public ComponentCustomerInputFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 11-element array the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentCustomerInputFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the base class is the number of observed local fields, matching
        // onFieldChange ids 0 to 10. The casts map slots to fields, for example slot 1 to
        // salutation, 8 to countries and 10 to email.
        super(bindingComponent, root, 11
            , (de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintSpinnerBinding) bindings[8]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) bindings[10]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) bindings[2]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) bindings[3]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) bindings[9]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintSpinnerBinding) bindings[1]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) bindings[4]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) bindings[5]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) bindings[6]
            );
        // Links each included binding to this one as its container, so the children are driven
        // from this binding.
        setContainedBinding(this.peopleCustomerFormCity);
        // Clears the tag that marked the container for lookup; the root gets its own tag just
        // after.
        this.peopleCustomerFormContainer.setTag(null);
        setContainedBinding(this.peopleCustomerFormCountries);
        setContainedBinding(this.peopleCustomerFormEmail);
        setContainedBinding(this.peopleCustomerFormFirstName);
        setContainedBinding(this.peopleCustomerFormLastName);
        setContainedBinding(this.peopleCustomerFormPhone);
        setContainedBinding(this.peopleCustomerFormSalutation);
        setContainedBinding(this.peopleCustomerFormStreet);
        setContainedBinding(this.peopleCustomerFormStreetNumber);
        setContainedBinding(this.peopleCustomerFormZip);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with a single full-refresh bit.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with flag 12 only. 0x1000 lies inside both masks 0x1800 and
     * 0x1a00, so the next pass rereads every child view model and the visibility. Each included
     * binding is invalidated too, then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        peopleCustomerFormSalutation.invalidateAll();
        peopleCustomerFormFirstName.invalidateAll();
        peopleCustomerFormLastName.invalidateAll();
        peopleCustomerFormStreet.invalidateAll();
        peopleCustomerFormStreetNumber.invalidateAll();
        peopleCustomerFormZip.invalidateAll();
        peopleCustomerFormCity.invalidateAll();
        peopleCustomerFormCountries.invalidateAll();
        peopleCustomerFormPhone.invalidateAll();
        peopleCustomerFormEmail.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then asks each included binding in
     * turn, and returns at the first one with work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (peopleCustomerFormSalutation.hasPendingBindings()) {
            return true;
        }
        if (peopleCustomerFormFirstName.hasPendingBindings()) {
            return true;
        }
        if (peopleCustomerFormLastName.hasPendingBindings()) {
            return true;
        }
        if (peopleCustomerFormStreet.hasPendingBindings()) {
            return true;
        }
        if (peopleCustomerFormStreetNumber.hasPendingBindings()) {
            return true;
        }
        if (peopleCustomerFormZip.hasPendingBindings()) {
            return true;
        }
        if (peopleCustomerFormCity.hasPendingBindings()) {
            return true;
        }
        if (peopleCustomerFormCountries.hasPendingBindings()) {
            return true;
        }
        if (peopleCustomerFormPhone.hasPendingBindings()) {
            return true;
        }
        if (peopleCustomerFormEmail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and reports false for any other id; a value of the wrong type
     * fails the cast, while null is passed through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.CustomerFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 11 (0x800), which falls in both masks. A lone call leaves dirtyFlags at 0x800, so
     * 0x800 & 0x1800 and 0x800 & 0x1a00 are both nonzero and every child view model plus the
     * visibility is reread.
     */
    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.CustomerFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to all ten included bindings after the base class stores it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        peopleCustomerFormSalutation.setLifecycleOwner(lifecycleOwner);
        peopleCustomerFormFirstName.setLifecycleOwner(lifecycleOwner);
        peopleCustomerFormLastName.setLifecycleOwner(lifecycleOwner);
        peopleCustomerFormStreet.setLifecycleOwner(lifecycleOwner);
        peopleCustomerFormStreetNumber.setLifecycleOwner(lifecycleOwner);
        peopleCustomerFormZip.setLifecycleOwner(lifecycleOwner);
        peopleCustomerFormCity.setLifecycleOwner(lifecycleOwner);
        peopleCustomerFormCountries.setLifecycleOwner(lifecycleOwner);
        peopleCustomerFormPhone.setLifecycleOwner(lifecycleOwner);
        peopleCustomerFormEmail.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0 to 8 and 10 are the included bindings and id 9 is the visibility value registered in
     * executeBindings; an unknown id returns false, so no rebind is triggered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePeopleCustomerFormEmail((de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) object, fieldId);
            case 1 :
                return onChangePeopleCustomerFormStreet((de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) object, fieldId);
            case 2 :
                return onChangePeopleCustomerFormPhone((de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) object, fieldId);
            case 3 :
                return onChangePeopleCustomerFormSalutation((de.quarevio.aidu.customviews.databinding.ComponentHintSpinnerBinding) object, fieldId);
            case 4 :
                return onChangePeopleCustomerFormZip((de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) object, fieldId);
            case 5 :
                return onChangePeopleCustomerFormCity((de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) object, fieldId);
            case 6 :
                return onChangePeopleCustomerFormStreetNumber((de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) object, fieldId);
            case 7 :
                return onChangePeopleCustomerFormFirstName((de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) object, fieldId);
            case 8 :
                return onChangePeopleCustomerFormLastName((de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) object, fieldId);
            case 9 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangePeopleCustomerFormCountries((de.quarevio.aidu.customviews.databinding.ComponentHintSpinnerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets a bit; any specific property id returns false. The
     * same rule holds for each handler below, which differ only in the bit from the flag mapping.
     */
    private boolean onChangePeopleCustomerFormEmail(de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding PeopleCustomerFormEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeopleCustomerFormStreet(de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding PeopleCustomerFormStreet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeopleCustomerFormPhone(de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding PeopleCustomerFormPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeopleCustomerFormSalutation(de.quarevio.aidu.customviews.databinding.ComponentHintSpinnerBinding PeopleCustomerFormSalutation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeopleCustomerFormZip(de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding PeopleCustomerFormZip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeopleCustomerFormCity(de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding PeopleCustomerFormCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeopleCustomerFormStreetNumber(de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding PeopleCustomerFormStreetNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeopleCustomerFormFirstName(de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding PeopleCustomerFormFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeopleCustomerFormLastName(de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding PeopleCustomerFormLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 9 (0x200). With dirtyFlags at 0x200, 0x200 & 0x1a00 is nonzero but 0x200 & 0x1800
     * is zero, so only the container visibility is refreshed and the child view models are not
     * reassigned.
     */
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeopleCustomerFormCountries(de.quarevio.aidu.customviews.databinding.ComponentHintSpinnerBinding PeopleCustomerFormCountries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change arriving mid-pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; the defaults below stay null and 0 when it is null, so children
        // then get null view models and the container gets visibility 0, which is View.VISIBLE.
        de.quarevio.aidu.booking.viewmodels.CustomerFormViewModel viewModel = mViewModel;
        int viewModelVisibilityGet = 0;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel viewModelZipViewModel = null;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel viewModelLastNameAutoCompleteViewModel = null;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel viewModelStreetNumberViewModel = null;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel viewModelCityViewModel = null;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel viewModelStreetNameViewModel = null;
        de.quarevio.aidu.customviews.hintspinner.HintSpinnerViewModel viewModelStatesSpinnerViewModel = null;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel viewModelPhoneViewModel = null;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel viewModelEmailViewModel = null;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel viewModelFirstNameAutoCompleteViewModel = null;
        de.quarevio.aidu.customviews.hintspinner.HintSpinnerViewModel viewModelSalutationSpinnerViewModel = null;

        // Runs when flag 12, 11 or 9 is set.
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The child view models are fetched only when the view model itself changed or
            // everything was invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.zipViewModel
                    viewModelZipViewModel = viewModel.getZipViewModel();
                    // read viewModel.lastNameAutoCompleteViewModel
                    viewModelLastNameAutoCompleteViewModel = viewModel.getLastNameAutoCompleteViewModel();
                    // read viewModel.streetNumberViewModel
                    viewModelStreetNumberViewModel = viewModel.getStreetNumberViewModel();
                    // read viewModel.cityViewModel
                    viewModelCityViewModel = viewModel.getCityViewModel();
                    // read viewModel.streetNameViewModel
                    viewModelStreetNameViewModel = viewModel.getStreetNameViewModel();
                    // read viewModel.statesSpinnerViewModel
                    viewModelStatesSpinnerViewModel = viewModel.getStatesSpinnerViewModel();
                    // read viewModel.phoneViewModel
                    viewModelPhoneViewModel = viewModel.getPhoneViewModel();
                    // read viewModel.emailViewModel
                    viewModelEmailViewModel = viewModel.getEmailViewModel();
                    // read viewModel.firstNameAutoCompleteViewModel
                    viewModelFirstNameAutoCompleteViewModel = viewModel.getFirstNameAutoCompleteViewModel();
                    // read viewModel.salutationSpinnerViewModel
                    viewModelSalutationSpinnerViewModel = viewModel.getSalutationSpinnerViewModel();
                }
            }

                    // The visibility holder is read for any bit in 0x1a00, so a new view model
                    // also picks up its visibility.
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    // Moves the slot-9 observer onto the current ObservableInt, so its later
                    // updates arrive as onFieldChange id 9; a null value leaves slot 9 observing
                    // nothing.
                    updateRegistration(9, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
        }
        // The children are reassigned before executeBindingsOn runs them below, so they bind their
        // new view models in this same pass.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.peopleCustomerFormCity.setViewModel(viewModelCityViewModel);
            this.peopleCustomerFormCountries.setViewModel(viewModelStatesSpinnerViewModel);
            this.peopleCustomerFormEmail.setViewModel(viewModelEmailViewModel);
            this.peopleCustomerFormFirstName.setViewModel(viewModelFirstNameAutoCompleteViewModel);
            this.peopleCustomerFormLastName.setViewModel(viewModelLastNameAutoCompleteViewModel);
            this.peopleCustomerFormPhone.setViewModel(viewModelPhoneViewModel);
            this.peopleCustomerFormSalutation.setViewModel(viewModelSalutationSpinnerViewModel);
            this.peopleCustomerFormStreet.setViewModel(viewModelStreetNameViewModel);
            this.peopleCustomerFormStreetNumber.setViewModel(viewModelStreetNumberViewModel);
            this.peopleCustomerFormZip.setViewModel(viewModelZipViewModel);
        }
        // Uses the same mask as the read above, so the value applied is the one just fetched.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.peopleCustomerFormContainer.setVisibility(viewModelVisibilityGet);
        }
        // Runs each included binding's pending bindings in the include order after this binding's
        // own updates.
        executeBindingsOn(peopleCustomerFormSalutation);
        executeBindingsOn(peopleCustomerFormFirstName);
        executeBindingsOn(peopleCustomerFormLastName);
        executeBindingsOn(peopleCustomerFormStreet);
        executeBindingsOn(peopleCustomerFormStreetNumber);
        executeBindingsOn(peopleCustomerFormZip);
        executeBindingsOn(peopleCustomerFormCity);
        executeBindingsOn(peopleCustomerFormCountries);
        executeBindingsOn(peopleCustomerFormPhone);
        executeBindingsOn(peopleCustomerFormEmail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peopleCustomerFormEmail
        flag 1 (0x2L): peopleCustomerFormStreet
        flag 2 (0x4L): peopleCustomerFormPhone
        flag 3 (0x8L): peopleCustomerFormSalutation
        flag 4 (0x10L): peopleCustomerFormZip
        flag 5 (0x20L): peopleCustomerFormCity
        flag 6 (0x40L): peopleCustomerFormStreetNumber
        flag 7 (0x80L): peopleCustomerFormFirstName
        flag 8 (0x100L): peopleCustomerFormLastName
        flag 9 (0x200L): viewModel.visibility
        flag 10 (0x400L): peopleCustomerFormCountries
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
