/*
 * Holds typed references to the travel-information layout's views and its view-model slot, plus
 * static factories that inflate or bind R.layout.content_booking_summary_travel_information. The
 * views are the hotel image, name, location and link, a rating view, and the price label and
 * value. Factories without a component argument delegate to the deprecated variants using
 * DataBindingUtil.getDefaultComponent(), and those hand off to ViewDataBinding.inflateInternal or
 * bind. The runtime chooses the concrete subclass, and the casts assume it is this type.
 * Subclasses implement setViewModel, while getViewModel returns mViewModel, which stays null until
 * set.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel;
import de.quarevio.ratingview.widget.RatingView;

public abstract class ContentBookingSummaryTravelInformationBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so a binding refers to the same
     * views for its whole lifetime.
     */
    @NonNull
    public final LinearLayout travelInformationDetails;
    @NonNull
    public final Guideline travelInformationGuidelineEnd;
    @NonNull
    public final Guideline travelInformationGuidelineStart;
    @NonNull
    public final TextView travelInformationHeader;
    @NonNull
    public final ImageView travelInformationHotelImage;
    @NonNull
    public final TextView travelInformationHotelLink;
    @NonNull
    public final TextView travelInformationHotelLocation;
    @NonNull
    public final TextView travelInformationHotelName;
    @NonNull
    public final TextView travelInformationPriceLabel;
    @NonNull
    public final TextView travelInformationPriceValue;
    /**
     * Typed as RatingView, so the view at this slot must be that widget class for the subclass's
     * cast to succeed.
     */
    @NonNull
    public final RatingView travelInformationRatingBar;
    @Bindable
    protected BookingSummaryViewModel mViewModel;

    /**
     * The argument order must match the subclass's call exactly. Many parameters share the
     * TextView type, so a swap would compile but point a field at the wrong view.
     */
    protected ContentBookingSummaryTravelInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout travelInformationDetails
            , Guideline travelInformationGuidelineEnd
            , Guideline travelInformationGuidelineStart
            , TextView travelInformationHeader
            , ImageView travelInformationHotelImage
            , TextView travelInformationHotelLink
            , TextView travelInformationHotelLocation
            , TextView travelInformationHotelName
            , TextView travelInformationPriceLabel
            , TextView travelInformationPriceValue
            , RatingView travelInformationRatingBar
    ) {
        // The base class records the component, root and local field count before the final fields
        // are filled in.
        super(_bindingComponent, _root, _localFieldCount);
        this.travelInformationDetails = travelInformationDetails;
        this.travelInformationGuidelineEnd = travelInformationGuidelineEnd;
        this.travelInformationGuidelineStart = travelInformationGuidelineStart;
        this.travelInformationHeader = travelInformationHeader;
        this.travelInformationHotelImage = travelInformationHotelImage;
        this.travelInformationHotelLink = travelInformationHotelLink;
        this.travelInformationHotelLocation = travelInformationHotelLocation;
        this.travelInformationHotelName = travelInformationHotelName;
        this.travelInformationPriceLabel = travelInformationPriceLabel;
        this.travelInformationPriceValue = travelInformationPriceValue;
        this.travelInformationRatingBar = travelInformationRatingBar;
    }

    /**
     * With attachToRoot false and a non-null root, the root only provides layout params and the
     * view is not added to it.
     */
    public static ContentBookingSummaryTravelInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentBookingSummaryTravelInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContentBookingSummaryTravelInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_booking_summary_travel_information, root, attachToRoot, bindingComponent);
    }

    /**
     * There is no parent, so the root view is returned detached and without parent layout params.
     */
    public static ContentBookingSummaryTravelInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentBookingSummaryTravelInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This matches the four-argument form with root null and attachToRoot false.
        return (ContentBookingSummaryTravelInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_booking_summary_travel_information, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one. The view must be the
     * root of this layout.
     */
    public static ContentBookingSummaryTravelInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentBookingSummaryTravelInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ContentBookingSummaryTravelInformationBinding) bind(bindingComponent, view, R.layout.content_booking_summary_travel_information);
    }

    /**
     * Implementations store the model and schedule a rebind, and null is allowed.
     */
    public abstract void setViewModel(@Nullable BookingSummaryViewModel viewModel);

    @Nullable
    public BookingSummaryViewModel getViewModel() {
        return mViewModel;
    }
}
