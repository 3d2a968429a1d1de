/*
 * Connects a ProductInformationViewModel to the layout's ConstraintLayout root and its text view.
 * setViewModel and invalidateAll only record dirty bits and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads informationText, visibility and
 * spanActionMap once, and pushes them to the views. Nothing inside the model is observed, so later
 * changes in it appear only after another setViewModel or invalidateAll.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.payment.viewmodels.ProductInformationViewModel;

/**
 * Dirty bit 0x1 marks a new view model and 0x2 marks a full invalidation. executeBindings acts
 * when either is set (mask 0x3).
 */
public class ContentPaymentProductInformationBindingImpl extends ContentPaymentProductInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
   * Either way the first pass binds everything.
   */
  private long mDirtyFlags = -1L;

  public ContentPaymentProductInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the slot count: root and information text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ContentPaymentProductInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.productInformationText.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the views are bound even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which is enough because 0x2 alone matches the 0x3 mask that
        // executeBindings tests.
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
    // Only the viewModel variable is known here. Any other id returns false and changes nothing,
    // and a value of the wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ProductInformationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProductInformationViewModel ViewModel) {
    // The field is written before the bit is set, so the pass that requestRebind schedules reads
    // the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked; only setViewModel rebinds.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setViewModel that arrives mid-pass
      // sets a fresh bit and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelInformationText = null;
    int viewModelVisibility = 0;
    java.util.Map<java.lang.String,kotlin.jvm.functions.Function1<android.view.View,kotlin.Unit>> viewModelSpanActionMap = null;
    de.quarevio.aidu.payment.viewmodels.ProductInformationViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the defaults stay: the text is null, the span map is null and
        // visibility is 0, which is View.VISIBLE. The root therefore stays visible with empty
        // content.
        if (viewModel != null) {
          // read viewModel.informationText
          viewModelInformationText = viewModel.getInformationText();
          // read viewModel.visibility
          viewModelVisibility = viewModel.getVisibility();
          // read viewModel.spanActionMap
          viewModelSpanActionMap = viewModel.getSpanActionMap();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView0.setVisibility(viewModelVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productInformationText, viewModelInformationText);
      // Example: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so
      // visibility, text and span actions are all set again from the current model.
      de.quarevio.core.databinding.BindingAdaptersKt.actionableTextSpans(this.productInformationText, viewModelSpanActionMap);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
