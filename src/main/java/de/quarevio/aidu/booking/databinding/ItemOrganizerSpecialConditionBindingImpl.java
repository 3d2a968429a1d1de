/*
 * Shows one organizer special-condition item as a ConstraintLayout row: the text view gets the
 * view model's HTML text, and taps on the text or on the row call the model's showHintDialog.
 * setViewModel stores the model, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under the object
 * lock and pushes the text and the listener whenever either bit was set. A single
 * OnClickListenerImpl is kept across passes and pointed at whichever model is current.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.R;

public class ItemOrganizerSpecialConditionBindingImpl extends ItemOrganizerSpecialConditionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is listed here because it has an id but no binding expression; mapBindings puts
        // it in slot 2, after the root at 0 and the text view at 1.
        sViewsWithIds.put(R.id.itemOrganizerCondition_tagIcon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelShowHintDialogAndroidViewViewOnClickListener;

    public ItemOrganizerSpecialConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed here is the size of the view array and must cover slot 2, which holds the
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrganizerSpecialConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound views once they are held in fields.
        this.itemOrganizerConditionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that a row that never gets a model still runs
        // executeBindings and ends up with null text and no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with bit 0x2 alone, which the
                // 0x3 mask in executeBindings still catches.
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
            // OR keeps a pending invalidateAll bit, e.g. 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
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
        // Reading and clearing under one lock means a setViewModel that arrives mid-pass raises a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelGetHtmlText = null;
        de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationItemViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelShowHintDialogAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null, so the text is cleared and both click
                // listeners are removed.
                if (viewModel != null) {
                    // read viewModel.htmlText
                    viewModelGetHtmlText = viewModel.getHtmlText();
                    // read viewModel::showHintDialog
                    viewModelShowHintDialogAndroidViewViewOnClickListener = (((mViewModelShowHintDialogAndroidViewViewOnClickListener == null) ? (mViewModelShowHintDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowHintDialogAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text and the root share one listener, so a tap on either opens the same hint.
            this.itemOrganizerConditionText.setOnClickListener(viewModelShowHintDialogAndroidViewViewOnClickListener);
            de.quarevio.core.databinding.BindingAdaptersKt.setSpanText(this.itemOrganizerConditionText, viewModelGetHtmlText);
            this.mboundView0.setOnClickListener(viewModelShowHintDialogAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationItemViewModel value;
        public OnClickListenerImpl setValue(de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller remove the click listener rather
            // than install one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes on the tapped view, which may be the text view or the root.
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
