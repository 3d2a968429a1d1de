/*
 * Binds nine views of the special_conditions_bunner_view layout: a collapsible ConstraintLayout,
 * two Group helpers, three image views and three text views. Unlike the bindings that own their
 * root, this inflate puts the layout's views straight into the given parent and binds the parent,
 * so the parent becomes the root that getRoot returns. bind looks up every view by id in a fixed
 * order and throws a NullPointerException with the resource name of the first one missing. The
 * root is kept as a plain View, so bind applies no cast and accepts any view type.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

/**
 * A view binding class for the special_conditions_bunner_view.xml layout file.
 */
public final class SpecialConditionsBunnerViewBinding implements ViewBinding {
    /**
     * Either the parent the layout was inflated into or the view passed to bind. No cast is
     * applied, so its concrete type is not fixed.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout bannerViewContentCollapsableContent;

    /**
     * A ConstraintLayout Group; setting its visibility applies to all the views it references
     * together.
     */
    @NonNull
    public final Group flexibleBannerViewContentGroup;

    @NonNull
    public final ImageView specialConditionsBannerViewCollapsedArrow;

    @NonNull
    public final TextView specialConditionsBannerViewContent;

    /**
     * A second Group helper, which toggles its own set of referenced views as one unit.
     */
    @NonNull
    public final Group specialConditionsBannerViewContentGroup;

    @NonNull
    public final TextView specialConditionsBannerViewFlexibleContent;

    @NonNull
    public final ImageView specialConditionsBannerViewFlexibleIcon;

    @NonNull
    public final TextView specialConditionsBannerViewHeader;

    @NonNull
    public final ImageView specialConditionsBannerViewTagIcon;

    /**
     * Only bind calls this, after each of the nine lookups has returned a non-null view.
     */
    private SpecialConditionsBunnerViewBinding(@NonNull View rootView,
            @NonNull ConstraintLayout bannerViewContentCollapsableContent,
            @NonNull Group flexibleBannerViewContentGroup,
            @NonNull ImageView specialConditionsBannerViewCollapsedArrow,
            @NonNull TextView specialConditionsBannerViewContent,
            @NonNull Group specialConditionsBannerViewContentGroup,
            @NonNull TextView specialConditionsBannerViewFlexibleContent,
            @NonNull ImageView specialConditionsBannerViewFlexibleIcon,
            @NonNull TextView specialConditionsBannerViewHeader,
            @NonNull ImageView specialConditionsBannerViewTagIcon) {
        this.rootView = rootView;
        this.bannerViewContentCollapsableContent = bannerViewContentCollapsableContent;
        this.flexibleBannerViewContentGroup = flexibleBannerViewContentGroup;
        this.specialConditionsBannerViewCollapsedArrow = specialConditionsBannerViewCollapsedArrow;
        this.specialConditionsBannerViewContent = specialConditionsBannerViewContent;
        this.specialConditionsBannerViewContentGroup = specialConditionsBannerViewContentGroup;
        this.specialConditionsBannerViewFlexibleContent = specialConditionsBannerViewFlexibleContent;
        this.specialConditionsBannerViewFlexibleIcon = specialConditionsBannerViewFlexibleIcon;
        this.specialConditionsBannerViewHeader = specialConditionsBannerViewHeader;
        this.specialConditionsBannerViewTagIcon = specialConditionsBannerViewTagIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is required: the explicit check throws NullPointerException("parent") before any
     * inflation starts. This overload has no attachToParent flag, and there is no overload without
     * a parent.
     */
    @NonNull
    public static SpecialConditionsBunnerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent. That is why bind is
        // given parent rather than a separate root.
        inflater.inflate(R.layout.special_conditions_bunner_view, parent);
        return bind(parent);
    }

    /**
     * Searches below rootView for each required id. rootView may be any View, since it reaches the
     * constructor uncast.
     */
    @NonNull
    public static SpecialConditionsBunnerViewBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out of the block with its id in "id".
        int id;
        missingId: {
            // This order decides which missing id is reported when several are absent.
            id = R.id.bannerViewContent_collapsableContent;
            ConstraintLayout bannerViewContentCollapsableContent = ViewBindings.findChildViewById(rootView, id);
            if (bannerViewContentCollapsableContent == null) {
                break missingId;
            }

            id = R.id.flexibleBannerView_contentGroup;
            // Group helpers are looked up by id like any other child view.
            Group flexibleBannerViewContentGroup = ViewBindings.findChildViewById(rootView, id);
            if (flexibleBannerViewContentGroup == null) {
                break missingId;
            }

            id = R.id.specialConditionsBannerView_collapsedArrow;
            ImageView specialConditionsBannerViewCollapsedArrow = ViewBindings.findChildViewById(rootView, id);
            if (specialConditionsBannerViewCollapsedArrow == null) {
                break missingId;
            }

            id = R.id.specialConditionsBannerView_content;
            TextView specialConditionsBannerViewContent = ViewBindings.findChildViewById(rootView, id);
            if (specialConditionsBannerViewContent == null) {
                break missingId;
            }

            id = R.id.specialConditionsBannerView_contentGroup;
            Group specialConditionsBannerViewContentGroup = ViewBindings.findChildViewById(rootView, id);
            if (specialConditionsBannerViewContentGroup == null) {
                break missingId;
            }

            id = R.id.specialConditionsBannerView_flexibleContent;
            TextView specialConditionsBannerViewFlexibleContent = ViewBindings.findChildViewById(rootView, id);
            if (specialConditionsBannerViewFlexibleContent == null) {
                break missingId;
            }

            id = R.id.specialConditionsBannerView_flexibleIcon;
            ImageView specialConditionsBannerViewFlexibleIcon = ViewBindings.findChildViewById(rootView, id);
            if (specialConditionsBannerViewFlexibleIcon == null) {
                break missingId;
            }

            id = R.id.specialConditionsBannerView_header;
            TextView specialConditionsBannerViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (specialConditionsBannerViewHeader == null) {
                break missingId;
            }

            id = R.id.specialConditionsBannerView_tagIcon;
            ImageView specialConditionsBannerViewTagIcon = ViewBindings.findChildViewById(rootView, id);
            if (specialConditionsBannerViewTagIcon == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; rootView is passed as is.
            return new SpecialConditionsBunnerViewBinding(rootView, bannerViewContentCollapsableContent, flexibleBannerViewContentGroup, specialConditionsBannerViewCollapsedArrow, specialConditionsBannerViewContent, specialConditionsBannerViewContentGroup, specialConditionsBannerViewFlexibleContent, specialConditionsBannerViewFlexibleIcon, specialConditionsBannerViewHeader, specialConditionsBannerViewTagIcon);
        }
        // Resolves the failing id to a name of the form package:id/entry. For example, a layout
        // lacking specialConditionsBannerView_header but containing every view checked before it
        // reports that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
