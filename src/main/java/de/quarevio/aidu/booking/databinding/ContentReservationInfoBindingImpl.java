/*
 * Implements the reservation info binding by splitting a ReservationInfoViewModel into five
 * ReservationStepViewModel parts for the nested step bindings and a span action map for the terms
 * text. mDirtyFlags holds one bit for each nested binding (0x1 to 0x10), 0x20 for a new view model
 * and 0x40 for full invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to all five nested bindings, and executeBindings always ends by running the nested
 * bindings' pending updates, so this object drives the whole tree.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;

public class ContentReservationInfoBindingImpl extends ContentReservationInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; the include table says the view in slot 1, the container, holds five
        // included component_reservation_step layouts whose bindings go into slots 3 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"component_reservation_step", "component_reservation_step", "component_reservation_step", "component_reservation_step", "component_reservation_step"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {de.quarevio.aidu.booking.R.layout.component_reservation_step,
                de.quarevio.aidu.booking.R.layout.component_reservation_step,
                de.quarevio.aidu.booking.R.layout.component_reservation_step,
                de.quarevio.aidu.booking.R.layout.component_reservation_step,
                de.quarevio.aidu.booking.R.layout.component_reservation_step});
        // No id-only views: every slot is the root, a bound view or an include.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ContentReservationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 0 with the scroll view, 1 with the container, 2 with the text
        // view, and 3 to 7 with a binding for each include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentReservationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: intro is slot 3, steps 1 to 3 are slots 4 to 6 and
        // conditions is slot 7.
        super(bindingComponent, root, 5
            , (de.quarevio.aidu.booking.databinding.ComponentReservationStepBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (de.quarevio.aidu.booking.databinding.ComponentReservationStepBinding) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (de.quarevio.aidu.booking.databinding.ComponentReservationStepBinding) bindings[4]
            , (de.quarevio.aidu.booking.databinding.ComponentReservationStepBinding) bindings[5]
            , (de.quarevio.aidu.booking.databinding.ComponentReservationStepBinding) bindings[6]
            );
        // setContainedBinding links each nested binding to this one, so its rebind requests are
        // routed through this binding.
        this.setContainedBinding(this.reservationInfoConditions);
        this.reservationInfoConditionsOgranizerAgb.setTag(null);
        this.reservationInfoContainer.setTag(null);
        this.setContainedBinding(this.reservationInfoIntro);
        this.reservationInfoScroll.setTag(null);
        this.setContainedBinding(this.reservationInfoStep1);
        this.setContainedBinding(this.reservationInfoStep2);
        this.setContainedBinding(this.reservationInfoStep3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes the 0x60 test in executeBindings, so invalidation re-pushes
                // every model part; the nested bindings are invalidated as well so their own views
                // refresh too.
                mDirtyFlags = 0x40L;
        }
        reservationInfoIntro.invalidateAll();
        reservationInfoStep1.invalidateAll();
        reservationInfoStep2.invalidateAll();
        reservationInfoStep3.invalidateAll();
        reservationInfoConditions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending here, because it is applied from
        // this binding's executeBindings.
        if (reservationInfoIntro.hasPendingBindings()) {
            return true;
        }
        if (reservationInfoStep1.hasPendingBindings()) {
            return true;
        }
        if (reservationInfoStep2.hasPendingBindings()) {
            return true;
        }
        if (reservationInfoStep3.hasPendingBindings()) {
            return true;
        }
        if (reservationInfoConditions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.ReservationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.ReservationInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in the 0x60 mask, so the next pass reads every part of the new model and
            // passes them to the nested bindings, or nulls if the model is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same owner, so lifecycle-aware data in all five is observed
        // against the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        reservationInfoIntro.setLifecycleOwner(lifecycleOwner);
        reservationInfoStep1.setLifecycleOwner(lifecycleOwner);
        reservationInfoStep2.setLifecycleOwner(lifecycleOwner);
        reservationInfoStep3.setLifecycleOwner(lifecycleOwner);
        reservationInfoConditions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the flag mapping below, not the layout order: 0 conditions, 1 intro, 2
        // step2, 3 step3, 4 step1, matching bits 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeReservationInfoConditions((de.quarevio.aidu.booking.databinding.ComponentReservationStepBinding) object, fieldId);
            case 1 :
                return onChangeReservationInfoIntro((de.quarevio.aidu.booking.databinding.ComponentReservationStepBinding) object, fieldId);
            case 2 :
                return onChangeReservationInfoStep2((de.quarevio.aidu.booking.databinding.ComponentReservationStepBinding) object, fieldId);
            case 3 :
                return onChangeReservationInfoStep3((de.quarevio.aidu.booking.databinding.ComponentReservationStepBinding) object, fieldId);
            case 4 :
                return onChangeReservationInfoStep1((de.quarevio.aidu.booking.databinding.ComponentReservationStepBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit on a BR._all notice; none of bits 0x1 to 0x10 lies in the 0x60
     * mask, so such a change skips the model split and only reruns the nested updates at the end
     * of executeBindings.
     */
    private boolean onChangeReservationInfoConditions(de.quarevio.aidu.booking.databinding.ComponentReservationStepBinding ReservationInfoConditions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReservationInfoIntro(de.quarevio.aidu.booking.databinding.ComponentReservationStepBinding ReservationInfoIntro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReservationInfoStep2(de.quarevio.aidu.booking.databinding.ComponentReservationStepBinding ReservationInfoStep2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReservationInfoStep3(de.quarevio.aidu.booking.databinding.ComponentReservationStepBinding ReservationInfoStep3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReservationInfoStep1(de.quarevio.aidu.booking.databinding.ComponentReservationStepBinding ReservationInfoStep1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets changes that arrive during the update set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.viewmodels.ReservationInfoViewModel viewModel = mViewModel;
        de.quarevio.aidu.booking.viewmodels.ReservationStepViewModel viewModelConditions = null;
        java.util.Map<java.lang.String, kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit>> viewModelSpanActionMap = null;
        de.quarevio.aidu.booking.viewmodels.ReservationStepViewModel viewModelStep1 = null;
        de.quarevio.aidu.booking.viewmodels.ReservationStepViewModel viewModelStep2 = null;
        de.quarevio.aidu.booking.viewmodels.ReservationStepViewModel viewModelStep3 = null;
        de.quarevio.aidu.booking.viewmodels.ReservationStepViewModel viewModelIntro = null;

        // Example: after setViewModel the mask is 0x20, and 0x20 & 0x60 is nonzero, so all six
        // parts are read and pushed; a mask of 0x4 from step2 alone skips both blocks.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.conditions
                    viewModelConditions = viewModel.getConditions();
                    // read viewModel.spanActionMap
                    viewModelSpanActionMap = viewModel.getSpanActionMap();
                    // read viewModel.step1
                    viewModelStep1 = viewModel.getStep1();
                    // read viewModel.step2
                    viewModelStep2 = viewModel.getStep2();
                    // read viewModel.step3
                    viewModelStep3 = viewModel.getStep3();
                    // read viewModel.intro
                    viewModelIntro = viewModel.getIntro();
                }
        }
        // With a null viewModel every part stays null, so the nested bindings receive null models
        // and the text view receives a null map.
        if ((dirtyFlags & 0x60L) != 0) {

            this.reservationInfoConditions.setViewModel(viewModelConditions);
            // Receives a map from String keys to functions taking a View; how these are applied to
            // the text is up to that adapter.
            de.quarevio.core.databinding.BindingAdaptersKt.actionableTextSpans(this.reservationInfoConditionsOgranizerAgb, viewModelSpanActionMap);
            this.reservationInfoIntro.setViewModel(viewModelIntro);
            this.reservationInfoStep1.setViewModel(viewModelStep1);
            this.reservationInfoStep2.setViewModel(viewModelStep2);
            this.reservationInfoStep3.setViewModel(viewModelStep3);
        }
        // Runs on every pass regardless of the mask, since the nested bindings keep their own
        // dirty state; this is where their pending updates, including the models set just above,
        // are applied.
        executeBindingsOn(reservationInfoIntro);
        executeBindingsOn(reservationInfoStep1);
        executeBindingsOn(reservationInfoStep2);
        executeBindingsOn(reservationInfoStep3);
        executeBindingsOn(reservationInfoConditions);
    }
    /* flag mapping
        flag 0 (0x1L): reservationInfoConditions
        flag 1 (0x2L): reservationInfoIntro
        flag 2 (0x4L): reservationInfoStep2
        flag 3 (0x8L): reservationInfoStep3
        flag 4 (0x10L): reservationInfoStep1
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
