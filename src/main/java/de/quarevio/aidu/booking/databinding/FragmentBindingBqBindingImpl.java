/*
 * Concrete binding for fragment_binding_bq. It maps the inflated views, listens to the presenter's
 * observable view model, and pushes the model's HTML text, checkbox model and availability onto
 * the views. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the
 * branches whose masks they hit. The included checkbox binding is linked as a contained binding
 * and receives lifecycle, invalidation and pending checks, and its own bindings run at the end of
 * every pass.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.customviews.R;

public class FragmentBindingBqBindingImpl extends FragmentBindingBqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the bindings array: index 0 is the ConstraintLayout root, 1 the
        // content TextView, and 2 the component_checkbox include declared inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"component_checkbox"},
            new int[] {2},
            new int[] {R.layout.component_checkbox});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBindingBqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-element array in the slot order given by
        // sIncludes and the view tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBindingBqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the included checkbox binding and 1 for
        // presenter.viewModel, matching the ids handled in onFieldChange and passed to
        // updateRegistration.
        super(bindingComponent, root, 2
            , (de.quarevio.aidu.customviews.databinding.ComponentCheckboxBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.bindingBqCheckboxContainer);
        // Clears the tag marker mapBindings used to locate this view.
        this.bindingBqContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it.
        setRootTag(root);
        // Marks everything dirty so the first pass after construction sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces the all-ones initial value. 0x8 lies in
                // both the 0xf and 0xe masks, so the next executeBindings reads the presenter and
                // sets all three views.
                mDirtyFlags = 0x8L;
        }
        bindingBqCheckboxContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding keeps its own dirty state, so work pending there also counts as
        // pending here.
        if (bindingBqCheckboxContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is recognised; any other id returns false and changes
        // nothing.
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.aidu.booking.ui.presenter.BindingBqPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.quarevio.aidu.booking.ui.presenter.BindingBqPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x4 is inside mask 0xe, so the next pass rereads presenter.viewModel and moves
            // its listener to the new field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included checkbox binding observes LiveData with the same owner.
        bindingBqCheckboxContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local slot id. Returning true tells the base class the binding is dirty
        // and a rebind is scheduled; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingBqCheckboxContainer((de.quarevio.aidu.customviews.databinding.ComponentCheckboxBinding) object, fieldId);
            case 1 :
                return onChangePresenterViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BindingBqViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingBqCheckboxContainer(de.quarevio.aidu.customviews.databinding.ComponentCheckboxBinding BindingBqCheckboxContainer, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; a change reported for a single
        // property id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BindingBqViewModel> PresenterViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so flags set by another thread during this pass remain
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.ui.presenter.BindingBqPresenter presenter = mPresenter;
        int presenterViewModelBqAvailableViewGoneViewVisible = 0;
        android.text.Spanned presenterViewModelBqHtmlText = null;
        de.quarevio.aidu.booking.viewmodels.BindingBqViewModel presenterViewModel = null;
        androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BindingBqViewModel> presenterViewModelJavaLangObjectNull = null;
        de.quarevio.aidu.customviews.checkbox.CheckboxViewModel presenterViewModelBqCheckbox = null;
        boolean presenterViewModelBqAvailable = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xe covers presenter.viewModel, presenter and full invalidation. A change of
            // only the checkbox container (0x1) skips all reads and view updates, and just runs
            // the child's bindings at the end.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (presenter != null) {
                        // read presenter.viewModel
                        presenterViewModelJavaLangObjectNull = presenter.getViewModel();
                    }
                    // Registers slot 1 on the current field so later set() calls reach
                    // onChangePresenterViewModel; passing null drops the previous registration.
                    updateRegistration(1, presenterViewModelJavaLangObjectNull);


                    if (presenterViewModelJavaLangObjectNull != null) {
                        // read presenter.viewModel.get()
                        presenterViewModel = presenterViewModelJavaLangObjectNull.get();
                    }
                // With a null presenter, field or view model, the locals keep their defaults: null
                // text, null checkbox model, and availability false, which yields GONE below.
                if (presenterViewModel != null) {
                    // read presenter.viewModel.bqHtmlText
                    presenterViewModelBqHtmlText = presenterViewModel.getBqHtmlText();
                    // read presenter.viewModel.bqCheckbox
                    presenterViewModelBqCheckbox = presenterViewModel.getBqCheckbox();
                    // read presenter.viewModel.bqAvailable
                    presenterViewModelBqAvailable = presenterViewModel.isBqAvailable();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(presenterViewModelBqAvailable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read presenter.viewModel.bqAvailable ? View.VISIBLE : View.GONE
                    presenterViewModelBqAvailableViewGoneViewVisible = ((presenterViewModelBqAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: setPresenter with a view model whose isBqAvailable() returns false makes the
        // root GONE; true makes it VISIBLE. The HTML text is applied through setClickableHtmlSpan
        // either way.
        if ((dirtyFlags & 0xeL) != 0) {

            this.bindingBqCheckboxContainer.setViewModel(presenterViewModelBqCheckbox);
            de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlSpan(this.bindingBqContent, presenterViewModelBqHtmlText);
            this.mboundView0.setVisibility(presenterViewModelBqAvailableViewGoneViewVisible);
        }
        // Runs the included checkbox binding's pending work on every pass, even when none of this
        // binding's masks matched.
        executeBindingsOn(bindingBqCheckboxContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingBqCheckboxContainer
        flag 1 (0x2L): presenter.viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): presenter.viewModel.bqAvailable ? View.VISIBLE : View.GONE
        flag 5 (0x20L): presenter.viewModel.bqAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
