/*
 * Binds a PaymentPresenter to the payment content layout. Five included layouts each receive one
 * view model read from an ObservableField on the presenter, and the action button passes clicks on
 * to the presenter. Dirty bits record what changed: bit 10 for a new presenter, bit 11 for
 * invalidate-all, and one bit for each observable field. executeBindings takes a snapshot of these
 * bits, re-reads only the affected fields, moves the change listeners onto them and hands each
 * value to its included binding. Invalidation, pending checks, lifecycle owners and binding
 * execution are passed on to the five included bindings, so the whole tree updates together.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ContentPaymentActivityBindingImpl extends ContentPaymentActivityBinding implements de.quarevio.aidu.booking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten view slots in all. The five included layouts sit inside slot 1, the LinearLayout,
        // and take slots 4 to 8 in the order listed, which is the order in which the constructor
        // casts them.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"content_baggage_list", "content_payment_package", "content_payment_cleverholiday_insurance", "content_payment_travel_insurance", "content_payment_product_information"}
            , new int[] {4, 5, 6, 7, 8}
            , new int[] {R.layout.content_baggage_list, R.layout.content_payment_package, R.layout.content_payment_cleverholiday_insurance,
                R.layout.content_payment_travel_insurance, R.layout.content_payment_product_information});
        // Views with ids but no binding expressions: the intro view gets slot 3 and the scroll
        // container slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paymentIntro, 3);
        sViewsWithIds.put(R.id.paymentScrollContainer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ContentPaymentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentPaymentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local observable ids, 0 to 9, match the cases in onFieldChange. The first three view
        // fields receive null; the remaining fields are cast from the slots set up in the static
        // block.
        super(bindingComponent, root, 10
            , null, null, null
            , (de.quarevio.aidu.booking.databinding.ContentBaggageListBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (de.quarevio.aidu.booking.databinding.ContentPaymentCleverholidayInsuranceBinding) bindings[6]
            , (android.view.View) bindings[3]
            , (de.quarevio.aidu.booking.databinding.ContentPaymentPackageBinding) bindings[5]
            , (de.quarevio.aidu.booking.databinding.ContentPaymentProductInformationBinding) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (de.quarevio.aidu.booking.databinding.ContentPaymentTravelInsuranceBinding) bindings[7]
            );
        // setContainedBinding links each included binding to this one, so a rebind request from
        // the child is routed through this binding.
        setContainedBinding(this.additionalBaggage);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.paymentActionButton.setTag(null);
        setContainedBinding(this.paymentCleverHolidayInsurance);
        setContainedBinding(this.paymentPackage);
        setContainedBinding(this.paymentProductInfo);
        setContainedBinding(this.paymentTravelInsurance);
        setRootTag(root);
        // listeners
        mCallback18 = new de.quarevio.aidu.booking.generated.callback.OnClickListener(this, 1);
        // Construction ends with only the invalidate-all bit set, so the first pass reads every
        // presenter field and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 11 alone is enough, because every mask tested in executeBindings contains
                // 0x800; the included bindings are invalidated as well, so their own views refresh
                // too.
                mDirtyFlags = 0x800L;
        }
        additionalBaggage.invalidateAll();
        paymentPackage.invalidateAll();
        paymentCleverHolidayInsurance.invalidateAll();
        paymentTravelInsurance.invalidateAll();
        paymentProductInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any of its five included bindings still has dirty bits;
            // the first one found ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (additionalBaggage.hasPendingBindings()) {
            return true;
        }
        if (paymentPackage.hasPendingBindings()) {
            return true;
        }
        if (paymentCleverHolidayInsurance.hasPendingBindings()) {
            return true;
        }
        if (paymentTravelInsurance.hasPendingBindings()) {
            return true;
        }
        if (paymentProductInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.aidu.payment.ui.presenter.PaymentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.quarevio.aidu.payment.ui.presenter.PaymentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 10 is in the mask of every field block, so a new presenter makes executeBindings
            // re-read all five observable fields and move the listeners to that presenter's
            // fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every included binding, so they share the lifecycle owner of
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.additionalBaggage.setLifecycleOwner(lifecycleOwner);
        this.paymentPackage.setLifecycleOwner(lifecycleOwner);
        this.paymentCleverHolidayInsurance.setLifecycleOwner(lifecycleOwner);
        this.paymentTravelInsurance.setLifecycleOwner(lifecycleOwner);
        this.paymentProductInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which the observable was registered. Ids 0, 2, 6, 7 and 9
        // are the presenter fields registered in executeBindings, and the other ids name included
        // bindings. The returned value tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterAdditionalBaggageViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel>) object, fieldId);
            case 1 :
                return onChangePaymentCleverHolidayInsurance((de.quarevio.aidu.booking.databinding.ContentPaymentCleverholidayInsuranceBinding) object, fieldId);
            case 2 :
                return onChangePresenterProductInfoViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.ProductInformationViewModel>) object, fieldId);
            case 3 :
                return onChangePaymentPackage((de.quarevio.aidu.booking.databinding.ContentPaymentPackageBinding) object, fieldId);
            case 4 :
                return onChangePaymentProductInfo((de.quarevio.aidu.booking.databinding.ContentPaymentProductInformationBinding) object, fieldId);
            case 5 :
                return onChangePaymentTravelInsurance((de.quarevio.aidu.booking.databinding.ContentPaymentTravelInsuranceBinding) object, fieldId);
            case 6 :
                return onChangePresenterPackagePaymentViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel>) object, fieldId);
            case 7 :
                return onChangePresenterTravelInsuranceViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.TravelInsuranceViewModel>) object, fieldId);
            case 8 :
                return onChangeAdditionalBaggage((de.quarevio.aidu.booking.databinding.ContentBaggageListBinding) object, fieldId);
            case 9 :
                return onChangePresenterCleverHolidayInsuranceViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.CleverHolidayInsurancePaymentViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterAdditionalBaggageViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel> PresenterAdditionalBaggageViewModel, int fieldId) {
        // Only BR._all, meaning a change to the whole object, sets the bit; a notification for a
        // single property returns false and causes no rebind. Every handler below follows this
        // same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentCleverHolidayInsurance(de.quarevio.aidu.booking.databinding.ContentPaymentCleverholidayInsuranceBinding PaymentCleverHolidayInsurance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterProductInfoViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.ProductInformationViewModel> PresenterProductInfoViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentPackage(de.quarevio.aidu.booking.databinding.ContentPaymentPackageBinding PaymentPackage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentProductInfo(de.quarevio.aidu.booking.databinding.ContentPaymentProductInformationBinding PaymentProductInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentTravelInsurance(de.quarevio.aidu.booking.databinding.ContentPaymentTravelInsuranceBinding PaymentTravelInsurance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 feeds the 0xc40 test in executeBindings, which then re-reads only the package payment
     * field.
     */
    private boolean onChangePresenterPackagePaymentViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel> PresenterPackagePaymentViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTravelInsuranceViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.TravelInsuranceViewModel> PresenterTravelInsuranceViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdditionalBaggage(de.quarevio.aidu.booking.databinding.ContentBaggageListBinding AdditionalBaggage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCleverHolidayInsuranceViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.CleverHolidayInsurancePaymentViewModel> PresenterCleverHolidayInsuranceViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the bits under the lock; bits set while this pass runs
            // lead to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.payment.ui.presenter.PaymentPresenter presenter = mPresenter;
        de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel presenterAdditionalBaggageViewModelGet = null;
        de.quarevio.aidu.payment.viewmodels.ProductInformationViewModel presenterProductInfoViewModelGet = null;
        de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel presenterPackagePaymentViewModelGet = null;
        de.quarevio.aidu.payment.viewmodels.TravelInsuranceViewModel presenterTravelInsuranceViewModelGet = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel> presenterAdditionalBaggageViewModel = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.ProductInformationViewModel> presenterProductInfoViewModel = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel> presenterPackagePaymentViewModel = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.TravelInsuranceViewModel> presenterTravelInsuranceViewModel = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.CleverHolidayInsurancePaymentViewModel> presenterCleverHolidayInsuranceViewModel = null;
        de.quarevio.aidu.payment.viewmodels.CleverHolidayInsurancePaymentViewModel presenterCleverHolidayInsuranceViewModelGet = null;

        // 0xec5 combines the five field bits (0, 2, 6, 7, 9) with presenter bit 10 and
        // invalidate-all bit 11. Each inner block tests its own field bit plus 0x400 and 0x800, so
        // a new presenter or a full invalidation re-reads every field.
        if ((dirtyFlags & 0xec5L) != 0) {


            // Example: if only the product info field fires, the bits are 0x4; 0x4 & 0xc01 is
            // zero, so this block is skipped and only the 0xc04 block below runs.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (presenter != null) {
                        // read presenter.additionalBaggageViewModel
                        presenterAdditionalBaggageViewModel = presenter.getAdditionalBaggageViewModel();
                    }
                    // Moves the listener for local id 0 to the current observable, or drops it
                    // when the presenter is null, so changes to a replaced presenter's field no
                    // longer reach this binding.
                    updateRegistration(0, presenterAdditionalBaggageViewModel);


                    // A null presenter or a null field leaves the value null, and the null is then
                    // handed on to the included binding.
                    if (presenterAdditionalBaggageViewModel != null) {
                        // read presenter.additionalBaggageViewModel.get()
                        presenterAdditionalBaggageViewModelGet = presenterAdditionalBaggageViewModel.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (presenter != null) {
                        // read presenter.productInfoViewModel
                        presenterProductInfoViewModel = presenter.getProductInfoViewModel();
                    }
                    updateRegistration(2, presenterProductInfoViewModel);


                    if (presenterProductInfoViewModel != null) {
                        // read presenter.productInfoViewModel.get()
                        presenterProductInfoViewModelGet = presenterProductInfoViewModel.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (presenter != null) {
                        // read presenter.packagePaymentViewModel
                        presenterPackagePaymentViewModel = presenter.getPackagePaymentViewModel();
                    }
                    // Id 6 must match case 6 in onFieldChange, which sets bit 0x40, the bit this
                    // block tests.
                    updateRegistration(6, presenterPackagePaymentViewModel);


                    if (presenterPackagePaymentViewModel != null) {
                        // read presenter.packagePaymentViewModel.get()
                        presenterPackagePaymentViewModelGet = presenterPackagePaymentViewModel.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (presenter != null) {
                        // read presenter.travelInsuranceViewModel
                        presenterTravelInsuranceViewModel = presenter.getTravelInsuranceViewModel();
                    }
                    updateRegistration(7, presenterTravelInsuranceViewModel);


                    if (presenterTravelInsuranceViewModel != null) {
                        // read presenter.travelInsuranceViewModel.get()
                        presenterTravelInsuranceViewModelGet = presenterTravelInsuranceViewModel.get();
                    }
            }
            // 0xe00 is bit 9 (0x200) together with 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (presenter != null) {
                        // read presenter.cleverHolidayInsuranceViewModel
                        presenterCleverHolidayInsuranceViewModel = presenter.getCleverHolidayInsuranceViewModel();
                    }
                    updateRegistration(9, presenterCleverHolidayInsuranceViewModel);


                    if (presenterCleverHolidayInsuranceViewModel != null) {
                        // read presenter.cleverHolidayInsuranceViewModel.get()
                        presenterCleverHolidayInsuranceViewModelGet = presenterCleverHolidayInsuranceViewModel.get();
                    }
            }
        }
        // Uses the same masks as the reads above, so an included binding gets setViewModel only
        // when its value was just re-read; values that were not re-read are never applied.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.additionalBaggage.setViewModel(presenterAdditionalBaggageViewModelGet);
        }
        // The listener never changes, so it is attached only on the invalidate-all pass.
        if ((dirtyFlags & 0x800L) != 0) {

            this.paymentActionButton.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.paymentCleverHolidayInsurance.setViewModel(presenterCleverHolidayInsuranceViewModelGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.paymentPackage.setViewModel(presenterPackagePaymentViewModelGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.paymentProductInfo.setViewModel(presenterProductInfoViewModelGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.paymentTravelInsurance.setViewModel(presenterTravelInsuranceViewModelGet);
        }
        // Runs the pending bindings of each included layout now, so the view models set just above
        // reach their views in this same pass.
        executeBindingsOn(additionalBaggage);
        executeBindingsOn(paymentPackage);
        executeBindingsOn(paymentCleverHolidayInsurance);
        executeBindingsOn(paymentTravelInsurance);
        executeBindingsOn(paymentProductInfo);
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.quarevio.aidu.payment.ui.presenter.PaymentPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The click is ignored while no presenter is set; sourceId is not checked because this
        // binding creates only one callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onConfirmPaymentButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.additionalBaggageViewModel
        flag 1 (0x2L): paymentCleverHolidayInsurance
        flag 2 (0x4L): presenter.productInfoViewModel
        flag 3 (0x8L): paymentPackage
        flag 4 (0x10L): paymentProductInfo
        flag 5 (0x20L): paymentTravelInsurance
        flag 6 (0x40L): presenter.packagePaymentViewModel
        flag 7 (0x80L): presenter.travelInsuranceViewModel
        flag 8 (0x100L): additionalBaggage
        flag 9 (0x200L): presenter.cleverHolidayInsuranceViewModel
        flag 10 (0x400L): presenter
        flag 11 (0x800L): null
    flag mapping end*/
}
