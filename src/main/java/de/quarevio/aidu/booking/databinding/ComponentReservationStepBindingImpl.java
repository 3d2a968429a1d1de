/*
 * Fills one reservation step from a ReservationStepViewModel: a title, four texts that each have
 * their own visibility, and a picture with its own visibility and an image URL. Only two events
 * mark the binding dirty: a new view model (0x1) and invalidateAll (0x2). Nothing inside the model
 * is observed, so a change to its values appears only after setViewModel or invalidateAll is
 * called again. executeBindings then reads every getter once and writes all the views together.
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

@SuppressLint("RestrictedApi")
public class ComponentReservationStepBindingImpl extends ComponentReservationStepBinding {

    /**
     * Neither table is needed: mapBindings locates all seven views without include or id
     * information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root LinearLayout in slot 0; it is captured but never receives a value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ComponentReservationStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: 0 root, 1 title, 2 text one, 3 picture, 4 text two, 5 text three, 6
        // text four.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ComponentReservationStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag of each captured view once the view is stored in a field.
        this.reservationStepPicture.setTag(null);
        this.reservationStepTextFour.setTag(null);
        this.reservationStepTextOne.setTag(null);
        this.reservationStepTextThree.setTag(null);
        this.reservationStepTextTwo.setTag(null);
        this.reservationStepTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every view, even when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only sets the refresh bit and requests a rebind; there are no nested bindings to
        // invalidate.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.ReservationStepViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.ReservationStepViewModel ViewModel) {
        // Bit 0x1 is enough: both bits fall inside mask 0x3, so every view is rewritten from the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered, so no change can be reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setViewModel that arrives during the
        // writes leaves fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        de.quarevio.aidu.booking.viewmodels.ReservationStepViewModel viewModel = mViewModel;
        // viewModel.pictureVisibility
        int viewModelPictureVisibility = 0;
        // viewModel.imageUrl
        java.lang.String viewModelImageUrl = null;
        // viewModel.text1Visibility
        int viewModelText1Visibility = 0;
        // viewModel.text2Visibility
        int viewModelText2Visibility = 0;
        // viewModel.text3Visibility
        int viewModelText3Visibility = 0;
        // viewModel.title
        java.lang.String viewModelTitle = null;
        // viewModel.text2
        java.lang.String viewModelText2 = null;
        // viewModel.text3
        java.lang.String viewModelText3 = null;
        // viewModel.text4
        java.lang.String viewModelText4 = null;
        // viewModel.text4Visibility
        int viewModelText4Visibility = 0;
        // viewModel.text1
        java.lang.String viewModelText1 = null;



        // Example: a new model sets 0x1, and 0x1 & 0x3 is 0x1, so every getter is read. With a
        // null model, every string stays null and every visibility stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.text1Visibility
                    viewModelText1Visibility = viewModel.getText1Visibility();
                    // read viewModel.text2Visibility
                    viewModelText2Visibility = viewModel.getText2Visibility();
                    // read viewModel.text3Visibility
                    viewModelText3Visibility = viewModel.getText3Visibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.text2
                    viewModelText2 = viewModel.getText2();
                    // read viewModel.text3
                    viewModelText3 = viewModel.getText3();
                    // read viewModel.text4
                    viewModelText4 = viewModel.getText4();
                    // read viewModel.pictureVisibility
                    viewModelPictureVisibility = viewModel.getPictureVisibility();
                    // read viewModel.text4Visibility
                    viewModelText4Visibility = viewModel.getText4Visibility();
                    // read viewModel.text1
                    viewModelText1 = viewModel.getText1();
                }
        }
        // Uses the same mask as the read step. The title has no visibility binding, so it keeps
        // whatever visibility it already has.
        if ((dirtyFlags & 0x3L) != 0) {

            this.reservationStepPicture.setVisibility(viewModelPictureVisibility);
            // Passes the image URL, which is null when no model is set, to the core module's
            // loadMutedBackground adapter after the picture's visibility has been applied.
            de.quarevio.core.databinding.BindingAdaptersKt.loadMutedBackground(this.reservationStepPicture, viewModelImageUrl);
            // Each text is paired with its own visibility from the model; text one goes to the
            // view in slot 2 and text four to the view in slot 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationStepTextFour, viewModelText4);
            this.reservationStepTextFour.setVisibility(viewModelText4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationStepTextOne, viewModelText1);
            this.reservationStepTextOne.setVisibility(viewModelText1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationStepTextThree, viewModelText3);
            this.reservationStepTextThree.setVisibility(viewModelText3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationStepTextTwo, viewModelText2);
            this.reservationStepTextTwo.setVisibility(viewModelText2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationStepTitle, viewModelTitle);
        }
    }
}
