/*
 * Concrete binding for the baggage-selection layout. It maps the inflated views into the parent's
 * fields, tracks what changed in a bit set, and on each rebind copies the traveller name and the
 * spinner view model from TravellerBaggageInputViewModel into the views. setViewModel and changes
 * in the included spinner binding set bits and request a rebind. executeBindings later reads and
 * clears the bits under the object's lock, updates only what the bits call for, and then always
 * runs the spinner's pending bindings.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.customviews.R;

public class ComponentBaggageSelectionBindingImpl extends ComponentBaggageSelectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six binding slots: slot 0 is the root container, which includes component_hint_spinner in
    // slot 2. The views with ids take slots 3 to 5, and slot 1 is the name label, found by its
    // tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"component_hint_spinner"},
        new int[] {2},
        new int[] {R.layout.component_hint_spinner});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(de.quarevio.aidu.booking.R.id.guidelineStart, 3);
    sViewsWithIds.put(de.quarevio.aidu.booking.R.id.guidelineEnd, 4);
    sViewsWithIds.put(de.quarevio.aidu.booking.R.id.travellerHeader, 5);
  }

  public ComponentBaggageSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ComponentBaggageSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local-field count: field 0 is the included spinner binding, observed through
    // setContainedBinding below.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (de.quarevio.aidu.customviews.databinding.ComponentHintSpinnerBinding) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      );
    this.baggageSelectionContainer.setTag(null);
    setContainedBinding(this.luggageSelectionSpinner);
    this.travellerNameLabel.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first rebind fills the views even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x4 alone already matches the 0x6 mask in
        // executeBindings; the spinner is invalidated separately on the next line.
        mDirtyFlags = 0x4L;
    }
    luggageSelectionSpinner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (luggageSelectionSpinner.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((de.quarevio.aidu.payment.viewmodels.TravellerBaggageInputViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable de.quarevio.aidu.payment.viewmodels.TravellerBaggageInputViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Starting from 0 this gives 0x2, and 0x2 & 0x6 = 0x2, so the next executeBindings rereads
      // the name and the spinner model. A null model clears both.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    luggageSelectionSpinner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLuggageSelectionSpinner((de.quarevio.aidu.customviews.databinding.ComponentHintSpinnerBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all, which is 0) sets bit 0x1. Since 0x1 & 0x6 = 0, that bit
   * alone does not refresh the label or the spinner model.
   */
  private boolean onChangeLuggageSelectionSpinner(de.quarevio.aidu.customviews.databinding.ComponentHintSpinnerBinding LuggageSelectionSpinner, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock, so changes marked while
    // bindings run set new bits and request a fresh pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTravellerName = null;
    de.quarevio.aidu.customviews.hintspinner.HintSpinnerViewModel viewModelBaggageSelectionSpinnerViewModel = null;
    de.quarevio.aidu.payment.viewmodels.TravellerBaggageInputViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.travellerName
                    viewModelTravellerName = viewModel.getTravellerName();
                    // read viewModel.baggageSelectionSpinnerViewModel
                    viewModelBaggageSelectionSpinnerViewModel = viewModel.getBaggageSelectionSpinnerViewModel();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.luggageSelectionSpinner.setViewModel(viewModelBaggageSelectionSpinnerViewModel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travellerNameLabel, viewModelTravellerName);
    }
    // Runs outside the mask check, so the included spinner's own pending bindings execute on every
    // pass.
    executeBindingsOn(luggageSelectionSpinner);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): luggageSelectionSpinner
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
