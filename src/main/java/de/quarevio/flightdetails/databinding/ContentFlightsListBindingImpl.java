/*
 * Binds an AllFlightsListViewModel to a scrolling layout that holds an included flight-details
 * binding, two headers, a notice text and two linear containers. setViewModel stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the dirty bits
 * under the instance lock, reads four view model properties and applies them to the views. The
 * included binding is kept in step: invalidation, pending-binding checks and the lifecycle owner
 * are forwarded to it, and its own bindings run at the end of each pass.
 */
package de.quarevio.flightdetails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.flightdetails.BR;
import de.quarevio.flightdetails.R;

public class ContentFlightsListBindingImpl extends ContentFlightsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, the same count passed to mapBindings; the view at index 1 includes
        // component_flight_details, and that layout's binding is placed at index 7 of the bindings
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"component_flight_details"},
            new int[] {7},
            new int[] {R.layout.component_flight_details});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final de.quarevio.flightdetails.databinding.ComponentFlightDetailsBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ContentFlightsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentFlightsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle; indexes 3,
        // 6 and 2 give the alternate header, the notice text and the default header.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.alternateFlightHeader.setTag(null);
        this.alternateFlightNotAvailableNoticeText.setTag(null);
        this.defaultFlightHeader.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.quarevio.flightdetails.databinding.ComponentFlightDetailsBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the views get a first pass with the null-model
        // defaults even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 is dropped, which does no harm because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // The included layout keeps its own dirty state, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves state unchanged,
        // and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.flightdetails.models.viewmodel.AllFlightsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.flightdetails.models.viewmodel.AllFlightsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a setViewModel call during the pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAltFlightSectionVisibility = 0;
        de.quarevio.flightdetails.models.viewmodel.FlightDetailsViewModel viewModelFlightDetailsViewModel = null;
        boolean viewModelAltFlightListVisibility = false;
        int viewModelAltFlightListVisibilityViewVISIBLEViewGONE = 0;
        java.util.List<de.quarevio.flightdetails.models.viewmodel.AltFlightDetailsViewModel> viewModelAltFlightsViewModelList = null;
        int viewModelAltFlightListVisibilityViewGONEViewVISIBLE = 0;
        de.quarevio.flightdetails.models.viewmodel.AllFlightsListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the defaults stand: section visibility 0 (View.VISIBLE),
                // nested model null, list null and list visibility false, so the alternate list is
                // hidden and the notice is shown.
                if (viewModel != null) {
                    // read viewModel.altFlightSectionVisibility
                    viewModelAltFlightSectionVisibility = viewModel.getAltFlightSectionVisibility();
                    // read viewModel.flightDetailsViewModel
                    viewModelFlightDetailsViewModel = viewModel.getFlightDetailsViewModel();
                    // read viewModel.altFlightListVisibility
                    viewModelAltFlightListVisibility = viewModel.getAltFlightListVisibility();
                    // read viewModel.altFlightsViewModelList
                    viewModelAltFlightsViewModelList = viewModel.getAltFlightsViewModelList();
                }
            // These extra bits go into the local copy only and record which branch of the two
            // visibility choices below was taken.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: altFlightListVisibility true gives container 5 VISIBLE and the notice
                // GONE, while false gives the reverse, so exactly one of the two is shown.
                if(viewModelAltFlightListVisibility) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.altFlightListVisibility ? View.VISIBLE : View.GONE
                viewModelAltFlightListVisibilityViewVISIBLEViewGONE = ((viewModelAltFlightListVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.altFlightListVisibility ? View.GONE : View.VISIBLE
                viewModelAltFlightListVisibilityViewGONEViewVISIBLE = ((viewModelAltFlightListVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both headers and container 4 share altFlightSectionVisibility, so they appear and
            // disappear together.
            this.alternateFlightHeader.setVisibility(viewModelAltFlightSectionVisibility);
            this.alternateFlightNotAvailableNoticeText.setVisibility(viewModelAltFlightListVisibilityViewGONEViewVISIBLE);
            this.defaultFlightHeader.setVisibility(viewModelAltFlightSectionVisibility);
            this.mboundView11.setViewModel(viewModelFlightDetailsViewModel);
            this.mboundView4.setVisibility(viewModelAltFlightSectionVisibility);
            this.mboundView5.setVisibility(viewModelAltFlightListVisibilityViewVISIBLEViewGONE);
            // Receives the container, the list (null when there is no view model) and the
            // component_alt_flight_details layout id.
            de.quarevio.core.databinding.BindingAdaptersKt.removeAndInsertEntries(this.mboundView5, viewModelAltFlightsViewModelList, R.layout.component_alt_flight_details);
        }
        // Runs the included binding's pending work in this same pass, after its view model was set
        // above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
