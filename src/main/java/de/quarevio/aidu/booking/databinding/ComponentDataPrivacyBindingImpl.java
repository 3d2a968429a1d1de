/*
 * Copies text, text colour, link colour and clickable span actions from a
 * BookingDataPrivacyViewModel into the information TextView. A single long of dirty flags, guarded
 * by synchronizing on the instance, records what changed: 0x1 for a new view model and 0x2 for a
 * full invalidation. setViewModel and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears the flags, and if either bit was set it reads all four values and applies
 * them.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.BookingDataPrivacyViewModel;

public class ComponentDataPrivacyBindingImpl extends ComponentDataPrivacyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the header and separator ids to binding slots 2 and 3 so mapBindings finds them by id;
   * the root and the information view fill slots 0 and 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bookingDataPrivacy_header, 2);
    sViewsWithIds.put(R.id.bookingDataPrivacy_headerBodySeparator, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2 so the
   * first pass binds everything.
   */
  private long mDirtyFlags = -1L;

  public ComponentDataPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ComponentDataPrivacyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tag mapBindings used to locate the bound view.
    this.bookingDataPrivacyInformation.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, whether it came from setViewModel or invalidateAll, until
      // executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false, and a value of the
    // wrong type fails the cast with a ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((BookingDataPrivacyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BookingDataPrivacyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, because the super constructor was given zero local
    // fields, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset under the lock, so a setViewModel arriving during this pass sets
    // them again and causes another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDataPrivacyText = null;
    int viewModelTextColor = 0;
    int viewModelTextColorLink = 0;
    java.util.Map<java.lang.String,kotlin.jvm.functions.Function1<android.view.View,kotlin.Unit>> viewModelSpanActionMap = null;
    de.quarevio.aidu.booking.viewmodels.BookingDataPrivacyViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model every value keeps its default: null text, a null span map, and
        // colour 0, which is fully transparent.
        if (viewModel != null) {
          // read viewModel.dataPrivacyText
          viewModelDataPrivacyText = viewModel.getDataPrivacyText();
          // read viewModel.spanActionMap
          viewModelSpanActionMap = viewModel.getSpanActionMap();
          // read viewModel.textColor
          viewModelTextColor = viewModel.getTextColor();
          // read viewModel.textColorLink
          viewModelTextColorLink = viewModel.getTextColorLink();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingDataPrivacyInformation, viewModelDataPrivacyText);
      this.bookingDataPrivacyInformation.setTextColor(viewModelTextColor);
      this.bookingDataPrivacyInformation.setLinkTextColor(viewModelTextColorLink);
      de.quarevio.core.databinding.BindingAdaptersKt.actionableTextSpans(this.bookingDataPrivacyInformation, viewModelSpanActionMap);
    }
  }
}
