/*
 * Forwards this binding's presenter directly to the included customer-form content binding, with
 * no view model read in between. setPresenter sets a dirty bit and requests a rebind, and
 * executeBindings then calls setPresenter on the included binding. A whole-object change of the
 * included binding sets its own bit, but that bit alone only runs the included binding's pending
 * work. Invalidation, pending-work checks and the lifecycle owner are all forwarded to the
 * included binding.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class FragmentCustomerFormBindingImpl extends FragmentCustomerFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots: the root (index 0) includes content_customer_form, whose binding lands at index
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"content_customer_form"},
            new int[] {1},
            new int[] {R.layout.content_customer_form});
    // No views are looked up by id.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentCustomerFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentCustomerFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, slot 0, which onFieldChange maps to the included form binding.
    super(bindingComponent, root, 1
      , (de.quarevio.aidu.booking.databinding.ContentCustomerFormBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included form binding as a child of this one.
    setContainedBinding(this.voucherInputForm);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidate bit; it is part of the 0x6 mask, so the next pass re-sends the
      // presenter.
      mDirtyFlags = 0x4L;
    }
    voucherInputForm.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included form also counts as pending here.
    if (voucherInputForm.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.presenter is accepted; other ids return false and change nothing.
    if (BR.presenter == variableId) {
      setPresenter((de.quarevio.aidu.booking.ui.presenter.CustomerInputFormPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable de.quarevio.aidu.booking.ui.presenter.CustomerInputFormPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // 0x2 marks a presenter change and is part of the 0x6 mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included form uses the same lifecycle.
    voucherInputForm.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the included form; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVoucherInputForm((de.quarevio.aidu.booking.databinding.ContentCustomerFormBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVoucherInputForm(de.quarevio.aidu.booking.databinding.ContentCustomerFormBinding VoucherInputForm, int fieldId) {
    // Only a whole-object change (BR._all) sets the 0x1 bit; specific field ids are ignored.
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
    de.quarevio.aidu.booking.ui.presenter.CustomerInputFormPresenter presenter = mPresenter;
    // 0x6 is 0x2|0x4: a presenter change or a full invalidate. Example: flags 0x1 give 0x1 & 0x6 =
    // 0, so the presenter is not re-sent.
    if ((dirtyFlags & 0x6L) != 0) {

      this.voucherInputForm.setPresenter(presenter);
    }
    // Runs the included form's pending bindings on every pass.
    executeBindingsOn(voucherInputForm);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): voucherInputForm
    flag 1 (0x2L): presenter
    flag 2 (0x4L): null
  flag mapping end*/
}
