/*
 * Wraps the offer button layout, which pairs a progress bar with a label, and exposes both as
 * final fields. Inflating hands the root to bind. bind looks up pb_offers_progress and then
 * tv_button_label, and fails on the first one it cannot find.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class OffersListItemButtonBinding implements ViewBinding {

    public final ProgressBar pbOffersProgress;

    public final TextView tvButtonLabel;

    private final LinearLayout rootView;

    private OffersListItemButtonBinding(final LinearLayout rootView,
            final ProgressBar pbOffersProgress,
            final TextView tvButtonLabel) {
        this.rootView = rootView;
        this.pbOffersProgress = pbOffersProgress;
        this.tvButtonLabel = tvButtonLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OffersListItemButtonBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OffersListItemButtonBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout params to the inflater. Attaching happens afterwards
        // through addView, which needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.offers_list_item_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OffersListItemButtonBinding bind(final View rootView) {
        int id;
        // Both lookups record their id before searching. A break therefore leaves id on the view
        // that was absent, and the exception after the block reports it.
        missingId: {
            id = R.id.pb_offers_progress;
            final ProgressBar pbOffersProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbOffersProgress == null) {
                break missingId;
            }

            id = R.id.tv_button_label;
            final TextView tvButtonLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonLabel == null) {
                break missingId;
            }

            // Reached only when both children were found. The root is cast to LinearLayout, so any
            // other root type throws ClassCastException.
            return new OffersListItemButtonBinding((LinearLayout) rootView, pbOffersProgress, tvButtonLabel);
        }
        // If pb_offers_progress is missing, id is still R.id.pb_offers_progress, and that name
        // goes into the exception text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
