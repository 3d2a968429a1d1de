/*
 * Pushes an IconWithTextViewModel's text, icon resource, visibilities and mirror flag onto the
 * container, icon and text views. setViewModel ORs 0x1 into mDirtyFlags and invalidateAll sets
 * 0x2; both then request a rebind. executeBindings later takes and clears the flags under the
 * lock, reads every model property once and applies them all. No field of the model is observed
 * (local field count 0), so a change inside the same model shows only after setViewModel or
 * invalidateAll is called again.
 */
package de.quarevio.aidu.customviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customviews.BR;
import de.quarevio.aidu.customviews.iconandtext.IconWithTextViewModel;

public class ComponentIconWithTextBindingImpl extends ComponentIconWithTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ComponentIconWithTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 3 tagged views; the private constructor reads index 0 as the
    // container, 1 as the icon and 2 as the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ComponentIconWithTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Removing the binding tags leaves the views without the markers mapBindings used to find
    // them.
    this.iconWithTextContainer.setTag(null);
    this.iconWithTextIcon.setTag(null);
    this.iconWithTextText.setTag(null);
    setRootTag(root);
    // Queues a first full bind, so the views show the model, or the null-model defaults, on the
    // first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment: any pending bits are replaced by 0x2, which executeBindings treats
        // like a model change because both fall in mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including the initial all-ones value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable belongs to this layout; other ids return false and leave the
    // binding untouched, while a value of another type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((IconWithTextViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable IconWithTextViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of the bindable property are told before the rebind is queued.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so this never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setViewModel on another thread either lands in
    // this pass or sets fresh bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelText = null;
    java.lang.String viewModelTextGetValue = null;
    boolean viewModelIsIconReversed = false;
    int viewModelIconRes = 0;
    int viewModelModelVisibility = 0;
    int viewModelIconVisibility = 0;
    // mViewModel is read once into a local so a concurrent setViewModel cannot switch models
    // halfway through the pass.
    de.quarevio.aidu.customviews.iconandtext.IconWithTextViewModel viewModel = mViewModel;

    int viewModelGetIconReversedViewModelScaleX = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the defaults stay: null text, resource 0, visibility 0 (View.VISIBLE)
        // for both views, not reversed.
        if (viewModel != null) {
          // read viewModel.text
          viewModelTextGetValue = viewModel.getText();
          // read viewModel.iconRes
          viewModelIconRes = viewModel.getIconRes();
          // read viewModel.modelVisibility
          viewModelModelVisibility = viewModel.getModelVisibility();
          // read viewModel.iconVisibility
          viewModelIconVisibility = viewModel.getIconVisibility();
          // read viewModel.isIconReversed()
          viewModelIsIconReversed = viewModel.isIconReversed();
        }
        // The 0x4 or 0x8 bit goes only onto the local copy to record which ternary branch was
        // taken; nothing later in this method reads it.
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelIsIconReversed) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
            // read viewModel.text
            viewModelText = viewModelTextGetValue;
        // read viewModel.isIconReversed() ? -1 : 1
        viewModelGetIconReversedViewModelScaleX = ((viewModelIsIconReversed) ? (-1) : (1));
    }
    // All view updates run together whenever 0x1 or 0x2 was set.
    if ((dirtyFlags & 0x3L) != 0) {

      this.iconWithTextContainer.setVisibility(viewModelModelVisibility);
      // The icon resource goes through the shared loadImageFromResource adapter; a null model
      // passes 0.
      de.quarevio.core.databinding.BindingAdaptersKt.loadImageFromResource(this.iconWithTextIcon, viewModelIconRes);
      this.iconWithTextIcon.setVisibility(viewModelIconVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconWithTextText, viewModelText);
      // setScaleX exists from API 11, hence the check; isIconReversed true gives scaleX -1,
      // mirroring the icon horizontally, and false gives 1.
      if (getBuildSdkInt() >= 11) {

        this.iconWithTextIcon.setScaleX(viewModelGetIconReversedViewModelScaleX);
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
      flag 2 (0x4L): viewModel.isIconReversed() ? -1 : 1
      flag 3 (0x8L): viewModel.isIconReversed() ? -1 : 1
    flag mapping end*/
}
