/*
 * Binds the date picker dialog layout to a DatePickerPresenter. The picker's min and max dates,
 * its initial date and its change handler come from plain presenter properties. The error text
 * comes from the presenter's observable errorMessage field, the one value that updates by itself.
 * setPresenter sets flag 0x2, a change to errorMessage sets 0x1 and invalidateAll sets 0x4;
 * executeBindings re-reads the error text on any flag but reconfigures the picker only for 0x2 or
 * 0x4, so setting the presenter again is how the date limits get reapplied.
 */
package de.quarevio.aidu.customviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.customviews.BR;

public class DialogDatepickerBindingImpl extends DialogDatepickerBinding  {

    /**
     * No included layouts and no id-only views, so the three views are found by binding tags
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDatepickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: [0] the root LinearLayout, [1] the DatePicker and [2] the
        // error TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDatepickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, for the single observed field errorMessage in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.DatePicker) bindings[1]
            );
        this.datePickerError.setTag(null);
        this.datePickerView.setTag(null);
        // The root layout has no bound attribute; it is kept only so its binding tag can be
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is included in both masks tested in executeBindings (0x7 and 0x6), so this
            // rebinds everything.
            mDirtyFlags = 0x4L;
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
        // Only presenter is recognised: other ids return false, and a value of the wrong type
        // fails at the cast.
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.aidu.customviews.datepicker.DatePickerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.quarevio.aidu.customviews.datepicker.DatePickerPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x2 re-reads the picker properties and the error field on the next pass, not
            // inside this call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterErrorMessage(androidx.databinding.ObservableField<java.lang.String> PresenterErrorMessage, int fieldId) {
        // Only BR._all notices set flag 0x1, which refreshes the error text and leaves the picker
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change during the pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply with no presenter: null error text, dates of 0 and no change
        // handler.
        java.lang.String presenterErrorMessageGet = null;
        long presenterMaxDate = 0;
        long presenterDate = 0;
        kotlin.jvm.functions.Function4<android.widget.DatePicker, java.lang.Integer, java.lang.Integer, java.lang.Integer, kotlin.Unit> presenterOnDateChanged = null;
        long presenterMinDate = 0;
        de.quarevio.aidu.customviews.datepicker.DatePickerPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> presenterErrorMessage = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (presenter != null) {
                        // read presenter.maxDate
                        presenterMaxDate = presenter.getMaxDate();
                        // read presenter.date
                        presenterDate = presenter.getDate();
                        // read presenter.minDate
                        presenterMinDate = presenter.getMinDate();
                        // read presenter.onDateChanged
                        presenterOnDateChanged = presenter.getOnDateChanged();
                    }
            }

                // errorMessage is read and re-registered under every flag, so slot 0 follows the
                // current presenter's field, and a null presenter or field clears the text.
                if (presenter != null) {
                    // read presenter.errorMessage
                    presenterErrorMessage = presenter.getErrorMessage();
                }
                updateRegistration(0, presenterErrorMessage);


                if (presenterErrorMessage != null) {
                    // read presenter.errorMessage.get()
                    presenterErrorMessageGet = presenterErrorMessage.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datePickerError, presenterErrorMessageGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Max and min are set only when the build SDK level is at least 11; DatePicker takes
            // both as milliseconds since the epoch. The limits are applied before initDatePicker
            // receives the date and handler.
            if(getBuildSdkInt() >= 11) {
                this.datePickerView.setMaxDate(presenterMaxDate);
                this.datePickerView.setMinDate(presenterMinDate);
            }
            de.quarevio.aidu.customviews.datepicker.BindingAdaptersKt.initDatePicker(this.datePickerView, presenterDate, presenterOnDateChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.errorMessage
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
