/*
 * Binds the payment layout that holds a left and a right scroll container to a PaymentPresenter.
 * The presenter's five observable view-model fields are read and handed to five included section
 * bindings, and clicks on the action button go back to the presenter. Setting the presenter, a
 * change in one of those observable fields, or an included binding reporting a change sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes the bits under the lock,
 * re-reads only the fields whose masks match, and then flushes each included binding. The bit for
 * each source follows the flag table at the end and must agree with the local field ids used in
 * updateRegistration and onFieldChange.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.payment.ui.presenter.PaymentPresenter;

/**
 * Implements the callback Listener so that the one click listener built in the constructor can
 * route clicks back into _internalCallbackOnClick.
 */
public class ContentPaymentActivityBindingW700dpImpl extends ContentPaymentActivityBinding implements de.quarevio.aidu.booking.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 13 binding slots that mapBindings fills. The LinearLayout in slot 1 hosts the
     * baggage list include in slot 5, and the one in slot 2 hosts four section includes in slots 6
     * to 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4, 10, 11 and 12. The root (0), the two LinearLayouts (1, 2) and the
     * action button (3) have no entry here, and the constructor clears their tags once they are
     * mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Each setIncludes call lists the include tags, their slot indices and their layout ids in
        // matching order, so the three arrays must keep the same length and alignment.
        sIncludes.setIncludes(1, 
            new String[] {"content_baggage_list"},
            new int[] {5},
            new int[] {de.quarevio.aidu.booking.R.layout.content_baggage_list});
        sIncludes.setIncludes(2, 
            new String[] {"content_payment_package", "content_payment_cleverholiday_insurance", "content_payment_travel_insurance", "content_payment_product_information"},
            new int[] {6, 7, 8, 9},
            new int[] {de.quarevio.aidu.booking.R.layout.content_payment_package, de.quarevio.aidu.booking.R.layout.content_payment_cleverholiday_insurance,
                de.quarevio.aidu.booking.R.layout.content_payment_travel_insurance, de.quarevio.aidu.booking.R.layout.content_payment_product_information});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.paymentIntro, 4);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.activityPayment_scrollContainer_left, 10);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.activityPayment_columns_separator, 11);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.activityPayment_scrollContainer_right, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Containers for the included section layouts; they are held so that their tags can be cleared
     * in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated root once and returns a 13-element array indexed by the slots
     * from the static block. The private constructor then casts each entry to its expected type,
     * so a layout whose slot holds a different view type fails here with ClassCastException.
     */
    public ContentPaymentActivityBindingW700dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContentPaymentActivityBindingW700dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields, matching onFieldChange cases 0 to 9.
        // Arguments follow the base constructor's order, not slot order. The argument before
        // paymentTravelInsurance is null, so whatever the base class keeps from it is null for
        // bindings built by this class.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.ScrollView) bindings[12]
            , (de.quarevio.aidu.booking.databinding.ContentBaggageListBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (de.quarevio.aidu.booking.databinding.ContentPaymentCleverholidayInsuranceBinding) bindings[7]
            , (android.view.View) bindings[4]
            , (de.quarevio.aidu.booking.databinding.ContentPaymentPackageBinding) bindings[6]
            , (de.quarevio.aidu.booking.databinding.ContentPaymentProductInformationBinding) bindings[9]
            , null
            , (de.quarevio.aidu.booking.databinding.ContentPaymentTravelInsuranceBinding) bindings[8]
            );
        // Marks the included binding as contained by this one; the other four includes get the
        // same call below, after the base constructor has assigned their references.
        setContainedBinding(this.additionalBaggage);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that located these views during mapping are cleared now that the references are
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.paymentActionButton.setTag(null);
        setContainedBinding(this.paymentCleverHolidayInsurance);
        setContainedBinding(this.paymentPackage);
        setContainedBinding(this.paymentProductInfo);
        setContainedBinding(this.paymentTravelInsurance);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new de.quarevio.aidu.booking.generated.callback.OnClickListener(this, 1);
        // Runs last so that every reference used by invalidateAll, including the five included
        // bindings, is already assigned; it replaces the all-ones initial mDirtyFlags with 0x800.
        invalidateAll();
    }

    /**
     * Sets only bit 0x800 rather than all bits. Every read mask in executeBindings contains 0x800
     * (for example 0xc01 for the baggage view model), so one pass still re-reads all five view
     * models and attaches the click listener. The included bindings are invalidated too, and
     * requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        additionalBaggage.invalidateAll();
        paymentPackage.invalidateAll();
        paymentCleverHolidayInsurance.invalidateAll();
        paymentTravelInsurance.invalidateAll();
        paymentProductInfo.invalidateAll();
        requestRebind();
    }

    /**
     * True as soon as this binding has any dirty bit or any of the five included bindings reports
     * pending work. The lock covers only the read of mDirtyFlags, not the checks on the children.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Only BR.presenter is accepted; for any other id the value is ignored and false tells the
     * caller it was not applied. A value of the wrong type fails in the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((PaymentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is part of all five view-model masks, so a new presenter, or null, makes the next
     * pass re-read every section. The button mask 0x800 does not include it, so the listener is
     * not reattached; the click handler reads mPresenter at click time anyway.
     * notifyPropertyChanged informs observers of this binding before requestRebind schedules the
     * pass.
     */
    public void setPresenter(@Nullable PaymentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to all five included bindings so that they follow the same lifecycle
     * as this one.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        additionalBaggage.setLifecycleOwner(lifecycleOwner);
        paymentPackage.setLifecycleOwner(lifecycleOwner);
        paymentCleverHolidayInsurance.setLifecycleOwner(lifecycleOwner);
        paymentTravelInsurance.setLifecycleOwner(lifecycleOwner);
        paymentProductInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0, 2, 6, 7 and 9 are the presenter's observable fields registered in executeBindings;
     * ids 1, 3, 4, 5 and 8 stand for the included bindings. A true result asks the base class for
     * a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Each handler below reacts only to BR._all, the id sent when the whole observable changes;
     * any other field id returns false and causes no rebind. Here bit 0x1 makes the next pass
     * re-read the baggage view model.
     */
    private boolean onChangePresenterAdditionalBaggageViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel> PresenterAdditionalBaggageViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits set for included bindings (0x2, 0x8, 0x10, 0x20, 0x100) appear in no mask in
     * executeBindings. They only keep hasPendingBindings true and lead to a pass in which
     * executeBindingsOn flushes the includes.
     */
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
     * Bit 0x40 selects the package payment block, which uses mask 0xc40.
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
    /**
     * Bit 0x200 is covered by mask 0xe00, together with the presenter bit and the
     * full-invalidation bit.
     */
    private boolean onChangePresenterCleverHolidayInsuranceViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.CleverHolidayInsurancePaymentViewModel> PresenterCleverHolidayInsuranceViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that lands during the pass sets a
     * fresh bit and gets its own later pass instead of being lost. The outer mask 0xec5 is the
     * union of all five read masks. Example: a new value set on the presenter's
     * travelInsuranceViewModel arrives as local field 7 and sets 0x80. The next pass matches only
     * mask 0xc80, so only paymentTravelInsurance gets a new view model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel presenterAdditionalBaggageViewModelGet = null;
        de.quarevio.aidu.payment.viewmodels.ProductInformationViewModel presenterProductInfoViewModelGet = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.ProductInformationViewModel> presenterProductInfoViewModel = null;
        // Read once into a local, so the whole pass uses the same presenter even if setPresenter
        // runs meanwhile.
        de.quarevio.aidu.payment.ui.presenter.PaymentPresenter presenterInstance = mPresenter;
        de.quarevio.aidu.payment.viewmodels.CleverHolidayInsurancePaymentViewModel presenterCleverHolidayInsuranceViewModelGet = null;
        de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel presenterPackagePaymentViewModelGet = null;
        de.quarevio.aidu.payment.viewmodels.TravelInsuranceViewModel presenterTravelInsuranceViewModelGet = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.CleverHolidayInsurancePaymentViewModel> presenterCleverHolidayInsuranceViewModel = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel> presenterAdditionalBaggageViewModel = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel> presenterPackagePaymentViewModel = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.TravelInsuranceViewModel> presenterTravelInsuranceViewModel = null;

        if ((dirtyFlags & 0xec5L) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {

                    // With no presenter the field stays null, and updateRegistration(0, null)
                    // drops any earlier listener, so the baggage section receives a null view
                    // model.
                    if (presenterInstance != null) {
                        // read presenter.additionalBaggageViewModel
                        presenterAdditionalBaggageViewModel = presenterInstance.getAdditionalBaggageViewModel();
                    }
                    // The first argument must match the case number in onFieldChange. Registering
                    // a different field also removes the listener from the one registered before.
                    updateRegistration(0, presenterAdditionalBaggageViewModel);


                    if (presenterAdditionalBaggageViewModel != null) {
                        // read presenter.additionalBaggageViewModel.get()
                        presenterAdditionalBaggageViewModelGet = presenterAdditionalBaggageViewModel.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (presenterInstance != null) {
                        // read presenter.productInfoViewModel
                        presenterProductInfoViewModel = presenterInstance.getProductInfoViewModel();
                    }
                    updateRegistration(2, presenterProductInfoViewModel);


                    if (presenterProductInfoViewModel != null) {
                        // read presenter.productInfoViewModel.get()
                        presenterProductInfoViewModelGet = presenterProductInfoViewModel.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (presenterInstance != null) {
                        // read presenter.packagePaymentViewModel
                        presenterPackagePaymentViewModel = presenterInstance.getPackagePaymentViewModel();
                    }
                    updateRegistration(6, presenterPackagePaymentViewModel);


                    if (presenterPackagePaymentViewModel != null) {
                        // read presenter.packagePaymentViewModel.get()
                        presenterPackagePaymentViewModelGet = presenterPackagePaymentViewModel.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (presenterInstance != null) {
                        // read presenter.travelInsuranceViewModel
                        presenterTravelInsuranceViewModel = presenterInstance.getTravelInsuranceViewModel();
                    }
                    updateRegistration(7, presenterTravelInsuranceViewModel);


                    if (presenterTravelInsuranceViewModel != null) {
                        // read presenter.travelInsuranceViewModel.get()
                        presenterTravelInsuranceViewModelGet = presenterTravelInsuranceViewModel.get();
                    }
            }
            // Mask 0xe00 carries bit 0x200, the local field 9 registered below.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (presenterInstance != null) {
                        // read presenter.cleverHolidayInsuranceViewModel
                        presenterCleverHolidayInsuranceViewModel = presenterInstance.getCleverHolidayInsuranceViewModel();
                    }
                    updateRegistration(9, presenterCleverHolidayInsuranceViewModel);


                    if (presenterCleverHolidayInsuranceViewModel != null) {
                        // read presenter.cleverHolidayInsuranceViewModel.get()
                        presenterCleverHolidayInsuranceViewModelGet = presenterCleverHolidayInsuranceViewModel.get();
                    }
            }
        }
        // A section's view model is set only when that section's own mask matched, so untouched
        // sections keep their current one. Values left null by a missing presenter or field are
        // passed on as null.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.additionalBaggage.setViewModel(presenterAdditionalBaggageViewModelGet);
        }
        // Only a full invalidation (0x800) attaches the listener; it stays attached afterwards
        // because mCallback5 never changes.
        if ((dirtyFlags & 0x800L) != 0) {

            this.paymentActionButton.setOnClickListener(mCallback5);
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
        // Flushes each included binding within this pass, so their views reflect the view models
        // just set instead of waiting for their own scheduled pass.
        executeBindingsOn(additionalBaggage);
        executeBindingsOn(paymentPackage);
        executeBindingsOn(paymentCleverHolidayInsurance);
        executeBindingsOn(paymentTravelInsurance);
        executeBindingsOn(paymentProductInfo);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        de.quarevio.aidu.payment.ui.presenter.PaymentPresenter presenterInstance = mPresenter;



        // Reads mPresenter at click time; with no presenter set, the click does nothing.
        presenterJavaLangObjectNull = (presenterInstance) != (null);
        if (presenterJavaLangObjectNull) {


            presenterInstance.onConfirmPaymentButtonClick();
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
