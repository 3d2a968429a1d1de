/*
 * Copies the fields of one flight-leg model into the eight views of item_flight_details when the
 * model is set or all bindings are invalidated. The constructor maps the layout's nine views by
 * index, clears their tags and calls invalidateAll, so a first pass always runs. setViewModel and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and writes every value.
 * Nothing inside the model is observed, so a change in the model shows only after setViewModel or
 * invalidateAll is called again.
 */
package de.quarevio.flightdetails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes one FlightDetailsSectionViewModel into item_flight_details. The stop-over line is shown
 * only for a leg that is followed by another one.
 */
public class ItemFlightDetailsBindingImpl extends ItemFlightDetailsBinding {

    /**
     * Both tables are null, which tells mapBindings there are no included layouts and no id-only
     * views to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFlightDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots from the tagged views under root: slot 0 is the root
        // LinearLayout and slots 1 to 8 are the bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFlightDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices fix which view becomes which field: departure time is slot 1, departure
        // airport 2, icon 3, airline 4, class 5, arrival time 6, arrival airport 7 and stop-over
        // 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find the views, which leaves
        // the view tags free for other code.
        this.flightDetailsAirline.setTag(null);
        this.flightDetailsArrivalAirport.setTag(null);
        this.flightDetailsArrivalTime.setTag(null);
        this.flightDetailsClass.setTag(null);
        this.flightDetailsDepartureAirport.setTag(null);
        this.flightDetailsDepartureTime.setTag(null);
        this.flightDetailsIcon.setTag(null);
        this.flightDetailsStopOver.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root to this binding, so DataBindingUtil.getBinding on the root
        // finds this binding again.
        setRootTag(root);
        // This pass happens even before any model is set. The views then get null texts, icon
        // resource 0 and visibility value 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing replaces any pending bits. The 0x2 bit alone still
                // passes the 0x3 mask in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The check takes the same lock that
            // setViewModel and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout, and any other id returns false. A
        // value of another type throws ClassCastException on the cast.
        if (de.quarevio.flightdetails.BR.viewModel == variableId) {
            setViewModel((de.quarevio.flightdetails.models.viewmodel.FlightDetailsSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.flightdetails.models.viewmodel.FlightDetailsSectionViewModel ViewModel) {
        // The model is stored first and bit 0x1 is set after it, so the next executeBindings reads
        // this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are told first, and then executeBindings is
        // scheduled.
        notifyPropertyChanged(de.quarevio.flightdetails.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false to match the zero local field count passed to the base constructor, since
        // no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock keeps bits that are set while the views
            // are being written for the next pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDepartureTime = null;
        java.lang.String viewModelDepartureAirport = null;
        // These defaults are what the views receive when the model is null: null texts, icon
        // resource 0 and visibility 0.
        int viewModelIconRes = 0;
        java.lang.String viewModelAirlineNameFlightNumber = null;
        java.lang.String viewModelFlightClass = null;
        java.lang.String viewModelArrivalTime = null;
        java.lang.String viewModelArrivalAirport = null;
        java.lang.String viewModelStopOverTimePlace = null;
        int viewModelStopOverSectionVisibility = 0;
        de.quarevio.flightdetails.models.viewmodel.FlightDetailsSectionViewModel viewModel = mViewModel;

        // The 0x3 mask covers both the model bit and the invalidate bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, which is nonzero, so the model is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every local at its default, so the views are cleared rather
                // than left as they were.
                if (viewModel != null) {
                    // read viewModel.departureTime
                    viewModelDepartureTime = viewModel.getDepartureTime();
                    // read viewModel.departureAirport
                    viewModelDepartureAirport = viewModel.getDepartureAirport();
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIconRes();
                    // read viewModel.airlineNameFlightNumber
                    viewModelAirlineNameFlightNumber = viewModel.getAirlineNameFlightNumber();
                    // read viewModel.flightClass
                    viewModelFlightClass = viewModel.getFlightClass();
                    // read viewModel.arrivalTime
                    viewModelArrivalTime = viewModel.getArrivalTime();
                    // read viewModel.arrivalAirport
                    viewModelArrivalAirport = viewModel.getArrivalAirport();
                    // read viewModel.stopOverTimePlace
                    viewModelStopOverTimePlace = viewModel.getStopOverTimePlace();
                    // read viewModel.stopOverSectionVisibility
                    viewModelStopOverSectionVisibility = viewModel.getStopOverSectionVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailsAirline, viewModelAirlineNameFlightNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailsArrivalAirport, viewModelArrivalAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailsArrivalTime, viewModelArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailsClass, viewModelFlightClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailsDepartureAirport, viewModelDepartureAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailsDepartureTime, viewModelDepartureTime);
            // The icon goes through loadImageFromResource with a resource id, which is 0 when the
            // model is null.
            de.quarevio.core.databinding.BindingAdaptersKt.loadImageFromResource(this.flightDetailsIcon, viewModelIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailsStopOver, viewModelStopOverTimePlace);
            // The model's int is passed straight to setVisibility, so it needs to be View.VISIBLE,
            // INVISIBLE or GONE. Only the stop-over text is toggled here.
            this.flightDetailsStopOver.setVisibility(viewModelStopOverSectionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
