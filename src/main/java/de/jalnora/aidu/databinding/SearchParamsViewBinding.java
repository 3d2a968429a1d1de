/*
 * Binds the four child views of the search_params_view layout, one image view and three text
 * views, to final fields on a binding whose root is a RelativeLayout. inflate builds the tree and
 * delegates to bind. bind finds each child by id in field order and throws a NullPointerException
 * with the resource name of the first child it cannot find.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

/**
 * A view binding class for the search_params_view.xml layout file.
 */
public final class SearchParamsViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivExpandCollapse;

    @NonNull
    public final TextView tvCurrentDates;

    @NonNull
    public final TextView tvCurrentDepartureAirport;

    @NonNull
    public final TextView tvCurrentDestination;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private SearchParamsViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivExpandCollapse, @NonNull TextView tvCurrentDates,
            @NonNull TextView tvCurrentDepartureAirport, @NonNull TextView tvCurrentDestination) {
        this.rootView = rootView;
        this.ivExpandCollapse = ivExpandCollapse;
        this.tvCurrentDates = tvCurrentDates;
        this.tvCurrentDepartureAirport = tvCurrentDepartureAirport;
        this.tvCurrentDestination = tvCurrentDestination;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchParamsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for layout params and attaches the root itself when
     * attachToParent is true; that case needs a non-null parent.
     */
    @NonNull
    public static SearchParamsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_params_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a RelativeLayout, and NullPointerException if a
     * required child is absent.
     */
    @NonNull
    public static SearchParamsViewBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out of the block with its id in "id".
        int id;
        missingId: {
            // The lookups run in this order, and the first missing view ends the search, so later
            // ones are not checked.
            id = R.id.iv_expand_collapse;
            ImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (ivExpandCollapse == null) {
                break missingId;
            }

            id = R.id.tv_current_dates;
            TextView tvCurrentDates = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDates == null) {
                break missingId;
            }

            id = R.id.tv_current_departure_airport;
            TextView tvCurrentDepartureAirport = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDepartureAirport == null) {
                break missingId;
            }

            id = R.id.tv_current_destination;
            TextView tvCurrentDestination = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDestination == null) {
                break missingId;
            }

            return new SearchParamsViewBinding((RelativeLayout) rootView, ivExpandCollapse,
                    tvCurrentDates, tvCurrentDepartureAirport, tvCurrentDestination);
        }
        // For example, if tv_current_dates is missing, id equals R.id.tv_current_dates here, and
        // its resource name, such as package:id/tv_current_dates, ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
