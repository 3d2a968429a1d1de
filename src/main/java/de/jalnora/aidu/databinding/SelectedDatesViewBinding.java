/*
 * Binds the two date views of the selected_dates_view layout, found under v_departure and v_return
 * and both of type SearchDateView_, beneath a LinearLayout root. inflate creates the tree and
 * passes it to bind. bind fails with a NullPointerException naming the first id it cannot find.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.search.ui.SearchDateView_;

/**
 * A view binding class for the selected_dates_view.xml layout file.
 */
public final class SelectedDatesViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SearchDateView_ vDeparture;

    @NonNull
    public final SearchDateView_ vReturn;

    private SelectedDatesViewBinding(@NonNull LinearLayout rootView,
            @NonNull SearchDateView_ vDeparture, @NonNull SearchDateView_ vReturn) {
        this.rootView = rootView;
        this.vDeparture = vDeparture;
        this.vReturn = vReturn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectedDatesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches the root to parent by hand only when attachToParent is true; parent must then be
     * non-null.
     */
    @NonNull
    public static SelectedDatesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.selected_dates_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The two views are looked up by id below rootView. The root itself must be a LinearLayout for
     * the final cast to succeed.
     */
    @NonNull
    public static SelectedDatesViewBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out of the block with its id in "id".
        int id;
        missingId: {
            id = R.id.v_departure;
            SearchDateView_ vDeparture = ViewBindings.findChildViewById(rootView, id);
            if (vDeparture == null) {
                break missingId;
            }

            id = R.id.v_return;
            SearchDateView_ vReturn = ViewBindings.findChildViewById(rootView, id);
            if (vReturn == null) {
                break missingId;
            }

            // Reached only when both lookups returned views.
            return new SelectedDatesViewBinding((LinearLayout) rootView, vDeparture, vReturn);
        }
        // v_departure is checked first, so a missing v_return is reported only once v_departure is
        // present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
