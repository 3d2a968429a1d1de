package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

/**
 * A view binding class for the empty_result_view.xml layout file, which the offers list includes
 * as v_empty_result.
 */
public final class EmptyResultViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvEmptyResult;

    private EmptyResultViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEmptyResult) {
        this.rootView = rootView;
        this.tvEmptyResult = tvEmptyResult;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyResultViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyResultViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_result_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyResultViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_empty_result;
            TextView tvEmptyResult = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyResult == null) {
                break missingId;
            }

            return new EmptyResultViewBinding((RelativeLayout) rootView, tvEmptyResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
