/*
 * Renders the credit-card payment option row: the PaymentOptionViewModel label goes into tvName
 * and the icon of its PaymentOptionType into ivImage. A new view model or a full refresh only
 * marks bits in mDirtyFlags and asks for a rebind. executeBindings later swaps the bits out under
 * the lock and, if either is set, reads the model and updates both views together. Because no
 * observable field is registered, edits inside the model reach the views only through another
 * setViewModel or invalidateAll call.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;

public class ItemPaymentOptionCreditCardBindingImpl extends ItemPaymentOptionCreditCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 marks a replaced view model and 0x2 a full refresh; the constructor's invalidateAll
     * overwrites the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPaymentOptionCreditCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots in the order the private constructor expects: root, image,
        // then text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPaymentOptionCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags served only to locate the views during mapping, so they are cleared.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // This guarantees one pass that writes both views, even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it is enough, because 0x2 alone passes the same
                // 0x3 test as a view model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported while any dirty bit is still unprocessed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no callback can make this binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.payment.viewmodels.PaymentOptionViewModel) variable);
        }
        else {
            // An unknown variable id is rejected and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.payment.viewmodels.PaymentOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost to a pass that is clearing
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags while holding the copy lets a change made during the view updates
            // start a new pass.
            mDirtyFlags = 0;
        }
        int viewModelTypeIcon = 0;
        android.text.Spannable viewModelLabel = null;
        de.quarevio.aidu.payment.viewmodels.PaymentOptionViewModel viewModel = mViewModel;
        de.quarevio.aidu.payment.models.app.PaymentOptionType viewModelType = null;

        // Both bits share one mask, so a new view model and a full refresh redo the same reads.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }


                // The icon is read only through a non-null type, so a null model or a null type
                // leaves id 0 for loadImageFromResource.
                if (viewModelType != null) {
                    // read viewModel.type.icon
                    viewModelTypeIcon = viewModelType.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.quarevio.core.databinding.BindingAdaptersKt.loadImageFromResource(this.ivImage, viewModelTypeIcon);
            // A null label goes to setText as is, so the name shows as empty text.
            this.tvName.setText(viewModelLabel);
        }
    }
}
