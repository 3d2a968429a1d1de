/*
 * Abstract binding for the description content layout: it exposes the layout's views as typed
 * fields and holds a presenter variable, while ContentDescriptionBindingImpl supplies setPresenter
 * and the binding logic. Every static inflate and bind method funnels into ViewDataBinding with
 * R.layout.content_description, which resolves the concrete class through DataBinderMapperImpl.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package de.quarevio.aidu.hoteldescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.hoteldescription.R;
import de.quarevio.aidu.hoteldescription.ui.presenter.HotelDescriptionMultipleOrganizersPresenter;
import de.quarevio.errorview.ErrorView;

public abstract class ContentDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hotelDescContainer;

  @NonNull
  public final TextView hotelDescContent;

  @NonNull
  public final TextView hotelDescDisclaimer;

  @NonNull
  public final TextView hotelDescOrganizerDetails;

  @NonNull
  public final TextView hotelDescOrganizersListTitle;

  @NonNull
  public final Spinner hotelDescOrganizersSpinner;

  @NonNull
  public final NestedScrollView hotelDescScroll;

  @NonNull
  public final TextView hotelDescTitle;

  @NonNull
  public final ErrorView hotelDetailsErrorLayout;

  /**
   * Written by setPresenter in ContentDescriptionBindingImpl, which also schedules a rebind;
   * reading it through getPresenter has no side effects.
   */
  @Bindable
  protected HotelDescriptionMultipleOrganizersPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected ContentDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout hotelDescContainer, TextView hotelDescContent, TextView hotelDescDisclaimer,
      TextView hotelDescOrganizerDetails, TextView hotelDescOrganizersListTitle,
      Spinner hotelDescOrganizersSpinner, NestedScrollView hotelDescScroll,
      TextView hotelDescTitle, ErrorView hotelDetailsErrorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelDescContainer = hotelDescContainer;
    this.hotelDescContent = hotelDescContent;
    this.hotelDescDisclaimer = hotelDescDisclaimer;
    this.hotelDescOrganizerDetails = hotelDescOrganizerDetails;
    this.hotelDescOrganizersListTitle = hotelDescOrganizersListTitle;
    this.hotelDescOrganizersSpinner = hotelDescOrganizersSpinner;
    this.hotelDescScroll = hotelDescScroll;
    this.hotelDescTitle = hotelDescTitle;
    this.hotelDetailsErrorLayout = hotelDetailsErrorLayout;
  }

  /**
   * Implementations store the presenter and request a rebind; with null, every bound value falls
   * back to null or its default on the next pass.
   */
  public abstract void setPresenter(@Nullable HotelDescriptionMultipleOrganizersPresenter presenter);

  @Nullable
  public HotelDescriptionMultipleOrganizersPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ContentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_description into root and returns the binding
    // created for it.
    return ViewDataBinding.<ContentDescriptionBinding>inflateInternal(inflater, R.layout.content_description, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root view itself.
    return ViewDataBinding.<ContentDescriptionBinding>inflateInternal(inflater, R.layout.content_description, null, false, component);
  }

  public static ContentDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding through the registered mappers; for this layout
    // DataBinderMapperImpl requires the tag "layout/content_description_0" on view and throws
    // otherwise.
    return (ContentDescriptionBinding)bind(component, view, R.layout.content_description);
  }
}
