/*
 * Implements the reservation row binding: it copies fields of a ReservationViewModel into the
 * label, icon, two texts and switch, and writes the switch state back to the model. A long bit
 * mask, mDirtyFlags, records what changed: 0x1 for the observed switchValue field, 0x2 for a new
 * view model and 0x4 for full invalidation. setViewModel, invalidateAll and onFieldChange set bits
 * and request a rebind. executeBindings then takes and clears the mask under the instance lock and
 * updates only the views whose bits are set, while the switch's inverse listener feeds user
 * toggles back through switchValue.set.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ContentReservationBindingImpl extends ContentReservationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 6 to 8 in the bindings
        // array, after slots 0 to 5, which hold the root and the five bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
        sViewsWithIds.put(R.id.reservationSeparator, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ContentReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 9-slot array from the view tags and
        // the sViewsWithIds table; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which executeBindings attaches to
        // viewModel.switchValue.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the views; setRootTag then stores this binding
        // on root so a later bind on that view finds it.
        this.mboundView0.setTag(null);
        this.reservationLabel.setTag(null);
        this.reservationSwitch.setTag(null);
        this.reservationTextOne.setTag(null);
        this.reservationTextTwo.setTag(null);
        this.reservationTypeIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 passes every test in executeBindings (0x4 &
                // 0x7, 0x4 & 0x6 and 0x4 & 0x4 are all nonzero), so this one bit forces a full
                // refresh, including listener setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.ReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.ReservationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 and 0x6 tests but not the 0x4 one, so a new model refreshes
            // every value without reinstalling the switch listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that updateRegistration(0, …) in executeBindings attaches to
        // switchValue.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwitchValue((de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwitchValue(de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean> ViewModelSwitchValue, int fieldId) {
        // Only a notice with BR._all sets the switch bit; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means changes arriving while the views
            // are updated set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.viewmodels.ReservationViewModel viewModel = mViewModel;
        int viewModelIcon = 0;
        boolean viewModelSwitchValueGet = false;
        de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean> viewModelSwitchValue = null;
        java.lang.String viewModelShowReservationInfoSpan = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelText1 = null;
        int viewModelVisibility = 0;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> viewModelShowReservationInfoAction = null;
        java.lang.String viewModelSwitchLabel = null;
        java.lang.String viewModelText2 = null;

        // Example: after only a switchValue change the mask is 0x1, so this block reads the new
        // boolean and the 0x7 block below sets the switch, while both 0x6 blocks are skipped and
        // the texts keep their current values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.switchValue
                    viewModelSwitchValue = viewModel.getSwitchValue();
                }
                // Re-registers slot 0 on every such pass, so a replaced or null switchValue stops
                // being observed and the current one is listened to.
                updateRegistration(0, viewModelSwitchValue);


                if (viewModelSwitchValue != null) {
                    // read viewModel.switchValue.get()
                    viewModelSwitchValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchValue.get());
                }
        }
        // None of these properties is observed; they are read again only when the model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.showReservationInfoSpan
                    viewModelShowReservationInfoSpan = viewModel.getShowReservationInfoSpan();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.text2
                    viewModelText2 = viewModel.getText2();
                    // read viewModel.switchLabel
                    viewModelSwitchLabel = viewModel.getSwitchLabel();
                    // read viewModel.showReservationInfoAction
                    viewModelShowReservationInfoAction = viewModel.getShowReservationInfoAction();
                    // read viewModel.text1
                    viewModelText1 = viewModel.getText1();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setVisibility(viewModelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationLabel, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationSwitch, viewModelSwitchLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationTextOne, viewModelText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationTextTwo, viewModelText2);
            // Runs after setText on the same view, so whatever this adapter does to
            // reservationTextTwo is not overwritten by that setText in this pass.
            de.quarevio.core.databinding.BindingAdaptersKt.actionableTextSpan(this.reservationTextTwo, viewModelShowReservationInfoSpan, viewModelShowReservationInfoAction);
            // viewModelIcon stays 0 when viewModel is null, so the adapter receives 0 in that
            // case.
            de.quarevio.core.databinding.BindingAdaptersKt.loadImageFromResource(this.reservationTypeIcon, viewModelIcon);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reservationSwitch, viewModelSwitchValueGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on full invalidation; the null first argument means no plain
            // OnCheckedChangeListener is set, only the inverse listener that copies the checked
            // state back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reservationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, reservationSwitchandroidCheckedAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener reservationSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes and writes isChecked into
        // viewModel.switchValue, doing nothing if the model or the field is null. Setting the
        // field notifies slot 0, which sets 0x1 and leads to setChecked with the value the switch
        // already shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.switchValue.set((boolean) callbackArg_0)
            boolean reservationSwitchIsChecked = reservationSwitch.isChecked();
            // viewModel
            de.quarevio.aidu.booking.viewmodels.ReservationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.switchValue
            de.quarevio.core.databinding.DataClassObservableField<java.lang.Boolean> viewModelSwitchValue = null;
            // viewModel.switchValue != null
            boolean viewModelSwitchValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSwitchValue = viewModel.getSwitchValue();

                viewModelSwitchValueJavaLangObjectNull = (viewModelSwitchValue) != (null);
                if (viewModelSwitchValueJavaLangObjectNull) {




                    viewModelSwitchValue.set(((boolean) (reservationSwitchIsChecked)));
                }
            }
        }
    };
}
