/*
 * Concrete binding for the stub layout, whose only bound view is the root ConstraintLayout. The
 * presenter and view model setters just store the value and mark nothing dirty. executeBindings
 * reads neither variable and only clears the flags that invalidateAll sets, so a rebind leaves the
 * views unchanged.
 */
package de.quarevio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.core.BR;
import de.quarevio.core.presentation.ErrorLayoutPresenter;

public class StubBindingImpl extends StubBinding {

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
  private final ConstraintLayout mboundView0;

  public StubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's one view into bindings[0]. With no includes and no ids,
    // both static tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private StubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag once it has served to pick this binding class.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 2 (0x4), the one mapped to no variable, and queues a rebind.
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
      // Returns false for any id other than presenter and viewModel. A presenter argument of
      // another type throws ClassCastException.
      if (BR.presenter == variableId) {
        setPresenter((ErrorLayoutPresenter) variable);
      }
      else if (BR.viewModel == variableId) {
        setViewModel(variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable ErrorLayoutPresenter Presenter) {
    this.mPresenter = Presenter;
  }
  @Override
  public void setViewModel(@Nullable Object ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
