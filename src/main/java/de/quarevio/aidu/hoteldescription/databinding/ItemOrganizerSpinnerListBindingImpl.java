/*
 * Binds one organizer row. When the view model is set or everything is invalidated,
 * executeBindings reads the logo bitmap, logo URL, title and single-organizer flag from the view
 * model. It passes the first, second and fourth values to loadOrganizerLogo and the title to
 * setText. Nothing inside the view model is observed: there are no local fields and onFieldChange
 * returns false. Changes to the model's values therefore reach the views only after setViewModel
 * or invalidateAll is called again.
 */
package de.quarevio.aidu.hoteldescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.hoteldescription.BR;

public class ItemOrganizerSpinnerListBindingImpl extends ItemOrganizerSpinnerListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra id-only views; all three views are found
        // through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrganizerSpinnerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are: 0 the root ConstraintLayout, 1 the logo and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrganizerSpinnerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change observation.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemOrganizerLogo.setTag(null);
        this.itemOrganizerTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It replaces any earlier flags.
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
        // With no child bindings, only this binding's own flags decide the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.hoteldescription.models.viewModels.OrganizerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.hoteldescription.models.viewModels.OrganizerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model dirty for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so later updates set bits for a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive when the view model is null. The views are then bound with null
        // text and loadOrganizerLogo(null, null, false).
        android.graphics.Bitmap viewModelLogo = null;
        java.lang.String viewModelLogoUrl = null;
        de.quarevio.aidu.hoteldescription.models.viewModels.OrganizerItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsSingleOrganizerMode = false;

        // The mask 0x3 is view model (0x1) plus full invalidation (0x2). Either bit causes every
        // value to be re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) == (null);
                // A null model leaves all four locals at their defaults.
                if (viewModelJavaLangObjectNull) {
                }
                else {

                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                    // read viewModel.logoUrl
                    viewModelLogoUrl = viewModel.getLogoUrl();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.isSingleOrganizerMode
                    viewModelIsSingleOrganizerMode = viewModel.isSingleOrganizerMode();
                }
        }
        // Same mask as the read block, so the views are written only in passes where their values
        // were refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            de.quarevio.aidu.hoteldescription.BindingAdaptersKt.loadOrganizerLogo(this.itemOrganizerLogo, viewModelLogo, viewModelLogoUrl, viewModelIsSingleOrganizerMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrganizerTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
