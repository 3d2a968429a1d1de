/*
 * Binds the credit card payment form to its view model. Three observables are watched (error icon
 * visibility, root visibility and a focus request value), the card list is set from a plain
 * getter, and clicks on the form text view go to a handler held by the view model. Each source
 * owns a bit in mDirtyFlags: 0x1, 0x2 and 0x4 for the observables, 0x8 for the view model and 0x10
 * for full invalidation. executeBindings updates only the views whose mask hits a set bit. The
 * click listener is attached on full invalidation and looks up the view model only when a click
 * happens.
 */
package de.quarevio.aidu.booking.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ComponentPaymentFormCreditCardBindingImpl extends ComponentPaymentFormCreditCardBinding implements de.quarevio.aidu.booking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no expression and is found only by id, which fills slot 4.
        sViewsWithIds.put(R.id.creditCardListContainer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ComponentPaymentFormCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: root 0, error icon 1, list 2, form text view 3 and container 4, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentPaymentFormCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 3 reserves one listener slot for each watched observable, ids 0
        // to 2. These are the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (de.quarevio.list.widget.ListView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.creditCardFormIFrame.setTag(null);
        this.creditCardList.setTag(null);
        this.errorIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.quarevio.aidu.booking.generated.callback.OnClickListener(this, 1);
        // The first pass carries bit 0x10, the only bit that attaches mCallback1 to the form text
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone hits every mask in executeBindings. For example, 0x10 & 0x19 = 0x10,
                // so all views and the click listener are refreshed.
                mDirtyFlags = 0x10L;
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
            setViewModel((de.quarevio.aidu.payment.viewmodels.CreditCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.payment.viewmodels.CreditCardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every value mask but not in the 0x10 listener check. A new view model
            // therefore rebinds all values and re-registers the observables, while the click
            // listener stays as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 for error visibility, 1 for visibility and
        // 2 for the focus request.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelRequestFocus((de.quarevio.core.databinding.DataClassObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(androidx.databinding.ObservableInt ViewModelErrorVisibility, int fieldId) {
        // Only the whole-object id BR._all counts, which is how these observables report a new
        // value. Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to the focus request. Only bit 0x4 is set, so the next pass runs just
     * the focus adapter.
     */
    private boolean onChangeViewModelRequestFocus(de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> ViewModelRequestFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so bits set later are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.payment.viewmodels.CreditCardDetailsViewModel viewModel = mViewModel;
        int viewModelErrorVisibilityInt0 = 0;
        int viewModelVisibilityInt1 = 0;
        java.util.List<de.quarevio.list.adapter.ListItem> viewModelCreditCardItemsDeInviaListAdapterListItemGet2 = null;
        androidx.databinding.ObservableInt viewModelErrorVisibility = null;
        de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> viewModelRequestFocus = null;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        double viewModelRequestFocusGetViewModelRequestFocus4 = 0;

        // The outer check 0x1f covers all five bits. The inner checks read only the values whose
        // views will be written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibility = viewModel.getErrorVisibility();
                    }
                    // Registering on every pass moves the watch to whatever object the current
                    // view model returns. A null drops the previous registration, which matters
                    // after a view model swap.
                    updateRegistration(0, viewModelErrorVisibility);


                    // A missing view model or observable leaves 0, which is View.VISIBLE.
                    if (viewModelErrorVisibility != null) {
                        // read viewModel.errorVisibility.get()
                        viewModelErrorVisibilityInt0 = viewModelErrorVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateRegistration(1, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityInt1 = viewModelVisibility.get();
                    }
            }
            // The card list has no observable, so it refreshes only on a new view model or a full
            // invalidation (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.creditCardItems
                        viewModelCreditCardItemsDeInviaListAdapterListItemGet2 = viewModel.getCreditCardItems();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestFocus
                        viewModelRequestFocus = viewModel.getRequestFocus();
                    }
                    // Id 2 routes later changes to onChangeViewModelRequestFocus. safeUnbox then
                    // turns a null observable or a null value into 0.0.
                    updateRegistration(2, viewModelRequestFocus);


                    // read viewModel.requestFocus.get()
                    viewModelRequestFocusGetViewModelRequestFocus4 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestFocus != null ? viewModelRequestFocus.get() : null);
            }
        }
        // The listener need not follow the view model, because the callback reads mViewModel at
        // click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.creditCardFormIFrame.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.creditCardList.setItems(viewModelCreditCardItemsDeInviaListAdapterListItemGet2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.errorIcon.setVisibility(viewModelErrorVisibilityInt0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rootLayout.setVisibility(viewModelVisibilityInt1);
        }
        // Example: the focus value changes and bit 0x4 is set. 0x4 & 0x1c is nonzero, but its AND
        // with 0x19, 0x1a and 0x18 is zero, so only this adapter runs.
        if ((dirtyFlags & 0x1cL) != 0) {

            de.quarevio.aidu.customviews.BindingAdapterKt.requestFocus(this.rootLayout, viewModelRequestFocusGetViewModelRequestFocus4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.quarevio.aidu.payment.viewmodels.CreditCardDetailsViewModel viewModel = mViewModel;
        // viewModel.getOnShowDialogButtonClick != null
        boolean viewModelGetOnShowDialogButtonClickJavaLangObjectNull = false;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> viewModelGetOnShowDialogButtonClick = null;



        // sourceId is not checked because mCallback1, with id 1, is the only callback. A click
        // with no view model or no handler does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The handler is looked up per click, so a handler replaced in the view model takes
            // effect without a rebind.
            viewModelGetOnShowDialogButtonClick = viewModel.getOnShowDialogButtonClick();

            viewModelGetOnShowDialogButtonClickJavaLangObjectNull = (viewModelGetOnShowDialogButtonClick) != (null);
            if (viewModelGetOnShowDialogButtonClickJavaLangObjectNull) {


                viewModelGetOnShowDialogButtonClick.invoke(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorVisibility
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): viewModel.requestFocus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
