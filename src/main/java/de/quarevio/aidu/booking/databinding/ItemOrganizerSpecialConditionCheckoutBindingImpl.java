/*
 * Shows an organizer special-condition item on the checkout screen: the view model's HTML text
 * goes into the text view, and taps on the text or on the ConstraintLayout root call the model's
 * showHintDialog. Bits in mDirtyFlags record what changed: setViewModel sets 0x2 and invalidateAll
 * sets 0x4, while setView only stores its value. executeBindings takes and clears the bits under
 * the object lock and updates the views only when 0x2 or 0x4 is set. It reuses one
 * OnClickListenerImpl, pointed at the current model.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.R;

public class ItemOrganizerSpecialConditionCheckoutBindingImpl extends ItemOrganizerSpecialConditionCheckoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tag icon has an id but nothing bound to it, so mapBindings gives it slot 2, after
        // the root at 0 and the text view at 1.
        sViewsWithIds.put(R.id.itemOrganizerCondition_tagIcon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelShowHintDialogAndroidViewViewOnClickListener;

    public ItemOrganizerSpecialConditionCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 must cover the icon's slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrganizerSpecialConditionCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemOrganizerConditionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one pass even if no model is ever set, so the views start with null text and no
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value with bit 0x4 alone.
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
        // Accepts BR.view and BR.viewModel; any other id returns false.
        if (de.quarevio.aidu.booking.BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (de.quarevio.aidu.booking.BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        // Sets no dirty bit and requests no rebind, because no binding in executeBindings reads
        // the view variable.
        this.mView = View;
    }
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit still pending, e.g. 0x4 | 0x2 = 0x6.
            mDirtyFlags |= 0x2L;
        }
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
        // Copy-and-clear under the lock lets a setter that runs during the pass raise a bit that
        // the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelGetHtmlText = null;
        de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationItemViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelShowHintDialogAndroidViewViewOnClickListener = null;

        // The 0x6 mask skips the view bit: flags of 0x1 alone give 0x1 & 0x6 = 0, while after
        // setViewModel 0x2 & 0x6 = 0x2 and the views update.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves both locals null, which clears the text and both click
                // listeners.
                if (viewModel != null) {
                    // read viewModel.htmlText
                    viewModelGetHtmlText = viewModel.getHtmlText();
                    // read viewModel::showHintDialog
                    viewModelShowHintDialogAndroidViewViewOnClickListener = (((mViewModelShowHintDialogAndroidViewViewOnClickListener == null) ? (mViewModelShowHintDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowHintDialogAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemOrganizerConditionText.setOnClickListener(viewModelShowHintDialogAndroidViewViewOnClickListener);
            de.quarevio.core.databinding.BindingAdaptersKt.setSpanText(this.itemOrganizerConditionText, viewModelGetHtmlText);
            // The root gets the same listener as the text, so the whole row is tappable.
            this.mboundView0.setOnClickListener(viewModelShowHintDialogAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationItemViewModel value;
        public OnClickListenerImpl setValue(de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationItemViewModel value) {
            this.value = value;
            // Returning null for a null model makes the views drop their listener instead of
            // holding one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showHintDialog(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
