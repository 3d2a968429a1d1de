/*
 * Keeps the hotel list filter views in step with a HotelListFilterPresenter and sends user input
 * back to it. Setting the presenter, or a change in any of four of its observables (selected
 * rating, budget slider model, selected guest rating, filter items), sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads only the observables whose bits are set,
 * re-registers listeners on them and pushes their values into the rating bars, the filter
 * container and an included budget selection binding. In the other direction, rating bar changes
 * are written into the presenter's ObservableInts, and two click callbacks call resetFilters or
 * onSearchButtonClicked. The included binding is invalidated, rebound and given the lifecycle
 * owner together with this one.
 */
package de.jalnora.aidu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalnora.aidu.R;

/**
 * Implementing Listener lets the two OnClickListener objects route clicks, tagged with their ids,
 * into _internalCallbackOnClick.
 */
public class FragmentHotelListFilterBindingImpl extends FragmentHotelListFilterBinding implements de.jalnora.aidu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots for mapBindings. The view in slot 1 includes the budget selection layout, and
        // that layout's binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"search_fragment_budget_selection_binding"},
            new int[] {7},
            new int[] {de.jalnora.aidu.R.layout.search_fragment_budget_selection_binding});
        // Views that carry ids but no expressions: the star and smile expandables are placed in
        // slots 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hotelListFilter_starExpandable, 8);
        sViewsWithIds.put(R.id.hotelListFilter_smileExpandable, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final de.jalnora.aidu.databinding.SearchFragmentBudgetSelectionBindingBinding mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentHotelListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-element array by these slots; the private
        // constructor then casts the entries to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHotelListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one listener slot for each presenter observable, ids 0 to 3 as dispatched
        // in onFieldChange. Note that slot 3 is the guest rating bar and slot 2 is the hotel
        // rating bar.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (de.jalnora.aidu.commons.ui.ExpandableLayout) bindings[1]
            , (de.jalnora.aidu.commons.ui.HotelsFilterRatingBar) bindings[3]
            , (de.jalnora.aidu.commons.ui.HotelsFilterRatingBar) bindings[2]
            , (de.jalnora.aidu.commons.ui.ExpandableLayout) bindings[9]
            , (de.jalnora.aidu.commons.ui.ExpandableLayout) bindings[8]
            );
        // Clears the tags on views that mapping has already located, leaving the tags free.
        this.frHotelListFilterButtonSearch.setTag(null);
        this.frHotelListFilterFilters.setTag(null);
        this.frHotelListFilterRestFilters.setTag(null);
        this.hotelListFilterBudgetExpandable.setTag(null);
        this.hotelListFilterGuestRating.setTag(null);
        this.hotelListFilterHotelRating.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.jalnora.aidu.databinding.SearchFragmentBudgetSelectionBindingBinding) bindings[7];
        // Registers the included binding as a child so that rebinds and lifecycle handling reach
        // it.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        mCallback1 = new de.jalnora.aidu.generated.callback.OnClickListener(this, 1);
        mCallback2 = new de.jalnora.aidu.generated.callback.OnClickListener(this, 2);
        // The field initializer has already set every bit. This call narrows the flags to 0x20,
        // which every mask in executeBindings contains, so the first pass reads all values and
        // also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id this binding treats as the presenter. Any other id returns false,
        // so the caller knows the variable was not taken. The cast throws if the object is not a
        // presenter.
        if (4 == variableId) {
            setPresenter((de.jalnora.aidu.hotels.filter.HotelListFilterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.jalnora.aidu.hotels.filter.HotelListFilterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 lies in every property mask (0x31, 0x32, 0x34, 0x38), so a new presenter causes
            // all four observables to be re-read. It is not in the 0x20-only block, so the
            // listeners are not attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Unknown slots
        // return false, and no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterSelectedRating((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePresenterBudgetSliderViewModel((androidx.databinding.ObservableField<de.jalnora.aidu.hotels.filter.BudgetSliderViewModel>) object, fieldId);
            case 2 :
                return onChangePresenterSelectedGuestRating((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePresenterFilterItems((androidx.databinding.ObservableField<java.util.List<de.jalnora.aidu.hotels.filter.HotelsFilterGroupViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterSelectedRating(androidx.databinding.ObservableInt PresenterSelectedRating, int fieldId) {
        // fieldId 0 marks a change to the whole observable value, which sets bit 0x1 and returns
        // true so the base class schedules a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBudgetSliderViewModel(androidx.databinding.ObservableField<de.jalnora.aidu.hotels.filter.BudgetSliderViewModel> PresenterBudgetSliderViewModel, int fieldId) {
        // Same pattern for the slider model: bit 0x2, which only the 0x32 blocks read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSelectedGuestRating(androidx.databinding.ObservableInt PresenterSelectedGuestRating, int fieldId) {
        // Bit 0x4 feeds only the guest rating blocks (mask 0x34).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterFilterItems(androidx.databinding.ObservableField<java.util.List<de.jalnora.aidu.hotels.filter.HotelsFilterGroupViewModel>> PresenterFilterItems, int fieldId) {
        // Bit 0x8 feeds only the filter list blocks (mask 0x38).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaDataSelectedRating = 0;
        de.jalnora.aidu.hotels.filter.HotelListFilterPresenter presenter = mPresenter;
        java.util.List<de.jalnora.aidu.hotels.filter.HotelsFilterGroupViewModel> presenterFilterItemsGet = null;
        de.jalnora.aidu.hotels.filter.BudgetSliderViewModel presenterBudgetSliderViewModelGet = null;
        androidx.databinding.ObservableInt presenterSelectedGuestRating = null;
        int javaDataSelectedGuestRating = 0;
        androidx.databinding.ObservableInt presenterSelectedRating = null;
        androidx.databinding.ObservableField<de.jalnora.aidu.hotels.filter.BudgetSliderViewModel> presenterBudgetSliderViewModel = null;
        androidx.databinding.ObservableField<java.util.List<de.jalnora.aidu.hotels.filter.HotelsFilterGroupViewModel>> presenterFilterItems = null;

        // 0x3f covers all six bits. With none set, nothing is read, although the included binding
        // is still executed at the end.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the selectedRating bit, the presenter bit or the init bit. Example: a
            // selectedRating change sets only 0x1, so of the four read blocks only this one runs,
            // and only the hotel rating bar is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (presenter != null) {
                        // read presenter.selectedRating
                        presenterSelectedRating = presenter.getSelectedRating();
                    }
                    // Runs even when the value is null, pointing slot 0 at the current
                    // ObservableInt so that after a presenter swap the old field is no longer
                    // watched.
                    updateRegistration(0, presenterSelectedRating);


                    // If the presenter or the field is null, the value stays 0, and 0 is then
                    // pushed to the rating bar.
                    if (presenterSelectedRating != null) {
                        // read presenter.selectedRating.get()
                        javaDataSelectedRating = presenterSelectedRating.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (presenter != null) {
                        // read presenter.budgetSliderViewModel
                        presenterBudgetSliderViewModel = presenter.getBudgetSliderViewModel();
                    }
                    // Same re-registration for slot 1; a null presenter leaves the slider model
                    // null.
                    updateRegistration(1, presenterBudgetSliderViewModel);


                    if (presenterBudgetSliderViewModel != null) {
                        // read presenter.budgetSliderViewModel.get()
                        presenterBudgetSliderViewModelGet = presenterBudgetSliderViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (presenter != null) {
                        // read presenter.selectedGuestRating
                        presenterSelectedGuestRating = presenter.getSelectedGuestRating();
                    }
                    updateRegistration(2, presenterSelectedGuestRating);


                    if (presenterSelectedGuestRating != null) {
                        // read presenter.selectedGuestRating.get()
                        javaDataSelectedGuestRating = presenterSelectedGuestRating.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (presenter != null) {
                        // read presenter.filterItems
                        presenterFilterItems = presenter.getFilterItems();
                    }
                    // Slot 3 tracks the filter list; a null presenter or field results in a null
                    // list being handed on.
                    updateRegistration(3, presenterFilterItems);


                    if (presenterFilterItems != null) {
                        // read presenter.filterItems.get()
                        presenterFilterItemsGet = presenterFilterItems.get();
                    }
            }
        }
        // Runs only while the init bit is set, so click and rating listeners are attached once
        // rather than on each presenter change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.frHotelListFilterButtonSearch.setOnClickListener(mCallback2);
            this.frHotelListFilterRestFilters.setOnClickListener(mCallback1);
            // The inverse listeners below carry rating bar changes back into the presenter.
            de.jalnora.aidu.commons.ui.HotelsFilterRatingBarKt.addListener(this.hotelListFilterGuestRating, hotelListFilterGuestRatingselectedRatingAttrChanged);
            de.jalnora.aidu.commons.ui.HotelsFilterRatingBarKt.addListener(this.hotelListFilterHotelRating, hotelListFilterHotelRatingselectedRatingAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            de.quarevio.core.databinding.BindingAdaptersKt.removeAndInsertEntries(this.frHotelListFilterFilters, presenterFilterItemsGet, R.layout.hotels_filter_list_item);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The guest rating bar shows selectedGuestRating, and the hotel rating bar below shows
            // selectedRating.
            de.jalnora.aidu.commons.ui.HotelsFilterRatingBarKt.setSelectedRating(this.hotelListFilterGuestRating, javaDataSelectedGuestRating);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            de.jalnora.aidu.commons.ui.HotelsFilterRatingBarKt.setSelectedRating(this.hotelListFilterHotelRating, javaDataSelectedRating);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Hands the current budget model, which may be null, to the included binding before it
            // executes.
            this.mboundView1.setViewModel(presenterBudgetSliderViewModelGet);
        }
        // Runs the included binding's pending work in the same pass, after its view model has been
        // set.
        executeBindingsOn(mboundView1);
    }
    /**
     * Called when the guest rating bar reports a change. It reads the bar's value and sets
     * presenter.selectedGuestRating, doing nothing if the presenter or that field is null. A
     * changed value then reaches onFieldChange slot 2 and is bound back to the bar.
     */
    private androidx.databinding.InverseBindingListener hotelListFilterGuestRatingselectedRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.selectedGuestRating.get()
            //         is presenter.selectedGuestRating.set((int) data)
            int callbackArg_0 = de.jalnora.aidu.commons.ui.HotelsFilterRatingBarKt.getSelectedRating(hotelListFilterGuestRating);
            // presenter.selectedGuestRating
            androidx.databinding.ObservableInt presenterSelectedGuestRating = null;
            // presenter
            de.jalnora.aidu.hotels.filter.HotelListFilterPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.selectedGuestRating != null
            boolean presenterSelectedGuestRatingJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterSelectedGuestRating = presenter.getSelectedGuestRating();

                presenterSelectedGuestRatingJavaLangObjectNull = (presenterSelectedGuestRating) != (null);
                if (presenterSelectedGuestRatingJavaLangObjectNull) {




                    presenterSelectedGuestRating.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the guest rating listener, but for the hotel rating bar and
     * presenter.selectedRating, which is slot 0.
     */
    private androidx.databinding.InverseBindingListener hotelListFilterHotelRatingselectedRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.selectedRating.get()
            //         is presenter.selectedRating.set((int) data)
            int callbackArg_0 = de.jalnora.aidu.commons.ui.HotelsFilterRatingBarKt.getSelectedRating(hotelListFilterHotelRating);
            // presenter.selectedRating
            androidx.databinding.ObservableInt presenterSelectedRating = null;
            // presenter
            de.jalnora.aidu.hotels.filter.HotelListFilterPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.selectedRating != null
            boolean presenterSelectedRatingJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterSelectedRating = presenter.getSelectedRating();

                presenterSelectedRatingJavaLangObjectNull = (presenterSelectedRating) != (null);
                if (presenterSelectedRatingJavaLangObjectNull) {




                    presenterSelectedRating.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * sourceId is the id given to each OnClickListener in the constructor. A click while no
     * presenter is set is dropped. Only the search click passes the clicked view on.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        de.jalnora.aidu.hotels.filter.HotelListFilterPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.resetFilters();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSearchButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.selectedRating
        flag 1 (0x2L): presenter.budgetSliderViewModel
        flag 2 (0x4L): presenter.selectedGuestRating
        flag 3 (0x8L): presenter.filterItems
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
