/*
 * Binds an alternative-flight card to an AltFlightDetailsViewModel. Three TextViews and the root
 * LinearLayout are driven from four observables on the view model, and two included layouts get
 * their own child bindings. Changes are tracked as bits in mDirtyFlags: setViewModel,
 * invalidateAll and the observable callbacks in onFieldChange set bits and request a rebind, and
 * executeBindings later consumes the bits and updates only the affected views. The child bindings
 * are invalidated, given the lifecycle owner and flushed together with this one, so the card is
 * refreshed as one unit.
 */
package de.quarevio.flightdetails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.quarevio.flightdetails.BR;
import de.quarevio.flightdetails.R;

public class ComponentAltFlightDetailsBindingImpl extends ComponentAltFlightDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: index 0 is the root container, 1 to 3 are the TextViews, and 4 and 5
        // hold the child bindings of the two layouts included under the root (slot 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"component_flight_details", "component_progress_button"},
            new int[] {4, 5},
            new int[] {R.layout.component_flight_details,
                R.layout.component_progress_button});
        sViewsWithIds = null;
    }
    @NonNull
    private final ComponentFlightDetailsBinding flightDetailsBinding;
    @NonNull
    private final android.widget.LinearLayout altFlightDetailsContainer;
    @NonNull
    private final ComponentProgressButtonBinding progressButtonBinding;

    public ComponentAltFlightDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and, guided by sIncludes, fills a six-element
        // array, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentAltFlightDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids, matching the ids 0 to 3 used by
        // onFieldChange and updateRegistration; slots 2, 1 and 3 are handed to the base fields in
        // its parameter order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the markers that mapBindings used to locate these views.
        this.flightDataMissingNotice.setTag(null);
        this.flightInfoAdditionalPrice.setTag(null);
        this.flightUnavailableNotice.setTag(null);
        this.flightDetailsBinding = (de.quarevio.flightdetails.databinding.ComponentFlightDetailsBinding) bindings[4];
        // Records the included binding as a child owned by this binding.
        setContainedBinding(this.flightDetailsBinding);
        this.altFlightDetailsContainer = (android.widget.LinearLayout) bindings[0];
        this.altFlightDetailsContainer.setTag(null);
        this.progressButtonBinding = (de.quarevio.flightdetails.databinding.ComponentProgressButtonBinding) bindings[5];
        setContainedBinding(this.progressButtonBinding);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the whole-invalidation bit and lies inside every section mask of
                // executeBindings (0x31, 0x32, 0x34, 0x38, 0x30), so this one bit forces every
                // view to be rebound; assigning it instead of OR-ing loses nothing for that
                // reason.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so a full refresh also reaches their views.
        flightDetailsBinding.invalidateAll();
        progressButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's own bits are set or if either child still has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flightDetailsBinding.hasPendingBindings()) {
            return true;
        }
        if (progressButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id leaves the state untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.flightdetails.models.viewmodel.AltFlightDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.flightdetails.models.viewmodel.AltFlightDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every section mask, so a new view model rereads all four
            // observables and re-registers the listeners on them.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells listeners on this binding that viewModel changed;
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layouts observe under the same lifecycle.
        flightDetailsBinding.setLifecycleOwner(lifecycleOwner);
        progressButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is the
        // data-missing notice, 1 the alternative flight details, 2 the price-change text and 3
        // availability. Unknown ids return false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDataMissingNotice((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAltFlightDetail((androidx.databinding.ObservableField<de.quarevio.flightdetails.models.viewmodel.FlightDetailsViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelPriceChangeInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFlightAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDataMissingNotice(androidx.databinding.ObservableInt ViewModelShowDataMissingNotice, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAltFlightDetail(androidx.databinding.ObservableField<de.quarevio.flightdetails.models.viewmodel.FlightDetailsViewModel> ViewModelAltFlightDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceChangeInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceChangeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFlightAvailable(androidx.databinding.ObservableBoolean ViewModelIsFlightAvailable, int fieldId) {
        // Bit 0x8 feeds the 0x38 section, which recomputes the alpha value and both visibility
        // values together.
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
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets a fresh bit and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.flightdetails.models.viewmodel.AltFlightDetailsViewModel viewModel = mViewModel;
        de.quarevio.flightdetails.models.viewmodel.FlightDetailsViewModel viewModelAltFlightDetailGet = null;
        java.lang.String viewModelPriceChangeInfoGet = null;
        int viewModelIsFlightAvailableViewVISIBLEViewGONE = 0;
        int viewModelShowDataMissingNoticeGet = 0;
        float ViewModelIsFlightAvailableFloat05f10f = 0;
        int viewModelIsFlightAvailableViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelShowDataMissingNotice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceChangeInfo = null;
        de.quarevio.flightdetails.models.viewmodel.ProgressButtonViewModel viewModelProgressButton = null;
        boolean viewModelIsFlightAvailableGet = false;
        androidx.databinding.ObservableBoolean viewModelIsFlightAvailable = null;
        androidx.databinding.ObservableField<de.quarevio.flightdetails.models.viewmodel.FlightDetailsViewModel> viewModelAltFlightDetail = null;

        // 0x3f covers bits 0 to 5; if none is set, nothing is read from the view model and the
        // locals keep their defaults.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each section reruns only for its own bit, the new-view-model bit or the invalidation
            // bit. For example, a change to priceChangeInfo sets only 0x4, so only the 0x34
            // branches run: they reread the text and set it, and every other view is left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read ViewModel.showDataMissingNotice
                    viewModelShowDataMissingNotice = viewModel != null ? viewModel.getShowDataMissingNotice() : null;

                    // Ties id 0 to the observable just read, so after a view model swap the
                    // listener follows the new object; with no view model, null is passed.
                    updateRegistration(0, viewModelShowDataMissingNotice);
                // With no view model or no observable the value stays 0, which equals
                // View.VISIBLE, so the data-missing notice is shown.
                if((viewModelShowDataMissingNotice != null)) {
                    // read ViewModel.showDataMissingNotice.get()
                    viewModelShowDataMissingNoticeGet = viewModelShowDataMissingNotice.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read ViewModel.AltFlightDetail
                    viewModelAltFlightDetail = viewModel != null ? viewModel.getAltFlightDetail() : null;

                    updateRegistration(1, viewModelAltFlightDetail);
                // With no observable, the child view model stays null and is still handed to the
                // child binding.
                if((viewModelAltFlightDetail != null)) {
                    // read ViewModel.AltFlightDetail.get()
                    viewModelAltFlightDetailGet = viewModelAltFlightDetail.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read ViewModel.priceChangeInfo
                    viewModelPriceChangeInfo = viewModel != null ? viewModel.getPriceChangeInfo() : null;

                    updateRegistration(2, viewModelPriceChangeInfo);
                if((viewModelPriceChangeInfo != null)) {
                    // read ViewModel.priceChangeInfo.get()
                    viewModelPriceChangeInfoGet = viewModelPriceChangeInfo.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read ViewModel.isFlightAvailable
                    viewModelIsFlightAvailable = viewModel != null ? viewModel.isFlightAvailable() : null;

                    updateRegistration(3, viewModelIsFlightAvailable);
                // With no view model or no observable, the flag stays false, so the card renders
                // as unavailable: alpha 0.5, price text GONE, unavailable notice VISIBLE.
                if((viewModelIsFlightAvailable != null)) {
                    // read ViewModel.isFlightAvailable.get()
                    viewModelIsFlightAvailableGet = viewModelIsFlightAvailable.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsFlightAvailableGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewModel.isFlightAvailable.get() ? 1.0f : 0.5f
                    ViewModelIsFlightAvailableFloat05f10f = ((viewModelIsFlightAvailableGet) ? (1.0f) : (0.5f));


                    // read ViewModel.isFlightAvailable.get() ? View.VISIBLE : View.GONE
                    viewModelIsFlightAvailableViewVISIBLEViewGONE = ((viewModelIsFlightAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read ViewModel.isFlightAvailable.get() ? View.GONE : View.VISIBLE
                    viewModelIsFlightAvailableViewGONEViewVISIBLE = ((viewModelIsFlightAvailableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x30 matches only a new view model or a full invalidation; progressButton comes from
            // a plain getter, not an observable, so replacing it within the same view model is not
            // noticed.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read ViewModel.progressButton
                    viewModelProgressButton = viewModel != null ? viewModel.getProgressButton() : null;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int goes straight to setVisibility, so showDataMissingNotice must hold a View
            // visibility constant such as View.VISIBLE or View.GONE.
            this.flightDataMissingNotice.setVisibility(viewModelShowDataMissingNoticeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null priceChangeInfo, or a null value in it, sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightInfoAdditionalPrice, viewModelPriceChangeInfoGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Availability moves the two views in opposite directions: available gives the price
            // VISIBLE and the notice GONE at full alpha 1.0, while unavailable gives the reverse
            // and dims the whole container to 0.5.
            this.flightInfoAdditionalPrice.setVisibility(viewModelIsFlightAvailableViewVISIBLEViewGONE);
            this.flightUnavailableNotice.setVisibility(viewModelIsFlightAvailableViewGONEViewVISIBLE);
            // setAlpha is called only when the build SDK is 11 or higher.
            if(getBuildSdkInt() >= 11) {

                this.altFlightDetailsContainer.setAlpha(ViewModelIsFlightAvailableFloat05f10f);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The child receives a new view model whenever the AltFlightDetail observable, the
            // view model or the invalidation bit changes.
            this.flightDetailsBinding.setViewModel(viewModelAltFlightDetailGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.progressButtonBinding.setViewModel(viewModelProgressButton);
        }
        // Flushes both children right away, so their views are up to date when this call returns.
        executeBindingsOn(flightDetailsBinding);
        executeBindingsOn(progressButtonBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDataMissingNotice
        flag 1 (0x2L): viewModel.AltFlightDetail
        flag 2 (0x4L): viewModel.priceChangeInfo
        flag 3 (0x8L): viewModel.isFlightAvailable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isFlightAvailable.get()? 1.0f :0.5f
        flag 7 (0x80L): viewModel.isFlightAvailable.get()? 1.0f :0.5f
        flag 8 (0x100L): viewModel.isFlightAvailable.get()? View.GONE :View.VISIBLE
        flag 9 (0x200L): viewModel.isFlightAvailable.get()? View.GONE :View.VISIBLE
        flag 10 (0x400L): viewModel.isFlightAvailable.get()? View.VISIBLE :View.GONE
        flag 11 (0x800L): viewModel.isFlightAvailable.get()? View.VISIBLE :View.GONE
    flag mapping end*/
}
