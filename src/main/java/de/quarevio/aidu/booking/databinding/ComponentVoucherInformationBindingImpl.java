/*
 * Binds a voucher information view model to a constraint layout that holds three text views: code,
 * link and price. The constructor finds four views by tag, clears their tags and calls
 * invalidateAll, which sets the full-bind bit and requests a rebind. setViewModel, or setVariable
 * with the viewModel id, stores the model and sets the model bit. executeBindings later copies and
 * clears the dirty bits under the instance lock, reads the three texts from the model and pushes
 * them to the views. A null model leaves all three values null, so the views are bound to null
 * text.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComponentVoucherInformationBindingImpl extends ComponentVoucherInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentVoucherInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array by view tag: slot 0 is the layout
        // and slots 1 to 3 are the text views. No include table or id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentVoucherInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, because none of the model's values are
        // observed. So onFieldChange always returns false, and only setViewModel or invalidateAll
        // triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.voucherInformationCode.setTag(null);
        this.voucherInformationLink.setTag(null);
        this.voucherInformationPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced by the full-bind bit
                // 0x2. That bit falls inside the 0x3 mask in executeBindings, so every view is
                // set.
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
        // Only the viewModel id is accepted, and any other id returns false. A value of the wrong
        // type fails at the cast.
        if (de.quarevio.aidu.booking.BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.VoucherInfoViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.VoucherInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        synchronized(this) {
            // Copying and clearing happen in one locked step. A setViewModel call that arrives
            // during the bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.viewmodels.VoucherInfoViewModel viewModel = mViewModel;
        android.text.Spannable viewModelVoucherLink = null;
        android.text.Spanned viewModelPriceInformation = null;
        android.text.Spannable viewModelCodeInformation = null;

        // Mask 0x3 covers both the model bit 0x1 and the full-bind bit 0x2, and either one
        // re-reads all three values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getVoucherLink()
                    viewModelVoucherLink = viewModel.getVoucherLink();
                    // read viewModel.getCodeInformation()
                    viewModelCodeInformation = viewModel.getCodeInformation();
                    // read viewModel.getPriceInformation()
                    viewModelPriceInformation = viewModel.getPriceInformation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Code and link go through the clickable HTML span adapter, while the price uses plain
            // setText with a Spanned.
            de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlSpan(this.voucherInformationCode, viewModelCodeInformation);
            de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlSpan(this.voucherInformationLink, viewModelVoucherLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherInformationPrice, viewModelPriceInformation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
