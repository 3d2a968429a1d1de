/*
 * Concrete binding that shows the model's HTML text in the condition text view. Clicks on that
 * text and on the root layout both go to the model's showHintDialog. Pending work is a bit mask
 * under synchronized(this): setViewModel sets 0x1, invalidateAll sets 0x2, and executeBindings
 * takes and clears it before updating the views. A single OnClickListenerImpl is created lazily
 * and reused, with its target replaced on each bind. With a null model, both views get a null
 * listener and null text.
 */
package de.jalnora.aidu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.jalnora.aidu.R;

public class ItemHeaderListSectionViewBindingImpl extends ItemHeaderListSectionViewBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The tag icon has no bound expression, so it is found through its view ID and stored at index
    // 2 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemOrganizerCondition_tagIcon, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private OnClickListenerImpl mViewModelShowHintDialogAndroidViewViewOnClickListener;

  public ItemHeaderListSectionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: index 0 is the ConstraintLayout root, 1 the condition text and 2 the tag icon,
    // matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHeaderListSectionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.itemOrganizerConditionText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first bind so text and listeners are set, to nulls when no model exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones mask with 0x2; since executeBindings tests 0x3, a dropped
        // 0x1 still leads to a full update.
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
    // ID 6 goes to setViewModel; any other ID returns false so the caller knows this layout has no
    // such variable.
    if (6 == variableId) {
      setViewModel((de.jalnora.aidu.commons.ui.HeaderListSectionItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable de.jalnora.aidu.commons.ui.HeaderListSectionItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the model dirty; the actual update is deferred, so repeated sets before the next
      // frame run executeBindings once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is swapped under the lock, so flags raised during this pass schedule another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.jalnora.aidu.commons.ui.HeaderListSectionItem viewModel = mViewModel;
    android.text.Spanned viewModelHtmlText = null;
    OnClickListenerImpl viewModelShowHintDialogAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // The listener is created on first use and then reused; setValue points it at the
                // current model and returns it, so no new object is made per bind.
                if (viewModel != null) {
                    // read viewModel.htmlText
                    viewModelHtmlText = viewModel.getHtmlText();
                    // read viewModel::showHintDialog
                    viewModelShowHintDialogAndroidViewViewOnClickListener = (((mViewModelShowHintDialogAndroidViewViewOnClickListener == null) ? (mViewModelShowHintDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowHintDialogAndroidViewViewOnClickListener).setValue(viewModel));
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null listener, when no model is set, removes any earlier click handling from the text.
        this.itemOrganizerConditionText.setOnClickListener(viewModelShowHintDialogAndroidViewViewOnClickListener);
        // setSpanText receives the model's Spanned, or null when there is no model.
        de.quarevio.core.databinding.BindingAdaptersKt.setSpanText(this.itemOrganizerConditionText, viewModelHtmlText);
        // The root shares the same listener, so tapping anywhere in the row opens the same hint
        // dialog as tapping the text.
        this.mboundView0.setOnClickListener(viewModelShowHintDialogAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private de.jalnora.aidu.commons.ui.HeaderListSectionItem value;
    /**
     * Returns null for a null model so that no listener is installed, instead of one whose onClick
     * would dereference null.
     */
    public OnClickListenerImpl setValue(de.jalnora.aidu.commons.ui.HeaderListSectionItem value) {
      this.value = value;
      return value == null ? null : this;}
    @Override
    public void onClick(android.view.View view) {
      // value is non-null here because setValue is called only with a non-null model and returns
      // null otherwise.
      this.value.showHintDialog(view);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
