/*
 * Binds a BookingSummaryViewModel to a LinearLayout that holds a header text, an image, three
 * plain views and two included header_text_view layouts. Setting the view model raises bit 0x2 and
 * requests a rebind. executeBindings then reads five values from the model, turns three booleans
 * into VISIBLE or GONE, and pushes those together with two HeaderTextViewModel objects into the
 * views and the includes. Bit 0x4, set by invalidateAll, is the only one that attaches the click
 * listener on the travel insurance image. That listener sends clicks through
 * _internalCallbackOnClick to the model's openBookingInsuranceLink function. The pending bits live
 * in mDirtyFlags, and every read or write of them synchronizes on this.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

/**
 * Implements the callback OnClickListener.Listener so that clicks on the image come back here as
 * _internalCallbackOnClick calls carrying source id 1.
 */
public class ContentBookedInsurancesBindingImpl extends ContentBookedInsurancesBinding implements de.quarevio.aidu.booking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total; slot 0, the root, declares two header_text_view includes
        // that land in slots 6 and 7, and the constructor casts those into mboundView01 and
        // mboundView02.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"header_text_view", "header_text_view"},
            new int[] {6, 7},
            new int[] {R.layout.header_text_view, R.layout.header_text_view});
        // No view is looked up by id; mapBindings fills every slot from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView01;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.HeaderTextViewBinding mboundView02;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback13;

    public ContentBookedInsurancesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 entries: slots 4 and 5 go to the superclass fields,
        // and slots 0–3 and 6–7 go to the fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentBookedInsurancesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags mapBindings read, so the views carry no leftover binding tag.
        this.bookingSummaryInsuranceHeader.setTag(null);
        this.ivTravelInsurance.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (de.quarevio.aidu.booking.databinding.HeaderTextViewBinding) bindings[7];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new de.quarevio.aidu.booking.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 before the first pass, so the first pass binds every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4 alone; that still passes the
                // 0x6 masks, since 0x4 & 0x6 = 0x4, so every visibility is rebound as well.
                mDirtyFlags = 0x4L;
        }
        // The includes keep their own dirty state, so they must be invalidated separately.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel) variable);
        }
        else {
            // Any variable id other than view or viewModel is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view; it raises no dirty bit and requests no rebind.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps an earlier 0x4 from invalidateAll, e.g. 0x4 | 0x2 = 0x6, so the listener is
            // still attached on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setViewModel made during
            // binding raises fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean viewModelInsuranceIsNotBooked = false;
        // These defaults stay in place when viewModel is null: the booleans stay false, so all
        // three visibilities become GONE and both includes receive null models.
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel bookedCleverHolidayInsuranceView = null;
        de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel viewModel = mViewModel;
        boolean viewModelIsCleverHolidayInsuranceAvailable = false;
        de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel bookedInsuranceView = null;
        boolean viewModelIsTravelInsuranceAvailable = false;
        int viewModelInsuranceIsNotBookedVIEWVISIBLEVIEWGONE = 0;
        int viewModelIsCleverHolidayInsuranceAvailableVIEWVISIBLEVIEWGONE = 0;
        int viewModelIsTravelInsuranceAvailableVIEWVISIBLEVIEWGONE = 0;

        // Mask 0x6 covers both a new view model (0x2) and a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.insuranceIsNotBooked
                    viewModelInsuranceIsNotBooked = viewModel.getInsuranceIsNotBooked();
                    // read viewModel.bookedCleverHolidayInsuranceView
                    bookedCleverHolidayInsuranceView = viewModel.getBookedCleverHolidayInsuranceView();
                    // read viewModel.bookedInsuranceView
                    bookedInsuranceView = viewModel.getBookedInsuranceView();
                    // read viewModel.isCleverHolidayInsuranceAvailable()
                    viewModelIsCleverHolidayInsuranceAvailable = viewModel.isCleverHolidayInsuranceAvailable();
                    // read viewModel.isTravelInsuranceAvailable()
                    viewModelIsTravelInsuranceAvailable = viewModel.isTravelInsuranceAvailable();
                }
            // Records in bits 0x8–0x100 which side of each ternary was taken; these bits exist
            // only in the local copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelInsuranceIsNotBooked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsCleverHolidayInsuranceAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsTravelInsuranceAvailable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.insuranceIsNotBooked ? View.VISIBLE : View.GONE
                viewModelInsuranceIsNotBookedVIEWVISIBLEVIEWGONE = ((viewModelInsuranceIsNotBooked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isCleverHolidayInsuranceAvailable() ? View.VISIBLE : View.GONE
                viewModelIsCleverHolidayInsuranceAvailableVIEWVISIBLEVIEWGONE = ((viewModelIsCleverHolidayInsuranceAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isTravelInsuranceAvailable() ? View.VISIBLE : View.GONE
                viewModelIsTravelInsuranceAvailableVIEWVISIBLEVIEWGONE = ((viewModelIsTravelInsuranceAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The header, the image and mboundView3 share the not-booked visibility, so they
            // appear or disappear together.
            this.bookingSummaryInsuranceHeader.setVisibility(viewModelInsuranceIsNotBookedVIEWVISIBLEVIEWGONE);
            this.ivTravelInsurance.setVisibility(viewModelInsuranceIsNotBookedVIEWVISIBLEVIEWGONE);
            // Each include's root visibility and its model are set together; mboundView1 follows
            // the clever holiday flag and mboundView2 the travel flag.
            this.mboundView01.getRoot().setVisibility(viewModelIsCleverHolidayInsuranceAvailableVIEWVISIBLEVIEWGONE);
            this.mboundView01.setViewModel(bookedCleverHolidayInsuranceView);
            this.mboundView02.getRoot().setVisibility(viewModelIsTravelInsuranceAvailableVIEWVISIBLEVIEWGONE);
            this.mboundView02.setViewModel(bookedInsuranceView);
            this.mboundView1.setVisibility(viewModelIsCleverHolidayInsuranceAvailableVIEWVISIBLEVIEWGONE);
            this.mboundView2.setVisibility(viewModelIsTravelInsuranceAvailableVIEWVISIBLEVIEWGONE);
            this.mboundView3.setVisibility(viewModelInsuranceIsNotBookedVIEWVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidate; a model change alone does not
            // touch it, because the callback reads mViewModel when the click happens.
            this.ivTravelInsurance.setOnClickListener(mCallback13);
        }
        // Runs after the include models are set, so the includes bind the values passed just
        // above.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.openBookingInsuranceLink != null
        boolean viewModelOpenBookingInsuranceLinkJavaLangObjectNull = false;
        // viewModel
        de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel viewModel = mViewModel;
        // viewModel.openBookingInsuranceLink
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> viewModelOpenBookingInsuranceLink = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local; a null model or a null openBookingInsuranceLink
        // makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.openBookingInsuranceLink
            viewModelOpenBookingInsuranceLink = viewModel.getOpenBookingInsuranceLink();

            // read viewModel.openBookingInsuranceLink != null
            viewModelOpenBookingInsuranceLinkJavaLangObjectNull = (viewModelOpenBookingInsuranceLink) != (null);
            if (viewModelOpenBookingInsuranceLinkJavaLangObjectNull) {

                // The function receives the clicked view; its Unit result is ignored.
                viewModelOpenBookingInsuranceLink.invoke(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.insuranceIsNotBooked ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.insuranceIsNotBooked ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isCleverHolidayInsuranceAvailable() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isCleverHolidayInsuranceAvailable() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isTravelInsuranceAvailable() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isTravelInsuranceAvailable() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
