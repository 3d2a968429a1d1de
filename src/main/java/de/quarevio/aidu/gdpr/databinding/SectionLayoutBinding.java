/*
 * Describes the binding for one section_layout row: header and sub-header text views, a CheckBox,
 * a nested LinearLayout and their ConstraintLayout, plus a bindable Section item. Each inflate or
 * bind overload routes to ViewDataBinding with this layout's ID, and uses the default component
 * when none is given. setItem is left abstract for a subclass to apply the item to the views.
 */
package de.quarevio.aidu.gdpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.gdpr.R;
import de.quarevio.aidu.gdpr.models.Section;

public abstract class SectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView gdprHeader;

  @NonNull
  public final LinearLayout gdprSections;

  @NonNull
  public final TextView gdprSubHeader;

  @NonNull
  public final CheckBox sectionCheck;

  /**
   * The Section shown by this row. It is set through setItem, returned by getItem, and null until
   * one is set.
   */
  @Bindable
  protected Section mItem;

  /**
   * Stores the resolved row views; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected SectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView gdprHeader, LinearLayout gdprSections,
      TextView gdprSubHeader, CheckBox sectionCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.gdprHeader = gdprHeader;
    this.gdprSections = gdprSections;
    this.gdprSubHeader = gdprSubHeader;
    this.sectionCheck = sectionCheck;
  }

  /**
   * Abstract, so how an item reaches the row's views depends entirely on the concrete subclass.
   */
  public abstract void setItem(@Nullable Section item);

  @Nullable
  public Section getItem() {
    return mItem;
  }

  @NonNull
  public static SectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list container as root with attachToRoot false gives the row that container's
    // layout params without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionLayoutBinding>inflateInternal(inflater, R.layout.section_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached row with no parent layout params.
    return ViewDataBinding.<SectionLayoutBinding>inflateInternal(inflater, R.layout.section_layout, null, false, component);
  }

  @NonNull
  public static SectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated section_layout.
    return (SectionLayoutBinding)bind(component, view, R.layout.section_layout);
  }
}
