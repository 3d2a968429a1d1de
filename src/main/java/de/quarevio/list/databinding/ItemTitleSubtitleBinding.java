/*
 * Typed binding for the item_title_subtitle layout: it exposes the layout's three views and holds
 * the TitleSubtitleItemViewModel to display. Callers either inflate the layout through
 * ViewDataBinding.inflateInternal or bind an already inflated view; for this layout,
 * DataBinderMapperImpl answers the bind path with ItemTitleSubtitleBindingImpl once the root tag
 * matches. Setting the view model is left to the subclass, which also pushes values into the
 * views.
 */
package de.quarevio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.list.R;
import de.quarevio.list.TitleSubtitleItemViewModel;
import de.quarevio.list.widget.TitleSubtitleItemView;

public abstract class ItemTitleSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final TitleSubtitleItemView titleSubtitleItem;

  @NonNull
  public final ConstraintLayout titleSubtitleItemContainer;

  @NonNull
  public final TextView titleSubtitleItemUpdateBubble;

  /**
   * May be null; the subclass then shows null title and subtitle, icon 0 and a hidden update
   * bubble.
   */
  @Bindable
  protected TitleSubtitleItemViewModel mViewModel;

  /**
   * localFieldCount is the number of observable fields the subclass watches; the view references
   * stay fixed for the binding's lifetime.
   */
  protected ItemTitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleSubtitleItemView titleSubtitleItem, ConstraintLayout titleSubtitleItemContainer,
      TextView titleSubtitleItemUpdateBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleSubtitleItem = titleSubtitleItem;
    this.titleSubtitleItemContainer = titleSubtitleItemContainer;
    this.titleSubtitleItemUpdateBubble = titleSubtitleItemUpdateBubble;
  }

  public abstract void setViewModel(@Nullable TitleSubtitleItemViewModel viewModel);

  @Nullable
  public TitleSubtitleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(); attachToRoot
    // decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleSubtitleBinding>inflateInternal(inflater, R.layout.item_title_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so layout params that depend on a parent are
    // not applied.
    return ViewDataBinding.<ItemTitleSubtitleBinding>inflateInternal(inflater, R.layout.item_title_subtitle, null, false, component);
  }

  public static ItemTitleSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding; a root tag that does not
    // match makes the mapper throw before the cast is reached.
    return (ItemTitleSubtitleBinding)bind(component, view, R.layout.item_title_subtitle);
  }
}
