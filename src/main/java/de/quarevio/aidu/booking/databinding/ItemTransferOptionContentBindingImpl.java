/*
 * Binds a TransferOptionsViewModel to a header, a description, a yes/no radio group from an
 * included layout, a warning icon and a selection-error text. setViewModel, invalidateAll and
 * changes to three observed fields (the radio group's yes and no flags and showErrorMsg) each set
 * a bit in mDirtyFlags. executeBindings takes and clears those bits, derives extra branch bits
 * from the values it reads, and updates only the views that depend on the changed bits. The
 * included radio group binding is contained here, so invalidation, pending checks, the lifecycle
 * owner and execution are passed on to it.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.viewmodels.TransferOptionsViewModel;
import de.quarevio.aidu.customviews.databinding.ComponentYesNoRadioGroupBinding;
import de.quarevio.aidu.customviews.radiogroupselectionview.YesNoRadioGroupViewModel;
import de.quarevio.core.databinding.BindingAdaptersKt;
import de.quarevio.core.databinding.DataClassObservableField;

public class ItemTransferOptionContentBindingImpl extends ItemTransferOptionContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped. The root at index 0 carries one include, the radio group layout,
        // whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"component_yes_no_radio_group"}
            , new int[] {5}
            , new int[] {de.quarevio.aidu.customviews.R.layout.component_yes_no_radio_group});
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator carries no binding expression, so it is found by its id and stored in slot
        // 6.
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.itemTransferOptionContent_separator, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The low bits are 0x1 for the yes field, 0x2 for the no field, 0x4 for the included binding,
     * 0x8 for showErrorMsg, 0x10 for the view model and 0x20 for a full refresh. Bits from 0x40
     * upward are set only on the local copy inside executeBindings, to record which branch of a
     * condition applies.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTransferOptionContentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTransferOptionContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids are reserved for the observables listed at onFieldChange. Slots 1
        // to 6 are passed in the base constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (de.quarevio.aidu.customviews.databinding.ComponentYesNoRadioGroupBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.itemTransferOptionContentLabel.setTag(null);
        this.itemTransferOptionContentSelectionError.setTag(null);
        this.itemTransferOptionContentWarningIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Making the radio group a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.transferOptionSelectionView);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so a full refresh recomputes
                // every view.
                mDirtyFlags = 0x20L;
        }
        // The included radio group is invalidated as well, so its own views are redrawn on the
        // same pass.
        transferOptionSelectionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the radio group counts as pending here too, because that work runs only
        // at the end of this binding's executeBindings.
        if (transferOptionSelectionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // local field ids: 0 optionYesSelected, 1 optionNoSelected, 2 included selection view, 3 showErrorMsg
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransferSelectionRadioGroupOptionYesSelected((DataClassObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTransferSelectionRadioGroupOptionNoSelected((DataClassObservableField) object, fieldId);
            case 2 :
                return onChangeTransferOptionSelectionView((ComponentYesNoRadioGroupBinding) object, fieldId);
            case 3 :
                return onChangeViewModelShowErrorMsg((DataClassObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTransferSelectionRadioGroupOptionYesSelected(DataClassObservableField<Boolean> field, int fieldId) {
        // Only a BR._all notification marks the yes field dirty. A notification for one specific
        // property id returns false and starts no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransferSelectionRadioGroupOptionNoSelected(DataClassObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 0x4, so a change in the included binding leads only to
     * the final executeBindingsOn call.
     */
    private boolean onChangeTransferOptionSelectionView(ComponentYesNoRadioGroupBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorMsg(DataClassObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the included radio group, so both bindings observe with one
        // lifecycle.
        this.transferOptionSelectionView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.TransferOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.TransferOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x10, so a new view model redraws all the
            // views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferOptionsViewModel viewModel = mViewModel;
        String viewModelHeader = null;
        String viewModelDescription = null;
        String viewModelShowErrorMsgGet = null;
        YesNoRadioGroupViewModel viewModelTransferSelectionRadioGroup = null;
        boolean viewModelTransferSelectionRadioGroupOptionNoSelectedGet = false;
        boolean viewModelTransferSelectionRadioGroupOptionYesSelectedGet = false;
        boolean viewModelIsStandardOptions = false;
        int transferOptionSelectionViewVisibility = 0;
        int itemTransferOptionContentWarningIconVisibility = 0;
        int itemTransferOptionContentSelectionErrorVisibility = 0;

        // 0x3b covers every low bit except 0x4, so a pass started only by the included binding
        // skips reading the view model.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }

                // A null description counts as not empty and keeps the radio group visible; only
                // an empty string hides it with View.GONE.
                boolean viewModelDescriptionIsEmpty = viewModelDescription != null ? viewModelDescription.isEmpty() : false;
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModelDescriptionIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                transferOptionSelectionViewVisibility = viewModelDescriptionIsEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x38L) != 0) {

                DataClassObservableField<String> viewModelShowErrorMsg = null;
                if (viewModel != null) {
                    // read viewModel.showErrorMsg
                    viewModelShowErrorMsg = viewModel.getShowErrorMsg();
                }
                // Registering id 3 moves the listener to the current showErrorMsg field, so later
                // changes to it set bit 0x8. A null field removes the registration.
                updateRegistration(3, viewModelShowErrorMsg);

                if (viewModelShowErrorMsg != null) {
                    // read viewModel.showErrorMsg.get()
                    viewModelShowErrorMsgGet = viewModelShowErrorMsg.get();
                }
            }

            if ((dirtyFlags & 0x33L) != 0) {

                if (viewModel != null) {
                    // read viewModel.transferSelectionRadioGroup
                    viewModelTransferSelectionRadioGroup = viewModel.getTransferSelectionRadioGroup();
                }

                DataClassObservableField<Boolean> viewModelTransferSelectionRadioGroupOptionNoSelected = null;
                if (viewModelTransferSelectionRadioGroup != null) {
                    // read viewModel.transferSelectionRadioGroup.optionNoSelected
                    viewModelTransferSelectionRadioGroupOptionNoSelected = viewModelTransferSelectionRadioGroup.getOptionNoSelected();
                }
                // Id 1 now tracks the current no field. safeUnbox below turns a null field or a
                // null value into false.
                updateRegistration(1, viewModelTransferSelectionRadioGroupOptionNoSelected);

                // read viewModel.transferSelectionRadioGroup.optionNoSelected.get()
                viewModelTransferSelectionRadioGroupOptionNoSelectedGet = ViewDataBinding.safeUnbox(viewModelTransferSelectionRadioGroupOptionNoSelected != null ? viewModelTransferSelectionRadioGroupOptionNoSelected.get() : null);
                // 0x80 records that no is selected, which later allows isStandardOptions to be
                // read. The pair 0x20000 and 0x10000 records the same answer for the error path,
                // and 0x10000 causes the yes field to be read.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelTransferSelectionRadioGroupOptionNoSelectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModelTransferSelectionRadioGroupOptionNoSelectedGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }

        // The yes flag is read and registered only while no is not selected. When no is selected,
        // the error is hidden anyway, and the yes local keeps false.
        if ((dirtyFlags & 0x10000L) != 0) {

            DataClassObservableField<Boolean> viewModelTransferSelectionRadioGroupOptionYesSelected = null;
            if (viewModelTransferSelectionRadioGroup != null) {
                // read viewModel.transferSelectionRadioGroup.optionYesSelected
                viewModelTransferSelectionRadioGroupOptionYesSelected = viewModelTransferSelectionRadioGroup.getOptionYesSelected();
            }
            updateRegistration(0, viewModelTransferSelectionRadioGroupOptionYesSelected);

            // read viewModel.transferSelectionRadioGroup.optionYesSelected.get()
            viewModelTransferSelectionRadioGroupOptionYesSelectedGet = ViewDataBinding.safeUnbox(viewModelTransferSelectionRadioGroupOptionYesSelected != null ? viewModelTransferSelectionRadioGroupOptionYesSelected.get() : null);
        }

        // isStandardOptions is read only when no is selected and a view model exists; otherwise it
        // stays false.
        if ((dirtyFlags & 0x80L) != 0 && viewModel != null) {
            // read viewModel.isStandardOptions
            viewModelIsStandardOptions = viewModel.isStandardOptions();
        }

        if ((dirtyFlags & 0x32L) != 0) {

            // the warning and its text only apply while "no" is selected
            if (!viewModelTransferSelectionRadioGroupOptionNoSelectedGet) {
                viewModelIsStandardOptions = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelIsStandardOptions) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // For example, no selected with isStandardOptions true gives View.VISIBLE and sets
            // 0x800. No not selected forces false, which gives View.GONE and sets 0x400.
            itemTransferOptionContentWarningIconVisibility = viewModelIsStandardOptions ? View.VISIBLE : View.GONE;
        }
        else {
            // Outside mask 0x32 the local is reset to false, and no view that uses it is updated
            // in that pass.
            viewModelIsStandardOptions = false;
        }

        if ((dirtyFlags & 0x33L) != 0) {

            // the selection error is hidden as soon as either option is selected
            if (viewModelTransferSelectionRadioGroupOptionNoSelectedGet) {
                // Forcing the yes local to true changes only this pass's local value, not the
                // observed field.
                viewModelTransferSelectionRadioGroupOptionYesSelectedGet = true;
            }
            if ((dirtyFlags & 0x33L) != 0) {
                if (viewModelTransferSelectionRadioGroupOptionYesSelectedGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // For example, yes false and no false leave the error View.VISIBLE, and either one
            // true makes it View.GONE.
            itemTransferOptionContentSelectionErrorVisibility = viewModelTransferSelectionRadioGroupOptionYesSelectedGet ? View.GONE : View.VISIBLE;
        }

        String tvDescriptionFormattedText = null;
        // 0x400 is set only in the 0x32 branch when the warning case does not apply, so the
        // formatted text is built only when it will be shown.
        if ((dirtyFlags & 0x400L) != 0) {

            // The description is read again here because a pass started only by bit 0x2 skipped
            // the 0x30 block and left the local null.
            if (viewModel != null) {
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
            }
            // The description is passed as the format argument of transfer_description_format, so
            // a null description is formatted as the text "null".
            tvDescriptionFormattedText = tvDescription.getResources().getString(de.quarevio.aidu.booking.R.string.transfer_description_format, viewModelDescription);
        }

        String tvDescriptionText = null;
        if ((dirtyFlags & 0x32L) != 0) {
            // In the warning case, the no_option_selected_description string replaces the
            // formatted description.
            tvDescriptionText = viewModelIsStandardOptions
                    ? tvDescription.getResources().getString(de.quarevio.aidu.booking.R.string.no_option_selected_description)
                    : tvDescriptionFormattedText;
        }

        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.itemTransferOptionContentLabel, viewModelHeader);
            // Hiding the included root hides the whole radio group when the description is an
            // empty string.
            this.transferOptionSelectionView.getRoot().setVisibility(transferOptionSelectionViewVisibility);
            // The radio group receives its view model only on a new view model or a full refresh.
            this.transferOptionSelectionView.setViewModel(viewModelTransferSelectionRadioGroup);
            BindingAdaptersKt.hideViewIfFieldIsEmptyOrNull(this.tvDescription, viewModelDescription);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.itemTransferOptionContentSelectionError.setVisibility(itemTransferOptionContentSelectionErrorVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // showError runs after the visibility update on the same text view, so in a pass that
            // does both it acts last.
            BindingAdaptersKt.showError(this.itemTransferOptionContentSelectionError, viewModelShowErrorMsgGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.itemTransferOptionContentWarningIcon.setVisibility(itemTransferOptionContentWarningIconVisibility);
            TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionText);
        }
        // The radio group's pending bindings run on every pass, after this binding has updated its
        // own views.
        executeBindingsOn(transferOptionSelectionView);
    }
}
