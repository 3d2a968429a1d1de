/*
 * Copies values from the presenter's view model into the booking-terms views and the included
 * checkbox binding. setPresenter and observed changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads presenter.viewModel.get() for
 * the terms text, span-action map and checkbox view model, and pushes them to the views. The
 * included checkbox binding is invalidated, checked for pending work, given the lifecycle owner
 * and executed together with this binding.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.customviews.R;

public class FragmentBookingTermsBindingImpl extends FragmentBookingTermsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table has five slots; it records that the root (index 0) includes component_checkbox,
    // whose binding lands at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"component_checkbox"},
            new int[] {2},
            new int[] {R.layout.component_checkbox});
    // Maps the header and separator ids to binding indices 3 and 4, matching the casts in the
    // private constructor. Indices 0 and 1 are absent here, and the constructor clears their tags
    // after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(de.quarevio.aidu.booking.R.id.bookingTerms_header, 3);
    sViewsWithIds.put(de.quarevio.aidu.booking.R.id.bookingTerms_headerBodySeparator, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentBookingTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an Object[5], whose indices follow sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentBookingTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves observable slots 0 and 1, which onFieldChange maps to
    // presenter.viewModel and the checkbox binding.
    super(bindingComponent, root, 2
      , (de.quarevio.aidu.customviews.databinding.ComponentCheckboxBinding) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[4]
      , (android.widget.TextView) bindings[1]
      );
    // Links the included checkbox binding to this one as a child.
    setContainedBinding(this.bookingTermsCheckbox);
    this.bookingTermsInformation.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-invalidate flag so the first pass pushes every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR, replaces any pending bits with 0x8. That bit lies inside the 0xd mask,
      // so the next executeBindings re-reads everything.
      mDirtyFlags = 0x8L;
    }
    // Also invalidates the included checkbox so its own views refresh.
    bookingTermsCheckbox.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding's flags or the included checkbox binding have anything
    // queued.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bookingTermsCheckbox.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.presenter is accepted. Any other id returns false and leaves the state unchanged.
    if (BR.presenter == variableId) {
      setPresenter((de.quarevio.aidu.booking.ui.presenter.BookingTermsPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable de.quarevio.aidu.booking.ui.presenter.BookingTermsPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // 0x4 is the presenter bit, and it falls inside the 0xd mask, so the view model is re-read
      // on the next pass.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included checkbox binding uses the same lifecycle.
    bookingTermsCheckbox.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases follow the observable slots reserved in the constructor; an unknown slot returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangePresenterViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BookingTermsViewModel>) object, fieldId);
      case 1 :
        return onChangeBookingTermsCheckbox((de.quarevio.aidu.customviews.databinding.ComponentCheckboxBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenterViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BookingTermsViewModel> PresenterViewModel, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit; a change to a specific field id returns
    // false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBookingTermsCheckbox(de.quarevio.aidu.customviews.databinding.ComponentCheckboxBinding BookingTermsCheckbox, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x2 is outside the 0xd mask. When this is the only bit, executeBindings skips
          // re-reading the view model and only runs the checkbox's pending bindings.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so changes that arrive during this pass set
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.quarevio.aidu.booking.ui.presenter.BookingTermsPresenter presenter = mPresenter;
    java.util.Map<java.lang.String,kotlin.jvm.functions.Function1<android.view.View,kotlin.Unit>> viewModelGetSpanActionMap = null;
    java.lang.String viewModelGetTermsText = null;
    de.quarevio.aidu.customviews.checkbox.CheckboxViewModel viewModelGetTermsCheckbox = null;
    de.quarevio.aidu.booking.viewmodels.BookingTermsViewModel viewModel = null;
    androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BookingTermsViewModel> presenterViewModel = null;

    // 0xd is 0x1|0x4|0x8: the view model changed, the presenter changed, or a full invalidate.
    // Example: dirty flags 0x2 give 0x2 & 0xd = 0, so this block is skipped.
    if ((dirtyFlags & 0xdL) != 0) {


      if (presenter != null) {
        // read presenter.viewModel
        presenterViewModel = presenter.getViewModel();
      }
      // Re-points slot 0 at the current ObservableField, or at null, so later changes to that
      // field reach onChangePresenterViewModel.
      updateRegistration(0, presenterViewModel);


      if ((dirtyFlags & 0xdL) != 0) {
        // read presenter.viewModel.get()
        viewModel = presenterViewModel != null ? presenterViewModel.get() : null;


        if ((dirtyFlags & 0xdL) != 0) {

          // A null presenter, field or field value leaves all three values null.
          if (viewModel != null) {
            // read presenter.viewModel.get().spanActionMap
            viewModelGetSpanActionMap = viewModel.getSpanActionMap();
            // read presenter.viewModel.get().termsText
            viewModelGetTermsText = viewModel.getTermsText();
            // read presenter.viewModel.get().termsCheckbox
            viewModelGetTermsCheckbox = viewModel.getTermsCheckbox();
          }
        }
      }
    }
    // Null values are pushed as-is, so a missing view model clears the text and passes null to the
    // checkbox and the span adapter.
    if ((dirtyFlags & 0xdL) != 0) {

      this.bookingTermsCheckbox.setViewModel(viewModelGetTermsCheckbox);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingTermsInformation, viewModelGetTermsText);
      // Hands the span-action map to a binding adapter for the same information TextView, after
      // its text has been set.
      de.quarevio.core.databinding.BindingAdaptersKt.actionableTextSpans(this.bookingTermsInformation, viewModelGetSpanActionMap);
    }
    // Runs the included checkbox's pending bindings on every pass, even when the mask check above
    // is false.
    executeBindingsOn(bookingTermsCheckbox);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): presenter.viewModel
    flag 1 (0x2L): bookingTermsCheckbox
    flag 2 (0x4L): presenter
    flag 3 (0x8L): null
  flag mapping end*/
}
