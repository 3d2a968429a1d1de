/*
 * Passes parts of InsuranceOptionsViewModel into three included bindings and sets a blocker view's
 * visibility. mapBindings fills eight slots, with the included bindings in slots 3, 4 and 5. They
 * are registered as contained bindings, and invalidation, pending checks, lifecycle owner and
 * execution are forwarded to them. Seven bits in mDirtyFlags record what changed: the view model,
 * its optionYesViewModel ObservableField and blockerLayerVisibility ObservableInt, the three child
 * bindings, and a full invalidation. executeBindings re-reads only the groups whose bits are set,
 * re-registers the two observables, writes the results, then runs each child's pending bindings.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ComponentPaymentInsuranceSelectionBindingImpl extends ComponentPaymentInsuranceSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots; includes inside slot 0 (the root) become the yes binding in slot 4 and the no
    // binding in slot 5, and the include inside slot 1 (the container) becomes the radio group in
    // slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"component_payment_insurance_option_yes", "component_payment_insurance_option_no"},
        new int[] {4, 5},
        new int[] {R.layout.component_payment_insurance_option_yes,
            R.layout.component_payment_insurance_option_no});
    sIncludes.setIncludes(1,
        new String[] {"component_radiogroup"},
        new int[] {3},
        new int[] {de.quarevio.aidu.customviews.R.layout.component_radiogroup});
    // The guidelines have ids but no expressions and take slots 6 and 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineStart, 6);
    sViewsWithIds.put(R.id.guidelineEnd, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Plain view in slot 2 whose visibility follows blockerLayerVisibility.
   */
  @NonNull
  private final View mboundView2;

  public ComponentPaymentInsuranceSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ComponentPaymentInsuranceSelectionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Five local field ids, 0 to 4, matching the cases in onFieldChange.
    super(bindingComponent, root, 5
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (android.widget.FrameLayout) bindings[1]
      , (ComponentPaymentInsuranceOptionNoBinding) bindings[5]
      , (ComponentPaymentInsuranceOptionYesBinding) bindings[4]
      , (de.quarevio.aidu.customviews.databinding.ComponentRadiogroupBinding) bindings[3]
      );
    this.insuranceMethodSelectionContainer.setTag(null);
    // Links each child to this binding so a rebind a child requests goes through this binding.
    setContainedBinding(this.insurancePaymentOptionNo);
    setContainedBinding(this.insurancePaymentOptionYes);
    setContainedBinding(this.insurancePaymentOptions);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask in executeBindings (0x60, 0x62, 0x68), so this forces every
        // group to refresh; the children are invalidated as well.
        mDirtyFlags = 0x40L;
    }
    this.insurancePaymentOptions.invalidateAll();
    this.insurancePaymentOptionYes.invalidateAll();
    this.insurancePaymentOptionNo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding or any of the three children still has work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (insurancePaymentOptions.hasPendingBindings()) {
        return true;
    }
    if (insurancePaymentOptionYes.hasPendingBindings()) {
        return true;
    }
    if (insurancePaymentOptionNo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((de.quarevio.aidu.payment.viewmodels.InsuranceOptionsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable de.quarevio.aidu.payment.viewmodels.InsuranceOptionsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x20 is also in all three masks, so a new view model refreshes the children, the yes
        // option and the blocker view.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwards the owner so the children observe lifecycle-aware data with the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.insurancePaymentOptions.setLifecycleOwner(lifecycleOwner);
    this.insurancePaymentOptionYes.setLifecycleOwner(lifecycleOwner);
    this.insurancePaymentOptionNo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 1 and 3 are the registrations made in executeBindings; 0, 2 and 4 stand for the child
    // bindings, as in the flag mapping below.
    switch (localFieldId) {
      case 0 :
        return onChangeInsurancePaymentOptionYes((ComponentPaymentInsuranceOptionYesBinding) object, fieldId);
      case 1 :
        return onChangeViewModelOptionYesViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.OptionYesViewModel>) object, fieldId);
      case 2 :
        return onChangeInsurancePaymentOptionNo((ComponentPaymentInsuranceOptionNoBinding) object, fieldId);
      case 3 :
        return onChangeViewModelBlockerLayerVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeInsurancePaymentOptions((de.quarevio.aidu.customviews.databinding.ComponentRadiogroupBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInsurancePaymentOptionYes(ComponentPaymentInsuranceOptionYesBinding InsurancePaymentOptionYes, int fieldId) {
    // Only a whole-object change (BR._all) marks the flag; any single property id returns false
    // and leaves the flags as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 is in mask 0x62, so a new value in this field pushes the current OptionYesViewModel
   * into the yes binding.
   */
  private boolean onChangeViewModelOptionYesViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.OptionYesViewModel> ViewModelOptionYesViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeInsurancePaymentOptionNo(ComponentPaymentInsuranceOptionNoBinding InsurancePaymentOptionNo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 is in mask 0x68, so the blocker view's visibility is re-read when this observable
   * changes.
   */
  private boolean onChangeViewModelBlockerLayerVisibility(androidx.databinding.ObservableInt ViewModelBlockerLayerVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeInsurancePaymentOptions(de.quarevio.aidu.customviews.databinding.ComponentRadiogroupBinding InsurancePaymentOptions, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local defaults to null or 0, and these defaults are what the views and children
    // receive when the view model is null.
    androidx.databinding.ObservableField<de.quarevio.aidu.payment.viewmodels.OptionYesViewModel> viewModelOptionYesViewModel = null;
    de.quarevio.aidu.payment.viewmodels.OptionNoViewModel viewModelOptionNoViewModel = null;
    de.quarevio.aidu.payment.viewmodels.OptionYesViewModel viewModelOptionYesViewModelGet = null;
    de.quarevio.aidu.customviews.radiogroup.RadioGroupViewModel viewModelPaymentMethodSelection = null;
    androidx.databinding.ObservableInt viewModelBlockerLayerVisibility = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelBlockerLayerVisibility = 0;
    de.quarevio.aidu.payment.viewmodels.InsuranceOptionsViewModel viewModel = mViewModel;

    // 0x6a is the union of the three group masks; if only blocker visibility changed, the flags
    // are 0x8, and only the 0x68 group matches.
    if ((dirtyFlags & 0x6aL) != 0) {

        if ((dirtyFlags & 0x60L) != 0) {

                // The no option and the radio group are read directly, not through observables, so
                // they refresh only when the view model is replaced or everything is invalidated.
                if (viewModel != null) {
                    // read viewModel.optionNoViewModel
                    viewModelOptionNoViewModel = viewModel.getOptionNoViewModel();
                    // read viewModel.paymentMethodSelection
                    viewModelPaymentMethodSelection = viewModel.getPaymentMethodSelection();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.optionYesViewModel
                    viewModelOptionYesViewModel = viewModel.getOptionYesViewModel();
                }
                // Moves observation to the current ObservableField under id 1, dropping any
                // earlier one; a null value just unregisters.
                updateRegistration(1, viewModelOptionYesViewModel);

                if (viewModelOptionYesViewModel != null) {
                    // read viewModel.optionYesViewModel.get()
                    viewModelOptionYesViewModelGet = viewModelOptionYesViewModel.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.blockerLayerVisibility
                    viewModelBlockerLayerVisibility = viewModel.getBlockerLayerVisibility();
                }
                // Same as above for the visibility observable under id 3.
                updateRegistration(3, viewModelBlockerLayerVisibility);

                // A missing observable leaves the value at 0, which equals View.VISIBLE, so the
                // blocker view is shown.
                if (viewModelBlockerLayerVisibility != null) {
                    // read viewModel.blockerLayerVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBlockerLayerVisibility = viewModelBlockerLayerVisibility.get();
                }
        }
    }
    // The new child view models are written before executeBindingsOn below, so the children render
    // them in this same pass.
    if ((dirtyFlags & 0x60L) != 0) {

        this.insurancePaymentOptionNo.setViewModel(viewModelOptionNoViewModel);
        this.insurancePaymentOptions.setViewModel(viewModelPaymentMethodSelection);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        this.insurancePaymentOptionYes.setViewModel(viewModelOptionYesViewModelGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // The int is passed as is, so the view model must hold a View visibility constant such as
        // View.GONE.
        this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBlockerLayerVisibility);
    }
    // Runs each child's pending bindings now, so they do not wait for a separate frame.
    executeBindingsOn(insurancePaymentOptions);
    executeBindingsOn(insurancePaymentOptionYes);
    executeBindingsOn(insurancePaymentOptionNo);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): insurancePaymentOptionYes
      flag 1 (0x2L): viewModel.optionYesViewModel
      flag 2 (0x4L): insurancePaymentOptionNo
      flag 3 (0x8L): viewModel.blockerLayerVisibility
      flag 4 (0x10L): insurancePaymentOptions
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
