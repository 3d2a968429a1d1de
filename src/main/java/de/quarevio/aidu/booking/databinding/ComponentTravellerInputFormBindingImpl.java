/*
 * Connects a TravellerFormViewModel to a traveller form layout built from five included
 * sub-layouts (a salutation spinner, three autocomplete fields and a date picker) plus two text
 * labels. One long bit mask, mDirtyFlags, records what changed: 0x1 to 0x10 for the five included
 * bindings, 0x20 to 0x80 for the three ObservableField wrappers read from the view model, 0x100
 * for a new view model and 0x200 for a full invalidation. Setters and change handlers set bits and
 * request a rebind. executeBindings then takes and clears the mask, rereads only the view-model
 * parts whose bits are set, pushes them into the included bindings and labels, and runs each
 * included binding's pending work.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.customviews.R;

public class ComponentTravellerInputFormBindingImpl extends ComponentTravellerInputFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in total. The five includes are children of slot 0, the root
        // container, and land in slots 3 to 7 in the order spinner, three autocomplete fields,
        // date picker. Their layout ids resolve through the customviews R class imported above,
        // while the view ids below name the booking R class in full.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"component_hint_spinner", "component_hint_autocomplete", "component_hint_autocomplete", "component_hint_autocomplete", "component_date_picker"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.component_hint_spinner, R.layout.component_hint_autocomplete, R.layout.component_hint_autocomplete, R.layout.component_hint_autocomplete, R.layout.component_date_picker});
        // Views that have an id but no binding expression get the fixed slots 8 to 10, so the
        // constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.guidelineStart, 8);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.guidelineEnd, 9);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.peopleCustomerFormSeparator, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x200
     * before the first bind.
     */
    private long mDirtyFlags = -1L;
    public ComponentTravellerInputFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-element array indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentTravellerInputFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields match ids 0 to 7 in onFieldChange. Arguments follow the superclass
        // parameter order rather than slot order, which is why slot 9 comes before slot 8.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[10]
            , (de.quarevio.aidu.customviews.databinding.ComponentDatePickerBinding) bindings[7]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) bindings[4]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) bindings[5]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintSpinnerBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each included binding is registered as a child of this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.peopleTravellerDobPicker);
        setContainedBinding(this.peopleTravellerFormAge);
        // Clearing the tag removes the marker mapBindings used to find this view; the two label
        // tags are cleared the same way.
        this.peopleTravellerFormContainer.setTag(null);
        setContainedBinding(this.peopleTravellerFormFirstName);
        setContainedBinding(this.peopleTravellerFormLastName);
        setContainedBinding(this.peopleTravellerFormSalutation);
        this.peopleTravellerNumberLabel.setTag(null);
        this.peopleTravellerTypeLabel.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can return it.
        setRootTag(root);
        // Forces the first full bind, because 0x200 passes every mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No handler sets 0x200, and it falls inside 0x3e0, 0x320, 0x340, 0x380 and 0x300,
                // so the next executeBindings runs every branch. Assigning instead of OR-ing drops
                // any bits set earlier.
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately before
        // one rebind is requested for the whole form.
        peopleTravellerFormSalutation.invalidateAll();
        peopleTravellerFormFirstName.invalidateAll();
        peopleTravellerFormLastName.invalidateAll();
        peopleTravellerFormAge.invalidateAll();
        peopleTravellerDobPicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first. The included bindings are then
        // asked in turn, and the first one with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (peopleTravellerFormSalutation.hasPendingBindings()) {
            return true;
        }
        if (peopleTravellerFormFirstName.hasPendingBindings()) {
            return true;
        }
        if (peopleTravellerFormLastName.hasPendingBindings()) {
            return true;
        }
        if (peopleTravellerFormAge.hasPendingBindings()) {
            return true;
        }
        if (peopleTravellerDobPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.TravellerFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.TravellerFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 lies in every mask tested by executeBindings, so a new view model rereads all
            // of its parts, observable or not.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules a
        // rebind instead of binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to each included binding as well, so any LiveData they bind observes
        // the same lifecycle.
        peopleTravellerFormSalutation.setLifecycleOwner(lifecycleOwner);
        peopleTravellerFormFirstName.setLifecycleOwner(lifecycleOwner);
        peopleTravellerFormLastName.setLifecycleOwner(lifecycleOwner);
        peopleTravellerFormAge.setLifecycleOwner(lifecycleOwner);
        peopleTravellerDobPicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one dirty bit, id n to 1 << n. For example, id 6, the
        // first-name ObservableField, sets 0x40. Ids 5 to 7 are the registrations made by
        // updateRegistration in executeBindings. Unknown ids return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePeopleTravellerDobPicker((de.quarevio.aidu.customviews.databinding.ComponentDatePickerBinding) object, fieldId);
            case 1 :
                return onChangePeopleTravellerFormFirstName((de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) object, fieldId);
            case 2 :
                return onChangePeopleTravellerFormAge((de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) object, fieldId);
            case 3 :
                return onChangePeopleTravellerFormSalutation((de.quarevio.aidu.customviews.databinding.ComponentHintSpinnerBinding) object, fieldId);
            case 4 :
                return onChangePeopleTravellerFormLastName((de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSalutationSpinnerViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.customviews.hintspinner.HintSpinnerViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelFirstNameViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelLastNameViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePeopleTravellerDobPicker(de.quarevio.aidu.customviews.databinding.ComponentDatePickerBinding PeopleTravellerDobPicker, int fieldId) {
        // Only a whole-object change (BR._all) marks the date picker dirty; any single-property id
        // returns false and sets nothing. The other handlers below follow the same pattern with
        // their own bit.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangePeopleTravellerFormFirstName(de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding PeopleTravellerFormFirstName, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangePeopleTravellerFormAge(de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding PeopleTravellerFormAge, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangePeopleTravellerFormSalutation(de.quarevio.aidu.customviews.databinding.ComponentHintSpinnerBinding PeopleTravellerFormSalutation, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangePeopleTravellerFormLastName(de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding PeopleTravellerFormLastName, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelSalutationSpinnerViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.customviews.hintspinner.HintSpinnerViewModel> ViewModelSalutationSpinnerViewModel, int fieldId) {
        // ObservableField reports a new value with BR._all, so replacing the salutation spinner
        // view model inside the field reaches this bit.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelFirstNameViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel> ViewModelFirstNameViewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelLastNameViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel> ViewModelLastNameViewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A change that arrives while bindings
        // run therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every branch below works from the same
        // instance.
        de.quarevio.aidu.booking.viewmodels.TravellerFormViewModel viewModel = mViewModel;
        java.lang.String viewModelTravellerIndex = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.customviews.hintspinner.HintSpinnerViewModel> viewModelSalutationSpinnerViewModel = null;
        de.quarevio.aidu.customviews.datepicker.TravellerDobPickerViewModel viewModelDobPickerViewModel = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel> viewModelLastNameViewModel = null;
        int viewModelTravellerIndex1 = 0;
        int viewModelTravellerType = 0;
        androidx.databinding.ObservableField<de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel> viewModelFirstNameViewModel = null;
        de.quarevio.aidu.customviews.hintspinner.HintSpinnerViewModel viewModelSalutationSpinnerViewModelGet = null;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel viewModelLastNameViewModelGet = null;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel viewModelFirstNameViewModelGet = null;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel viewModelAgeViewModel = null;

        // 0x3e0 covers the three ObservableField bits plus 0x100 and 0x200, the cases in which
        // some observable wrapper must be reread.
        if ((dirtyFlags & 0x3e0L) != 0) {


            // Salutation is reread for its own field bit 0x20, for a new view model or for a full
            // reset. For example, if only the first-name field changed, dirtyFlags is 0x40, so
            // this branch is skipped and only the 0x340 branch runs.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.salutationSpinnerViewModel
                        viewModelSalutationSpinnerViewModel = viewModel.getSalutationSpinnerViewModel();
                    }
                    // Moves the id-5 listener to the current field, or drops it when the view
                    // model or its field is null, so later set calls on that field reach
                    // onFieldChange.
                    updateRegistration(5, viewModelSalutationSpinnerViewModel);


                    // A null wrapper leaves the spinner view model null, and that null is still
                    // passed on below.
                    if (viewModelSalutationSpinnerViewModel != null) {
                        // read viewModel.salutationSpinnerViewModel.get()
                        viewModelSalutationSpinnerViewModelGet = viewModelSalutationSpinnerViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameViewModel
                        viewModelFirstNameViewModel = viewModel.getFirstNameViewModel();
                    }
                    updateRegistration(6, viewModelFirstNameViewModel);


                    if (viewModelFirstNameViewModel != null) {
                        // read viewModel.firstNameViewModel.get()
                        viewModelFirstNameViewModelGet = viewModelFirstNameViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameViewModel
                        viewModelLastNameViewModel = viewModel.getLastNameViewModel();
                    }
                    updateRegistration(7, viewModelLastNameViewModel);


                    if (viewModelLastNameViewModel != null) {
                        // read viewModel.lastNameViewModel.get()
                        viewModelLastNameViewModelGet = viewModelLastNameViewModel.get();
                    }
            }
        }
        // These four values come from plain getters with no registration. They are reread only
        // when the view model is replaced or everything is invalidated, so changes made inside the
        // same view model do not reach them.
        if ((dirtyFlags & 0x300L) != 0) {



                if (viewModel != null) {
                    // read viewModel.travellerType
                    viewModelTravellerType = viewModel.getTravellerType();
                    // read viewModel.travellerIndex
                    viewModelTravellerIndex1 = viewModel.getTravellerIndex();
                    // read viewModel.ageViewModel
                    viewModelAgeViewModel = viewModel.getAgeViewModel();
                    // read viewModel.dobPickerViewModel
                    viewModelDobPickerViewModel = viewModel.getDobPickerViewModel();
                }


                // read viewModel.travellerIndex + "."
                viewModelTravellerIndex = viewModelTravellerIndex1 + ".";
        }
        // Views are written only after all reads are done, and each write is guarded by the same
        // mask as its read.
        if ((dirtyFlags & 0x300L) != 0) {

            this.peopleTravellerDobPicker.setViewModel(viewModelDobPickerViewModel);
            this.peopleTravellerFormAge.setViewModel(viewModelAgeViewModel);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peopleTravellerNumberLabel, viewModelTravellerIndex);
            // travellerType goes to TextView.setText(int), so it is looked up as a string resource
            // id, not shown as a number.
            this.peopleTravellerTypeLabel.setText(viewModelTravellerType);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.peopleTravellerFormFirstName.setViewModel(viewModelFirstNameViewModelGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.peopleTravellerFormLastName.setViewModel(viewModelLastNameViewModelGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.peopleTravellerFormSalutation.setViewModel(viewModelSalutationSpinnerViewModelGet);
        }
        // Each included binding runs its pending bindings now, whatever bits were set, so the view
        // models pushed in above take effect in the same pass. Bits 0x1 to 0x10 only mark that
        // such work is pending.
        executeBindingsOn(peopleTravellerFormSalutation);
        executeBindingsOn(peopleTravellerFormFirstName);
        executeBindingsOn(peopleTravellerFormLastName);
        executeBindingsOn(peopleTravellerFormAge);
        executeBindingsOn(peopleTravellerDobPicker);
    }
}
