/*
 * Binds the search date view layout: a LinearLayout root with four TextViews for day, month, title
 * and weekday. bind exposes the root twice, once as the root and once as llWrap, then finds each
 * text view by id. The first absent view aborts creation with its resource name.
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

public final class SearchDateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWrap;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvWeekday;

  private SearchDateViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWrap,
      @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvSearchTitle,
      @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.llWrap = llWrap;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvSearchTitle = tvSearchTitle;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent if asked; the parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.search_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDateViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // llWrap is the root view itself, not a child. It is cast before any lookup, so a
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout llWrap = (LinearLayout) rootView;

      // Lookups run in the order tv_day, tv_month, tv_search_title, tv_weekday, and id keeps the
      // current one. If only tv_weekday is absent, the first three succeed and the error names
      // tv_weekday.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      // rootView and llWrap are passed as the same object.
      return new SearchDateViewBinding((LinearLayout) rootView, llWrap, tvDay, tvMonth,
          tvSearchTitle, tvWeekday);
    }
    // Converts the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
