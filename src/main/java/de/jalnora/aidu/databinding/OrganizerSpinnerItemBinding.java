/*
 * Binds one row of the organizer spinner, an image and a name, to final fields so adapter code can
 * fill a row directly. inflate produces the root and passes it to bind. bind looks up iv_image and
 * then tv_name under that root, and throws naming the first id it cannot find.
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
import de.jalnora.aidu.commons.ui.AspectRatioImageView_;

public final class OrganizerSpinnerItemBinding implements ViewBinding {

    /**
     * Typed as AspectRatioImageView_, so the view under iv_image must be that class or the cast in
     * bind throws.
     */
    public final AspectRatioImageView_ ivImage;

    public final TextView tvName;

    private final LinearLayout rootView;

    private OrganizerSpinnerItemBinding(final LinearLayout rootView,
            final AspectRatioImageView_ ivImage,
            final TextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrganizerSpinnerItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrganizerSpinnerItemBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // With attachToParent false the parent, if given, is used only for layout params.
        // Attaching needs a non-null parent because addView is called on it.
        final View root = inflater.inflate(R.layout.organizer_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrganizerSpinnerItemBinding bind(final View rootView) {
        int id;
        // A break from either null check skips the constructor and goes straight to the error
        // path, with id naming the missing view.
        missingId: {
            id = R.id.iv_image;
            final AspectRatioImageView_ ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            final TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's root element must be a
            // LinearLayout.
            return new OrganizerSpinnerItemBinding((LinearLayout) rootView, ivImage, tvName);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
