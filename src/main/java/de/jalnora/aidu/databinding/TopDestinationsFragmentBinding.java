/*
 * Binds the views of the top_destinations_fragment layout beneath a CoordinatorLayout root. Only
 * the RecyclerView under rv_top_regions is required. The FrameLayout and EditText fields may be
 * null, because bind stores whatever the lookup returns for them. inflate builds the tree and
 * passes it to bind.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.topdestinations.ui.RecyclerView;

/**
 * A view binding class for the top_destinations_fragment.xml layout file.
 */
public final class TopDestinationsFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Null when the inflated tree has no view with id parent_container, so callers must check it
     * before use.
     */
    @Nullable
    public final FrameLayout parentContainer;

    @NonNull
    public final RecyclerView rvTopRegions;

    /**
     * Null when no view has id tv_destination_search; callers must check it before use.
     */
    @Nullable
    public final EditText tvDestinationSearch;

    private TopDestinationsFragmentBinding(@NonNull CoordinatorLayout rootView,
            @Nullable FrameLayout parentContainer, @NonNull RecyclerView rvTopRegions,
            @Nullable EditText tvDestinationSearch) {
        this.rootView = rootView;
        this.parentContainer = parentContainer;
        this.rvTopRegions = rvTopRegions;
        this.tvDestinationSearch = tvDestinationSearch;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopDestinationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root to parent only when attachToParent is true; parent must
     * then be non-null.
     */
    @NonNull
    public static TopDestinationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.top_destinations_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopDestinationsFragmentBinding bind(@NonNull View rootView) {
        // Only the list of top regions is required; the other views may be missing.
        int id;
        missingId: {
            id = R.id.parent_container;
            // No null check here: a missing view is stored as null and does not stop the bind.
            FrameLayout parentContainer = ViewBindings.findChildViewById(rootView, id);

            id = R.id.rv_top_regions;
            // RecyclerView here is the class imported from the app's topdestinations.ui package.
            RecyclerView rvTopRegions = ViewBindings.findChildViewById(rootView, id);
            if (rvTopRegions == null) {
                break missingId;
            }

            id = R.id.tv_destination_search;
            EditText tvDestinationSearch = ViewBindings.findChildViewById(rootView, id);

            // The root is cast to CoordinatorLayout, so bind throws ClassCastException for any
            // other root type.
            return new TopDestinationsFragmentBinding((CoordinatorLayout) rootView, parentContainer,
                    rvTopRegions, tvDestinationSearch);
        }
        // Only the rv_top_regions step can break, so id always holds R.id.rv_top_regions here, and
        // the message always names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
