/*
 * Binds the flight travel details container to a FlightInfoViewModel. The root LinearLayout, the
 * list and the flight infos TextView are found by binding tag into slots 0 to 2, since there are
 * no includes or id lookups. executeBindings copies the view model's visibility, text color and
 * travel item list onto the views, and attaches the click listener only on a full invalidation. A
 * click reads mViewModel at that moment and forwards the view to the view model's
 * onFlightInfosClicked function, so replacing the view model needs no new listener.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;

public class ContentFlightTravelDetailsContainerBindingImpl extends ContentFlightTravelDetailsContainerBinding implements de.quarevio.aidu.booking.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings finds the three views only by their tags in the
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    /**
     * One listener for the life of the binding, created with this binding as its Listener and
     * source id 1.
     */
    private final android.view.View.OnClickListener mCallback77;

    public ContentFlightTravelDetailsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentFlightTravelDetailsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.quarevio.list.widget.ListView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.flightTravelDetailsListView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.travelDetailsFlightInfos.setTag(null);

        setRootTag(root);
        // listeners
        mCallback77 = new de.quarevio.aidu.booking.generated.callback.OnClickListener(this, 1);
        // The listener exists before invalidateAll requests the rebind that attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit in the mask that sets the click listener, and it also lies
                // in 0x3, so a full invalidation refreshes values and listener together.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.FlightInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.FlightInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in 0x3 but not in 0x2, so a new view model refreshes the values without
            // setting the listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the view model show only after
        // another setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: visibility 0 is View.VISIBLE, color 0
        // is fully transparent, and the list receives null.
        int flightSummaryVisibility = 0;
        int flightInfoLinkColor = 0;
        java.util.List<de.quarevio.list.adapter.ListItem> travelInfoList = null;
        de.quarevio.aidu.booking.viewmodels.FlightInfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFlightSummaryVisibility()
                    flightSummaryVisibility = viewModel.getFlightSummaryVisibility();
                    // read viewModel.getFlightInfoLinkColor()
                    flightInfoLinkColor = viewModel.getFlightInfoLinkColor();
                    // read viewModel.getTravelInfoList()
                    travelInfoList = viewModel.getTravelInfoList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.flightTravelDetailsListView.setItems(travelInfoList);
            this.travelDetailsFlightInfos.setTextColor(flightInfoLinkColor);
            this.travelDetailsFlightInfos.setVisibility(flightSummaryVisibility);
        }
        // Runs only on a full invalidation, because the listener looks up the current view model
        // itself at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.travelDetailsFlightInfos.setOnClickListener(mCallback77);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.quarevio.aidu.booking.viewmodels.FlightInfoViewModel viewModel = mViewModel;
        // viewModel.onFlightInfosClicked
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> viewModelOnFlightInfosClicked = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onFlightInfosClicked != null
        boolean viewModelOnFlightInfosClickedJavaLangObjectNull = false;



        // sourceId is not read; every click from the single listener takes this same path.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A missing view model or a missing click function turns the click into a no-op instead of
        // a NullPointerException.
        if (viewModelJavaLangObjectNull) {


            viewModelOnFlightInfosClicked = viewModel.getOnFlightInfosClicked();

            viewModelOnFlightInfosClickedJavaLangObjectNull = (viewModelOnFlightInfosClicked) != (null);
            if (viewModelOnFlightInfosClickedJavaLangObjectNull) {
                // Passes the clicked view; the returned Unit is discarded.
                viewModelOnFlightInfosClicked.invoke(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
