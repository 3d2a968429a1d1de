/*
 * Keeps the yes/no radio group views in step with a YesNoRadioGroupViewModel in both directions.
 * Model-to-view updates go through dirty bits: setViewModel, invalidateAll and changes to the
 * three observed fields (optionYesSelected, requestFocus, optionNoSelected) set bits in
 * mDirtyFlags, and executeBindings later pushes only the affected values into the views.
 * View-to-model updates come from the two button listeners, which copy each button's checked state
 * into the model's fields, and from the group's checked-change callback, which forwards to the
 * model's onClick function. mDirtyFlags is only touched while holding the instance lock, so a bit
 * set during a binding pass survives for the next one.
 */
package de.quarevio.aidu.customviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.customviews.BR;

/**
 * Implements the group listener interface so that mCallback1 can route checked changes back into
 * this object.
 */
public class ComponentYesNoRadioGroupBindingImpl extends ComponentYesNoRadioGroupBinding implements de.quarevio.aidu.customviews.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no id-only views, so mapBindings finds
     * the three views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener yesNoRadioGroupNoOptionandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires whenever the no button's checked state changes, including changes made by
        // setChecked during a binding pass. The new state is copied into
        // viewModel.optionNoSelected, and the change is dropped if the model or that field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.optionNoSelected
            //         is viewModel.optionNoSelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = yesNoRadioGroupNoOption.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.optionNoSelected != null
            boolean viewModelOptionNoSelectedJavaLangObjectNull = false;
            // viewModel
            de.quarevio.aidu.customviews.radiogroupselectionview.YesNoRadioGroupViewModel viewModel = mViewModel;
            // viewModel.optionNoSelected
            de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean> viewModelOptionNoSelected = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.optionNoSelected
                viewModelOptionNoSelected = viewModel.getOptionNoSelected();
                // viewModel.optionNoSelected != null
                viewModelOptionNoSelectedJavaLangObjectNull = (viewModelOptionNoSelected) != (null);
                if (viewModelOptionNoSelectedJavaLangObjectNull) {




                    // Setting the field notifies the registration made in executeBindings, which
                    // sets flag 0x4 and reapplies the same value;
                    // CompoundButtonBindingAdapter.setChecked skips a button that already matches,
                    // so this does not loop.
                    viewModelOptionNoSelected.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener yesNoRadioGroupYesOptionandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the no-button listener, copying the yes button's state into
        // viewModel.optionYesSelected, whose change sets flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.optionYesSelected
            //         is viewModel.optionYesSelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = yesNoRadioGroupYesOption.isChecked();
            // localize variables for thread safety
            // viewModel.optionYesSelected != null
            boolean viewModelOptionYesSelectedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            de.quarevio.aidu.customviews.radiogroupselectionview.YesNoRadioGroupViewModel viewModel = mViewModel;
            // viewModel.optionYesSelected
            de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean> viewModelOptionYesSelected = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.optionYesSelected
                viewModelOptionYesSelected = viewModel.getOptionYesSelected();
                // viewModel.optionYesSelected != null
                viewModelOptionYesSelectedJavaLangObjectNull = (viewModelOptionYesSelected) != (null);
                if (viewModelOptionYesSelectedJavaLangObjectNull) {




                    viewModelOptionYesSelected.set(callbackArg_0);
                }
            }
        }
    };

    public ComponentYesNoRadioGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array indexed by their binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentYesNoRadioGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 matches registration slots 0 to 2 used in executeBindings; bindings[0]
        // is the root radio group, [1] the yes button and [2] the no button.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            );
        // The tags were only needed to find the views, so they are cleared; setRootTag then
        // records this binding on the root view.
        this.yesNoRadioGroupNoOption.setTag(null);
        this.yesNoRadioGroupRadioGroup.setTag(null);
        this.yesNoRadioGroupYesOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.quarevio.aidu.customviews.generated.callback.OnCheckedChangeListener(this, 1);
        // Schedules the first binding pass, which is also what installs the listeners, because
        // only invalidateAll sets flag 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the value: 0x10 alone suffices because every mask tested in
            // executeBindings includes it, so every view is rebound.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists: any other id returns false and changes nothing,
        // while a value of the wrong type fails at the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.customviews.radiogroupselectionview.YesNoRadioGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.customviews.radiogroupselectionview.YesNoRadioGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of every mask that reads model properties, so all of them are
            // re-read; the views change on the next binding pass, not inside this call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is optionYesSelected, 1
        // requestFocus and 2 optionNoSelected. Returning true asks the runtime for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptionYesSelected((de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRequestFocus((de.quarevio.core.databinding.DataClassObservableField<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelOptionNoSelected((de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptionYesSelected(de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean> ViewModelOptionYesSelected, int fieldId) {
        // Only notices carrying BR._all mark the slot dirty; a notice for any specific property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestFocus(de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> ViewModelRequestFocus, int fieldId) {
        // Flag 0x2 reaches only the requestFocus read and its adapter call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionNoSelected(de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean> ViewModelOptionNoSelected, int fieldId) {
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
        // Takes and clears the flags under the lock, so a change reported while this pass runs
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a field is null: both buttons unchecked, labels
        // null, selection 0, focus 0.0 and no click handler.
        java.lang.String viewModelNoOptionLabel = null;
        boolean viewModelOptionYesSelectedGet = false;
        java.lang.String viewModelYesOptionLabel = null;
        de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean> viewModelOptionYesSelected = null;
        double viewModelRequestFocusGet = 0.0;
        boolean viewModelOptionNoSelectedGet = false;
        int viewModelRadioGroupSelection = 0;
        kotlin.jvm.functions.Function2<android.widget.RadioGroup, java.lang.Integer, kotlin.Unit> viewModelOnClick = null;
        de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean> viewModelOptionNoSelected = null;
        de.quarevio.aidu.customviews.radiogroupselectionview.YesNoRadioGroupViewModel viewModel = mViewModel;
        de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> viewModelRequestFocus = null;

        // 0x1f is the union of all five flags; when none is set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10|0x8|0x1, so the yes state is re-read after invalidateAll, after a new
            // model is set, or after optionYesSelected itself changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionYesSelected
                        viewModelOptionYesSelected = viewModel.getOptionYesSelected();
                    }
                    // Points slot 0 at the model's current field and drops the observer on any
                    // earlier field; with null it only unregisters.
                    updateRegistration(0, viewModelOptionYesSelected);


                    // safeUnbox turns a null Boolean into false.
                    if (viewModelOptionYesSelected != null) {
                        // read viewModel.optionYesSelected.get()
                        viewModelOptionYesSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOptionYesSelected.get());
                    }
            }
            // 0x1a is 0x10|0x8|0x2 for requestFocus; a null Double unboxes to 0.0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestFocus
                        viewModelRequestFocus = viewModel.getRequestFocus();
                    }
                    updateRegistration(1, viewModelRequestFocus);


                    if (viewModelRequestFocus != null) {
                        // read viewModel.requestFocus.get()
                        viewModelRequestFocusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestFocus.get());
                    }
            }
            // At 0x18, the labels, the selection and onClick are plain properties with no
            // observer, so they refresh only on invalidateAll or when a new model is set.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noOptionLabel
                        viewModelNoOptionLabel = viewModel.getNoOptionLabel();
                        // read viewModel.yesOptionLabel
                        viewModelYesOptionLabel = viewModel.getYesOptionLabel();
                        // read viewModel.radioGroupSelection
                        viewModelRadioGroupSelection = viewModel.getRadioGroupSelection();
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.getOnClick();
                    }
            }
            // 0x1c is 0x10|0x8|0x4 for the no state, read the same way as the yes state.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionNoSelected
                        viewModelOptionNoSelected = viewModel.getOptionNoSelected();
                    }
                    updateRegistration(2, viewModelOptionNoSelected);


                    if (viewModelOptionNoSelected != null) {
                        // read viewModel.optionNoSelected.get()
                        viewModelOptionNoSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOptionNoSelected.get());
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yesNoRadioGroupNoOption, viewModelOptionNoSelectedGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesNoRadioGroupNoOption, viewModelNoOptionLabel);
            // The selection and the onClick handler go to the module's setCheckedButton adapter in
            // a single call.
            de.quarevio.aidu.customviews.radiogroupselectionview.BindingAdapterKt.setCheckedButton(this.yesNoRadioGroupRadioGroup, viewModelRadioGroupSelection, viewModelOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesNoRadioGroupYesOption, viewModelYesOptionLabel);
        }
        // Listeners are installed only under 0x10, once per invalidateAll: the group gets
        // mCallback1, and each button gets its inverse listener with no plain listener.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.yesNoRadioGroupNoOption, (android.widget.CompoundButton.OnCheckedChangeListener)null, yesNoRadioGroupNoOptionandroidCheckedAttrChanged);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.yesNoRadioGroupRadioGroup, mCallback1, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.yesNoRadioGroupYesOption, (android.widget.CompoundButton.OnCheckedChangeListener)null, yesNoRadioGroupYesOptionandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives 0.0 when there is no model or no requestFocus field.
            de.quarevio.aidu.customviews.BindingAdapterKt.requestFocus(this.yesNoRadioGroupRadioGroup, viewModelRequestFocusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yesNoRadioGroupYesOption, viewModelOptionYesSelectedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        de.quarevio.aidu.customviews.radiogroupselectionview.YesNoRadioGroupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClick != null
        boolean viewModelOnClickJavaLangObjectNull = false;
        // viewModel.onClick
        kotlin.jvm.functions.Function2<android.widget.RadioGroup, java.lang.Integer, kotlin.Unit> viewModelOnClick = null;



        // Runs through mCallback1 when the group's checked button changes. onClick is read from
        // the model at event time and gets the group and the new checked id, which RadioGroup
        // reports as -1 when the check is cleared. Nothing happens if the model or onClick is
        // null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnClick = viewModel.getOnClick();

            viewModelOnClickJavaLangObjectNull = (viewModelOnClick) != (null);
            if (viewModelOnClickJavaLangObjectNull) {
                viewModelOnClick.invoke(callbackArg_0, callbackArg_1);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.optionYesSelected
        flag 1 (0x2L): viewModel.requestFocus
        flag 2 (0x4L): viewModel.optionNoSelected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
