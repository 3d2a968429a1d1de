/*
 * Binds the enhanced error screen to one EnhancedErrorViewViewModel and routes both button clicks
 * back to it. setViewModel stores the model, sets bit 0x1 and asks for a rebind. executeBindings
 * takes and clears the flags under the lock, reads each model property once and writes the image,
 * texts, labels and visibilities in one pass. Click listeners go on only during the first bind and
 * look up the current model's buttons at click time. The errorview mapper constructs it once the
 * root tag matches.
 */
package de.quarevio.errorview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.errorview.BR;

/**
 * Dirty bits: 0x1 means the view model was replaced, 0x2 means first bind. The view model holds
 * no observable fields, so a change shows only when a new view model is set.
 */
public class EnhancedErrorViewContentBindingImpl extends EnhancedErrorViewContentBinding implements de.quarevio.errorview.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // listeners
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;

  public EnhancedErrorViewContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root, slots 1 to 6 are the image, the three texts and the two buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private EnhancedErrorViewContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the views in its own parameter order, so slots are passed out of order:
    // 5 and 6 are the primary and secondary button, 4 the bottom text, 3 the main text and 2 the
    // top text.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The views are already held in fields, so their tags are cleared; setRootTag then stores this
    // binding on the root, where DataBindingUtil.getBinding looks for it.
    this.enhancedErrorViewImage.setTag(null);
    this.enhancedErrorViewPrimaryButton.setTag(null);
    this.enhancedErrorViewSecondaryButton.setTag(null);
    this.enhancedErrorViewTextBottom.setTag(null);
    this.enhancedErrorViewTextMain.setTag(null);
    this.enhancedErrorViewTextTop.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new de.quarevio.errorview.generated.callback.OnClickListener(this, 1);
    mCallback2 = new de.quarevio.errorview.generated.callback.OnClickListener(this, 2);
    // The flag field starts with every bit set; this call replaces it with 0x2, so the first pass
    // writes all views and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. A pending 0x1 is not lost, because 0x2 alone already passes the
        // 0x3 test that refreshes the views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or setViewModel until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel (6) is accepted. Any other id is ignored and reported as false, and a
    // value of the wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((de.quarevio.errorview.EnhancedErrorViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable de.quarevio.errorview.EnhancedErrorViewViewModel ViewModel) {
    // The model reference is written outside the lock; only the flag bits are guarded.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change report is refused.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setViewModel arriving during this pass
      // sets a fresh bit that this pass does not erase.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once, so all views in this pass come from the same object even if another
    // is set meanwhile.
    de.quarevio.errorview.EnhancedErrorViewViewModel viewModel = mViewModel;
    int viewModelImage = 0;
    java.lang.String viewModelTextTop = null;
    int viewModelTextTopVisibility = 0;
    java.lang.String viewModelTextMain = null;
    java.lang.String viewModelTextBottom = null;
    int viewModelTextBottomVisibility = 0;
    de.quarevio.errorview.ButtonViewModel viewModelPrimaryButton = null;
    java.lang.String viewModelPrimaryButtonLabel = null;
    int viewModelPrimaryButtonVisibility = 0;
    de.quarevio.errorview.ButtonViewModel viewModelSecondaryButton = null;
    java.lang.String viewModelSecondaryButtonLabel = null;
    int viewModelSecondaryButtonVisibility = 0;

    // Trace: after setViewModel the flags are 0x1, which passes this test but not the 0x2 test
    // below, so the views refresh and the listeners stay. The first pass, at 0x2, passes both.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model the texts stay null, the image 0 and every view VISIBLE.
        if (viewModel != null) {
            // read viewModel.image
            viewModelImage = viewModel.getImage();
            // read viewModel.textTop
            viewModelTextTop = viewModel.getTextTop();
            // read viewModel.textTopVisibility
            viewModelTextTopVisibility = viewModel.getTextTopVisibility();
            // read viewModel.textMain
            viewModelTextMain = viewModel.getTextMain();
            // read viewModel.textBottom
            viewModelTextBottom = viewModel.getTextBottom();
            // read viewModel.textBottomVisibility
            viewModelTextBottomVisibility = viewModel.getTextBottomVisibility();
            // read viewModel.primaryButton
            viewModelPrimaryButton = viewModel.getPrimaryButton();
            // read viewModel.secondaryButton
            viewModelSecondaryButton = viewModel.getSecondaryButton();
        }


        // A null button leaves its label null and its visibility 0, which is View.VISIBLE, so the
        // button shows with no text.
        if (viewModelPrimaryButton != null) {
            // read viewModel.primaryButton.label
            viewModelPrimaryButtonLabel = viewModelPrimaryButton.getLabel();
            // read viewModel.primaryButton.visibility
            viewModelPrimaryButtonVisibility = viewModelPrimaryButton.getVisibility();
        }
        if (viewModelSecondaryButton != null) {
            // read viewModel.secondaryButton.label
            viewModelSecondaryButtonLabel = viewModelSecondaryButton.getLabel();
            // read viewModel.secondaryButton.visibility
            viewModelSecondaryButtonVisibility = viewModelSecondaryButton.getVisibility();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      this.enhancedErrorViewImage.setImageResource(viewModelImage);
      // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so a rebind
      // with equal strings does not reset it.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enhancedErrorViewPrimaryButton, viewModelPrimaryButtonLabel);
      this.enhancedErrorViewPrimaryButton.setVisibility(viewModelPrimaryButtonVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enhancedErrorViewSecondaryButton, viewModelSecondaryButtonLabel);
      this.enhancedErrorViewSecondaryButton.setVisibility(viewModelSecondaryButtonVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enhancedErrorViewTextBottom, viewModelTextBottom);
      this.enhancedErrorViewTextBottom.setVisibility(viewModelTextBottomVisibility);
      // The main text gets no visibility from the model; this binding never changes its
      // visibility.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enhancedErrorViewTextMain, viewModelTextMain);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enhancedErrorViewTextTop, viewModelTextTop);
      this.enhancedErrorViewTextTop.setVisibility(viewModelTextTopVisibility);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The callbacks read mViewModel at click time, so they are attached once.
      this.enhancedErrorViewPrimaryButton.setOnClickListener(mCallback1);
      this.enhancedErrorViewSecondaryButton.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        de.quarevio.errorview.EnhancedErrorViewViewModel viewModel = mViewModel;
        // viewModel.primaryButton
        de.quarevio.errorview.ButtonViewModel viewModelPrimaryButton = null;

        // A click before any model is set, or on a button that the model returns as null, does
        // nothing.
        if ((viewModel) != (null)) {
          viewModelPrimaryButton = viewModel.getPrimaryButton();
          if ((viewModelPrimaryButton) != (null)) {
            // the button's action gets the clicked view
            viewModelPrimaryButton.getAction().invoke(callbackArg_0);
          }
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        de.quarevio.errorview.EnhancedErrorViewViewModel viewModel = mViewModel;
        // viewModel.secondaryButton
        de.quarevio.errorview.ButtonViewModel viewModelSecondaryButton = null;

        if ((viewModel) != (null)) {
          viewModelSecondaryButton = viewModel.getSecondaryButton();
          if ((viewModelSecondaryButton) != (null)) {
            viewModelSecondaryButton.getAction().invoke(callbackArg_0);
          }
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
