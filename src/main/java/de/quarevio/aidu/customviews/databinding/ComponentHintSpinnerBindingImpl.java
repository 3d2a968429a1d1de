/*
 * Binds a HintSpinnerViewModel to one AppCompatSpinner that is also the layout root. Four
 * observable fields get listener slots 0 to 3 and dirty bits 0x1 to 0x8. onFieldChange sets a
 * field's bit, and executeBindings reads and applies only the matching groups. Bit 0x10 marks a
 * replaced view model and bit 0x20 a full invalidation, and both are in every group mask. Most
 * plain model properties are read in the same group as preselectedItemIndex and reach the spinner
 * together through one insertSpinnerEntries call.
 */
package de.quarevio.aidu.customviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customviews.BR;

public class ComponentHintSpinnerBindingImpl extends ComponentHintSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView0;

    public ComponentHintSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so mapBindings returns a one-element array whose element
        // 0 is the spinner root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComponentHintSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 listener slots, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatSpinner) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, which every group mask contains, so the next executeBindings reads
                // and applies everything.
                mDirtyFlags = 0x20L;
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
        // Any id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.customviews.hintspinner.HintSpinnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.customviews.hintspinner.HintSpinnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 re-runs every group. Each group re-reads the new model and re-registers
            // slots 0 to 3 to its observables, or clears them when the model is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the updateRegistration slot numbers used in executeBindings; an unknown
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreselectedItemIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelRequestFocus((de.quarevio.core.databinding.DataClassObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreselectedItemIndex(androidx.databinding.ObservableInt ViewModelPreselectedItemIndex, int fieldId) {
        // Only BR._all notifications count, which is what ObservableInt.set sends. A true return
        // lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectable(androidx.databinding.ObservableBoolean ViewModelIsSelectable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestFocus(de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> ViewModelRequestFocus, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared under the lock, so changes made during binding set
            // new bits for another pass.
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Object> viewModelEntries = null;
        int viewModelVisibilityGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsSelectable = null;
        kotlin.jvm.functions.Function1<java.lang.Object, kotlin.Unit> viewModelOnItemSelected = null;
        int viewModelTextColor = 0;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        java.lang.Integer viewModelDropdownLayout = null;
        androidx.databinding.ObservableInt viewModelPreselectedItemIndex = null;
        int preselectedItemIndex = 0;
        boolean viewModelIsSelectableGet = false;
        java.lang.String viewModelHint = null;
        de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> viewModelRequestFocus = null;
        java.util.List<java.lang.Object> viewModelValues = null;
        int viewModelLayout = 0;
        double viewModelRequestFocusGet = 0.0;
        de.quarevio.aidu.customviews.hintspinner.HintSpinnerViewModel viewModel = mViewModel;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // This group mixes the plain properties read below with the observable
            // preselectedItemIndex. A change of the index alone therefore re-reads all of them and
            // re-runs insertSpinnerEntries with every argument. Plain properties changed on the
            // same model are picked up only then, on a new model or on invalidateAll.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropDownLayout
                        viewModelDropdownLayout = viewModel.getDropDownLayout();
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                        // read viewModel.entries
                        viewModelEntries = viewModel.getEntries();
                        // read viewModel.preselectedItemIndex
                        viewModelPreselectedItemIndex = viewModel.getPreselectedItemIndex();
                        // read viewModel.onItemSelected
                        viewModelOnItemSelected = viewModel.getOnItemSelected();
                        // read viewModel.values
                        viewModelValues = viewModel.getValues();
                        // read viewModel.layout
                        viewModelLayout = viewModel.getLayout();
                    }
                    updateRegistration(0, viewModelPreselectedItemIndex);


                    // With no model or no index field, preselectedItemIndex stays 0.
                    if (viewModelPreselectedItemIndex != null) {
                        // read viewModel.preselectedItemIndex.get()
                        preselectedItemIndex = viewModelPreselectedItemIndex.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectable
                        viewModelIsSelectable = viewModel.isSelectable();
                    }
                    // Registered even when null, which clears slot 1 if there is no isSelectable
                    // field.
                    updateRegistration(1, viewModelIsSelectable);


                    if (viewModelIsSelectable != null) {
                        // read viewModel.isSelectable.get()
                        viewModelIsSelectableGet = viewModelIsSelectable.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateRegistration(2, viewModelVisibility);


                    // Stays 0, View.VISIBLE, when no value is available.
                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestFocus
                        viewModelRequestFocus = viewModel.getRequestFocus();
                    }
                    updateRegistration(3, viewModelRequestFocus);


                    if (viewModelRequestFocus != null) {
                        // read viewModel.requestFocus.get()
                        viewModelRequestFocusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestFocus.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // With no model the spinner is disabled, because viewModelIsSelectableGet stays false.
            this.mboundView0.setEnabled(viewModelIsSelectableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView0.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs on requestFocus changes or a model replacement, with 0.0 when no value exists.
            de.quarevio.aidu.customviews.BindingAdapterKt.requestFocus(this.mboundView0, viewModelRequestFocusGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: preselectedItemIndex is set to 2, and its callback sets 0x1. The next pass
            // matches only the 0x31 group, since 0x1 & 0x31 is non-zero. It re-reads every listed
            // property and calls this with index 2 and the current hint, layouts, entries, values,
            // listener and text color. With no model, it passes nulls and zeros.
            de.quarevio.aidu.customviews.hintspinner.BindingAdaptersKt.insertSpinnerEntries(this.mboundView0, viewModelHint, viewModelLayout, viewModelDropdownLayout, viewModelEntries, viewModelValues, viewModelOnItemSelected, preselectedItemIndex, viewModelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.preselectedItemIndex
        flag 1 (0x2L): viewModel.isSelectable
        flag 2 (0x4L): viewModel.visibility
        flag 3 (0x8L): viewModel.requestFocus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
