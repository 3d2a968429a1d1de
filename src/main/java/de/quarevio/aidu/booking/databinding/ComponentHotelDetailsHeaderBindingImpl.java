/*
 * Fills the hotel header from a HotelHeaderViewModel. The hotel category becomes the RatingView's
 * rating, the image URL is loaded as a muted background into the image view, and the title and
 * location go into their TextViews. Changes are tracked in a synchronized dirty-flag long, where
 * 0x1 marks a new view model and 0x2 a full invalidation. setViewModel and invalidateAll set the
 * flags and request a rebind; executeBindings takes and clears them and, if either bit is set,
 * reads and applies all four values together.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.ui.hotelheader.HotelHeaderViewModel;

public class ComponentHotelDetailsHeaderBindingImpl extends ComponentHotelDetailsHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view here is looked up by id; all are found through their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ComponentHotelDetailsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root at 0, image 1, rating 2, title 3, location 4, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ComponentHotelDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.quarevio.ratingview.widget.RatingView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags mapBindings used to locate each bound view.
    this.hotelGuestReviewRating.setTag(null);
    this.hotelHeaderImage.setTag(null);
    this.hotelHeaderLocation.setTag(null);
    this.hotelHeaderTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set to 0x2 on every invalidation, so the next executeBindings refreshes all four views
        // even when the view model is unchanged.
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
    if (BR.viewModel == variableId) {
      setViewModel((HotelHeaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HotelHeaderViewModel ViewModel) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These are the defaults when the view model is null: rating 0 and null strings for image URL,
    // title and location.
    float viewModelHotelCategory = 0f;
    java.lang.String viewModelHotelTitle = null;
    java.lang.String viewModelHotelImageUrl = null;
    java.lang.String viewModelHotelLocation = null;
    de.quarevio.aidu.booking.ui.hotelheader.HotelHeaderViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.hotelCategory
          viewModelHotelCategory = viewModel.getHotelCategory();
          // read viewModel.hotelTitle
          viewModelHotelTitle = viewModel.getHotelTitle();
          // read viewModel.hotelImageUrl
          viewModelHotelImageUrl = viewModel.getHotelImageUrl();
          // read viewModel.hotelLocation
          viewModelHotelLocation = viewModel.getHotelLocation();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All four setters run together whenever either dirty bit is set; with a null view model
      // they receive the defaults, for example a rating of 0f.
      this.hotelGuestReviewRating.setRating(viewModelHotelCategory);
      de.quarevio.core.databinding.BindingAdaptersKt.loadMutedBackground(this.hotelHeaderImage, viewModelHotelImageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelHeaderLocation, viewModelHotelLocation);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelHeaderTitle, viewModelHotelTitle);
    }
  }
}
