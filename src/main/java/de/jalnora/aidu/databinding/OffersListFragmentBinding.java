/*
 * Finds the offers list screen's views by id inside an inflated layout and keeps them in final
 * fields, so callers reach each view without searching again. Both inflate overloads inflate the
 * layout and pass its root to bind. bind checks every required child in a fixed order and builds
 * the instance only when all are present. Otherwise it throws, naming the first id that was not
 * found.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.ConnectionErrorView_;

public final class OffersListFragmentBinding implements ViewBinding {

    public final CoordinatorLayout clSnackbar;

    public final ListView lvOffers;

    public final ProgressBar pbLoading;

    public final ConnectionErrorView_ vError;

    private final RelativeLayout rootView;

    /**
     * Holds a nested binding for the included empty-result view rather than the raw View. bind
     * builds it by passing the found view to EmptyResultViewBinding.bind.
     */
    public final EmptyResultViewBinding vEmptyResult;

    private OffersListFragmentBinding(final RelativeLayout rootView,
            final CoordinatorLayout clSnackbar,
            final ListView lvOffers,
            final ProgressBar pbLoading,
            final EmptyResultViewBinding vEmptyResult,
            final ConnectionErrorView_ vError) {
        this.rootView = rootView;
        this.clSnackbar = clSnackbar;
        this.lvOffers = lvOffers;
        this.pbLoading = pbLoading;
        this.vEmptyResult = vEmptyResult;
        this.vError = vError;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static OffersListFragmentBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OffersListFragmentBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can derive the root's
        // layout params from it without adding the view. Attaching is then done by hand, so parent
        // must be non-null whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.offers_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OffersListFragmentBinding bind(final View rootView) {
        int id;
        // Each step stores its id in the shared id variable before searching, so a break leaves id
        // holding exactly the view that was absent. Checking stops at the first absence.
        missingId: {
            id = R.id.cl_snackbar;
            final CoordinatorLayout clSnackbar = ViewBindings.findChildViewById(rootView, id);
            if (clSnackbar == null) {
                break missingId;
            }

            id = R.id.lv_offers;
            final ListView lvOffers = ViewBindings.findChildViewById(rootView, id);
            if (lvOffers == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            final ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.v_empty_result;
            final View vEmptyResult = ViewBindings.findChildViewById(rootView, id);
            if (vEmptyResult == null) {
                break missingId;
            }
            // The included layout's own binding is built as soon as it is found, before v_error is
            // checked, so it is created even when that later lookup fails.
            final EmptyResultViewBinding binding_vEmptyResult = EmptyResultViewBinding.bind(vEmptyResult);

            id = R.id.v_error;
            final ConnectionErrorView_ vError = ViewBindings.findChildViewById(rootView, id);
            if (vError == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout with any other root type fails here
            // with ClassCastException.
            return new OffersListFragmentBinding((RelativeLayout) rootView, clSnackbar, lvOffers, pbLoading, binding_vEmptyResult, vError);
        }
        // Turns the numeric id into its resource name for the message. For example, if pb_loading
        // is absent, id still holds R.id.pb_loading and the message names that entry.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
