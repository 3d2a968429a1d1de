/*
 * Binds a HintAutoCompleteViewModel to a layout that holds a progress bar, a TextInputLayout and
 * an AppCompatAutoCompleteTextView, pushing eight observable view-model fields and four plain
 * properties into those views. Each observable gets a listener slot from 0 to 7 through
 * updateRegistration. A change sets that slot's bit in mDirtyFlags through onFieldChange, and
 * executeBindings later reads and applies only the groups whose bits are set. Bit 0x100 means the
 * view model was replaced and bit 0x200 means everything was invalidated, so both are part of
 * every group mask. Text typed into the autocomplete field flows back into viewModel.value through
 * the inverse listener, which is attached only on a full invalidation.
 */
package de.quarevio.aidu.customviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.quarevio.aidu.customviews.BR;
import de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel;

/**
 * mViewModel, componentHitAutoCompleteProgressView and peopleCustomerFormFirstName are inherited
 * from ComponentHintAutocompleteBinding, not declared here.
 */
public class ComponentHintAutocompleteBindingImpl extends ComponentHintAutocompleteBinding  {

    /**
     * The layout has no included layouts and no id-only views, so both lookup tables stay null
     * when passed to mapBindings.
     */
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
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text of mboundView2 back into viewModel.value
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);
            HintAutoCompleteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelValue = viewModel.getValue();
                if (viewModelValue != null) {
                    // Setting the field fires its change callback, which sets flag 0x2 and
                    // schedules setText on the same view. TextViewBindingAdapter.setText returns
                    // early when the text is already equal, so this round trip does not loop.
                    viewModelValue.set(callbackArg0);
                }
            }
        }
    };

    public ComponentHintAutocompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into the bindings array: index 0 the FrameLayout, 1 the
        // TextInputLayout, 2 the autocomplete field and 3 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentHintAutocompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable listener slots and matches the localFieldId cases 0 to 7
        // in onFieldChange; the progress bar and FrameLayout from bindings go to the superclass
        // constructor.
        super(bindingComponent, root, 8
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Each bound view's tag is reset to null once mapBindings has located it; setRootTag then
        // tags the root with this binding.
        this.componentHitAutoCompleteProgressView.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.peopleCustomerFormFirstName.setTag(null);
        setRootTag(root);
        // Starts the first full bind by setting flag 0x200 and scheduling executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x200 is contained in every mask tested in
                // executeBindings, so this one bit makes all reads and view updates run, including
                // the one-time attachment of the inverse text listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from observable changes not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout; any other id returns false and the
        // object is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel ViewModel) {
        // The model is stored before the flag is set so the next executeBindings reads it. Flag
        // 0x100 makes every group re-read and re-register its slot, which moves the listeners to
        // the new model's fields or clears them when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Each
        // case casts the observable back to the type registered in that slot and sets bit 1<<n, so
        // slot 5 sets 0x20. A false return means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestFocus((de.quarevio.core.databinding.DataClassObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEntries((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelInputTypes((androidx.databinding.ObservableField<java.util.List<java.lang.Integer>>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestFocus(de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> ViewModelRequestFocus, int fieldId) {
        // Only whole-object notifications with BR._all set the flag, and that is what set() on
        // ObservableField, ObservableInt and ObservableBoolean sends. Notifications for other
        // property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also reached from the inverse text listener when typed text is written into viewModel.value.
     */
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntries(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelEntries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputTypes(androidx.databinding.ObservableField<java.util.List<java.lang.Integer>> ViewModelInputTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditable(androidx.databinding.ObservableBoolean ViewModelIsEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHint = null;
        android.text.TextWatcher viewModelTextWatcher = null;
        java.lang.String viewModelValueGet = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelEntries = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.Integer>> viewModelInputTypes = null;
        double viewModelRequestFocusGet = 0.0;
        java.util.List<java.lang.String> viewModelEntriesGet = null;
        int viewModelProgressVisibilityGet = 0;
        int viewModelVisibilityGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsEditable = null;
        kotlin.jvm.functions.Function2<android.widget.EditText, java.lang.Boolean, kotlin.Unit> viewModelOnFocusChanged = null;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        boolean viewModelIsEditableGet = false;
        java.util.List<android.text.InputFilter> viewModelInputFilters = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
        de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> viewModelRequestFocus = null;
        java.lang.String viewModelErrorMsgGet = null;
        java.util.List<java.lang.Integer> viewModelInputTypesGet = null;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel viewModel = mViewModel;

        // 0x3ff covers all ten flags. Every read group below tests its own bit plus 0x300, so it
        // runs after a change to its one field, after a new view model or after a full
        // invalidation.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestFocus
                        viewModelRequestFocus = viewModel.getRequestFocus();
                    }
                    // updateRegistration runs even when viewModel is null, so a null observable
                    // clears the listener in slot 0. Values that are not read keep their defaults:
                    // 0.0 here, and null, 0 or false in the groups below.
                    updateRegistration(0, viewModelRequestFocus);


                    if (viewModelRequestFocus != null) {
                        // read viewModel.requestFocus.get()
                        viewModelRequestFocusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestFocus.get());
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                    }
                    updateRegistration(1, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.value.get()
                        viewModelValueGet = viewModelValue.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(2, viewModelProgressVisibility);


                    // Without a view model this stays 0, which is View.VISIBLE, so the progress
                    // bar is then shown rather than hidden.
                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entries
                        viewModelEntries = viewModel.getEntries();
                    }
                    updateRegistration(3, viewModelEntries);


                    if (viewModelEntries != null) {
                        // read viewModel.entries.get()
                        viewModelEntriesGet = viewModelEntries.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateRegistration(4, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg = viewModel.getErrorMsg();
                    }
                    updateRegistration(5, viewModelErrorMsg);


                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.get()
                        viewModelErrorMsgGet = viewModelErrorMsg.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputTypes
                        viewModelInputTypes = viewModel.getInputTypes();
                    }
                    updateRegistration(6, viewModelInputTypes);


                    if (viewModelInputTypes != null) {
                        // read viewModel.inputTypes.get()
                        viewModelInputTypesGet = viewModelInputTypes.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditable
                        viewModelIsEditable = viewModel.isEditable();
                    }
                    updateRegistration(7, viewModelIsEditable);


                    if (viewModelIsEditable != null) {
                        // read viewModel.isEditable.get()
                        viewModelIsEditableGet = viewModelIsEditable.get();
                    }
            }
            // hint, textWatcher, inputFilters and onFocusChanged are plain properties with no
            // listener slot. Changing them on the current view model has no effect until the model
            // is set again or invalidateAll runs.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                        // read viewModel.textWatcher
                        viewModelTextWatcher = viewModel.getTextWatcher();
                        // read viewModel.inputFilters
                        viewModelInputFilters = viewModel.getInputFilters();
                        // read viewModel.onFocusChanged
                        viewModelOnFocusChanged = viewModel.getOnFocusChanged();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {

            // Each view update uses the same mask as its read group, so only views whose inputs
            // changed are touched. Example: setting errorMsg marks 0x20, then only the 0x320 read
            // group and the showError call run.
            this.componentHitAutoCompleteProgressView.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // These four calls share mask 0x300, so they run only when the view model is replaced
            // or everything is invalidated, never on an observable change.
            this.mboundView1.setHint(viewModelHint);
            de.quarevio.aidu.customviews.hintautocompetetextview.BindingAdaptersKt.addInputFilters(this.mboundView2, viewModelInputFilters);
            de.quarevio.aidu.customviews.hintautocompetetextview.BindingAdaptersKt.doOnFocusChanged(this.mboundView2, viewModelOnFocusChanged);
            de.quarevio.aidu.customviews.hintautocompetetextview.BindingAdaptersKt.addTextWatcher(this.mboundView2, viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Editing is switched through setEnabled; with no view model or isEditable field the
            // value stays false and the field is disabled.
            this.mboundView2.setEnabled(viewModelIsEditableGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // This is the model-to-view half of the two-way text binding;
            // mboundView2androidTextAttrChanged carries the view-to-model half.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelValueGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            de.quarevio.aidu.customviews.hintautocompetetextview.BindingAdaptersKt.setHintAutoCompleteEntries(this.mboundView2, viewModelEntriesGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            de.quarevio.aidu.customviews.hintautocompetetextview.BindingAdaptersKt.showError(this.mboundView2, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            de.quarevio.aidu.customviews.hintautocompetetextview.BindingAdaptersKt.setHintAutoCompleteInputTypes(this.mboundView2, viewModelInputTypesGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Called whenever requestFocus changes or the model is replaced, with 0.0 when the
            // field or its value is null.
            de.quarevio.aidu.customviews.BindingAdapterKt.requestFocus(this.mboundView2, viewModelRequestFocusGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on full invalidation (0x200), not on setViewModel, so the inverse listener
            // is attached once. It keeps working for later models because it reads mViewModel when
            // it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Visibility falls back to 0, View.VISIBLE, when no view model or visibility field is
            // available.
            this.peopleCustomerFormFirstName.setVisibility(viewModelVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requestFocus
        flag 1 (0x2L): viewModel.value
        flag 2 (0x4L): viewModel.progressVisibility
        flag 3 (0x8L): viewModel.entries
        flag 4 (0x10L): viewModel.visibility
        flag 5 (0x20L): viewModel.errorMsg
        flag 6 (0x40L): viewModel.inputTypes
        flag 7 (0x80L): viewModel.isEditable
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
