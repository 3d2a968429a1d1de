/*
 * Drives the voucher input form. It binds a VoucherFormViewModel's observable progress visibility,
 * message text and message visibility to the form's views, hands the model's autocomplete
 * sub-model to the included input binding, and routes info-icon clicks to the model's description
 * callback. Setting a model, or a change in one of its registered observables, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits, re-reads
 * only the values whose masks match, re-registers the observables it read and updates the matching
 * views. The included input binding is invalidated, rebound and given the lifecycle owner together
 * with this binding.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComponentVoucherInputFormBindingImpl extends ComponentVoucherInputFormBinding implements de.quarevio.aidu.booking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, includes one layout, component_hint_autocomplete, whose binding
        // lands in slot 4 of the nine-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"component_hint_autocomplete"},
            new int[] {4},
            new int[] {de.quarevio.aidu.customviews.R.layout.component_hint_autocomplete});
        // Views with ids but no binding expressions get slots 5 to 8, so the superclass
        // constructor still receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.guidelineStart, 5);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.guidelineEnd, 6);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.voucherFormLabel, 7);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.voucherFormSeparator, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ComponentVoucherInputFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComponentVoucherInputFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four registration slots are reserved, matching the onFieldChange cases: 0 progress
        // visibility, 1 message visibility, 2 the included input binding and 3 message text.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.view.View) bindings[8]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) bindings[4]
            );
        this.relativeLayout.setTag(null);
        this.voucherFormInfoIcon.setTag(null);
        this.voucherFormMessage.setTag(null);
        this.voucherFormProgress.setTag(null);
        // Marks the included binding as contained by this one, so it is driven through this
        // binding's rebinds.
        setContainedBinding(this.voucherFormValueInput);
        setRootTag(root);
        // listeners
        mCallback2 = new de.quarevio.aidu.booking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-bind bit. It is part of every mask in executeBindings and is
                // the only bit that sets the icon's click listener.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so a full bind also redoes its views.
        voucherFormValueInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts, because this binding's executeBindings runs
        // it through executeBindingsOn.
        if (voucherFormValueInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and other ids return false. A value of the wrong type
        // fails at the cast.
        if (de.quarevio.aidu.booking.BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.VoucherFormViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.VoucherFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every sub-mask (0x31, 0x32, 0x30, 0x38). So a new model re-reads
            // every value and moves each registration to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(de.quarevio.aidu.booking.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voucherFormValueInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and an unknown slot returns false
        // without marking anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelValidMessageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVoucherFormValueInput((de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) object, fieldId);
            case 3 :
                return onChangeViewModelValidMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        // Only a whole-object change, BR._all, marks the bit; any other field id returns false.
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidMessageVisibility(androidx.databinding.ObservableInt ViewModelValidMessageVisibility, int fieldId) {
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in no mask in executeBindings. A change reported by the included binding
     * therefore re-reads nothing here, and only the final executeBindingsOn acts on it.
     */
    private boolean onChangeVoucherFormValueInput(de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding VoucherFormValueInput, int fieldId) {
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelValidMessage, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.viewmodels.VoucherFormViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        int viewModelProgressVisibilityGet = 0;
        java.lang.String viewModelValidMessageGet = null;
        int viewModelValidMessageVisibilityGet = 0;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel viewModelVoucherInputViewModel = null;
        androidx.databinding.ObservableInt viewModelValidMessageVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValidMessage = null;

        // 0x3b is every bit except 0x4, the included binding's bit, which needs no value read.
        if ((dirtyFlags & 0x3bL) != 0) {


            // For example, if progressVisibility fires, bit 0x1 is set. 0x1 & 0x31 is non-zero,
            // while 0x1 & 0x32, 0x30 and 0x38 are all zero, so only this block and the
            // progress-bar update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressVisibility()
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    // Registration runs even with a null value, which drops the listener on the
                    // previous observable. Later changes of the new observable set 0x1 through
                    // slot 0.
                    updateRegistration(0, viewModelProgressVisibility);


                    // With no model or a null field, the visibility stays 0, which is
                    // View.VISIBLE.
                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValidMessageVisibility()
                        viewModelValidMessageVisibility = viewModel.getValidMessageVisibility();
                    }
                    // Slot 1 is moved the same way, so later message-visibility changes set 0x2.
                    updateRegistration(1, viewModelValidMessageVisibility);


                    if (viewModelValidMessageVisibility != null) {
                        // read viewModel.validMessageVisibility.get()
                        viewModelValidMessageVisibilityGet = viewModelValidMessageVisibility.get();
                    }
            }
            // The sub-model is not observed, so only a new model or a full bind re-reads it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVoucherInputViewModel()
                        viewModelVoucherInputViewModel = viewModel.getVoucherInputViewModel();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValidMessage()
                        viewModelValidMessage = viewModel.getValidMessage();
                    }
                    // Slot 3 tracks the message field, and a null field leaves the message text
                    // null.
                    updateRegistration(3, viewModelValidMessage);


                    if (viewModelValidMessage != null) {
                        // read viewModel.validMessage.get()
                        viewModelValidMessageGet = viewModelValidMessage.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener object never changes, so it is set only on a full bind.
            this.voucherFormInfoIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherFormMessage, viewModelValidMessageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.voucherFormMessage.setVisibility(viewModelValidMessageVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.voucherFormProgress.setVisibility(viewModelProgressVisibilityGet);
        }
        // Only a new model or a full bind hands a fresh sub-model to the included binding.
        if ((dirtyFlags & 0x30L) != 0) {

            this.voucherFormValueInput.setViewModel(viewModelVoucherInputViewModel);
        }
        // Runs the included binding's pending work on each pass, after this binding's own views
        // are set.
        executeBindingsOn(voucherFormValueInput);
    }
    /**
     * Runs when the info icon is clicked, through mCallback2. The Unit returned by the callback is
     * discarded.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getOnDescriptionClick() != null
        boolean valueJavaLangObjectNull = false;
        de.quarevio.aidu.booking.viewmodels.VoucherFormViewModel viewModel = mViewModel;
        java.lang.String viewModelDescription = null;
        kotlin.Unit valueInvokeCallbackArg0ViewModelGetDescription = null;
        kotlin.jvm.functions.Function2<android.view.View, java.lang.String, kotlin.Unit> viewModelOnDescriptionClick = null;

        // With no model, or no onDescriptionClick callback, the click does nothing. Otherwise the
        // callback receives the clicked view and the model's description as it stands at click
        // time.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelOnDescriptionClick = viewModel.getOnDescriptionClick();

            valueJavaLangObjectNull = (viewModelOnDescriptionClick) != (null);
            if (valueJavaLangObjectNull) {

                viewModelDescription = viewModel.getDescription();

                valueInvokeCallbackArg0ViewModelGetDescription = viewModelOnDescriptionClick.invoke(callbackArg_0, viewModelDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel.validMessageVisibility
        flag 2 (0x4L): voucherFormValueInput
        flag 3 (0x8L): viewModel.validMessage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
