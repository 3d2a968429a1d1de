/*
 * Binds a ProgressButtonViewModel to a clickable row holding a label, a progress bar and an image,
 * watching four observables of the model as local fields 0 to 3. A change to one of them sets its
 * own dirty bit through onFieldChange, setViewModel sets 0x10 and invalidateAll sets 0x20.
 * executeBindings then rereads only the observables whose masks match and updates only the views
 * tied to them. Clicks on the root go through mCallback1 into _internalCallbackOnClick, which
 * reads the model current at click time and invokes its onClickedAction.
 */
package de.quarevio.flightdetails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.flightdetails.BR;

public class ComponentProgressButtonBindingImpl extends ComponentProgressButtonBinding implements de.quarevio.flightdetails.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings finds the four bound views by their
        // layout tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ComponentProgressButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root LinearLayout, 1 the label, 2 the progress bar, 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentProgressButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching the four registration ids used in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonProgressBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressButtonLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.quarevio.flightdetails.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created before invalidateAll, since the first pass (bit 0x20) attaches it
        // to the root; the id 1 comes back as sourceId on each click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside all four read masks, so a full rebind refreshes every view, and
                // it is the only bit that attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (de.quarevio.flightdetails.BR.viewModel == variableId) {
            setViewModel((de.quarevio.flightdetails.models.viewmodel.ProgressButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.flightdetails.models.viewmodel.ProgressButtonViewModel ViewModel) {
        // 0x10 is inside all four masks (0x31, 0x32, 0x34, 0x38), so a new model rereads and
        // re-registers all four observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(de.quarevio.flightdetails.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the updateRegistration calls in executeBindings; each maps to the bit 1
        // << id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingFinishedVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        // Only a whole-object notification sets 0x1; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingFinishedVisibility(androidx.databinding.ObservableInt ViewModelLoadingFinishedVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableInt ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        int viewModelVisibilityInt = 0;
        java.lang.String viewModelButtonTextGet = null;
        androidx.databinding.ObservableInt viewModelLoadingFinishedVisibility = null;
        androidx.databinding.ObservableInt viewModelProgressBarVisibility = null;
        int viewModelLoadingFinishedVisibilityInt = 0;
        de.quarevio.flightdetails.models.viewmodel.ProgressButtonViewModel viewModel = mViewModel;
        int viewModelProgressBarVisibilityInt = 0;

        // 0x3f covers all six bits; with none set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20, 0x10 or 0x1; if only buttonText changed, dirtyFlags is 0x2, so 0x2 &
            // 0x31 = 0 skips this block while 0x2 & 0x32 = 0x2 runs the next one.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    // Points local field 0 at the current model's visibility observable, or at
                    // null when there is no model, so later changes to it reach onFieldChange.
                    updateRegistration(0, viewModelVisibility);


                    // A missing observable leaves the value at 0, which is View.VISIBLE, so the
                    // root stays shown.
                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityInt = viewModelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingFinishedVisibility
                        viewModelLoadingFinishedVisibility = viewModel.getLoadingFinishedVisibility();
                    }
                    updateRegistration(2, viewModelLoadingFinishedVisibility);


                    if (viewModelLoadingFinishedVisibility != null) {
                        // read viewModel.loadingFinishedVisibility.get()
                        viewModelLoadingFinishedVisibilityInt = viewModelLoadingFinishedVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(3, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityInt = viewModelProgressBarVisibility.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so each view changes only when its source
        // may have changed.
        if ((dirtyFlags & 0x38L) != 0) {

            this.buttonProgressBar.setVisibility(viewModelProgressBarVisibilityInt);
        }
        // Attached only on a full rebind, so setViewModel alone does not set the listener again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView0.setVisibility(viewModelVisibilityInt);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setVisibility(viewModelLoadingFinishedVisibilityInt);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressButtonLabel, viewModelButtonTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onClickedAction != null
        boolean viewModelOnClickedActionJavaLangObjectNull = false;
        // viewModel
        de.quarevio.flightdetails.models.viewmodel.ProgressButtonViewModel viewModel = mViewModel;
        // viewModel.onClickedAction
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> viewModelOnClickedAction = null;



        // A click with no model, or a model with no action, does nothing; otherwise the clicked
        // view is passed to the action, and sourceId is not checked since this binding creates
        // only one callback.
        viewModelOnClickedActionJavaLangObjectNull = (viewModel) != (null);
        if (viewModelOnClickedActionJavaLangObjectNull) {


            viewModelOnClickedAction = viewModel.getOnClickedAction();

            viewModelOnClickedActionJavaLangObjectNull = (viewModelOnClickedAction) != (null);
            if (viewModelOnClickedActionJavaLangObjectNull) {


                viewModelOnClickedAction.invoke(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.loadingFinishedVisibility
        flag 3 (0x8L): viewModel.progressBarVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
