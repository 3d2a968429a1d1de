/*
 * Keeps the three views of item_title_subtitle in step with a TitleSubtitleItemViewModel. Changes
 * only set bits in mDirtyFlags under a lock. The views are updated later, in executeBindings,
 * which applies only the parts that the set bits require. Clicks on the title item arrive through
 * the OnClickListener wrapper and go to the view model's onClick function together with its
 * identifier.
 */
package de.quarevio.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.list.BR;

public class ItemTitleSubtitleBindingImpl extends ItemTitleSubtitleBinding implements de.quarevio.list.generated.callback.OnClickListener.Listener {

  /**
   * With no included layouts and no extra id map, mapBindings finds the views by their tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public ItemTitleSubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @Nullable View root) {
    // mapBindings collects three views: index 0 is the root container, 1 the title item and 2 the
    // update bubble, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTitleSubtitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (de.quarevio.list.widget.TitleSubtitleItemView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are cleared once the views are mapped, and setRootTag then ties the root view to this
    // binding.
    this.titleSubtitleItem.setTag(null);
    this.titleSubtitleItemContainer.setTag(null);
    this.titleSubtitleItemUpdateBubble.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new de.quarevio.list.generated.callback.OnClickListener(this, 1);
    // Schedules the first full bind, so the click listener and the initial values are applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone makes executeBindings refresh every view, because
        // every check there includes that bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any change bit is still waiting for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false and leaves the state
    // unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((de.quarevio.list.TitleSubtitleItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable de.quarevio.list.TitleSubtitleItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the model as replaced, so texts, icon and bubble are all recomputed on the next
      // bind.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the hasUpdates observable registered in executeBindings; returning true
      // asks for a rebind.
      case 0 :
        return onChangeViewModelHasUpdates((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHasUpdates(androidx.databinding.ObservableBoolean ViewModelHasUpdates, int fieldId) {
    // Observable fields signal a value change with the _all id; other ids are ignored.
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
      // Flags are read and cleared together under the lock, so a change that arrives during
      // binding sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelHasUpdatesGet = false;
    de.quarevio.list.TitleSubtitleItemViewModel viewModel = mViewModel;
    int viewModelIconRes = 0;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelSubTitle = null;
    androidx.databinding.ObservableBoolean viewModelHasUpdates = null;

    if ((dirtyFlags & 0x7L) != 0) {

        // read viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // read viewModel
        de.quarevio.list.TitleSubtitleItemViewModel viewModel_1 = null;
        // read viewModel.getIconRes()
        int viewModelGetIconRes = 0;
        // read viewModel.getTitle()
        java.lang.String viewModelGetTitle = null;
        // read viewModel.getSubTitle()
        java.lang.String viewModelGetSubTitle = null;


        // read viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);


        // Title, subtitle and icon are read only for a new model or a full refresh (0x2 or 0x4); a
        // change to hasUpdates alone (0x1) leaves them untouched. With a null model they become
        // null, null and 0.
        if ((dirtyFlags & 0x6L) != 0 && viewModelJavaLangObjectNull) {

          viewModel_1 = viewModel;

            viewModelGetIconRes = viewModel_1.getIconRes();
            viewModelGetTitle = viewModel_1.getTitle();
            viewModelGetSubTitle = viewModel_1.getSubTitle();
        }

        if ((dirtyFlags & 0x6L) != 0) {

            viewModelIconRes = viewModelGetIconRes;
            viewModelTitle = viewModelGetTitle;
            viewModelSubTitle = viewModelGetSubTitle;
        }


        // read viewModel != null ? viewModel.hasUpdates : null
        viewModelHasUpdates = ((viewModel) != (null)) ? viewModel.getHasUpdates() : null;

        // Re-registers local field 0 on every pass, so the binding follows the current model's
        // hasUpdates object and stops following the object of a replaced model.
        updateRegistration(0, viewModelHasUpdates);


        // read ViewModel.hasUpdates.get()
        if (viewModelHasUpdates != null) {
          viewModelHasUpdatesGet = viewModelHasUpdates.get();
        }

        if ((dirtyFlags & 0x7L) != 0) {
          if (viewModelHasUpdatesGet) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached only on a full refresh; the listener reads mViewModel when clicked, so a later
      // change of model needs no reattachment.
      this.titleSubtitleItem.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.titleSubtitleItem.setIcon(viewModelIconRes);
      this.titleSubtitleItem.setSubTitle(viewModelSubTitle);
      this.titleSubtitleItem.setTitle(viewModelTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // INVISIBLE rather than GONE keeps the bubble's space. Example: hasUpdates turns true,
      // onFieldChange sets 0x1, and this pass shows the bubble without touching the texts.
      this.titleSubtitleItemUpdateBubble.setVisibility(viewModelHasUpdatesGet ? View.VISIBLE : View.INVISIBLE);
    }
  }
  // callback impls
  @Override
  @SuppressWarnings("deprecation")
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.getOnClick() != null
    boolean viewModelGetOnClickJavaLangObjectNull = false;
    // viewModel
    de.quarevio.list.TitleSubtitleItemViewModel viewModel = mViewModel;
    // viewModel.getOnClick()
    kotlin.jvm.functions.Function2 viewModelGetOnClick = null;



    // Reads mViewModel once into a local and does nothing if the model or its onClick is null;
    // otherwise calls onClick with the clicked view and the model's identifier. The source id is
    // not checked, since 1 is the only callback.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModelGetOnClick = viewModel.getOnClick();

      viewModelGetOnClickJavaLangObjectNull = (viewModelGetOnClick) != (null);
      if (viewModelGetOnClickJavaLangObjectNull) {



        viewModelGetOnClick.invoke(callbackArg_0, viewModel.getIdentifier());
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.hasUpdates
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.hasUpdates.get() ? View.VISIBLE : View.INVISIBLE
      flag 4 (0x10L): viewModel.hasUpdates.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
