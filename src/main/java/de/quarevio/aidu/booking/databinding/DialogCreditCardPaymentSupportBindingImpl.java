/*
 * Binds a CreditCardPaymentSupportPresenter to the payment support dialog, which contains two
 * included option components. The constructor maps ten slots, including both nested bindings, and
 * registers the nested bindings as children. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to both children. executeBindings applies the presenter's
 * content opacity and loading visibility, both observed through registrations 0 and 1. It hands
 * the two option view models to the children and then runs the children's bindings in the same
 * pass.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class DialogCreditCardPaymentSupportBindingImpl extends DialogCreditCardPaymentSupportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 10 slots, matching the bindings array. The view in slot 1 (contentLayout)
        // holds two includes of component_credit_card_support_options, whose bindings land in
        // slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"component_credit_card_support_options", "component_credit_card_support_options"},
            new int[] {3, 4},
            new int[] { de.quarevio.aidu.booking.R.layout.component_credit_card_support_options,
                        de.quarevio.aidu.booking.R.layout.component_credit_card_support_options});
        // Views with ids but no expressions, in slots 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.dialogCCPaymentSupport_title, 7);
        sViewsWithIds.put(R.id.dialogCCPaymentSupport_errorDescription, 8);
        sViewsWithIds.put(R.id.dialogCCPaymentSupport_optionsLabel, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * This is the second include, in slot 4. Only the first include is exposed on the base class.
     */
    @NonNull
    private final de.quarevio.aidu.booking.databinding.ComponentCreditCardSupportOptionsBinding confirmationOptions;
    @NonNull
    private final de.quarevio.loadingview.LoadingView loadingView;

    public DialogCreditCardPaymentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 must equal the IncludedLayouts size and cover slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCreditCardPaymentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: ids 0 and 1 are the opacity and loading observables, and id 2 is the
        // first included binding.
        super(bindingComponent, root, 3
            , (de.quarevio.aidu.booking.databinding.ComponentCreditCardSupportOptionsBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Registers the include as a child of this binding, so the children are treated as part of
        // this binding's binding work.
        setContainedBinding(this.dialogCCPaymentSupportChangePayment);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.confirmationOptions = (de.quarevio.aidu.booking.databinding.ComponentCreditCardSupportOptionsBinding) bindings[4];
        setContainedBinding(this.confirmationOptions);
        this.loadingView = (de.quarevio.loadingview.LoadingView) bindings[2];
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // A full refresh also refreshes both included components, so their view model bindings are
        // reapplied too.
        dialogCCPaymentSupportChangePayment.invalidateAll();
        confirmationOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole dialog.
        if (dialogCCPaymentSupportChangePayment.hasPendingBindings()) {
            return true;
        }
        if (confirmationOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.aidu.payment.dialog.CreditCardPaymentSupportPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.quarevio.aidu.payment.dialog.CreditCardPaymentSupportPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x18 and 0x1a, so a new presenter re-reads opacity,
            // both view models and loading visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as the parent, so any lifecycle-aware values they bind
        // follow the dialog's lifecycle.
        dialogCCPaymentSupportChangePayment.setLifecycleOwner(lifecycleOwner);
        confirmationOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterContentOpacity((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangePresenterLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDialogCCPaymentSupportChangePayment((de.quarevio.aidu.booking.databinding.ComponentCreditCardSupportOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterContentOpacity(androidx.databinding.ObservableFloat Presenter, int fieldId) {
        // Observable primitives signal a set() with BR._all, so each opacity change sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterLoadingVisibility(androidx.databinding.ObservableInt Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogCCPaymentSupportChangePayment(de.quarevio.aidu.booking.databinding.ComponentCreditCardSupportOptionsBinding ComponentCreditCardSupportOptionsBinding, int fieldId) {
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
            // The flags are snapshotted and cleared under the lock, so changes that arrive during
            // the view updates schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt presenterLoadingVisibility = null;
        de.quarevio.aidu.payment.viewmodels.CreditCardSupportOptionViewModel presenterChangePaymentViewModel = null;
        de.quarevio.aidu.payment.dialog.CreditCardPaymentSupportPresenter presenter = mPresenter;
        int presenterLoadingVisibilityGet = 0;
        float presenterContentOpacityGet = 0;
        androidx.databinding.ObservableFloat presenterContentOpacity = null;
        de.quarevio.aidu.payment.viewmodels.CreditCardSupportOptionViewModel presenterConfirmationViewModel = null;

        // 0x1b joins the opacity, loading, presenter and full-refresh bits.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (presenter != null) {
                        // read presenter.contentOpacity
                        presenterContentOpacity = presenter.getContentOpacity();
                    }
                    updateRegistration(0, presenterContentOpacity);


                    if (presenterContentOpacity != null) {
                        // read presenter.contentOpacity.get()
                        presenterContentOpacityGet = presenterContentOpacity.get();
                    }
            }
            // The view models are plain getters, not observables, so only a presenter change or a
            // full refresh re-reads them. Replacing a view model inside the same presenter shows
            // up only after setPresenter or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (presenter != null) {
                        // read presenter.changePaymentViewModel
                        presenterChangePaymentViewModel = presenter.getChangePaymentViewModel();
                        // read presenter.confirmationViewModel
                        presenterConfirmationViewModel = presenter.getConfirmationViewModel();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (presenter != null) {
                        // read presenter.loadingVisibility
                        presenterLoadingVisibility = presenter.getLoadingVisibility();
                    }
                    updateRegistration(1, presenterLoadingVisibility);


                    if (presenterLoadingVisibility != null) {
                        // read presenter.loadingVisibility.get()
                        presenterLoadingVisibilityGet = presenterLoadingVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null presenter passes null view models to both includes.
            this.dialogCCPaymentSupportChangePayment.setViewModel(presenterChangePaymentViewModel);
            this.confirmationOptions.setViewModel(presenterConfirmationViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setAlpha exists from API 11, hence the check. The value defaults to 0, which makes
            // the content fully transparent when the presenter or its opacity observable is null;
            // a presenter value of 0.5 gives alpha 0.5.
            if (getBuildSdkInt() >= 11) {
                this.contentLayout.setAlpha(presenterContentOpacityGet);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Defaults to 0 (View.VISIBLE) when no presenter or observable is available.
            this.loadingView.setVisibility(presenterLoadingVisibilityGet);
        }
        // The children run after their view models are set above, so new view models take effect
        // in the same frame.
        executeBindingsOn(dialogCCPaymentSupportChangePayment);
        executeBindingsOn(confirmationOptions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.contentOpacity
        flag 1 (0x2L): presenter.loadingVisibility
        flag 2 (0x4L): dialogCCPaymentSupportChangePayment
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
