/*
 * Connects an InsuranceAgbViewModel to the terms layout, with two-way binding on the checkbox. The
 * model's termsChecked drives the checkbox, and an InverseBindingListener writes user changes back
 * into termsChecked. Three observables are tracked as local fields 0 to 2: error visibility, terms
 * checked and focus request. Each change sets a dirty bit, and executeBindings takes the bits and
 * refreshes only the affected values on the error icon, checkbox, web view and root. The checkbox
 * listener is installed only when the full-refresh bit 0x10 is set.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;

public class ComponentPaymentInsuranceAgbBindingImpl extends ComponentPaymentInsuranceAgbBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The two views with only ids take slots 4 and 5, after the
        // root at 0 and the bound views at 1 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.insuranceTermsHeader, 4);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.insuranceTermsHeaderBodySeparator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener insuranceTermsCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and reads mViewModel at that moment; if
        // it or termsChecked is null, the change is dropped. Setting termsChecked notifies
        // onFieldChange case 1, and the next pass sets the same value back through
        // CompoundButtonBindingAdapter.setChecked, which does not re-set an unchanged state.
        @Override
        public void onChange() {
            // Inverse of viewModel.termsChecked.get()
            //         is viewModel.termsChecked.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = insuranceTermsCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.termsChecked != null
            boolean viewModelTermsCheckedJavaLangObjectNull = false;
            // viewModel.termsChecked
            de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean> viewModelTermsChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            de.quarevio.aidu.payment.viewmodels.InsuranceAgbViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTermsChecked = viewModel.getTermsChecked();

                viewModelTermsCheckedJavaLangObjectNull = (viewModelTermsChecked) != (null);
                if (viewModelTermsCheckedJavaLangObjectNull) {

                    viewModelTermsChecked.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ComponentPaymentInsuranceAgbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the three bound views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentPaymentInsuranceAgbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.webkit.WebView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.errorIcon.setTag(null);
        this.insuranceTermsCheckBox.setTag(null);
        this.insuranceTermsInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is flag 4, which is inside every mask used in executeBindings and is the only
            // bit in 0x10. This makes invalidateAll the only path that installs the checkbox
            // listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no child bindings, so only its own flags decide the result.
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
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.payment.viewmodels.InsuranceAgbViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.payment.viewmodels.InsuranceAgbViewModel ViewModel) {
        // Example: with flags 0x8, the masks 0x19, 0x18, 0x1a and 0x1c all match but 0x10 does
        // not. Every value is refreshed, but the listener is not reinstalled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case indices match the first argument of each updateRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTermsChecked((de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRequestFocus((de.quarevio.core.databinding.DataClassObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(androidx.databinding.ObservableInt ViewModelErrorVisibility, int fieldId) {
        // Only BR._all marks the bit; other property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsChecked(de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean> ViewModelTermsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestFocus(de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> ViewModelRequestFocus, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model or a field is null: visibility 0
        // (View.VISIBLE), an unchecked box, focus value 0.0 and null terms content.
        int viewModelErrorVisibilityGet = 0;
        double viewModelRequestFocusGet = 0.0;
        boolean viewModelTermsCheckedGet = false;
        androidx.databinding.ObservableInt viewModelErrorVisibility = null;
        de.quarevio.aidu.payment.viewmodels.InsuranceAgbViewModel viewModel = mViewModel;
        java.lang.String viewModelInsuranceTerms = null;
        de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean> viewModelTermsChecked = null;
        de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> viewModelRequestFocus = null;

        // 0x1f covers all five flags and only guards the reads; the view writes below check their
        // own masks.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers flags 0, 3 and 4: the error visibility changed, the model was replaced,
            // or a full refresh was requested.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibility = viewModel.getErrorVisibility();
                    }
                    // Re-points local field 0 at the current ObservableInt, or clears it on null,
                    // so later changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelErrorVisibility);


                    if (viewModelErrorVisibility != null) {
                        // read viewModel.errorVisibility.get()
                        viewModelErrorVisibilityGet = viewModelErrorVisibility.get();
                    }
            }
            // 0x18 covers only flags 3 and 4. The terms String is not observed, so it is refreshed
            // only when the model is replaced or a full refresh runs.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.insuranceTerms
                        viewModelInsuranceTerms = viewModel.getInsuranceTerms();
                    }
            }
            // 0x1a covers flags 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.termsChecked
                        viewModelTermsChecked = viewModel.getTermsChecked();
                    }
                    updateRegistration(1, viewModelTermsChecked);


                    if (viewModelTermsChecked != null) {
                        // read viewModel.termsChecked.get()
                        viewModelTermsCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTermsChecked.get());
                    }
            }
            // 0x1c covers flags 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getRequestFocus()
                        viewModelRequestFocus = viewModel.getRequestFocus();
                    }
                    updateRegistration(2, viewModelRequestFocus);


                    if (viewModelRequestFocus != null) {
                        // read viewModel.getRequestFocus().get()
                        viewModelRequestFocusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestFocus.get());
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.errorIcon.setVisibility(viewModelErrorVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.insuranceTermsCheckBox, viewModelTermsCheckedGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The inverse listener is installed together with a null OnCheckedChangeListener, so
            // only the two-way update reacts to checkbox changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.insuranceTermsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, insuranceTermsCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            de.quarevio.aidu.customdialogs.webviewdialog.BindingAdaptersKt.loadContent(this.insuranceTermsInfo, viewModelInsuranceTerms);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The focus value is passed again on every matching pass, even if it has not changed
            // since the last pass.
            de.quarevio.aidu.customviews.BindingAdapterKt.requestFocus(this.mboundView0, viewModelRequestFocusGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.errorVisibility
        flag 1 (0x2L): viewModel.termsChecked
        flag 2 (0x4L): viewModel.requestFocus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
