/*
 * Copies a HintSpinnerItemViewModel's value, text colour and hint onto the text field and its hint
 * layout. setViewModel and invalidateAll set dirty bits under the object lock and request a
 * rebind. executeBindings later reads and clears those bits in one step and writes all three
 * values if either bit was set. Nothing on the model itself is observed, so a changed model shows
 * only after setViewModel or invalidateAll is called again.
 */
package de.quarevio.aidu.customviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customviews.BR;
import de.quarevio.aidu.customviews.hintspinner.HintSpinnerItemViewModel;

public class SpinnerEntryWithHintBindingImpl extends SpinnerEntryWithHintBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a new view model and 0x2 a full refresh; the -1 start value is replaced by 0x2
   * when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public SpinnerEntryWithHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // [0] the root TextInputLayout, [1] the text field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SpinnerEntryWithHintBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[0]
        );
    // The tags were needed only by mapBindings to find these views; clearing them leaves the
    // views' tags free, while setRootTag keeps the binding reachable from the root.
    this.hintSpinnerTextInputEditText.setTag(null);
    this.hintSpinnerTextInputLayout.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings write the views even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than or-ed, because a full refresh already covers any bits set earlier.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((HintSpinnerItemViewModel) variable);
    }
    else {
      // Any other variable id is refused with false, so a caller can tell that this layout has no
      // such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable HintSpinnerItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Example: right after construction the flags become 0x2 | 0x1 = 0x3, and both bits fall
        // inside the 0x3 mask checked in executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and there is never a
    // field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are read and cleared under the lock, a flag set while this pass runs
      // stays for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHint = null;
    java.lang.String viewModelValue = null;
    int viewModelTextColor = 0;
    de.quarevio.aidu.customviews.hintspinner.HintSpinnerItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the defaults stay as they are, so null text, colour 0 and a null hint
        // are written.
        if (viewModel != null) {
          // read viewModel.hint
          viewModelHint = viewModel.getHint();
          // read viewModel.value
          viewModelValue = viewModel.getValue();
          // read viewModel.textColor
          viewModelTextColor = viewModel.getTextColor();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintSpinnerTextInputEditText, viewModelValue);
      // This is an ARGB colour int, not a resource id; with a null model it is 0, which is fully
      // transparent.
      this.hintSpinnerTextInputEditText.setTextColor(viewModelTextColor);
      this.hintSpinnerTextInputLayout.setHint(viewModelHint);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
