/*
 * Keeps a single CheckBox in two-way sync with a CheckboxViewModel. Setting the model, or an
 * observed field firing, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes those bits under the lock, reads only the model values whose masks match, re-registers
 * listeners on the observables and pushes the values into the checkbox through binding adapters.
 * User toggles flow back two ways: the inverse listener writes isChecked into checkBoxSelected,
 * and _internalCallbackOnCheckedChanged1 forwards the event to the model's onCheckedChanged
 * function.
 */
package de.quarevio.aidu.customviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import de.quarevio.aidu.customviews.BR;
import de.quarevio.aidu.customviews.checkbox.CheckboxViewModel;
import de.quarevio.aidu.customviews.generated.callback.OnCheckedChangeListener1;
import de.quarevio.core.databinding.DataClassObservableField;

public class ComponentCheckboxBindingImpl extends ComponentCheckboxBinding implements de.quarevio.aidu.customviews.generated.callback.OnCheckedChangeListener1.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so mapBindings collects
        // just the tagged root checkbox.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers

    private InverseBindingListener checkboxLayoutCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs after the user changes the checked state and copies the view state back into the
        // model. If mViewModel or its checkBoxSelected field is null the new state is dropped and
        // the checkbox is not reset.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkBoxSelected.get()
            //         is viewModel.checkBoxSelected.set((boolean) x)
            boolean x = checkboxLayoutCheckbox.isChecked();
            // viewModel.checkBoxSelected != null
            boolean viewModelCheckBoxSelectedJavaLangObjectNull = false;
            // viewModel
            CheckboxViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkBoxSelected
            DataClassObservableField<Boolean> viewModelCheckBoxSelected = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckBoxSelected = viewModel.getCheckBoxSelected();

                viewModelCheckBoxSelectedJavaLangObjectNull = (viewModelCheckBoxSelected) != (null);
                if (viewModelCheckBoxSelectedJavaLangObjectNull) {




                    // When checkBoxSelected later reports a change, executeBindings pushes the
                    // value back through CompoundButtonBindingAdapter.setChecked. That adapter
                    // leaves the view alone if it already has that state, so the round trip does
                    // not fire the listeners again.
                    viewModelCheckBoxSelected.set(((boolean) (x)));
                }
            }
        }
    };
    // OnChangeListener
    private final CompoundButton.OnCheckedChangeListener mCallback3;
    // Dirty Binding Flags
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills a one-slot array with the tagged views, here
     * only the CheckBox at index 0.
     */
    public ComponentCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComponentCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields tracked, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (CheckBox) bindings[0]
            );
        // Clears the layout's binding tag once mapBindings has found the checkbox; setRootTag then
        // stores this binding on the root so a later bind(view) can find it.
        this.checkboxLayoutCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnCheckedChangeListener1(this, 1);
        // Requests a full first pass, so text, state, error icon, focus and listeners are all
        // applied before the view is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings contains it, so all
                // values are re-read, and setListeners, which tests 0x10 alone, runs too. It
                // replaces the -1L start value instead of OR-ing into it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, so callers can tell the
        // variable is not part of this layout. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.customviews.checkbox.CheckboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.customviews.checkbox.CheckboxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a replaced model. Masks 0x18, 0x19, 0x1a and 0x1c all contain it, so every
            // value is re-read from the new model, while the listeners are not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's viewModel property hear about the swap; requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the first argument of the matching updateRegistration call in executeBindings,
        // and each handler sets the dirty bit at the same position.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCheckBoxSelected((de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRequestFocus((de.quarevio.core.databinding.DataClassObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(androidx.databinding.ObservableInt ViewModelErrorVisibility, int fieldId) {
        // Only a whole-object notification (BR._all) marks the value dirty; a change reported for
        // a single property id returns false and causes no rebind. Returning true lets
        // ViewDataBinding request the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxSelected(de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean> ViewModelCheckBoxSelected, int fieldId) {
        // Same rule as errorVisibility, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestFocus(de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> ViewModelRequestFocus, int fieldId) {
        // Same rule, setting bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change arriving during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelErrorVisibility = null;
        boolean viewModelCheckBoxSelectedGet = false;
        // The model is read once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        de.quarevio.aidu.customviews.checkbox.CheckboxViewModel viewModel = mViewModel;
        java.lang.String viewModelCheckBoxLabel = null;
        de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean> viewModelCheckBoxSelected = null;
        double viewModelRequestFocusGet = 0.0;
        java.lang.Boolean viewModelCheckBoxSelectedGetJavaLangObjectNull = null;
        int viewModelErrorVisibilityGet = 0;
        de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> viewModelRequestFocus = null;
        java.lang.Double viewModelRequestFocusGetJavaLangObjectNull = null;

        // Example: after only checkBoxSelected fires, dirtyFlags is 0x2. 0x2 & 0x1f is nonzero,
        // but only the 0x1a blocks match, so label, error state and focus are neither read nor
        // reapplied.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorVisibility
                            viewModelErrorVisibility = viewModel.getErrorVisibility();
                        }
                        // Moves this binding's listener for field 0 onto the current model's
                        // observable, dropping the one on a previous model's field; a null
                        // observable only removes the old registration.
                        updateRegistration(0, viewModelErrorVisibility);

                        if (viewModelErrorVisibility != null) {
                            // read viewModel.errorVisibility.get()
                            viewModelErrorVisibilityGet = viewModelErrorVisibility.get();
                        }
                }
                // checkBoxLabel is read but not observed, so a changed label shows only after
                // setViewModel or invalidateAll.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkBoxLabel
                            viewModelCheckBoxLabel = viewModel.getCheckBoxLabel();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkBoxSelected
                            viewModelCheckBoxSelected = viewModel.getCheckBoxSelected();
                        }
                        updateRegistration(1, viewModelCheckBoxSelected);

                        if (viewModelCheckBoxSelected != null) {
                            // read viewModel.checkBoxSelected.get()
                            viewModelCheckBoxSelectedGetJavaLangObjectNull = viewModelCheckBoxSelected.get();
                        }

                        // A null Boolean, like a null model or field, leaves the checkbox
                        // unchecked (false).
                        if (viewModelCheckBoxSelectedGetJavaLangObjectNull != null) {
                            // unbox viewModel.checkBoxSelected.get()
                            viewModelCheckBoxSelectedGet = viewModelCheckBoxSelectedGetJavaLangObjectNull.booleanValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.requestFocus
                            viewModelRequestFocus = viewModel.getRequestFocus();
                        }
                        updateRegistration(2, viewModelRequestFocus);

                        if (viewModelRequestFocus != null) {
                            // read viewModel.requestFocus.get()
                            viewModelRequestFocusGetJavaLangObjectNull = viewModelRequestFocus.get();
                        }

                        // A null Double falls back to 0.0, which is what the requestFocus adapter
                        // then receives.
                        if (viewModelRequestFocusGetJavaLangObjectNull != null) {
                            // unbox viewModel.requestFocus.get()
                            viewModelRequestFocusGet = viewModelRequestFocusGetJavaLangObjectNull.doubleValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxLayoutCheckbox, viewModelCheckBoxSelectedGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxLayoutCheckbox, viewModelCheckBoxLabel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // showErrorIcon receives the raw int from errorVisibility, or 0 when the model or
            // field is null.
            de.quarevio.aidu.customviews.checkbox.BindingAdaptersKt.showErrorIcon(this.checkboxLayoutCheckbox, viewModelErrorVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            de.quarevio.aidu.customviews.BindingAdapterKt.requestFocus(this.checkboxLayoutCheckbox, viewModelRequestFocusGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on the full-refresh bit 0x10. The adapter puts one listener on the
            // checkbox that calls both mCallback3 and the inverse listener. Both read mViewModel
            // at event time, so they reach whichever model is current without being reinstalled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxLayoutCheckbox, this.mCallback3, this.checkboxLayoutCheckboxandroidCheckedAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        de.quarevio.aidu.customviews.checkbox.CheckboxViewModel viewModel = mViewModel;
        // viewModel.onCheckedChanged != null
        boolean viewModelOnCheckedChangedJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onCheckedChanged
        kotlin.jvm.functions.Function2<android.widget.CompoundButton, java.lang.Boolean, kotlin.Unit> viewModelOnCheckedChanged = null;



        // sourceId is ignored. The event reaches onCheckedChanged only when the model and the
        // function are both non-null; otherwise it is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnCheckedChanged = viewModel.getOnCheckedChanged();

            viewModelOnCheckedChangedJavaLangObjectNull = (viewModelOnCheckedChanged) != (null);
            if (viewModelOnCheckedChangedJavaLangObjectNull) {









                // The boolean is boxed to fit the Function2<CompoundButton, Boolean, Unit>
                // signature.
                viewModelOnCheckedChanged.invoke(callbackArg_0, ((boolean) (callbackArg_1)));
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.errorVisibility
//   flag 1 (0x2L): viewModel.checkBoxSelected
//   flag 2 (0x4L): viewModel.requestFocus
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): null
