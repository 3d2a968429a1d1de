/*
 * Binds the budget slider layout, whose root is itself a SimpleRangeView and is also exposed as
 * budgetSliderView. bind rejects a null root and casts it; no child lookups are needed.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stfalcon.pricerangebar.SimpleRangeView;

import de.jalnora.aidu.R;

public final class SearchFragmentBudgetSliderBinding implements ViewBinding {
  @NonNull
  private final SimpleRangeView rootView;

  @NonNull
  public final SimpleRangeView budgetSliderView;

  private SearchFragmentBudgetSliderBinding(@NonNull SimpleRangeView rootView,
      @NonNull SimpleRangeView budgetSliderView) {
    this.rootView = rootView;
    this.budgetSliderView = budgetSliderView;
  }

  @Override
  @NonNull
  public SimpleRangeView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBudgetSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBudgetSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_fragment_budget_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBudgetSliderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The slider is the root itself. A root of any other type throws ClassCastException rather
    // than a missing-view error.
    SimpleRangeView budgetSliderView = (SimpleRangeView) rootView;

    return new SearchFragmentBudgetSliderBinding((SimpleRangeView) rootView, budgetSliderView);
  }
}
