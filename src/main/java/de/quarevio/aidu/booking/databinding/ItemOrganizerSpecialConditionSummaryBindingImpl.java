/*
 * Shows an organizer special-condition summary item in a FrameLayout root: the text view gets the
 * view model's HTML text, and taps on the text or on the frame call the model's showHintDialog.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and each requests a
 * rebind. executeBindings then takes and clears the bits under the object lock and refreshes the
 * views when either bit is set. One OnClickListenerImpl is created lazily and repointed at the
 * current model on every pass.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOrganizerSpecialConditionSummaryBindingImpl extends ItemOrganizerSpecialConditionSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view here needs a slot only for its id; the frame and the text view are
        // both found as bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelShowHintDialogAndroidViewViewOnClickListener;

    public ItemOrganizerSpecialConditionSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the frame at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOrganizerSpecialConditionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.itemOrganizerConditionText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs even with no model, leaving null text and no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only bit 0x2.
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
        // Only BR.viewModel is accepted; other ids return false.
        if (de.quarevio.aidu.booking.BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps an invalidateAll bit that has not been processed yet.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(de.quarevio.aidu.booking.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setViewModel that runs during the pass sets a bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelGetHtmlText = null;
        de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationItemViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelShowHintDialogAndroidViewViewOnClickListener = null;

        // Either bit passes the 0x3 mask, e.g. 0x1 after setViewModel or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the text is cleared and both listeners are removed.
                if (viewModel != null) {
                    // read viewModel.htmlText
                    viewModelGetHtmlText = viewModel.getHtmlText();
                    // read viewModel::showHintDialog
                    viewModelShowHintDialogAndroidViewViewOnClickListener = (((mViewModelShowHintDialogAndroidViewViewOnClickListener == null) ? (mViewModelShowHintDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowHintDialogAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemOrganizerConditionText.setOnClickListener(viewModelShowHintDialogAndroidViewViewOnClickListener);
            // The Spanned goes through setSpanText from the core data-binding adapters rather than
            // a plain setText.
            de.quarevio.core.databinding.BindingAdaptersKt.setSpanText(this.itemOrganizerConditionText, viewModelGetHtmlText);
            this.mboundView0.setOnClickListener(viewModelShowHintDialogAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationItemViewModel value;
        public OnClickListenerImpl setValue(de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationItemViewModel value) {
            this.value = value;
            // Returns null for a null model so the views drop their listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called with the frame or the text view, whichever was tapped.
            value.showHintDialog(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
