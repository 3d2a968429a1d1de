/*
 * Binds a TravellerDobPickerViewModel to a date field made of the root ConstraintLayout, the
 * TextInputLayout in peopleCustomerFormFirstName and its TextInputEditText. Model swaps and
 * observable changes set bits in mDirtyFlags and request a rebind. executeBindings then reads only
 * the matching model values and re-registers its four observed fields. It applies hint, date text,
 * error message, focus and root visibility through setters and binding adapters. Clicks on the
 * root go through mCallback2 to _internalCallbackOnClick, which hands the view to the model's
 * showDatePicker function; no value flows from the views back into the model.
 */
package de.quarevio.aidu.customviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.customviews.BR;
import de.quarevio.aidu.customviews.R;
import de.quarevio.aidu.customviews.generated.callback.OnClickListener;

public class ComponentDatePickerBindingImpl extends ComponentDatePickerBinding implements de.quarevio.aidu.customviews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // datePickerIcon has an id but no binding expression, so it is listed here to land at
        // index 3 of the mapBindings array; indices 0 to 2 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.datePickerIcon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The edit field inside the TextInputLayout; date text, error and focus are applied here, the
     * hint on its parent layout.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;

    // OnClickListener
    private final View.OnClickListener mCallback2;
    // Dirty Binding Flags
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills a four-slot array holding the three tagged views and datePickerIcon.
     */
    public ComponentDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable fields are tracked, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Only the three tagged views have their binding tag cleared; datePickerIcon was located
        // by id and is left as it is.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.peopleCustomerFormFirstName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first full pass, which also installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Each mask in executeBindings contains it, and the
                // click listener is set on it alone.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a change has not yet been applied by executeBindings.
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
        // Only BR.viewModel is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.customviews.datepicker.TravellerDobPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.customviews.datepicker.TravellerDobPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new model. Masks 0x30 through 0x38 all include it, so every value is
            // re-read, while the click listener stays as it was.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the first argument of the matching updateRegistration call, and each handler
        // sets the dirty bit at the same position.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<org.threeten.bp.ZonedDateTime>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRequestFocus((de.quarevio.core.databinding.DataClassObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<org.threeten.bp.ZonedDateTime> ViewModelDate, int fieldId) {
        // Only a BR._all notification counts; a change reported for one property id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestFocus(de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> ViewModelRequestFocus, int fieldId) {
        // Same rule as the other handlers, setting bit 0x8 for requestFocus.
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
        // Taking and clearing the bits under one lock means a change during this pass sets new
        // bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHint = null;
        org.threeten.bp.ZonedDateTime viewModelDateGet = null;
        androidx.databinding.ObservableField<org.threeten.bp.ZonedDateTime> viewModelDate = null;
        java.lang.String viewModelErrorMsgGet = null;
        androidx.databinding.ObservableBoolean viewModelIsEnabled = null;
        boolean viewModelIsEnabledGet = false;
        de.quarevio.aidu.customviews.datepicker.TravellerDobPickerViewModel viewModel = mViewModel;
        java.lang.Double viewModelRequestFocusGetJavaLangObjectNull = null;
        de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> viewModelRequestFocus = null;
        double viewModelRequestFocusGet = 0.0;
        int viewModelIsEnabledGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMsg1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // hint is read without an observer, so a new hint appears only after setViewModel
                // or invalidateAll.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hint
                            viewModelHint = viewModel.getHint();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                        // Moves the listener for field 0 onto the current model's date observable;
                        // with a null model it only removes the old one.
                        updateRegistration(0, viewModelDate);

                        if (viewModelDate != null) {
                            // read viewModel.date.get()
                            viewModelDateGet = viewModelDate.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorMsg
                            viewModelErrorMsg1 = viewModel.getErrorMsg();
                        }
                        updateRegistration(1, viewModelErrorMsg1);

                        if (viewModelErrorMsg1 != null) {
                            // read viewModel.errorMsg.get()
                            viewModelErrorMsgGet = viewModelErrorMsg1.get();
                        }
                }
                // Example: isEnabled true yields View.VISIBLE. False, or a null model or field
                // leaving the default false, yields View.GONE, which hides the whole component,
                // the click target included.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEnabled
                            viewModelIsEnabled = viewModel.isEnabled();
                        }
                        updateRegistration(2, viewModelIsEnabled);

                        if (viewModelIsEnabled != null) {
                            // read viewModel.isEnabled.get()
                            viewModelIsEnabledGet = viewModelIsEnabled.get();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelIsEnabledGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.isEnabled.get() ? View.VISIBLE : View.GONE
                        viewModelIsEnabledGetViewVISIBLEViewGONE = ((viewModelIsEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.requestFocus
                            viewModelRequestFocus = viewModel.getRequestFocus();
                        }
                        updateRegistration(3, viewModelRequestFocus);

                        if (viewModelRequestFocus != null) {
                            // read viewModel.requestFocus.get()
                            viewModelRequestFocusGetJavaLangObjectNull = viewModelRequestFocus.get();
                        }

                        // A null Double leaves 0.0 for the focus adapter.
                        if (viewModelRequestFocusGetJavaLangObjectNull != null) {
                            // unbox viewModel.requestFocus.get()
                            viewModelRequestFocusGet = viewModelRequestFocusGetJavaLangObjectNull.doubleValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on the full-refresh pass. The callback reads mViewModel on each click, so a
            // later model swap needs no new listener.
            this.mboundView0.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility is applied to the root, so the field, icon and hint are shown or hidden
            // together.
            this.mboundView0.setVisibility(viewModelIsEnabledGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null date, from an unset model or field, is passed to setDateText as null.
            de.quarevio.aidu.customviews.datepicker.BindingAdaptersKt.setDateText(this.mboundView2, viewModelDateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The error text goes onto the edit field; it is null when the model or field is null.
            de.quarevio.aidu.customviews.hintautocompetetextview.BindingAdaptersKt.showError(this.mboundView2, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            de.quarevio.aidu.customviews.BindingAdapterKt.requestFocus(this.mboundView2, viewModelRequestFocusGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The hint is set on the TextInputLayout rather than on the edit field.
            this.peopleCustomerFormFirstName.setHint(viewModelHint);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.showDatePicker
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> viewModelShowDatePicker = null;
        // viewModel.showDatePicker != null
        boolean viewModelShowDatePickerJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.quarevio.aidu.customviews.datepicker.TravellerDobPickerViewModel viewModel = mViewModel;



        // sourceId is ignored. A click reaches showDatePicker only when the model and the function
        // are both non-null, and is dropped otherwise.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelShowDatePicker = viewModel.getShowDatePicker();

            viewModelShowDatePickerJavaLangObjectNull = (viewModelShowDatePicker) != (null);
            if (viewModelShowDatePickerJavaLangObjectNull) {










                // The clicked view is the root layout, since mCallback2 is attached only there.
                viewModelShowDatePicker.invoke(callbackArg_0);
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.date
//   flag 1 (0x2L): viewModel.errorMsg
//   flag 2 (0x4L): viewModel.isEnabled
//   flag 3 (0x8L): viewModel.requestFocus
//   flag 4 (0x10L): viewModel
//   flag 5 (0x20L): null
//   flag 6 (0x40L): viewModel.isEnabled.get() ? View.VISIBLE : View.GONE
//   flag 7 (0x80L): viewModel.isEnabled.get() ? View.VISIBLE : View.GONE
