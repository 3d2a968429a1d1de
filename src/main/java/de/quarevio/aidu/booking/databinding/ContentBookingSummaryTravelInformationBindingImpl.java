/*
 * Binds a BookingSummaryViewModel onto the travel-information part of the booking summary layout.
 * That part holds the hotel image, name, location, link label, price and star rating, plus five
 * included sub-layouts: four header text views and one organizer special-information component.
 * The constructor maps the inflated view tree into an array by slot index, hands the typed views
 * to the superclass, and registers each included binding as contained by this one. setViewModel
 * marks bit 0x1 dirty and schedules a rebind. executeBindings then reads the view model's
 * properties, pushes them into the views and child bindings, and finally flushes the children.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

/**
 * mViewModel is inherited from the superclass. Only setViewModel here writes it, and
 * executeBindings reads it.
 */
public class ContentBookingSummaryTravelInformationBindingImpl extends ContentBookingSummaryTravelInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seventeen slots match the 17 passed to mapBindings. Slots 0–7 hold views tagged in
        // the layout, 8–12 the included layouts, and 13–16 the id-only views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // All five includes sit inside the view at slot 2, the LinearLayout passed first to the
        // superclass. The three arrays line up by position, so include tag i is stored at bindings
        // slot 8+i and inflated from layout i.
        sIncludes.setIncludes(2,
                new String[] {"header_text_view", "component_organizer_special_information", "header_text_view", "header_text_view", "header_text_view"},
                new int[] {8, 9, 10, 11, 12},
                new int[] {R.layout.header_text_view, R.layout.component_organizer_special_information, R.layout.header_text_view, R.layout.header_text_view, R.layout.header_text_view});
        // These views carry an id but no binding expression. mapBindings stores them at the given
        // slots so the superclass can expose the guidelines, the header and the price label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.travelInformation_guidelineStart, 13);
        sViewsWithIds.put(R.id.travelInformation_guidelineEnd, 14);
        sViewsWithIds.put(R.id.travelInformation_header, 15);
        sViewsWithIds.put(R.id.travelInformation_priceLabel, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These are the bindings of the five included layouts. Per executeBindings, mboundView2 shows
     * servicesDescription, mboundView21 the organizer special information, mboundView22 the travel
     * operator, mboundView23 the arrival date and mboundView24 the departure date.
     */
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView2;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.ComponentOrganizerSpecialInformationBinding mboundView21;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView22;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView23;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView24;

    public ContentBookingSummaryTravelInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 17-element array. The private constructor then
        // casts slots to view types, so the slot numbers in sIncludes and sViewsWithIds must agree
        // with those casts or a ClassCastException follows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ContentBookingSummaryTravelInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. None are observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (de.quarevio.ratingview.widget.RatingView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags set on views for binding are cleared back to null. setRootTag then stores this
        // binding on the root view so a later bind() on that view can find it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[8];
        // Marking the child as contained links it to this parent, so the child's rebind requests
        // are routed through the parent's pass.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (de.quarevio.aidu.booking.databinding.ComponentOrganizerSpecialInformationBinding) bindings[9];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[10];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[11];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[12];
        setContainedBinding(this.mboundView24);
        this.travelInformationDetails.setTag(null);
        this.travelInformationHotelImage.setTag(null);
        this.travelInformationHotelLink.setTag(null);
        this.travelInformationHotelLocation.setTag(null);
        this.travelInformationHotelName.setTag(null);
        this.travelInformationPriceValue.setTag(null);
        this.travelInformationRatingBar.setTag(null);
        setRootTag(root);
        // The first pass therefore binds everything, including the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the viewModel bit. Assigning instead of
                // OR-ing drops any pending 0x1, which 0x2 already covers through the 0x3 mask used
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so their own views refresh after this binding hands them
        // their view models.
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding or any included binding still has dirty bits;
            // the first true ends the checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // variable of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set under the same monitor that executeBindings uses to read and clear
            // mDirtyFlags, so the bit is not lost between the read and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each child lets lifecycle-aware data inside the included layouts
        // follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A setViewModel arriving mid-pass then
        // sets a fresh bit and triggers another pass instead of being swallowed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps every read in this pass on the same model, even if mViewModel is
        // replaced meanwhile.
        de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel viewModel = mViewModel;
        // These defaults apply when viewModel is null: a 0 rating and null strings and models, so
        // the views are cleared rather than left showing old data.
        float viewModelHotelCategory = 0f;
        java.lang.String viewModelHotelLocation = null;
        de.quarevio.aidu.booking.models.app.Hotel viewModelHotel = null;
        de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationViewModel viewModelOrganizerSpecialInformation = null;
        java.lang.String viewModelPriceString = null;
        java.lang.String viewModelHotelNameHotelName = null;
        java.lang.String viewModelHotelImageImageUrl = null;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelDepartureDateWithHeader = null;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelArrivalDateWithHeader = null;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelTravelOperatorWithHeader = null;
        android.text.SpannableString viewModelHotelInformationLabel = null;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel viewModelServicesDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.arrivalDateWithHeader
                    viewModelArrivalDateWithHeader = viewModel.getArrivalDateWithHeader();
                    // read viewModel.hotelCategory
                    viewModelHotelCategory = viewModel.getHotelCategory();
                    // read viewModel.priceString
                    viewModelPriceString = viewModel.getPriceString();
                    // read viewModel.travelOperatorWithHeader
                    viewModelTravelOperatorWithHeader = viewModel.getTravelOperatorWithHeader();
                    // read viewModel.servicesDescription
                    viewModelServicesDescription = viewModel.getServicesDescription();
                    // read viewModel.hotel
                    viewModelHotel = viewModel.getHotel();
                    // read viewModel.hotelLocation
                    viewModelHotelLocation = viewModel.getHotelLocation();
                    // read viewModel.organizerSpecialInformation
                    viewModelOrganizerSpecialInformation = viewModel.getOrganizerSpecialInformation();
                    // read viewModel.hotelInformationLabel
                    viewModelHotelInformationLabel = viewModel.getHotelInformationLabel();
                    // read viewModel.departureDateWithHeader
                    viewModelDepartureDateWithHeader = viewModel.getDepartureDateWithHeader();
                }


                // A null hotel leaves the name and image URL null while the remaining properties
                // still bind.
                if (viewModelHotel != null) {
                    // read viewModel.hotel.name
                    viewModelHotelNameHotelName = viewModelHotel.getName();
                    // read viewModel.hotel.imageUrl
                    viewModelHotelImageImageUrl = viewModelHotel.getImageUrl();
                }
        }
        // Either dirty bit pushes all values. For example, after invalidateAll the flags are 0x2,
        // and 0x2 & 0x3 = 2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setViewModel(viewModelServicesDescription);
            this.mboundView21.setViewModel(viewModelOrganizerSpecialInformation);
            this.mboundView22.setViewModel(viewModelTravelOperatorWithHeader);
            this.mboundView23.setViewModel(viewModelArrivalDateWithHeader);
            this.mboundView24.setViewModel(viewModelDepartureDateWithHeader);
            // The image URL and the spannable label go through project binding adapters rather
            // than direct view setters.
            de.quarevio.core.databinding.BindingAdaptersKt.loadMutedBackground(this.travelInformationHotelImage, viewModelHotelImageImageUrl);
            de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlSpan(this.travelInformationHotelLink, viewModelHotelInformationLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelInformationHotelLocation, viewModelHotelLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelInformationHotelName, viewModelHotelNameHotelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelInformationPriceValue, viewModelPriceString);
            // hotelCategory arrives as a float, so fractional ratings pass straight through, and
            // it stays 0f when there is no view model.
            this.travelInformationRatingBar.setRating(viewModelHotelCategory);
        }
        // These calls run outside the mask check, so children that became dirty on their own still
        // rebind within this pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
