/*
 * Concrete binding for hotels_filter_list_item: the view model's name becomes the expandable
 * section's title, and its filter list fills the checkbox group. Pending work is kept as a bit
 * mask guarded by synchronized(this). setViewModel sets 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears the mask, then updates the views when either bit is set.
 * onFieldChange always returns false, so changes made inside the model reach the views only
 * through a new setViewModel or invalidateAll.
 */
package de.jalnora.aidu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HotelsFilterListItemBindingImpl extends HotelsFilterListItemBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Neither table is used, so mapBindings fills the bindings array with no extra ID-to-index
    // mapping.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public HotelsFilterListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array: index 0 is the CardView root, 1 the expandable layout
    // and 2 the checkbox group, as the casts below use them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HotelsFilterListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.jalnora.aidu.commons.ui.ExpandableLayout) bindings[1]
        , (de.jalnora.aidu.commons.ui.CheckBoxGroup) bindings[2]
        );
    // The tags that mapBindings used to find these views are cleared once the views are held in
    // fields.
    this.expandable.setTag(null);
    this.group.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first bind so the views are filled (with nulls when no model is set) even if
    // setViewModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the initial all-ones mask with 0x2; a pending 0x1 may be
        // dropped, but executeBindings tests 0x3, so the full update still happens.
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
    // ID 6 is routed to setViewModel; any other ID returns false, telling the caller the variable
    // is not part of this layout.
    if (6 == variableId) {
      setViewModel((de.jalnora.aidu.hotels.filter.HotelsFilterGroupViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable de.jalnora.aidu.hotels.filter.HotelsFilterGroupViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only marks the model dirty; the rebind is deferred, so several sets before the next frame
      // lead to a single executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the field count is 0), so there is never anything to
    // react to here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so flags set while this pass runs schedule
      // a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelName = null;
    de.jalnora.aidu.hotels.filter.HotelsFilterGroupViewModel viewModel = mViewModel;
    java.util.List<de.jalnora.aidu.hotels.filter.HotelsFilterItemViewModel> viewModelFilters = null;

    // 0x3 matches a model change (0x1) or a full invalidate (0x2); with a null model both values
    // stay null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filters
                    viewModelFilters = viewModel.getFilters();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model, the section title is set to null and null is passed to
        // inflateCheckBoxes as the filter list.
        this.expandable.setSectionTitle(viewModelName);
        de.jalnora.aidu.commons.ui.CheckBoxGroupKt.inflateCheckBoxes(this.group, viewModelFilters);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
