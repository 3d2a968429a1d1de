/*
 * Binds a per-traveller price row, a label and a price text, to final fields. inflate produces the
 * root and passes it to bind. bind looks up tv_label and then tv_price under that root, and throws
 * naming the first absent id.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class PerTravellerPriceListItemBinding implements ViewBinding {

    public final TextView tvLabel;

    public final TextView tvPrice;

    private final LinearLayout rootView;

    private PerTravellerPriceListItemBinding(final LinearLayout rootView,
            final TextView tvLabel,
            final TextView tvPrice) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
        this.tvPrice = tvPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PerTravellerPriceListItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PerTravellerPriceListItemBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The parent only shapes the root's layout params. A true attachToParent with a null
        // parent fails at addView.
        final View root = inflater.inflate(R.layout.per_traveller_price_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PerTravellerPriceListItemBinding bind(final View rootView) {
        int id;
        // The id variable is set before each search, so after a break it holds the id of the
        // missing view for the message below.
        missingId: {
            id = R.id.tv_label;
            final TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_price;
            // Lookups are scoped to this root, so the same tv_price id used in other layouts does
            // not clash here.
            final TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Built only after both lookups succeed. The root cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new PerTravellerPriceListItemBinding((LinearLayout) rootView, tvLabel, tvPrice);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
