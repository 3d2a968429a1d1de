/*
 * Binds the six child views of the suitability_fragment layout, two NonScrollingListView lists and
 * four text views, beneath a ScrollView root. inflate creates the tree and delegates to bind. bind
 * looks up each child by id in field order and throws a NullPointerException carrying the resource
 * name of the first child it cannot find. The binding holds no state beyond these final view
 * references.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.NonScrollingListView;

/**
 * A view binding class for the suitability_fragment.xml layout file.
 */
public final class SuitabilityFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed as ScrollView because bind casts the inflated root to it.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final NonScrollingListView lvAges;

    @NonNull
    public final NonScrollingListView lvGroups;

    @NonNull
    public final TextView tvCouple;

    @NonNull
    public final TextView tvFamily;

    @NonNull
    public final TextView tvFriends;

    @NonNull
    public final TextView tvLoneTraveller;

    /**
     * Private; bind is the only caller and has checked every argument for null.
     */
    private SuitabilityFragmentBinding(@NonNull ScrollView rootView,
            @NonNull NonScrollingListView lvAges, @NonNull NonScrollingListView lvGroups,
            @NonNull TextView tvCouple, @NonNull TextView tvFamily, @NonNull TextView tvFriends,
            @NonNull TextView tvLoneTraveller) {
        this.rootView = rootView;
        this.lvAges = lvAges;
        this.lvGroups = lvGroups;
        this.tvCouple = tvCouple;
        this.tvFamily = tvFamily;
        this.tvFriends = tvFriends;
        this.tvLoneTraveller = tvLoneTraveller;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SuitabilityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root to parent by hand only when attachToParent is true,
     * which needs a non-null parent.
     */
    @NonNull
    public static SuitabilityFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.suitability_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with ClassCastException if rootView is not a ScrollView, but only after all six
     * lookups have succeeded.
     */
    @NonNull
    public static SuitabilityFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out of the block with its id in "id".
        int id;
        missingId: {
            // The two lists are checked first, then the four text views; the first missing one
            // stops the search.
            id = R.id.lv_ages;
            NonScrollingListView lvAges = ViewBindings.findChildViewById(rootView, id);
            if (lvAges == null) {
                break missingId;
            }

            id = R.id.lv_groups;
            NonScrollingListView lvGroups = ViewBindings.findChildViewById(rootView, id);
            if (lvGroups == null) {
                break missingId;
            }

            id = R.id.tv_couple;
            TextView tvCouple = ViewBindings.findChildViewById(rootView, id);
            if (tvCouple == null) {
                break missingId;
            }

            id = R.id.tv_family;
            TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
            if (tvFamily == null) {
                break missingId;
            }

            id = R.id.tv_friends;
            TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvFriends == null) {
                break missingId;
            }

            id = R.id.tv_lone_traveller;
            TextView tvLoneTraveller = ViewBindings.findChildViewById(rootView, id);
            if (tvLoneTraveller == null) {
                break missingId;
            }

            // Reached only when all six views were found.
            return new SuitabilityFragmentBinding((ScrollView) rootView, lvAges, lvGroups, tvCouple,
                    tvFamily, tvFriends, tvLoneTraveller);
        }
        // For example, if lv_groups and tv_family are both missing, the break happens at
        // lv_groups, so only its name, of the form package:id/lv_groups, appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
