/*
 * Copies the values of a FlightSummaryViewModel into the layout's nine text views and one icon.
 * setViewModel stores the model, sets dirty bit 0x1 and asks for a rebind. executeBindings then
 * takes and clears the dirty bits under the object lock, reads every getter once and writes each
 * view. The constructor sets bit 0x2 through invalidateAll, so a first pass runs even before any
 * model is set. Only the dirty bits are guarded by the lock; the model reference is written
 * outside it.
 */
package de.quarevio.flightdetails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes the ten text and icon values of a FlightSummaryViewModel into content_flights_summary_mini.
 */
public class ContentFlightsSummaryMiniBindingImpl extends ContentFlightsSummaryMiniBinding {

    /**
     * Both are null because the layout has no included layouts and no views reachable only by id,
     * so all eleven views come from the tag-mapped bindings array.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentFlightsSummaryMiniBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eleven entries: index 0 is the root ConstraintLayout, and indices 1
        // to 10 are the views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentFlightsSummaryMiniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange never has work; each cast
        // must line up with the superclass parameter at the same position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views, leaving each tag free for other
        // use.
        this.flightSummaryArrivalAirportIata.setTag(null);
        this.flightSummaryArrivalDate.setTag(null);
        this.flightSummaryArrivalTime.setTag(null);
        this.flightSummaryDeaprtureAirportIata.setTag(null);
        this.flightSummaryDeaprtureDate.setTag(null);
        this.flightSummaryDeaprtureTime.setTag(null);
        this.flightSummaryFlightDuration.setTag(null);
        this.flightSummaryHeader.setTag(null);
        this.flightSummaryNoOfStopsImageView.setTag(null);
        this.flightSummaryStopverOrDirectFlight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) finds it
        // again, as insertSpinnerEntries does with a reused row.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: any pending bits are replaced by 0x2, which the 0x3 mask in
                // executeBindings still treats as a full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and other ids return false; a value of another type
        // fails the cast with ClassCastException.
        if (de.quarevio.flightdetails.BR.viewModel == variableId) {
            setViewModel((de.quarevio.flightdetails.models.viewmodel.FlightSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.flightdetails.models.viewmodel.FlightSummaryViewModel ViewModel) {
        // Null is allowed and, on the next pass, empties all texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.quarevio.flightdetails.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the model never cause a
        // rebind; the model must be passed to setViewModel again to refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setViewModel arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelArrivalAirportIata = null;
        java.lang.String viewModelHeading = null;
        java.lang.String viewModelDepartureDate = null;
        java.lang.String viewModelStopOversOrDirectFlight = null;
        int viewModelIconRes = 0;
        java.lang.String viewModelFlightDuration = null;
        java.lang.String viewModelArrivalTime = null;
        java.lang.String viewModelDepartureAirportIata = null;
        de.quarevio.flightdetails.models.viewmodel.FlightSummaryViewModel viewModel = mViewModel;
        java.lang.String viewModelArrivalDate = null;
        java.lang.String viewModelDepartureTime = null;

        // Mask 0x3 covers both bits: after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x3 =
        // 1, so all views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals stay null and 0, so the texts are emptied and the
                // icon is left as it was.
                if (viewModel != null) {
                    // read viewModel.arrivalAirportIata
                    viewModelArrivalAirportIata = viewModel.getArrivalAirportIata();
                    // read viewModel.heading
                    viewModelHeading = viewModel.getHeading();
                    // read viewModel.departureDate
                    viewModelDepartureDate = viewModel.getDepartureDate();
                    // read viewModel.stopOversOrDirectFlight
                    viewModelStopOversOrDirectFlight = viewModel.getStopOversOrDirectFlight();
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIconRes();
                    // read viewModel.flightDuration
                    viewModelFlightDuration = viewModel.getFlightDuration();
                    // read viewModel.arrivalTime
                    viewModelArrivalTime = viewModel.getArrivalTime();
                    // read viewModel.departureAirportIata
                    viewModelDepartureAirportIata = viewModel.getDepartureAirportIata();
                    // read viewModel.arrivalDate
                    viewModelArrivalDate = viewModel.getArrivalDate();
                    // read viewModel.departureTime
                    viewModelDepartureTime = viewModel.getDepartureTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightSummaryArrivalAirportIata, viewModelArrivalAirportIata);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightSummaryArrivalDate, viewModelArrivalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightSummaryArrivalTime, viewModelArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightSummaryDeaprtureAirportIata, viewModelDepartureAirportIata);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightSummaryDeaprtureDate, viewModelDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightSummaryDeaprtureTime, viewModelDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightSummaryFlightDuration, viewModelFlightDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightSummaryHeader, viewModelHeading);
            // A resource id of 0 leaves the previous image in place, because loadImageFromResource
            // skips it.
            de.quarevio.core.databinding.BindingAdaptersKt.loadImageFromResource(this.flightSummaryNoOfStopsImageView, viewModelIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightSummaryStopverOrDirectFlight, viewModelStopOversOrDirectFlight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
