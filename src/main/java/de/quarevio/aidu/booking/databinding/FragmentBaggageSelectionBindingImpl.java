/*
 * Binds a BaggageSelectionPresenter to the baggage selection layout: a root LinearLayout holding
 * an included baggage list and a price TextView. The presenter exposes two ObservableFields, one
 * holding the list's view model and one the cost text. executeBindings subscribes to both,
 * forwards the list view model to the included binding, sets the root's visibility from it, and
 * renders the cost text through a shared adapter. Setters and change callbacks only set bits in
 * mDirtyFlags under a lock and request a rebind. Those bits choose which of the two halves of
 * executeBindings runs.
 */
package de.quarevio.aidu.booking.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import de.quarevio.aidu.payment.ui.presenter.BaggageSelectionPresenter;
import de.quarevio.core.databinding.BindingAdaptersKt;

public class FragmentBaggageSelectionBindingImpl extends FragmentBaggageSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the price TextView, and 2 the included
        // baggage-list layout placed inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_baggage_list"},
            new int[] {2},
            new int[] {de.quarevio.aidu.booking.R.layout.content_baggage_list});
        // No extra views are looked up by id.
        sViewsWithIds = null;
    }
    @Nullable
    private final de.quarevio.aidu.booking.databinding.ContentBaggageListBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentBaggageSelectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBaggageSelectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields can be watched: slot 0 for the presenter's view-model field and
        // slot 1 for its cost text.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.baggageSelectedPrice.setTag(null);
        this.mboundView0 = (de.quarevio.aidu.booking.databinding.ContentBaggageListBinding) bindings[2];
        // Registering the include as a contained binding means its rebind requests are routed
        // through this binding, so this binding's passes drive it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and lies inside 0xf, 0xd and 0xe, so the first pass
                // reads both presenter fields.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list also counts, so this returns false only when both
        // bindings are clean.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (de.quarevio.aidu.booking.BR.presenter == variableId) {
            setPresenter((BaggageSelectionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable BaggageSelectionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 marks the presenter as replaced. It is in both 0xd and 0xe, so both observable
            // fields are fetched and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.quarevio.aidu.booking.BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included list shares the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the dirty bits set below: slot 0 sets 0x1 and slot 1 sets 0x2, and
        // only a BR._all change counts.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterViewModel((android.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel>) object, fieldId);
            case 1 :
                return onChangePresenterBaggageCostText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterViewModel(android.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel> PresenterViewModel, int fieldId) {
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBaggageCostText(android.databinding.ObservableField<java.lang.String> PresenterBaggageCostText, int fieldId) {
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes made during this pass set fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel presenterViewModel = null;
        BaggageSelectionPresenter presenter = mPresenter;
        java.lang.String presenterBaggageCostText = null;
        int presenterViewModelVisibility = 0;
        android.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel> presenterViewModelJavaLangObjectNull = null;
        android.databinding.ObservableField<java.lang.String> presenterBaggageCostJavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the view-model field (0x1), presenter (0x4) and full rebind (0x8). A
            // cost-text change alone gives 0x2 and skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (presenter != null) {
                        // read presenter.viewModel
                        presenterViewModelJavaLangObjectNull = presenter.getViewModel();
                    }
                    // Listens to the presenter's ObservableField under slot 0, so putting a new
                    // list view model into it triggers onChangePresenterViewModel. A null value
                    // removes that listener.
                    updateRegistration(0, presenterViewModelJavaLangObjectNull);


                    if (presenterViewModelJavaLangObjectNull != null) {
                        // read presenter.viewModel.get()
                        presenterViewModel = presenterViewModelJavaLangObjectNull.get();
                    }


                    // Visibility is read from the list view model here but not observed. It stays
                    // 0, which is View.VISIBLE, when the presenter, the field or its value is
                    // null.
                    if (presenterViewModel != null) {
                        // read presenter.viewModel.get().visibility
                        presenterViewModelVisibility = presenterViewModel.getVisibility();
                    }
            }
            // 0xe is cost text (0x2), presenter and full rebind. For example, a view-model change
            // alone (0x1) skips it, so the price text is left as it is.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (presenter != null) {
                        // read presenter.baggageCostText
                        presenterBaggageCostJavaLangObjectNull = presenter.getBaggageCostText();
                    }
                    updateRegistration(1, presenterBaggageCostJavaLangObjectNull);


                    if (presenterBaggageCostJavaLangObjectNull != null) {
                        // read presenter.baggageCostText.get()
                        presenterBaggageCostText = presenterBaggageCostJavaLangObjectNull.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text goes through the shared adapter setClickableHtmlText instead of setText. It
            // receives null when the presenter, the field or its value is null.
            BindingAdaptersKt.setClickableHtmlText(this.baggageSelectedPrice, presenterBaggageCostText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setViewModel(presenterViewModel);
            // The visibility taken from the list view model applies to the whole root
            // LinearLayout, price text included.
            this.mboundView01.setVisibility(presenterViewModelVisibility);
        }
        // The included list then runs its own pending pass with the view model it was just given.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.viewModel
        flag 1 (0x2L): presenter.baggageCostText
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
