/*
 * Fills a payment option spinner row from a PaymentOptionViewModel: the label goes to the name
 * TextView and the icon resource of the option's type goes to the ImageView. setViewModel and
 * invalidateAll only set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under a lock and, when either bit is set, reads the model and updates both
 * views. No observable fields are watched, so a change inside the model appears only after
 * setViewModel or invalidateAll is called again.
 */
package de.quarevio.aidu.booking.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.view.View;

import de.quarevio.aidu.payment.viewmodels.PaymentOptionViewModel;
import de.quarevio.core.databinding.BindingAdaptersKt;

public class ItemPaymentOptionSpinnerBindingImpl extends ItemPaymentOptionSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups: slots 0 to 2 are the root ConstraintLayout, the image and
        // the name text.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemPaymentOptionSpinnerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPaymentOptionSpinnerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so nothing in this layout is registered for change events and only
        // setViewModel or invalidateAll schedule a pass.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with 0x1 from setViewModel it makes up the
                // 0x3 mask, so either bit rebinds both views.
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
            setViewModel((PaymentOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.quarevio.aidu.booking.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is no local field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setViewModel call made during this pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        Spannable viewModelLabelViewModel = null;
        int viewModelTypeIcon = 0;
        de.quarevio.aidu.payment.models.app.PaymentOptionType viewModelType = null;
        PaymentOptionViewModel viewModel = mViewModel;

        // Both bits lead to the same reads. For example, after setViewModel(null) the flags are
        // 0x1, the label becomes null and the icon id 0.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabelViewModel = viewModel.getLabel();
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }


                    if (viewModelType != null) {
                        // read viewModel.type.getIcon()
                        viewModelTypeIcon = viewModelType.getIcon();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // An icon id of 0 from a missing view model or type is passed to loadImageFromResource
            // unchanged.
            BindingAdaptersKt.loadImageFromResource(this.ivImage, viewModelTypeIcon);
            // The Spannable label is set directly, so any spans it carries reach the TextView.
            this.tvName.setText(viewModelLabelViewModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
