/*
 * Binds the wish input form layout to a WishFormViewModel. The view model's wishInputViewModel is
 * handed to the included hint-autocomplete binding, and a click on the info icon calls the view
 * model's onDescriptionClick with the clicked view and the view model's description. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, pushes only the parts they cover, and then runs the included
 * binding's own pending work. Dirty bits: 0x1 means the included binding changed, 0x2 means the
 * view model was replaced, and 0x4 means everything must be rebound.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;

public class ComponentWishInputFormBindingImpl extends ComponentWishInputFormBinding implements de.quarevio.aidu.booking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The included component_hint_autocomplete layout, which sits inside
        // the root view in slot 0, is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"component_hint_autocomplete"},
            new int[] {2},
            new int[] {de.quarevio.aidu.customviews.R.layout.component_hint_autocomplete});
        // Views found by id rather than by binding tag go to slots 3 to 6; slots 0 and 1 hold the
        // root layout and the info icon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.guidelineStart, 3);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.guidelineEnd, 4);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.wishFormLabel, 5);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.wishFormSeparator, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills a 7-slot array from the root view, and the private constructor then casts
     * each slot into a typed field.
     */
    public ComponentWishInputFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentWishInputFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included binding handled in
        // onFieldChange. Slots must be passed in the base constructor's parameter order, e.g. slot
        // 4 is the end guideline and slot 3 the start guideline.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) bindings[2]
            );
        this.relativeLayout.setTag(null);
        this.wishFormInfoIcon.setTag(null);
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.wishFormValueInput);
        setRootTag(root);
        // listeners
        mCallback1 = new de.quarevio.aidu.booking.generated.callback.OnClickListener(this, 1);
        // Sets the dirty bits to the full-rebind value 0x4, replacing the all-ones start value of
        // mDirtyFlags, and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks that executeBindings tests (0x4 and 0x6), so every
                // view is set on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it also rebinds fully.
        wishFormValueInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own bits are
        // all clear.
        if (wishFormValueInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.WishFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.WishFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read wishInputViewModel from the new view model. It does
            // not reset the click listener, which only a full rebind sets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner.
        wishFormValueInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWishFormValueInput((de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWishFormValueInput(de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding WishFormValueInput, int fieldId) {
        // Only a change of all properties (BR._all) sets bit 0x1; a single-property change returns
        // false and marks nothing.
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
        // Reads and clears the bits in one locked step, so changes that arrive during binding mark
        // a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.viewmodels.WishFormViewModel viewModel = mViewModel;
        de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel viewModelWishInputViewModel = null;

        // Mask 0x6 means the view model was replaced or a full rebind is due. With a null view
        // model, the included binding is given a null view model.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.wishInputViewModel
                viewModelWishInputViewModel = viewModel.getWishInputViewModel();
            }
        }
        // The listener holds no view model reference and is set only on a full rebind; each click
        // reads mViewModel at the time of the click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.wishFormInfoIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.wishFormValueInput.setViewModel(viewModelWishInputViewModel);
        }
        // Runs whatever the included binding has pending, including the view model just set.
        executeBindingsOn(wishFormValueInput);
    }
    /**
     * sourceId is not checked; mCallback1, created with id 1, is the only callback. The view model
     * is read once into a local, so the checks and the call see the same object. Nothing happens
     * when the view model or its onDescriptionClick is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.quarevio.aidu.booking.viewmodels.WishFormViewModel viewModel = mViewModel;
        // viewModel.onDescriptionClick != null
        boolean viewModelOnDescriptionClickJavaLangObjectNull = false;
        // viewModel.onDescriptionClick
        kotlin.jvm.functions.Function2<android.view.View,java.lang.String,kotlin.Unit> viewModelOnDescriptionClick = null;
        // viewModel.description
        java.lang.String viewModelDescription = null;
        // viewModel.onDescriptionClick.invoke(callbackArg_0, viewModel.getDescription())
        kotlin.Unit callbackviewModelOnDescriptionClickInvokecallbackArg_0viewModelDescription = null;



        viewModelOnDescriptionClickJavaLangObjectNull = (viewModel) != (null);
        if (viewModelOnDescriptionClickJavaLangObjectNull) {



            viewModelOnDescriptionClick = viewModel.getOnDescriptionClick();

            viewModelOnDescriptionClickJavaLangObjectNull = (viewModelOnDescriptionClick) != (null);
            if (viewModelOnDescriptionClickJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                callbackviewModelOnDescriptionClickInvokecallbackArg_0viewModelDescription = viewModelOnDescriptionClick.invoke(callbackArg_0, viewModelDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
