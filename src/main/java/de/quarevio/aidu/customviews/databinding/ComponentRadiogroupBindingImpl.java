/*
 * Binds a RadioGroupViewModel to an error icon, a RadioGroup and its container, keeping each view
 * in step with its own dirty bit. errorVisibility, selection and requestFocus are registered as
 * local fields 0, 1 and 2, and their change callbacks set 0x1, 0x2 and 0x4. setViewModel sets 0x8
 * and invalidateAll sets 0x10; every mask in executeBindings contains both, so either bit
 * refreshes everything. On a rebind, executeBindings takes the flags and re-reads and re-registers
 * only the observable groups whose masks match. It then applies visibility, radio buttons,
 * selection and focus in that order.
 */
package de.quarevio.aidu.customviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customviews.BR;
import de.quarevio.aidu.customviews.radiogroup.RadioGroupViewModel;

public class ComponentRadiogroupBindingImpl extends ComponentRadiogroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ComponentRadiogroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings finds 3 tagged views; the private constructor reads index 2 as the error icon, 1
    // as the radio group and 0 as the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ComponentRadiogroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 matches the registration slots 0 to 2 used in executeBindings and
    // in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RadioGroup) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.errorIcon.setTag(null);
    this.radioGroup.setTag(null);
    this.radioGroupContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops any pending observable bits; 0x10 alone already satisfies the masks
        // 0x19, 0x1a, 0x1c and 0x18, so everything is redone.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, including the initial all-ones value, means a rebind is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other variable ids return false so callers can tell the variable does not belong here; a
    // value of the wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((RadioGroupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RadioGroupViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 lies in every mask of executeBindings, so a new model refreshes every view and
        // re-registers all three observables.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 errorVisibility, 1 selection, 2
    // requestFocus. A true result makes the binding schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelSelection((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelRequestFocus((de.quarevio.core.databinding.DataClassObservableField<java.lang.Double>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelErrorVisibility(androidx.databinding.ObservableInt ViewModelErrorVisibility, int fieldId) {
    // Only a whole-object notification (BR._all) marks the field dirty; any other fieldId returns
    // false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelection(androidx.databinding.ObservableInt ViewModelSelection, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRequestFocus(de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> ViewModelRequestFocus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so changes arriving during this pass set fresh
    // bits for the next rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt viewModelErrorVisibility = null;
    int viewModelErrorVisibilityGet = 0;
    androidx.databinding.ObservableInt viewModelSelection = null;
    int viewModelSelectionGet = 0;
    de.quarevio.core.databinding.DataClassObservableField<java.lang.Double> viewModelRequestFocus = null;
    de.quarevio.aidu.customviews.radiogroup.RadioGroupViewModel viewModel = mViewModel;
    double viewModelRequestFocusGetValue = 0;
    java.lang.Double viewModelRequestFocusGet = null;
    kotlin.jvm.functions.Function2<android.widget.RadioGroup, java.lang.Integer, kotlin.Unit> viewModelDoOnCheckedChanged = null;
    java.util.List<de.quarevio.aidu.customviews.radiogroup.RadioButtonViewModel> viewModelEntries = null;

    // 0x1f is the union of all five bits, so any pending change enters this block.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is errorVisibility (0x1), model (0x8) and full refresh (0x10). For example,
        // errorVisibility.set(View.GONE) sets only 0x1, so only this group and the errorIcon
        // update run.
        if ((dirtyFlags & 0x19L) != 0) {
          if (viewModel != null) {
            // read viewModel.errorVisibility
            viewModelErrorVisibility = viewModel.getErrorVisibility();
          }
          // Runs even for a null observable, which unregisters slot 0, so a replaced model's old
          // field stops triggering updates.
          updateRegistration(0, viewModelErrorVisibility);

          // A null model or observable leaves 0, which setVisibility reads as View.VISIBLE.
          if (viewModelErrorVisibility != null) {
            // read viewModel.errorVisibility.get()
            viewModelErrorVisibilityGet = viewModelErrorVisibility.get();
          }
        }
        // 0x1a is selection (0x2), model and full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {
          if (viewModel != null) {
            // read viewModel.selection
            viewModelSelection = viewModel.getSelection();
          }
          // Re-registers slot 1 against the current model's selection, dropping the old one.
          updateRegistration(1, viewModelSelection);

          if (viewModelSelection != null) {
            // read viewModel.selection.get()
            viewModelSelectionGet = viewModelSelection.get();
          }
        }
        // 0x1c is requestFocus (0x4), model and full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {
          if (viewModel != null) {
            // read viewModel.requestFocus
            viewModelRequestFocus = viewModel.getRequestFocus();
          }
          updateRegistration(2, viewModelRequestFocus);

          // A null observable or a null stored Double both end as 0.0 after safeUnbox.
          if (viewModelRequestFocus != null) {
            // read viewModel.requestFocus.get()
            viewModelRequestFocusGet = viewModelRequestFocus.get();
          }


            // unbox, null becomes 0
            viewModelRequestFocusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestFocusGet);
        }
        // 0x18 is only model or full refresh: doOnCheckedChanged and entries are plain properties,
        // so they refresh only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
          // read viewModel.doOnCheckedChanged
          viewModelDoOnCheckedChanged = viewModel.getDoOnCheckedChanged();
          // read viewModel.entries
          viewModelEntries = viewModel.getEntries();
        }
    }
    // Uses the same mask as the read above, so the icon changes only when its value was re-read.
    if ((dirtyFlags & 0x19L) != 0) {

      this.errorIcon.setVisibility(viewModelErrorVisibilityGet);
    }
    // When the model changes, every block runs, so the selection below is applied after the
    // entries are added here.
    if ((dirtyFlags & 0x18L) != 0) {

      de.quarevio.aidu.customviews.radiogroup.BindingAdaptersKt.addRadioButtons(this.radioGroup, viewModelEntries);
      // This checkButton overload takes the model's callback; it is null when the model is null.
      de.quarevio.aidu.customviews.radiogroup.BindingAdaptersKt.checkButton(this.radioGroup, viewModelDoOnCheckedChanged);
    }
    // Runs on a selection change or on a model or full refresh, passing 0 when no selection is
    // available.
    if ((dirtyFlags & 0x1aL) != 0) {

      de.quarevio.aidu.customviews.radiogroup.BindingAdaptersKt.checkButton(this.radioGroup, viewModelSelectionGet);
    }
    // Passes the unboxed focus value to the container; 0.0 when the model, the observable or its
    // value is null.
    if ((dirtyFlags & 0x1cL) != 0) {

      de.quarevio.aidu.customviews.BindingAdapterKt.requestFocus(this.radioGroupContainer, viewModelRequestFocusGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.errorVisibility
      flag 1 (0x2L): viewModel.selection
      flag 2 (0x4L): viewModel.requestFocus
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
