/*
 * Keeps one CheckBox in step with a HotelsFilterItemViewModel in both directions. executeBindings
 * writes the model's checked state and name into the box, and an inverse listener writes the
 * user's toggles back into the model's ObservableBoolean. Pending work is tracked in mDirtyFlags:
 * bit 0x1 when the observed ObservableBoolean changes, 0x2 when a new view model is set, and 0x4
 * on full invalidation. Setters and invalidateAll set bits and request a rebind, and
 * executeBindings takes the bits and applies only the affected parts. Every read and write of the
 * flags holds the lock on this.
 */
package de.jalnora.aidu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class CheckboxGroupItemBindingImpl extends CheckboxGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.CheckBox mboundView0;
    /**
     * Runs when the box's checked state changes and copies it into the model. If no view model or
     * no isChecked observable is set, it does nothing, so a toggle made before setViewModel is not
     * stored anywhere.
     */
    private InverseBindingListener mboundView0androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isChecked()
            //         is viewModel.isChecked().set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView0.isChecked();
            // viewModel.isChecked()
            androidx.databinding.ObservableBoolean viewModelIsChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isChecked() != null
            boolean viewModelIsCheckedJavaLangObjectNull = false;
            // viewModel
            de.jalnora.aidu.hotels.filter.HotelsFilterItemViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsChecked = viewModel.isChecked();

                viewModelIsCheckedJavaLangObjectNull = (viewModelIsChecked) != (null);
                if (viewModelIsCheckedJavaLangObjectNull) {

                    viewModelIsChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public CheckboxGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so mapBindings collects only the root; bindings[0] is the
        // CheckBox itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CheckboxGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields and matches the single localFieldId 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.CheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough to force a full pass, because 0x4 passes both the 0x7
                // and 0x6 masks in executeBindings and also installs the listener.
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
        // 6 is the same id that setViewModel passes to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (6 == variableId) {
            setViewModel((de.jalnora.aidu.hotels.filter.HotelsFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.jalnora.aidu.hotels.filter.HotelsFilterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread both the checked state and the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the ObservableBoolean that executeBindings registers through
                // updateRegistration(0, ...).
                return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change that ObservableBoolean reports when set is
            // called; other ids are not treated as changes.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelName = null;
        boolean viewModelIsCheckedGet = false;
        de.jalnora.aidu.hotels.filter.HotelsFilterItemViewModel viewModel = mViewModel;
        // viewModel.isChecked()
        androidx.databinding.ObservableBoolean viewModelIsChecked = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChecked()
                    viewModelIsChecked = viewModel.isChecked();
                }
                // The registration is renewed on every pass, so replacing the view model moves
                // observation to the new isChecked observable, or drops it when that is null.
                updateRegistration(0, viewModelIsChecked);

                if (viewModelIsChecked != null) {
                    // read viewModel.isChecked().get()
                    viewModelIsCheckedGet = viewModelIsChecked.get();
                }
            // The name is reread only for bit 0x2 or 0x4. A checked-state change alone (0x1 & 0x6
            // == 0) leaves the text untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        ViewModelName = viewModel.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the view model or its observable is null, viewModelIsCheckedGet stays false and
            // the box is shown unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, viewModelIsCheckedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, ViewModelName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is installed only when bit 0x4 is set, which happens on full
            // invalidation, not on every model change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView0, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView0androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
