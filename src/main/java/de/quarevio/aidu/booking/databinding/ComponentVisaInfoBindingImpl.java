/*
 * Fills the visa info layout from a VisaInfoViewModel. The link text and click callback go to the
 * info text view, and a flag derived from the visa URL goes to the label. Two dirty bits exist,
 * 0x1 for a new view model and 0x2 for a full invalidation, and executeBindings rereads the model
 * whenever either is set. No observable sources are registered and onFieldChange always returns
 * false, so values that change inside the same view model appear only after setViewModel or
 * invalidateAll is called again.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ComponentVisaInfoBindingImpl extends ComponentVisaInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the separator needs a slot without a binding
        // expression, and it gets slot 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.visaLabelSeparator, 3);
    }
    private long mDirtyFlags = -1L;
    public ComponentVisaInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 container, 1 label, 2 info text, 3 separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentVisaInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.peopleCustomerFormContainer.setTag(null);
        this.peopleCustomerFormVisaInfo.setTag(null);
        this.visaInfoLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and overwrites any bit set before.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.VisaInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.VisaInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 falls inside the 0x3 mask, so the next pass rereads every value from the new
            // model, or passes nulls when the model is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVisaInfoUrlIsEmptyViewModelVisaInfoLinkText = null;
        de.quarevio.aidu.booking.viewmodels.VisaInfoViewModel viewModel = mViewModel;
        boolean viewModelVisaInfoUrlIsEmptyViewModelVisaInfoLinkTextIsEmpty = false;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> viewModelOnVisaInfoLinkClick = null;
        java.lang.String viewModelVisaInfoUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.visaInfoUrl
                viewModelVisaInfoUrl = viewModel.getVisaInfoUrl();
                // read viewModel.onVisaInfoLinkClick
                viewModelOnVisaInfoLinkClick = viewModel.getOnVisaInfoLinkClick();
                // read viewModel.visaInfoLinkText
                viewModelVisaInfoUrlIsEmptyViewModelVisaInfoLinkText = viewModel.getVisaInfoLinkText();
            }


            // shown unless viewModel.visaInfoUrl is an empty string
            viewModelVisaInfoUrlIsEmptyViewModelVisaInfoLinkTextIsEmpty = !((viewModelVisaInfoUrl != null) ? viewModelVisaInfoUrl.equals("") : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Link text and click function are read in the same step above, so they always update
            // together; with a null view model both are passed as null.
            de.quarevio.core.databinding.BindingAdaptersKt.actionableTextSpan(this.peopleCustomerFormVisaInfo, viewModelVisaInfoUrlIsEmptyViewModelVisaInfoLinkText, viewModelOnVisaInfoLinkClick);
            // The flag derived from the URL is applied to the label, not to the info text view.
            de.quarevio.core.databinding.BindingAdaptersKt.showSiblingViewsOnCondition(this.visaInfoLabel, viewModelVisaInfoUrlIsEmptyViewModelVisaInfoLinkTextIsEmpty, 0);
        }
    }
}
