/*
 * Two-way binds a SwitchViewModel to a Switch and its label. Model to view: executeBindings copies
 * the label and checked.get() into the views, and since checked is registered as local field 0,
 * each change to it sets 0x1 and pushes the value again. View to model: the inverse listener
 * writes the switch's isChecked back into checked, and mCallback4 passes the new state to the
 * model's onCheckedChanged function. Both listeners are installed by
 * CompoundButtonBindingAdapter.setListeners, and only when the full-refresh bit 0x4 is set.
 */
package de.quarevio.aidu.customviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customviews.BR;
import de.quarevio.aidu.customviews.enchancedswitch.SwitchViewModel;

public class ComponentSwitchBindingImpl extends ComponentSwitchBinding implements de.quarevio.aidu.customviews.generated.callback.OnCheckedChangeListener1.Listener {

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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Created with this binding and source id 1; this binding's _internalCallbackOnCheckedChanged1
   * is the Listener method that receives the toggle.
   */
  @Nullable
  private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener switchItselfandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Copies the switch's checked state into viewModel.checked, doing nothing when the model or
    // its checked field is null. Setting checked fires the field change (0x1), which pushes the
    // same value back, and CompoundButtonBindingAdapter.setChecked skips it when the state already
    // matches.
    @Override
    public void onChange() {
      // Inverse of viewModel.checked
      boolean switchItselfandroidChecked = switchItself.isChecked();
      // viewModel
      de.quarevio.aidu.customviews.enchancedswitch.SwitchViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.checked
      androidx.databinding.ObservableBoolean viewModelChecked = null;
      // viewModel.checked != null
      boolean viewModelCheckedJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelChecked = viewModel.getChecked();

        viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
        if (viewModelCheckedJavaLangObjectNull) {




          viewModelChecked.set(((boolean) (switchItselfandroidChecked)));
        }
      }
    }
  };

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ComponentSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings finds 3 tagged views: index 0 is the root container, 1 the label and 2 the
    // switch.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ComponentSwitchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers the single registration slot used for checked.
    super(bindingComponent, root, 1
        , (android.widget.Switch) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.switchItself.setTag(null);
    this.switchLabel.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new de.quarevio.aidu.customviews.generated.callback.OnCheckedChangeListener1(this, 1);
    // Runs after mCallback4 is built, because the first pass (bit 0x4) is what installs it on the
    // switch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit that installs listeners, and it also satisfies the 0x7 and 0x6
        // masks, so everything is redone.
        mDirtyFlags = 0x4L;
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
    // Other ids return false, leaving the binding untouched; a value of the wrong type fails the
    // cast.
    if (BR.viewModel == variableId) {
      setViewModel((SwitchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SwitchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x2 refreshes label, checked and registration but does not reinstall listeners; they
        // read mViewModel when they fire, so they follow the new model anyway.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is viewModel.checked, registered in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
    // Only a whole-object notification (BR._all) marks checked dirty and schedules a rebind.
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
    // Copying and clearing under the lock lets changes during this pass set fresh bits for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLabel = null;
    androidx.databinding.ObservableBoolean viewModelChecked = null;
    de.quarevio.aidu.customviews.enchancedswitch.SwitchViewModel viewModel = mViewModel;
    boolean viewModelCheckedGet = false;
    java.lang.String viewModelLabelGetValue = null;

    // 0x7 covers checked (0x1), model (0x2) and full refresh (0x4), so any pending change reads
    // the model.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.label
          viewModelLabelGetValue = viewModel.getLabel();
          // read viewModel.checked
          viewModelChecked = viewModel.getChecked();
        }


        // Runs on every pass, including a checked-only change; with a null model it unregisters
        // slot 0 so the old model's field stops triggering updates.
        updateRegistration(0, viewModelChecked);


        // The label is not observable, so only a model change or full refresh (0x6) takes a new
        // one.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.label
            viewModelLabel = viewModelLabelGetValue;
        }
        if (viewModelChecked != null) {
          // read viewModel.checked.get()
          viewModelCheckedGet = viewModelChecked.get();
        }
    }
    // The switch is updated on any dirty bit; a null model or null checked field sets it to false.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchItself, viewModelCheckedGet);
    }
    // Listeners are set only on a full refresh; a checked or model change alone leaves the ones
    // already installed.
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchItself, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback4, (androidx.databinding.InverseBindingListener)switchItselfandroidCheckedAttrChanged);
    }
    // Uses the same 0x6 mask as the label read, so the text changes only when it was re-read.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchLabel, viewModelLabel);
    }
  }
  /**
   * Invoked through mCallback4 when the switch toggles; it forwards the new state to the model's
   * onCheckedChanged, skipping a null model or null function. sourceId and the button itself are
   * not used.
   */
  public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    // viewModel.onCheckedChanged
    kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> viewModelOnCheckedChanged = null;
    // viewModel
    de.quarevio.aidu.customviews.enchancedswitch.SwitchViewModel viewModel = mViewModel;
    // viewModel.onCheckedChanged != null
    boolean viewModelOnCheckedChangedJavaLangObjectNull = false;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModelOnCheckedChanged = viewModel.getOnCheckedChanged();

      viewModelOnCheckedChangedJavaLangObjectNull = (viewModelOnCheckedChanged) != (null);
      if (viewModelOnCheckedChangedJavaLangObjectNull) {




        // The boolean is boxed to Boolean for the Kotlin Function1; its Unit result is discarded.
        viewModelOnCheckedChanged.invoke((boolean)(callbackArg_1));
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.checked
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
