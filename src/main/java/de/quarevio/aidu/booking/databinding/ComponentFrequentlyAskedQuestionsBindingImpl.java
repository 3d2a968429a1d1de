/*
 * Binds the enquiry text of a BookingSummaryViewModel into the FAQ description view as clickable
 * HTML spans; the header view gets no bound value. setViewModel and invalidateAll set bits in a
 * synchronized dirty-flag long and request a rebind. executeBindings later takes and clears those
 * flags, then applies the enquiry when bit 0x1 (new view model) or 0x2 (full invalidation) is set.
 */
package de.quarevio.aidu.booking.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel;

public class ComponentFrequentlyAskedQuestionsBindingImpl extends ComponentFrequentlyAskedQuestionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the header is located by id, into slot 2; the description takes slot 1 and the root slot
   * 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.faq_header, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ComponentFrequentlyAskedQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root, description and header.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ComponentFrequentlyAskedQuestionsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.faqDescription.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so an earlier 0x1 is absorbed; both bits lead to the same
        // full rebind.
        mDirtyFlags = 0x2L;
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
    // Any other variable id leaves the binding untouched and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((BookingSummaryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BookingSummaryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Resetting inside the lock lets a concurrent setViewModel re-mark the flags for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpannableString viewModelEnquiry = null;
    de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null view model leaves the enquiry null, and that null is still passed to
        // setClickableHtmlSpan.
        if (viewModel != null) {
          // read viewModel.enquiry
          viewModelEnquiry = viewModel.getEnquiry();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlSpan(this.faqDescription, viewModelEnquiry);
    }
  }
}
