/*
 * Passes the presenter's current view model into the included cancellation-option content binding.
 * setPresenter and changes to the presenter's observable viewModel field set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, re-registers the observed
 * field and hands its value to the included binding. The included binding is invalidated, checked
 * for pending work, given the lifecycle owner and executed along with this one.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class FragmentCancellationOptionBindingImpl extends FragmentCancellationOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots: the root (index 0) includes content_cancellation_option, whose binding lands at
    // index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"content_cancellation_option"},
            new int[] {1},
            new int[] {R.layout.content_cancellation_option});
    // No views are looked up by id; the root and the included binding are the only entries.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * The included content binding is held privately, so only this class forwards the view model and
   * lifecycle to it.
   */
  @NonNull
  private final de.quarevio.aidu.booking.databinding.ContentCancellationOptionBinding mboundView01;

  public FragmentCancellationOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentCancellationOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, slot 0, is reserved for presenter.viewModel.
    super(bindingComponent, root, 1
      );
    this.mboundView01 = (de.quarevio.aidu.booking.databinding.ContentCancellationOptionBinding) bindings[1];
    // Links the included binding as a child of this one.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidate bit, inside the 0x7 mask, so the next pass re-reads the view
      // model.
      mDirtyFlags = 0x4L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending for this one.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.presenter is accepted; other ids return false and change nothing.
    if (BR.presenter == variableId) {
      setPresenter((de.quarevio.aidu.booking.ui.presenter.CancellationOptionPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable de.quarevio.aidu.booking.ui.presenter.CancellationOptionPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // 0x2 marks a presenter change.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding uses the same lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observable slot; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangePresenterViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.CancellationOptionViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenterViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.CancellationOptionViewModel> PresenterViewModel, int fieldId) {
    // Only a whole-object change (BR._all) marks the view model dirty; specific field ids are
    // ignored.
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
    synchronized(this) {
      // The flags are copied and cleared under the lock, so changes made during the pass set bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.quarevio.aidu.booking.ui.presenter.CancellationOptionPresenter presenter = mPresenter;
    de.quarevio.aidu.booking.viewmodels.CancellationOptionViewModel viewModel = null;
    androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.CancellationOptionViewModel> presenterViewModel = null;

    // 0x7 covers all three flag bits, so any pending bit leads to a re-read and a push.
    if ((dirtyFlags & 0x7L) != 0) {


      if (presenter != null) {
        // read presenter.viewModel
        presenterViewModel = presenter.getViewModel();
      }
      // Re-points slot 0 at the current ObservableField, or at null, so later replacements of the
      // view model are observed.
      updateRegistration(0, presenterViewModel);


      if ((dirtyFlags & 0x7L) != 0) {
        // read presenter.viewModel.get()
        viewModel = presenterViewModel != null ? presenterViewModel.get() : null;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The view model may be null when the presenter or its field is missing; it is passed on
      // unchanged.
      this.mboundView01.setViewModel(viewModel);
    }
    // Runs the included binding's pending work on every pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): presenter.viewModel
    flag 1 (0x2L): presenter
    flag 2 (0x4L): null
  flag mapping end*/
}
