/*
 * Binds the travel details layout to a TravelDetailsViewModel. The root ConstraintLayout holds
 * eleven included child bindings (a hotel header, nine icon-with-text rows and a flight
 * container), a ListView of special conditions and a clickable hotel-info view. A single long of
 * dirty bits records what has changed: setViewModel, invalidateAll and child change notifications
 * set bits under a lock, and executeBindings takes and clears them. executeBindings then reads
 * each view model getter once, pushes each value into its child and runs the children's pending
 * bindings. Clicks on the hotel-info view return through _internalCallbackOnClick, which forwards
 * them to the view model's hotel-info handler read at click time.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the click Listener so that the single OnClickListener built in the constructor,
 * tagged with source id 1, can route clicks on the hotel-info view back into
 * _internalCallbackOnClick.
 */
public class ContentTravelDetailsBindingImpl extends ContentTravelDetailsBinding implements de.quarevio.aidu.booking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, the same count passed to mapBindings, so indices 0 to 17 are the
        // positions the constructor later casts out of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Under root slot 0 the included layouts fill slots in array order: slot 3 gets the hotel
        // header, slots 4 to 12 get one icon-with-text row each, and slot 13 gets the flight
        // container, which is why the constructor casts those indices to binding types.
        sIncludes.setIncludes(0, 
            new String[] {"component_hotel_details_header", "component_icon_with_text", "component_icon_with_text", "component_icon_with_text", "component_icon_with_text", "component_icon_with_text", "component_icon_with_text", "component_icon_with_text", "component_icon_with_text", "component_icon_with_text", "content_flight_travel_details_container"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.component_hotel_details_header, de.quarevio.aidu.customviews.R.layout.component_icon_with_text, de.quarevio.aidu.customviews.R.layout.component_icon_with_text, de.quarevio.aidu.customviews.R.layout.component_icon_with_text, de.quarevio.aidu.customviews.R.layout.component_icon_with_text, de.quarevio.aidu.customviews.R.layout.component_icon_with_text, de.quarevio.aidu.customviews.R.layout.component_icon_with_text, de.quarevio.aidu.customviews.R.layout.component_icon_with_text, de.quarevio.aidu.customviews.R.layout.component_icon_with_text, de.quarevio.aidu.customviews.R.layout.component_icon_with_text, R.layout.content_flight_travel_details_container});
        // Views that have an id but no binding expression are found by id and placed in slots 14
        // to 17; the constructor reads the two guidelines and two separators from these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 14);
        sViewsWithIds.put(R.id.guidelineEnd, 15);
        sViewsWithIds.put(R.id.travelDetailsSeparator1, 16);
        sViewsWithIds.put(R.id.travelDetailsSeparator2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the inflated view tree into an 18-element array, then lets the private constructor cast
     * each slot to its typed field.
     */
    public ContentTravelDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ContentTravelDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 equals the number of included bindings watched through onFieldChange ids 0 to 10.
        // Arguments follow the base constructor's parameter order, not slot order: the slot 15
        // guideline is passed before the slot 14 one, and slot 2 (hotel infos) sits between slots
        // 3 and 5.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (de.quarevio.aidu.booking.databinding.ContentFlightTravelDetailsContainerBinding) bindings[13]
            , (de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) bindings[6]
            , (de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) bindings[7]
            , (de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) bindings[4]
            , (de.quarevio.aidu.booking.databinding.ComponentHotelDetailsHeaderBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) bindings[5]
            , (de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (de.quarevio.list.widget.ListView) bindings[1]
            , (de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) bindings[12]
            , (de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) bindings[9]
            , (de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) bindings[8]
            , (de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout-time tag on views that were located by tag, so they no longer carry
        // binding markers once mapped.
        this.mboundView0.setTag(null);
        // Each included binding is registered as contained in this one, so a rebind it requests is
        // handled through this binding's pass.
        setContainedBinding(this.travelDetailFlightContainer);
        setContainedBinding(this.travelDetailsDuration);
        setContainedBinding(this.travelDetailsHandicapped);
        setContainedBinding(this.travelDetailsHotel);
        setContainedBinding(this.travelDetailsHotelHeader);
        this.travelDetailsHotelInfos.setTag(null);
        setContainedBinding(this.travelDetailsMeals);
        setContainedBinding(this.travelDetailsRentalCar);
        this.travelDetailsSpecialConditions.setTag(null);
        setContainedBinding(this.travelDetailsSupplier);
        setContainedBinding(this.travelDetailsTrainToPlane);
        setContainedBinding(this.travelDetailsTransfer);
        setContainedBinding(this.travelDetailsTravellers);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new de.quarevio.aidu.booking.generated.callback.OnClickListener(this, 1);
        // Marks a full invalidation so the first executeBindings reads the view model and attaches
        // the click listener.
        invalidateAll();
    }

    /**
     * Overwrites the dirty bits with exactly 0x1000 rather than OR-ing, then invalidates every
     * child. The 0x1000 bit alone passes both the 0x1800 and the 0x1000 tests in executeBindings,
     * so the next pass re-reads the whole view model and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        travelDetailsHotelHeader.invalidateAll();
        travelDetailsHotel.invalidateAll();
        travelDetailsMeals.invalidateAll();
        travelDetailsDuration.invalidateAll();
        travelDetailsHandicapped.invalidateAll();
        travelDetailsTransfer.invalidateAll();
        travelDetailsTrainToPlane.invalidateAll();
        travelDetailsRentalCar.invalidateAll();
        travelDetailsTravellers.invalidateAll();
        travelDetailsSupplier.invalidateAll();
        travelDetailFlightContainer.invalidateAll();
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit or any child reports pending work,
     * checking the children in the same order as invalidateAll; false only when all twelve are
     * clean.
     */
    @Override
    public boolean hasPendingBindings() {
        // The bits are also written from setViewModel and the change handlers, so they are read
        // under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (travelDetailsHotelHeader.hasPendingBindings()) {
            return true;
        }
        if (travelDetailsHotel.hasPendingBindings()) {
            return true;
        }
        if (travelDetailsMeals.hasPendingBindings()) {
            return true;
        }
        if (travelDetailsDuration.hasPendingBindings()) {
            return true;
        }
        if (travelDetailsHandicapped.hasPendingBindings()) {
            return true;
        }
        if (travelDetailsTransfer.hasPendingBindings()) {
            return true;
        }
        if (travelDetailsTrainToPlane.hasPendingBindings()) {
            return true;
        }
        if (travelDetailsRentalCar.hasPendingBindings()) {
            return true;
        }
        if (travelDetailsTravellers.hasPendingBindings()) {
            return true;
        }
        if (travelDetailsSupplier.hasPendingBindings()) {
            return true;
        }
        if (travelDetailFlightContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id changes nothing and returns false so the caller
     * knows the variable is unknown here. A null value with BR.viewModel is still stored and
     * clears the children on the next pass.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.TravelDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x800, which lies inside the 0x1800 mask, so the next pass re-reads every getter.
     * It does not set 0x1000, so the click listener is not reattached; that is not needed because
     * the listener reads mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.TravelDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every child so that each child observes with the lifecycle this
     * binding uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        travelDetailsHotelHeader.setLifecycleOwner(lifecycleOwner);
        travelDetailsHotel.setLifecycleOwner(lifecycleOwner);
        travelDetailsMeals.setLifecycleOwner(lifecycleOwner);
        travelDetailsDuration.setLifecycleOwner(lifecycleOwner);
        travelDetailsHandicapped.setLifecycleOwner(lifecycleOwner);
        travelDetailsTransfer.setLifecycleOwner(lifecycleOwner);
        travelDetailsTrainToPlane.setLifecycleOwner(lifecycleOwner);
        travelDetailsRentalCar.setLifecycleOwner(lifecycleOwner);
        travelDetailsTravellers.setLifecycleOwner(lifecycleOwner);
        travelDetailsSupplier.setLifecycleOwner(lifecycleOwner);
        travelDetailFlightContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 to 10 selects the child in the order of the flag mapping below, for example
     * id 4 is the flight container and sets 0x10. Ids outside that range return false. A true
     * result means a dirty bit was recorded.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTravelDetailsRentalCar((de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) object, fieldId);
            case 1 :
                return onChangeTravelDetailsDuration((de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) object, fieldId);
            case 2 :
                return onChangeTravelDetailsTransfer((de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) object, fieldId);
            case 3 :
                return onChangeTravelDetailsSupplier((de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) object, fieldId);
            case 4 :
                return onChangeTravelDetailFlightContainer((de.quarevio.aidu.booking.databinding.ContentFlightTravelDetailsContainerBinding) object, fieldId);
            case 5 :
                return onChangeTravelDetailsTravellers((de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) object, fieldId);
            case 6 :
                return onChangeTravelDetailsMeals((de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) object, fieldId);
            case 7 :
                return onChangeTravelDetailsTrainToPlane((de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) object, fieldId);
            case 8 :
                return onChangeTravelDetailsHotel((de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) object, fieldId);
            case 9 :
                return onChangeTravelDetailsHandicapped((de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding) object, fieldId);
            case 10 :
                return onChangeTravelDetailsHotelHeader((de.quarevio.aidu.booking.databinding.ComponentHotelDetailsHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit; a change to a single property id returns
     * false and leaves the flags untouched. The same rule holds for each onChange method below.
     */
    private boolean onChangeTravelDetailsRentalCar(de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding TravelDetailsRentalCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelDetailsDuration(de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding TravelDetailsDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelDetailsTransfer(de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding TravelDetailsTransfer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelDetailsSupplier(de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding TravelDetailsSupplier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelDetailFlightContainer(de.quarevio.aidu.booking.databinding.ContentFlightTravelDetailsContainerBinding TravelDetailFlightContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelDetailsTravellers(de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding TravelDetailsTravellers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelDetailsMeals(de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding TravelDetailsMeals, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelDetailsTrainToPlane(de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding TravelDetailsTrainToPlane, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelDetailsHotel(de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding TravelDetailsHotel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelDetailsHandicapped(de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding TravelDetailsHandicapped, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelDetailsHotelHeader(de.quarevio.aidu.booking.databinding.ComponentHotelDetailsHeaderBinding TravelDetailsHotelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits in one locked step, so a change arriving during this pass sets
     * fresh bits for the next pass rather than being wiped. Child bits 0x1 to 0x400 are not tested
     * below; they only make the pass run, and the executeBindingsOn calls at the end then refresh
     * the children.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so every getter call in this pass uses the same view
        // model.
        de.quarevio.aidu.booking.viewmodels.TravelDetailsViewModel viewModel = mViewModel;
        de.quarevio.aidu.customviews.iconandtext.IconWithTextViewModel viewModelDuration = null;
        de.quarevio.aidu.customviews.iconandtext.IconWithTextViewModel viewModelTravellers = null;
        de.quarevio.aidu.customviews.iconandtext.IconWithTextViewModel viewModelSupplier = null;
        de.quarevio.aidu.customviews.iconandtext.IconWithTextViewModel viewModelHandicapped = null;
        de.quarevio.aidu.customviews.iconandtext.IconWithTextViewModel viewModelRoom = null;
        de.quarevio.aidu.booking.viewmodels.FlightInfoViewModel viewModelFlightInfo = null;
        de.quarevio.aidu.booking.ui.hotelheader.HotelHeaderViewModel viewModelHotelHeader = null;
        java.util.List<de.quarevio.list.adapter.ListItem> viewModelOfferSpecialConditions = null;
        de.quarevio.aidu.customviews.iconandtext.IconWithTextViewModel viewModelMeals = null;
        de.quarevio.aidu.customviews.iconandtext.IconWithTextViewModel viewModelRentalCar = null;
        de.quarevio.aidu.customviews.iconandtext.IconWithTextViewModel viewModelTransfer = null;
        de.quarevio.aidu.customviews.iconandtext.IconWithTextViewModel viewModelTrainToPlane = null;
        // 0x1800 is the view model bit 0x800 OR the full-invalidation bit 0x1000. For example,
        // after setViewModel the flags are 0x800, and 0x800 & 0x1800 is non-zero, so all twelve
        // getters are read. With a null view model every local stays null.
        if (((dirtyFlags & 0x1800L) != 0) && (viewModel) != null) {
            // read viewModel.duration
            viewModelDuration = viewModel.getDuration();
            // read viewModel.travellers
            viewModelTravellers = viewModel.getTravellers();
            // read viewModel.supplier
            viewModelSupplier = viewModel.getSupplier();
            // read viewModel.handicapped
            viewModelHandicapped = viewModel.getHandicapped();
            // read viewModel.room
            viewModelRoom = viewModel.getRoom();
            // read viewModel.flightInfo
            viewModelFlightInfo = viewModel.getFlightInfo();
            // read viewModel.hotelHeader
            viewModelHotelHeader = viewModel.getHotelHeader();
            // read viewModel.offerSpecialConditions
            viewModelOfferSpecialConditions = viewModel.getOfferSpecialConditions();
            // read viewModel.meals
            viewModelMeals = viewModel.getMeals();
            // read viewModel.rentalCar
            viewModelRentalCar = viewModel.getRentalCar();
            // read viewModel.transfer
            viewModelTransfer = viewModel.getTransfer();
            // read viewModel.trainToPlane
            viewModelTrainToPlane = viewModel.getTrainToPlane();
        }
        // Tested without the null check, so when the view model is null every child and the list
        // still receive null and lose their previous values.
        if ((dirtyFlags & 0x1800L) != 0) {
            travelDetailFlightContainer.setViewModel(viewModelFlightInfo);
            travelDetailsDuration.setViewModel(viewModelDuration);
            travelDetailsHandicapped.setViewModel(viewModelHandicapped);
            travelDetailsHotel.setViewModel(viewModelRoom);
            travelDetailsHotelHeader.setViewModel(viewModelHotelHeader);
            travelDetailsMeals.setViewModel(viewModelMeals);
            travelDetailsRentalCar.setViewModel(viewModelRentalCar);
            travelDetailsSpecialConditions.setItems(viewModelOfferSpecialConditions);
            travelDetailsSupplier.setViewModel(viewModelSupplier);
            travelDetailsTrainToPlane.setViewModel(viewModelTrainToPlane);
            travelDetailsTransfer.setViewModel(viewModelTransfer);
            travelDetailsTravellers.setViewModel(viewModelTravellers);
        }
        // The listener is attached only on a full invalidation (flag 0x1000), that is after
        // construction or invalidateAll, never on a plain setViewModel.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.travelDetailsHotelInfos.setOnClickListener(mCallback1);
        }
        // Runs each child's pending bindings after the new values have been pushed, so the
        // children render this pass's data within the same pass.
        executeBindingsOn(travelDetailsHotelHeader);
        executeBindingsOn(travelDetailsHotel);
        executeBindingsOn(travelDetailsMeals);
        executeBindingsOn(travelDetailsDuration);
        executeBindingsOn(travelDetailsHandicapped);
        executeBindingsOn(travelDetailsTransfer);
        executeBindingsOn(travelDetailsTrainToPlane);
        executeBindingsOn(travelDetailsRentalCar);
        executeBindingsOn(travelDetailsTravellers);
        executeBindingsOn(travelDetailsSupplier);
        executeBindingsOn(travelDetailFlightContainer);
    }

    /**
     * sourceId is not inspected because only one click callback, id 1, exists. The view model is
     * read into a local at click time; if it or its hotel-info handler is null the click is
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.quarevio.aidu.booking.viewmodels.TravelDetailsViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            Function1<View, Unit> viewModelOnHotelInfosClicked = viewModel.getOnHotelInfosClicked();
            if (viewModelOnHotelInfosClicked != null) {
                // The clicked view itself is passed to the handler.
                viewModelOnHotelInfosClicked.invoke(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travelDetailsRentalCar
        flag 1 (0x2L): travelDetailsDuration
        flag 2 (0x4L): travelDetailsTransfer
        flag 3 (0x8L): travelDetailsSupplier
        flag 4 (0x10L): travelDetailFlightContainer
        flag 5 (0x20L): travelDetailsTravellers
        flag 6 (0x40L): travelDetailsMeals
        flag 7 (0x80L): travelDetailsTrainToPlane
        flag 8 (0x100L): travelDetailsHotel
        flag 9 (0x200L): travelDetailsHandicapped
        flag 10 (0x400L): travelDetailsHotelHeader
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
