/*
 * Typed handle for the frequently-asked-questions layout. It exposes the description and header
 * TextViews and holds the BookingSummaryViewModel that the concrete subclass reads when it
 * rebinds. Instances come from the inflate overloads, which create the views from
 * component_frequently_asked_questions, or from bind, which wraps views already inflated from that
 * layout. A view model is then supplied through setViewModel.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel;

public abstract class ComponentFrequentlyAskedQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView faqDescription;

  @NonNull
  public final TextView faqHeader;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected BookingSummaryViewModel mViewModel;

  protected ComponentFrequentlyAskedQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView faqDescription, TextView faqHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqDescription = faqDescription;
    this.faqHeader = faqHeader;
  }

  /**
   * The implementing subclass stores the value and schedules a rebind rather than updating the
   * views at once.
   */
  public abstract void setViewModel(@Nullable BookingSummaryViewModel viewModel);

  @Nullable
  public BookingSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentFrequentlyAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFrequentlyAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFrequentlyAskedQuestionsBinding>inflateInternal(inflater, R.layout.component_frequently_asked_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFrequentlyAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFrequentlyAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so no parent layout parameters are applied and the
    // caller attaches the root itself.
    return ViewDataBinding.<ComponentFrequentlyAskedQuestionsBinding>inflateInternal(inflater, R.layout.component_frequently_asked_questions, null, false, component);
  }

  public static ComponentFrequentlyAskedQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFrequentlyAskedQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for views already inflated from this layout, cast to this type.
    return (ComponentFrequentlyAskedQuestionsBinding)bind(component, view, R.layout.component_frequently_asked_questions);
  }
}
