/*
 * Binds a HotelDescriptionMultipleOrganizersPresenter to the description content views.
 * setPresenter, invalidateAll and change events from the presenter's four ObservableFields each OR
 * a bit into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, reads only the presenter values whose bits are set, re-registers listeners on
 * the current fields, and pushes the values into the views. Bits 0–3 stand for the observable
 * fields (local field ids 0–3), bit 4 for the presenter, and bit 5 for a full refresh.
 */
package de.quarevio.aidu.hoteldescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.hoteldescription.BR;
import de.quarevio.aidu.hoteldescription.R;
import de.quarevio.aidu.hoteldescription.ui.presenter.HotelDescriptionMultipleOrganizersPresenter;
import de.quarevio.errorlayout.ErrorLayout;

public class ContentDescriptionBindingImpl extends ContentDescriptionBinding {
  /**
   * No included layouts, so mapBindings gets null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression sit at slots 6–9 of the bindings array; slots
   * 0–5 hold the root and the views with bound values.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.hotelDescTitle, 6);
    sViewsWithIds.put(R.id.hotelDescOrganizersListTitle, 7);
    sViewsWithIds.put(R.id.hotelDescScroll, 8);
    sViewsWithIds.put(R.id.hotelDescContainer, 9);
  }
  // views
  @NonNull
  private final ErrorLayout mboundView0;

  public ContentDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills a 10-slot array, one slot per view that this class
    // uses.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ContentDescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the count of observable slots used with updateRegistration: 0 organizers, 1 error
    // layout state, 2 error message, 3 description.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Spinner) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (de.quarevio.errorview.ErrorView) bindings[5]
        );
    // Clears the tags on the views that carry bound values once those views have been located.
    this.hotelDescContent.setTag(null);
    this.hotelDescDisclaimer.setTag(null);
    this.hotelDescOrganizerDetails.setTag(null);
    this.hotelDescOrganizersSpinner.setTag(null);
    this.hotelDetailsErrorLayout.setTag(null);
    this.mboundView0 = (de.quarevio.errorlayout.ErrorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that later lookups for the same view return it.
    setRootTag(root);
    // Marks everything dirty so that the first pass binds every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone is enough because every mask in executeBindings includes it; for example,
        // 0x20 & 0x31 = 0x20, so all reads and all view updates run.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own bits are checked, since the layout has no child bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.presenter (4) is accepted; any other id returns false and leaves state unchanged,
    // and a value of the wrong type throws ClassCastException from the cast.
    if (BR.presenter == variableId) {
      setPresenter((de.quarevio.aidu.hoteldescription.ui.presenter.HotelDescriptionMultipleOrganizersPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable HotelDescriptionMultipleOrganizersPresenter presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
      // 0x10 is part of every mask, so a new presenter re-reads all values and moves each listener
      // registration to the new presenter's fields.
      mDirtyFlags |= 0x10L;
    }
    // Tells observers of this binding that its presenter changed, then schedules executeBindings.
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, and each handler sets that slot's bit,
    // 1 << id.
    switch (localFieldId) {
      case 0 :
        return onChangePresenterOrganizers((androidx.databinding.ObservableField<java.util.List<de.quarevio.aidu.hoteldescription.models.viewModels.OrganizerItemViewModel>>) object, fieldId);
      case 1 :
        return onChangePresenterErrorLayoutState((androidx.databinding.ObservableField<de.quarevio.errorlayout.ErrorLayout.State>) object, fieldId);
      case 2 :
        return onChangePresenterErrorViewErrorMessage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangePresenterDescription((androidx.databinding.ObservableField<de.quarevio.aidu.hoteldescription.models.viewModels.HotelDescriptionViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenterOrganizers(
      androidx.databinding.ObservableField<java.util.List<de.quarevio.aidu.hoteldescription.models.viewModels.OrganizerItemViewModel>> PresenterOrganizers, int fieldId) {
    // ObservableField reports set() with BR._all, so only that id marks the field dirty and other
    // ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterErrorLayoutState(
      androidx.databinding.ObservableField<de.quarevio.errorlayout.ErrorLayout.State> PresenterErrorLayoutState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterErrorViewErrorMessage(
      androidx.databinding.ObservableField<java.lang.Integer> PresenterErrorViewErrorMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterDescription(
      androidx.databinding.ObservableField<de.quarevio.aidu.hoteldescription.models.viewModels.HotelDescriptionViewModel> PresenterDescription, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copy and clear under the lock so that a change arriving during this pass sets a fresh bit
    // and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once; every branch uses this local, and a null presenter leaves all values at null,
    // false or 0.
    de.quarevio.aidu.hoteldescription.ui.presenter.HotelDescriptionMultipleOrganizersPresenter presenter = mPresenter;
    androidx.databinding.ObservableField<de.quarevio.aidu.hoteldescription.models.viewModels.HotelDescriptionViewModel> presenterDescription = null;
    java.util.List<de.quarevio.aidu.hoteldescription.models.viewModels.OrganizerItemViewModel> presenterOrganizersGet = null;
    de.quarevio.aidu.hoteldescription.models.viewModels.HotelDescriptionViewModel presenterDescriptionGet = null;
    java.lang.String presenterDescriptionDisclaimer = null;
    androidx.databinding.ObservableField<de.quarevio.errorlayout.ErrorLayout.State> presenterErrorLayoutState = null;
    boolean presenterIsSingleOrganizerMode = false;
    int presenterOrganizerDetailsVISIBLEPresenterIsSingleOrganizerModeTrueFalse1 = 0;
    java.lang.Integer presenterErrorViewErrorMessageGet = null;
    de.quarevio.errorlayout.ErrorLayout.State presenterErrorLayoutStateGet = null;
    kotlin.jvm.functions.Function1 presenterOnOrganizerItemClick = null;
    de.quarevio.aidu.hoteldescription.models.viewModels.OrganizerItemViewModel presenterOrganizersGetPresenterOrganizersGetIndex0 = null;
    androidx.databinding.ObservableField<java.lang.Integer> presenterErrorViewErrorMessage = null;
    java.lang.String presenterOrganizersGetPresenterOrganizersGetIndex0Details = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> presenterErrorLayoutRetryAction = null;
    java.lang.CharSequence presenterDescriptionText = null;
    androidx.databinding.ObservableField<java.util.List<de.quarevio.aidu.hoteldescription.models.viewModels.OrganizerItemViewModel>> presenterOrganizers = null;

    // 0x3f covers bits 0–5, that is, any pending change.
    if ((dirtyFlags & 0x3fL) != 0) {

        // Presenter-level values (single-organizer mode and the retry action) are plain getters,
        // not observables, so they are re-read only when the presenter is set or everything is
        // invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

                if (presenter != null) {
                    // read presenter.singleOrganizerMode
                    presenterIsSingleOrganizerMode = presenter.isSingleOrganizerMode();
                    // read presenter.errorLayoutRetryAction
                    presenterErrorLayoutRetryAction = presenter.getErrorLayoutRetryAction();
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(presenterIsSingleOrganizerMode) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read presenter.singleOrganizerMode ? View.VISIBLE : View.GONE
                presenterOrganizerDetailsVISIBLEPresenterIsSingleOrganizerModeTrueFalse1 = ((presenterIsSingleOrganizerMode) ? (View.VISIBLE) : (View.GONE));
        }

        // Bits 0, 4 and 5: this block runs when the organizers field fires; for example, setting a
        // new list leaves dirtyFlags = 0x1, and only this block and its view update run.
        if ((dirtyFlags & 0x31L) != 0) {

                if (presenter != null) {
                    // read presenter.organizers
                    presenterOrganizers = presenter.getOrganizers();
                    // read presenter.onOrganizerItemClick
                    presenterOnOrganizerItemClick = presenter.getOnOrganizerItemClick();
                }
            // Moves slot 0's listener to the current field; with a null field, the previous
            // listener is removed.
            updateRegistration(0, presenterOrganizers);


                if (presenterOrganizers != null) {
                    // read presenter.organizers.get()
                    presenterOrganizersGet = presenterOrganizers.get();
                }


                // read presenter.organizers.get()[0]
                presenterOrganizersGetPresenterOrganizersGetIndex0 = getFromList(presenterOrganizersGet, 0);


                if (presenterOrganizersGetPresenterOrganizersGetIndex0 != null) {
                    // read presenter.organizers.get()[0].details
                    presenterOrganizersGetPresenterOrganizersGetIndex0Details = presenterOrganizersGetPresenterOrganizersGetIndex0.getDetails();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (presenter != null) {
                    // read presenter.errorLayoutState
                    presenterErrorLayoutState = presenter.getErrorLayoutState();
                }
            // Slot 1 watches the error layout state field.
            updateRegistration(1, presenterErrorLayoutState);


                if (presenterErrorLayoutState != null) {
                    // read presenter.errorLayoutState.get()
                    presenterErrorLayoutStateGet = presenterErrorLayoutState.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (presenter != null) {
                    // read presenter.errorViewErrorMessage
                    presenterErrorViewErrorMessage = presenter.getErrorViewErrorMessage();
                }
            // Slot 2 watches the error message field.
            updateRegistration(2, presenterErrorViewErrorMessage);


                if (presenterErrorViewErrorMessage != null) {
                    // read presenter.errorViewErrorMessage.get()
                    presenterErrorViewErrorMessageGet = presenterErrorViewErrorMessage.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (presenter != null) {
                    // read presenter.description
                    presenterDescription = presenter.getDescription();
                }
            // Slot 3 watches the description field; text and disclaimer both come from its current
            // value, or are null if it holds none.
            updateRegistration(3, presenterDescription);


                if (presenterDescription != null) {
                    // read presenter.description.get()
                    presenterDescriptionGet = presenterDescription.get();
                }


                if (presenterDescriptionGet != null) {
                    // read presenter.description.get().disclaimer
                    presenterDescriptionDisclaimer = presenterDescriptionGet.getDisclaimer();
                    // read presenter.description.get().text
                    presenterDescriptionText = presenterDescriptionGet.getText();
                }
        }
    }
    // View writes repeat the read masks, so each view is touched only when one of its inputs
    // changed.
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelDescContent, presenterDescriptionText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelDescDisclaimer, presenterDescriptionDisclaimer);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelDescOrganizerDetails, presenterOrganizersGetPresenterOrganizersGetIndex0Details);
        // The spinner gets the whole list, the item layout and the click callback, while the
        // details text shows only the first organizer.
        de.quarevio.core.databinding.BindingAdaptersKt.insertSpinnerEntries(this.hotelDescOrganizersSpinner, presenterOrganizersGet, de.quarevio.aidu.hoteldescription.R.layout.item_organizer_spinner_list, presenterOnOrganizerItemClick);
    }
    // Visibility and the retry listener follow the presenter's getters, so changing them on the
    // presenter alone does not reach the views until setPresenter or invalidateAll is called.
    if ((dirtyFlags & 0x30L) != 0) {

        this.hotelDescOrganizerDetails.setVisibility(presenterOrganizerDetailsVISIBLEPresenterIsSingleOrganizerModeTrueFalse1);
        this.hotelDetailsErrorLayout.setOnRetryButtonClickListener(presenterErrorLayoutRetryAction);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // A null Integer is passed through when the field or the presenter is missing.
        this.hotelDetailsErrorLayout.setErrorMessage(presenterErrorViewErrorMessageGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // The state goes to the root ErrorLayout, slot 0 of the bindings array.
        this.mboundView0.setState(presenterErrorLayoutStateGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter.organizers
      flag 1 (0x2L): presenter.errorLayoutState
      flag 2 (0x4L): presenter.errorViewErrorMessage
      flag 3 (0x8L): presenter.description
      flag 4 (0x10L): presenter
      flag 5 (0x20L): null
      flag 6 (0x40L): presenter.singleOrganizerMode ? View.VISIBLE : View.GONE
      flag 7 (0x80L): presenter.singleOrganizerMode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
