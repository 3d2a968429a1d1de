/*
 * Wraps the root of the terms_activity layout without holding any child views, so bind only checks
 * the root for null and stores it. inflate creates the tree, optionally adds it to a parent, and
 * passes it to bind.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.jalnora.aidu.R;

/**
 * A view binding class for the terms_activity.xml layout file.
 */
public final class TermsActivityBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private TermsActivityBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TermsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TermsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the manual addView below runs only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.terms_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no child ids to look up, a null rootView is the only failure, and it is reported as
     * NullPointerException("rootView"). The root may be any View, since no cast is made.
     */
    @NonNull
    public static TermsActivityBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TermsActivityBinding(rootView);
    }
}
