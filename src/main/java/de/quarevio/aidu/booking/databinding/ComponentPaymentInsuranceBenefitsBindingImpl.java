/*
 * Fills the insurance benefits layout from an InsuranceBenefitsViewModel. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the view model and writes into the three views. infoText
 * is registered as an observable in slot 0, so a change to it reaches onFieldChange, sets bit 0
 * and triggers another pass. Any set bit makes executeBindings refresh every view, not only the
 * one that changed.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;

/**
 * Shows the insurance reasons in a web view, the supplier information text (loaded later, so
 * observed) and the terms links of an InsuranceBenefitsViewModel.
 */
public class ComponentPaymentInsuranceBenefitsBindingImpl extends ComponentPaymentInsuranceBenefitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two guideline ids to binding indices 4 and 5. Indices 0 to 3 hold the root and
        // the three bound views, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.guidelineStart, 4);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.guidelineEnd, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentPaymentInsuranceBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 6 views, indexed in
        // the way the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentPaymentInsuranceBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field for viewModel.infoText. The guidelines come from indices 5 and 4,
        // as mapped in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.insuranceBenefitsWebView.setTag(null);
        this.insuranceInfoAvb.setTag(null);
        this.insuranceSupplierInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Schedules the first full bind. No view shows data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits. That is harmless here, because any
                // non-zero value refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.payment.viewmodels.InsuranceBenefitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned outside the lock. The views see the new view model only after the
     * rebind runs executeBindings.
     */
    public void setViewModel(@Nullable de.quarevio.aidu.payment.viewmodels.InsuranceBenefitsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (viewModel.infoText) marks its own bit; any set bit rebinds all views.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            // With a single slot, the computed bit is always 0x1. A notification for a specific
            // property id other than BR._all is ignored and returns false.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once into a local, so the whole pass uses one view model even if
        // setViewModel runs at the same time.
        de.quarevio.aidu.payment.viewmodels.InsuranceBenefitsViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelInfoText = null;
            java.lang.String viewModelInfoTextGet = null;
            if (viewModel != null) {
                // read viewModel.infoText
                viewModelInfoText = viewModel.getInfoText();
            }
            // Registers the current infoText in slot 0, or drops the old registration when it is
            // null. This moves the observer to the new field when the view model is replaced.
            updateRegistration(0, viewModelInfoText);
            if (viewModelInfoText != null) {
                viewModelInfoTextGet = viewModelInfoText.get();
            }
            // Runs even when the text is null, so the adapter receives null when there is no view
            // model or no text has loaded yet.
            de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlText(this.insuranceSupplierInfo, viewModelInfoTextGet);
            // When there is no view model, the web view keeps its previous content. The two text
            // views receive null instead.
            if (viewModel != null) {
                de.quarevio.core.databinding.BindingAdaptersKt.showHtmlInWebView(this.insuranceBenefitsWebView, viewModel.getReasons());
            }
            // Example: after setViewModel(null), dirtyFlags is 0x2. Both text adapters then
            // receive null and the web view call is skipped.
            de.quarevio.core.databinding.BindingAdaptersKt.makeTextMultipleSpanClickable(this.insuranceInfoAvb, viewModel != null ? viewModel.getTermsConditionsTextLinks() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.infoText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
