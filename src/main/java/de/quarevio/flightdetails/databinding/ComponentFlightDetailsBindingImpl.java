/*
 * Binds a FlightDetailsViewModel to a flight-details layout with an outbound and an inbound
 * section, each holding an included header binding, a container of rows and a duration text, plus
 * a shared notice text. Setting the view model or invalidating sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, reads every
 * view model getter once and pushes the values to the views. Last, it runs the two header
 * bindings, which also take part in invalidation, pending checks and lifecycle propagation.
 */
package de.quarevio.flightdetails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.core.databinding.BindingAdaptersKt;
import de.quarevio.flightdetails.BR;

public class ComponentFlightDetailsBindingImpl extends ComponentFlightDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the 10 binding slots that mapBindings fills; setIncludes on slot
        // 0 (the root) says the two header includes land in slots 6 and 7, both inflated from
        // item_flight_details_header.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_flight_details_header", "item_flight_details_header"},
            new int[] {6, 7},
            new int[] {de.quarevio.flightdetails.R.layout.item_flight_details_header,
                de.quarevio.flightdetails.R.layout.item_flight_details_header});
        // These views have ids but no expressions; putting the separators in slots 8 and 9 lets
        // the constructor pick them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.quarevio.flightdetails.R.id.outbound_flight_separator, 8);
        sViewsWithIds.put(de.quarevio.flightdetails.R.id.inbound_flight_separator, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentFlightDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 10-slot array using the include and id
        // tables, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentFlightDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local fields observed here, the two header bindings (ids 0 and 1 in
        // onFieldChange); slot order must match the static tables: 6 outbound header, 7 inbound
        // header, 8 outbound separator, 9 inbound separator.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (de.quarevio.flightdetails.databinding.ItemFlightDetailsHeaderBinding) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (de.quarevio.flightdetails.databinding.ItemFlightDetailsHeaderBinding) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.inboundFlightContainer.setTag(null);
        this.inboundFlightDuration.setTag(null);
        // Registers the included header as a child of this binding before the first invalidateAll,
        // which calls into both headers.
        setContainedBinding(this.inboundFlightHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeView.setTag(null);
        this.outboundFlightContainer.setTag(null);
        this.outboundFlightDuration.setTag(null);
        setContainedBinding(this.outboundFlightHeader);
        setRootTag(root);
        // Runs last so every view field is assigned before the first pass writes all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the bit with no variable behind it; it lies inside the 0xc mask
                // in executeBindings, so a full rebind rereads the view model even when none was
                // set, while the headers are invalidated on their own below.
                mDirtyFlags = 0x8L;
        }
        outboundFlightHeader.invalidateAll();
        inboundFlightHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each header, so pending work in either child counts
            // as pending for the whole binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (outboundFlightHeader.hasPendingBindings()) {
            return true;
        }
        if (inboundFlightHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows it was
        // not handled, and a value of the wrong type fails the cast with ClassCastException.
        if (de.quarevio.flightdetails.BR.viewModel == variableId) {
            setViewModel((de.quarevio.flightdetails.models.viewmodel.FlightDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.flightdetails.models.viewmodel.FlightDetailsViewModel ViewModel) {
        // The field is written before bit 0x4 is set, so the rebind sees the new model; null is
        // allowed and makes executeBindings push null texts and lists and visibility 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.quarevio.flightdetails.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        outboundFlightHeader.setLifecycleOwner(lifecycleOwner);
        inboundFlightHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the outbound and inbound headers; a true result tells the caller a
        // rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeOutboundFlightHeader((de.quarevio.flightdetails.databinding.ItemFlightDetailsHeaderBinding) object, fieldId);
            case 1 :
                return onChangeInboundFlightHeader((de.quarevio.flightdetails.databinding.ItemFlightDetailsHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutboundFlightHeader(de.quarevio.flightdetails.databinding.ItemFlightDetailsHeaderBinding OutboundFlightHeader, int fieldId) {
        // Only a whole-object change marks bit 0x1; 0x1 lies outside the 0xc mask, so it does not
        // reread the view model, and the header itself is brought up to date by executeBindingsOn
        // at the end of each pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInboundFlightHeader(de.quarevio.flightdetails.databinding.ItemFlightDetailsHeaderBinding InboundFlightHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives during the rest of
        // the pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInboundDuration = null;
        java.lang.String viewModelOutboundDuration = null;
        de.quarevio.flightdetails.models.viewmodel.FlightDetailsHeaderViewModel viewModelInboundFlightHeader = null;
        int viewModelNoticeTextVisibility = 0;
        java.util.List<de.quarevio.flightdetails.models.viewmodel.FlightDetailsSectionViewModel> viewModelOutboundFlightsList = null;
        android.text.Spanned viewModelNoticeText = null;
        de.quarevio.flightdetails.models.viewmodel.FlightDetailsViewModel viewModel = mViewModel;
        java.util.List<de.quarevio.flightdetails.models.viewmodel.FlightDetailsSectionViewModel> viewModelInboundFlightsList = null;
        de.quarevio.flightdetails.models.viewmodel.FlightDetailsHeaderViewModel viewModelOutboundFlightHeader = null;

        // 0xc is 0x4 or 0x8: a new view model or a full invalidation; after setViewModel alone
        // dirtyFlags is 0x4 and 0x4 & 0xc = 0x4 runs both blocks, while a header-only change of
        // 0x1 gives 0 and skips them.
        if ((dirtyFlags & 0xcL) != 0) {



                // With no view model all locals keep their defaults, so the views below get null
                // values and the notice gets visibility 0, which is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.outboundDuration
                    viewModelOutboundDuration = viewModel.getOutboundDuration();
                    // read viewModel.noticeText
                    viewModelNoticeText = viewModel.getNoticeText();
                    // read viewModel.noticeTextVisibility
                    viewModelNoticeTextVisibility = viewModel.getNoticeTextVisibility();
                    // read viewModel.outboundFlightHeader
                    viewModelOutboundFlightHeader = viewModel.getOutboundFlightHeader();
                    // read viewModel.inboundFlightHeader
                    viewModelInboundFlightHeader = viewModel.getInboundFlightHeader();
                    // read viewModel.inboundFlightsList
                    viewModelInboundFlightsList = viewModel.getInboundFlightsList();
                    // read viewModel.inboundDuration
                    viewModelInboundDuration = viewModel.getInboundDuration();
                    // read viewModel.outboundFlightsList
                    viewModelOutboundFlightsList = viewModel.getOutboundFlightsList();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // Each duration gets its text first, then hideViewIfFieldIsEmptyOrNull is handed
                // the same string; both row containers are filled from the item_flight_details
                // layout.
                BindingAdaptersKt.removeAndInsertEntries(this.inboundFlightContainer, viewModelInboundFlightsList, de.quarevio.flightdetails.R.layout.item_flight_details);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inboundFlightDuration, viewModelInboundDuration);
                BindingAdaptersKt.hideViewIfFieldIsEmptyOrNull(this.inboundFlightDuration, viewModelInboundDuration);
                this.inboundFlightHeader.setViewModel(viewModelInboundFlightHeader);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeView, viewModelNoticeText);
                this.noticeView.setVisibility(viewModelNoticeTextVisibility);
                BindingAdaptersKt.removeAndInsertEntries(this.outboundFlightContainer, viewModelOutboundFlightsList, de.quarevio.flightdetails.R.layout.item_flight_details);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outboundFlightDuration, viewModelOutboundDuration);
                BindingAdaptersKt.hideViewIfFieldIsEmptyOrNull(this.outboundFlightDuration, viewModelOutboundDuration);
                this.outboundFlightHeader.setViewModel(viewModelOutboundFlightHeader);
        }
        // These run on every pass, not only under the mask, so a header that just got a new view
        // model applies it in the same frame.
        executeBindingsOn(outboundFlightHeader);
        executeBindingsOn(inboundFlightHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outboundFlightHeader
        flag 1 (0x2L): inboundFlightHeader
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
