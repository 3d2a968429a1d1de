/*
 * Shows one payment option in a row: executeBindings puts the PaymentOptionViewModel label into
 * tvName and loads the icon of its type into ivImage through
 * BindingAdaptersKt.loadImageFromResource. setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. The next executeBindings pass takes and clears those bits
 * under the same lock, and redraws both views when either bit is set. No observable field is
 * registered, so a changed label or type appears only after setViewModel or invalidateAll runs
 * again.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.core.databinding.BindingAdaptersKt;

public class ItemPaymentOptionBindingImpl extends ItemPaymentOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full refresh. The all-ones
     * start value is overwritten by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPaymentOptionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root layout, 1 the image and 2 the label, and the
        // private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPaymentOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to locate the views while mapping, so clearing them leaves the
        // views' tags free.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // This first invalidateAll makes the first pass fill both views even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout reads no observable fields, so no field-change callback ever needs a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than BR.viewModel returns false and the value is not stored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.payment.viewmodels.PaymentOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.payment.viewmodels.PaymentOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the bit under the lock keeps a concurrent executeBindings from losing it
            // while that pass reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing mDirtyFlags in one locked step means a change that arrives
            // during the view updates marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTypeIcon = 0;
        android.text.Spannable viewModelLabel = null;
        de.quarevio.aidu.payment.viewmodels.PaymentOptionViewModel viewModel = mViewModel;
        de.quarevio.aidu.payment.models.app.PaymentOptionType viewModelType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the label stays null and the icon stays 0. For example,
                // setViewModel(null) sets bit 0x1, passes the 0x3 test, gives tvName null text and
                // gives loadImageFromResource the id 0.
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }


                if (viewModelType != null) {
                    // read viewModel.type.icon
                    viewModelTypeIcon = viewModelType.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.loadImageFromResource(this.ivImage, viewModelTypeIcon);
            this.tvName.setText(viewModelLabel);
        }
    }
}
