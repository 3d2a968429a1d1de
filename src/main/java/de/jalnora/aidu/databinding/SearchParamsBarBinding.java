/*
 * Holds typed references to the views of the search_params_bar layout, so callers reach them
 * without looking each one up. An inflate overload creates the tree and hands it to bind; a tree
 * inflated elsewhere can go to bind directly. bind looks up eleven child views by id in a fixed
 * order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the top of the tree as a
 * LinearLayout.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.BottomBaselinedImageView;
import de.jalnora.aidu.commons.ui.RatingBar;

/**
 * A view binding class for the search_params_bar.xml layout file.
 */
public final class SearchParamsBarBinding implements ViewBinding {
    /**
     * The top view of the tree passed to bind; it is not one of the looked-up children, and
     * getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomBaselinedImageView ivAdultIcon;

    @NonNull
    public final BottomBaselinedImageView ivChildIcon;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout llRoomCategory;

    @NonNull
    public final Spinner sLocations;

    @NonNull
    public final TextView tvAdultCount;

    @NonNull
    public final TextView tvChildCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvRoomType;

    @NonNull
    public final RatingBar vHotelCategory;

    /**
     * Private, so instances come only from bind, which has already checked that each view is
     * non-null.
     */
    private SearchParamsBarBinding(@NonNull LinearLayout rootView,
            @NonNull BottomBaselinedImageView ivAdultIcon,
            @NonNull BottomBaselinedImageView ivChildIcon, @NonNull ImageView ivEdit,
            @NonNull LinearLayout llRoomCategory, @NonNull Spinner sLocations,
            @NonNull TextView tvAdultCount, @NonNull TextView tvChildCount, @NonNull TextView tvName,
            @NonNull TextView tvPeriod, @NonNull TextView tvRoomType,
            @NonNull RatingBar vHotelCategory) {
        this.rootView = rootView;
        this.ivAdultIcon = ivAdultIcon;
        this.ivChildIcon = ivChildIcon;
        this.ivEdit = ivEdit;
        this.llRoomCategory = llRoomCategory;
        this.sLocations = sLocations;
        this.tvAdultCount = tvAdultCount;
        this.tvChildCount = tvChildCount;
        this.tvName = tvName;
        this.tvPeriod = tvPeriod;
        this.tvRoomType = tvRoomType;
        this.vHotelCategory = vHotelCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static SearchParamsBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent forced to false, then adds the root by hand when asked. The
     * parent is still passed so the inflater can derive the root's layout params from it. When
     * attachToParent is true, the caller must supply a non-null parent.
     */
    @NonNull
    public static SearchParamsBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_params_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the LinearLayout at the top of the layout, because the final step casts it;
     * any other view type gives a ClassCastException.
     */
    @NonNull
    public static SearchParamsBarBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out of the block with its id in "id".
        int id;
        // Each step sets id before its lookup, so when a break happens id still holds the id that
        // failed.
        missingId: {
            id = R.id.iv_adult_icon;
            // ViewBindings.findChildViewById searches the views below rootView and returns null
            // when none has this id.
            BottomBaselinedImageView ivAdultIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAdultIcon == null) {
                break missingId;
            }

            id = R.id.iv_child_icon;
            BottomBaselinedImageView ivChildIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivChildIcon == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ll_room_category;
            LinearLayout llRoomCategory = ViewBindings.findChildViewById(rootView, id);
            if (llRoomCategory == null) {
                break missingId;
            }

            id = R.id.s_locations;
            Spinner sLocations = ViewBindings.findChildViewById(rootView, id);
            if (sLocations == null) {
                break missingId;
            }

            id = R.id.tv_adult_count;
            TextView tvAdultCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAdultCount == null) {
                break missingId;
            }

            id = R.id.tv_child_count;
            TextView tvChildCount = ViewBindings.findChildViewById(rootView, id);
            if (tvChildCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_period;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            id = R.id.tv_room_type;
            TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomType == null) {
                break missingId;
            }

            id = R.id.v_hotel_category;
            RatingBar vHotelCategory = ViewBindings.findChildViewById(rootView, id);
            if (vHotelCategory == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded.
            return new SearchParamsBarBinding((LinearLayout) rootView, ivAdultIcon, ivChildIcon,
                    ivEdit, llRoomCategory, sLocations, tvAdultCount, tvChildCount, tvName,
                    tvPeriod, tvRoomType, vHotelCategory);
        }
        // Turns the numeric id into its resource name, of the form package:id/entry, so the
        // message says which view is absent. For example, if tv_adult_count and tv_name are both
        // missing, the break happens at tv_adult_count, and only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
