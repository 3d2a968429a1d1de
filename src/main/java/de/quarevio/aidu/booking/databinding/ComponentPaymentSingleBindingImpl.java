/*
 * Drives the single-payment component from a SinglePaymentViewModel. It shows or hides the root
 * layout and an overlay view according to two observable ints, and hands the model's SEPA, credit
 * card and payment-method-selection sub-models to the three nested bindings. Each source of change
 * sets its own bit in mDirtyFlags: the view model setter, invalidateAll, the two observed ints and
 * the three nested bindings. executeBindings takes and clears those bits, updates only the outputs
 * whose inputs are marked, and then runs the nested bindings' own passes. The nested bindings
 * share this binding's lifecycle owner and count toward its pending state.
 */
package de.quarevio.aidu.booking.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

@SuppressLint("RestrictedApi")
public class ComponentPaymentSingleBindingImpl extends ComponentPaymentSingleBinding {

    /**
     * Tells mapBindings that the root (slot 0) contains three include tags. Their bindings land in
     * slots 2, 3 and 4, in the order radio group, SEPA form, credit card form.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found by id to slots 5 to 8, which the constructor casts to the label,
     * the separator and the two guidelines.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses nine slots: 0 is the root, 1 the overlay view, 2 to 4 the nested bindings, and 5 to
        // 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"component_radiogroup", "component_payment_form_sepa", "component_payment_form_credit_card"},
                new int[]{2, 3, 4},
                new int[]{de.quarevio.aidu.customviews.R.layout.component_radiogroup, R.layout.component_payment_form_sepa, R.layout.component_payment_form_credit_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentLabel, 5);
        sViewsWithIds.put(R.id.payment_method_separator, 6);
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
    }

    /**
     * The root ConstraintLayout, whose visibility follows viewModel.visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view in slot 1, whose visibility follows viewModel.blockerLayerVisibility.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Bit layout: 0x1 payment options, 0x2 visibility, 0x4 SEPA, 0x8 blocker visibility, 0x10
     * credit card, 0x20 view model, 0x40 full refresh. The field starts with every bit set, so the
     * binding counts as pending until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ComponentPaymentSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ComponentPaymentSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the five cases of onFieldChange. The
        // slot indices read from bindings must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (ComponentPaymentFormCreditCardBinding) bindings[4]
                , (ComponentPaymentFormSepaBinding) bindings[3]
                , (android.view.View) bindings[6]
                , (de.quarevio.aidu.customviews.databinding.ComponentRadiogroupBinding) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the three nested bindings, whose passes are run at
        // the end of executeBindings.
        setContainedBinding(this.paymentMethodCreditCard);
        setContainedBinding(this.paymentMethodSepa);
        setContainedBinding(this.paymentOptions);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view, even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        paymentOptions.invalidateAll();
        paymentMethodSepa.invalidateAll();
        paymentMethodCreditCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentOptions.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodSepa.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodCreditCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.paymentOptions.setLifecycleOwner(lifecycleOwner);
        this.paymentMethodSepa.setLifecycleOwner(lifecycleOwner);
        this.paymentMethodCreditCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePaymentOptions((de.quarevio.aidu.customviews.databinding.ComponentRadiogroupBinding) object, fieldId);
            case 1:
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangePaymentMethodSepa((ComponentPaymentFormSepaBinding) object, fieldId);
            case 3:
                return onChangeViewModelBlockerLayerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangePaymentMethodCreditCard((ComponentPaymentFormCreditCardBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Like the four handlers below, this one sets its bit and returns true only for a BR._all
     * notification. A change reported for a single property id is ignored.
     */
    private boolean onChangePaymentOptions(de.quarevio.aidu.customviews.databinding.ComponentRadiogroupBinding PaymentOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 matches mask 0x62 but not 0x60 or 0x68, so only the root visibility is rewritten.
     */
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentMethodSepa(ComponentPaymentFormSepaBinding PaymentMethodSepa, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 matches only mask 0x68, so only the overlay view's visibility is re-read.
     */
    private boolean onChangeViewModelBlockerLayerVisibility(androidx.databinding.ObservableInt ViewModelBlockerLayerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1, 0x4 and 0x10 appear in none of the masks in executeBindings. The nested bindings
     * apply their own changes in the passes run at its end.
     */
    private boolean onChangePaymentMethodCreditCard(ComponentPaymentFormCreditCardBinding PaymentMethodCreditCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being written therefore sets fresh bits and is handled in a later pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel viewModel = mViewModel;
        // viewModel.ccDetailsInput
        de.quarevio.aidu.payment.viewmodels.CreditCardDetailsViewModel viewModelCcDetailsInput = null;
        // viewModel.visibility
        androidx.databinding.ObservableInt viewModelVisibility = null;
        // viewModel.paymentMethodSelection
        de.quarevio.aidu.customviews.radiogroup.RadioGroupViewModel viewModelPaymentMethodSelection = null;
        // viewModel.blockerLayerVisibility
        androidx.databinding.ObservableInt viewModelBlockerLayerVisibility = null;
        // viewModel.sepaDetailsInput
        de.quarevio.aidu.payment.viewmodels.SepaDetailsViewModel viewModelSepaDetailsInput = null;
        // viewModel.blockerLayerVisibility.get()
        int viewModelBlockerLayerVisibilityGet = 0;
        // viewModel.visibility.get()
        int viewModelVisibilityGet = 0;

        // 0x6a combines the view-model, full-refresh and two observable bits; when none of them is
        // set, no model value is read.
        if ((dirtyFlags & 0x6aL) != 0) {

            if ((dirtyFlags & 0x60L) != 0) {

                // With a null model, the three sub-models stay null and are handed to the nested
                // bindings as null.
                if (viewModel != null) {
                    // read viewModel.ccDetailsInput
                    viewModelCcDetailsInput = viewModel.getCcDetailsInput();
                    // read viewModel.paymentMethodSelection
                    viewModelPaymentMethodSelection = viewModel.getPaymentMethodSelection();
                    // read viewModel.sepaDetailsInput
                    viewModelSepaDetailsInput = viewModel.getSepaDetailsInput();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
                // Points observable slot 1 at the current visibility object, so its later changes
                // reach onChangeViewModelVisibility. This runs even when that object is null.
                updateRegistration(1, viewModelVisibility);


                // Without an observable the value stays 0, which is View.VISIBLE. For example,
                // after setViewModel(null) the flags are 0x20, this branch runs, and
                // setVisibility(0) shows the root.
                if (viewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.blockerLayerVisibility
                    viewModelBlockerLayerVisibility = viewModel.getBlockerLayerVisibility();
                }
                // Does the same for slot 3 and the overlay's visibility object.
                updateRegistration(3, viewModelBlockerLayerVisibility);


                if (viewModelBlockerLayerVisibility != null) {
                    // read viewModel.blockerLayerVisibility.get()
                    viewModelBlockerLayerVisibilityGet = viewModelBlockerLayerVisibility.get();
                }
            }
        }

        // Example: a change of viewModel.visibility alone leaves the flags at 0x2. Since 0x2 &
        // 0x62 is nonzero, the root is updated; 0x2 & 0x68 and 0x2 & 0x60 are zero, so the overlay
        // and the nested models are left alone.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView0.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView1.setVisibility(viewModelBlockerLayerVisibilityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.paymentMethodCreditCard.setViewModel(viewModelCcDetailsInput);
            this.paymentMethodSepa.setViewModel(viewModelSepaDetailsInput);
            this.paymentOptions.setViewModel(viewModelPaymentMethodSelection);
        }
        // Runs the nested bindings' pending work after their view models have been set above.
        executeBindingsOn(paymentOptions);
        executeBindingsOn(paymentMethodSepa);
        executeBindingsOn(paymentMethodCreditCard);
    }
}
