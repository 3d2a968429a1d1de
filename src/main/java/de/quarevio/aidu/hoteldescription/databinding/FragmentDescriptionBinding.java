/*
 * Abstract binding for the fragment layout, whose content is the included description layout,
 * exposed as a ContentDescriptionBinding. It carries the same presenter variable and leaves
 * setPresenter to the concrete class. The static inflate and bind overloads go through
 * ViewDataBinding with R.layout.fragment_description and, when no component argument is given, use
 * DataBindingUtil's default component.
 */
package de.quarevio.aidu.hoteldescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.hoteldescription.R;
import de.quarevio.aidu.hoteldescription.ui.presenter.HotelDescriptionMultipleOrganizersPresenter;

public abstract class FragmentDescriptionBinding extends ViewDataBinding {
  /**
   * Nested binding for the included content, so its views are reached as
   * hotelDescContent.hotelDescTitle and so on.
   */
  @NonNull
  public final ContentDescriptionBinding hotelDescContent;

  /**
   * Written by the concrete setPresenter; getPresenter returns it as stored.
   */
  @Bindable
  protected HotelDescriptionMultipleOrganizersPresenter mPresenter;

  protected FragmentDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentDescriptionBinding hotelDescContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelDescContent = hotelDescContent;
  }

  public abstract void setPresenter(@Nullable HotelDescriptionMultipleOrganizersPresenter presenter);

  @Nullable
  public HotelDescriptionMultipleOrganizersPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentDescriptionBinding>inflateInternal(inflater, R.layout.fragment_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds the root.
    return ViewDataBinding.<FragmentDescriptionBinding>inflateInternal(inflater, R.layout.fragment_description, null, false, component);
  }

  public static FragmentDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Through DataBinderMapperImpl the view must carry the tag "layout/fragment_description_0", or
    // binding throws.
    return (FragmentDescriptionBinding)bind(component, view, R.layout.fragment_description);
  }
}
