/*
 * Fills ContentBaggageListBinding from the content_baggage_list layout and keeps it in step with a
 * TravellerBaggageListViewModel. It shows the header text, the clickable HTML info text, the
 * container visibility, the list of TravellerBaggageInputViewModel entries, and the selected
 * baggage price. The price comes from an ObservableField that executeBindings registers as local
 * field 0, so a change to it arrives through onFieldChange without a new view model. Dirty bits in
 * mDirtyFlags: 0x1 means the price field changed, 0x2 means the view model was replaced, and 0x4
 * means a full rebind. executeBindings takes and clears these bits and updates only the views they
 * cover.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ContentBaggageListBindingImpl extends ContentBaggageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 are views found by id. Slots 0 to 4 are the container, the two info texts,
        // the selection list and the price, which are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.baggageSectionSeparator, 7);
    }

    public ContentBaggageListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentBaggageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the baggageCostText ObservableField registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.additionServicesHeaderTextView.setTag(null);
        this.additionServicesInfoTextView.setTag(null);
        this.baggageSelectedPrice.setTag(null);
        this.bookingTravellersContainer.setTag(null);
        this.travellerBaggageSelectionListContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind. It also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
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
            setViewModel((de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read every view model property, which includes
            // re-registering the new model's price field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBaggageCostText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBaggageCostText(androidx.databinding.ObservableField<java.lang.String> ViewModelBaggageCostText, int fieldId) {
        // Only an all-properties change (BR._all) sets bit 0x1; any other field id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String additionalServiceInfo = null;
        int viewModelVisibility = 0;
        java.lang.String viewModelAdditionalServicesHeader = null;
        java.lang.String viewModelBaggageCostTextGet = null;
        java.util.List<de.quarevio.aidu.payment.viewmodels.TravellerBaggageInputViewModel> viewModelBaggageViewModelList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBaggageCostText = null;
        de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel viewModel = mViewModel;

        // When any bit is set, the price is read on every pass, while the other four properties
        // are read only for 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.additionalServiceInfo
                    additionalServiceInfo = viewModel.getAdditionalServiceInfo();
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                    // read viewModel.baggageViewModelList
                    viewModelBaggageViewModelList = viewModel.getBaggageViewModelList();
                    // read viewModel.additionalServicesHeader
                    viewModelAdditionalServicesHeader = viewModel.getAdditionalServicesHeader();
                }
            }


                if (viewModel != null) {
                    // read viewModel.baggageCostText
                    viewModelBaggageCostText = viewModel.getBaggageCostText();
                }
                // Moves the observation of local field 0 to the current price field. With a null
                // view model or a null field, null is registered and the old field is no longer
                // watched.
                updateRegistration(0, viewModelBaggageCostText);


                // A null field leaves the price text null.
                if (viewModelBaggageCostText != null) {
                    // read viewModel.baggageCostText.get()
                    viewModelBaggageCostTextGet = viewModelBaggageCostText.get();
                }
        }
        // Worked case: the price field changes and onFieldChange sets 0x1. Since 0x1 & 0x6 = 0,
        // the header, info text, visibility and list are left as they are, and only the price
        // below is set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionServicesHeaderTextView, viewModelAdditionalServicesHeader);
            de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlText(this.additionServicesInfoTextView, additionalServiceInfo);
            this.bookingTravellersContainer.setVisibility(viewModelVisibility);
            // Hands the list and the component_baggage_selection layout to removeAndInsertEntries
            // for the selection container.
            de.quarevio.core.databinding.BindingAdaptersKt.removeAndInsertEntries(this.travellerBaggageSelectionListContainer, viewModelBaggageViewModelList, R.layout.component_baggage_selection);
        }
        // 0x7 covers all three bits, so the price text is set on every pass.
        if ((dirtyFlags & 0x7L) != 0) {

            de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlText(this.baggageSelectedPrice, viewModelBaggageCostTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
