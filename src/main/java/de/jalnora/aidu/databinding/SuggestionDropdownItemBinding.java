/*
 * Binds the two text views of the suggestion_dropdown_item layout, found under tv_suggestion_name
 * and tv_suggestion_address, beneath a LinearLayout root. inflate builds the tree and calls bind.
 * bind looks up the address view first, then the name view, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

/**
 * A view binding class for the suggestion_dropdown_item.xml layout file.
 */
public final class SuggestionDropdownItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSuggestionAddress;

    @NonNull
    public final TextView tvSuggestionName;

    /**
     * Private; bind is the only caller and has already checked both text views for null.
     */
    private SuggestionDropdownItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvSuggestionAddress, @NonNull TextView tvSuggestionName) {
        this.rootView = rootView;
        this.tvSuggestionAddress = tvSuggestionAddress;
        this.tvSuggestionName = tvSuggestionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuggestionDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added to parent only when attachToParent is true, in which
     * case parent must not be null.
     */
    @NonNull
    public static SuggestionDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.suggestion_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static SuggestionDropdownItemBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out of the block with its id in "id".
        int id;
        missingId: {
            // The address is checked before the name, so when both are missing, the address id is
            // the one reported.
            id = R.id.tv_suggestion_address;
            TextView tvSuggestionAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestionAddress == null) {
                break missingId;
            }

            id = R.id.tv_suggestion_name;
            TextView tvSuggestionName = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestionName == null) {
                break missingId;
            }

            // Reached only when both views were found.
            return new SuggestionDropdownItemBinding((LinearLayout) rootView, tvSuggestionAddress,
                    tvSuggestionName);
        }
        // Turns the failing id into its resource name so the exception message identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
