/*
 * Gives the spinner_entry_with_hint layout a typed handle on its text field, its hint layout and
 * its HintSpinnerItemViewModel variable. The static inflate methods create the views from that
 * layout, and the bind methods wrap views that already exist. setViewModel is left to the
 * subclass, which stores the model and schedules the views to be refreshed from it.
 */
package de.quarevio.aidu.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.quarevio.aidu.customviews.R;
import de.quarevio.aidu.customviews.hintspinner.HintSpinnerItemViewModel;

/**
 * Binding for R.layout.spinner_entry_with_hint, one spinner row: a hint layout around a read-only
 * text field that shows the entry's value.
 */
public abstract class SpinnerEntryWithHintBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText hintSpinnerTextInputEditText;

  @NonNull
  public final TextInputLayout hintSpinnerTextInputLayout;

  /**
   * Set through setViewModel and read back by the subclass when it rebinds; it stays null until a
   * model is set.
   */
  @Bindable
  protected HintSpinnerItemViewModel mViewModel;

  protected SpinnerEntryWithHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText hintSpinnerTextInputEditText, TextInputLayout hintSpinnerTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintSpinnerTextInputEditText = hintSpinnerTextInputEditText;
    this.hintSpinnerTextInputLayout = hintSpinnerTextInputLayout;
  }

  public abstract void setViewModel(@Nullable HintSpinnerItemViewModel viewModel);

  @Nullable
  public HintSpinnerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SpinnerEntryWithHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which stays null unless
    // one was installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerEntryWithHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so this can only create this one row layout whatever root
    // is passed.
    return ViewDataBinding.<SpinnerEntryWithHintBinding>inflateInternal(inflater, R.layout.spinner_entry_with_hint, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerEntryWithHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerEntryWithHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the new root gets no layout params from a
    // container until the caller adds it to one.
    return ViewDataBinding.<SpinnerEntryWithHintBinding>inflateInternal(inflater, R.layout.spinner_entry_with_hint, null, false, component);
  }

  public static SpinnerEntryWithHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerEntryWithHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, so the binding found for it is of this
    // type.
    return (SpinnerEntryWithHintBinding)bind(component, view, R.layout.spinner_entry_with_hint);
  }
}
