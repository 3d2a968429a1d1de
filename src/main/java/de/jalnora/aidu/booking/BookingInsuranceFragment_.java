/*
 * Connects BookingInsuranceFragment to its layout, helper objects and saved state. onCreate
 * installs this fragment's own notifier, injects the helpers and restores saved fields.
 * onCreateView falls back to inflating booking_insurance. onViewCreated then fires onViewChanged,
 * which binds the view fields before calling afterViews$ and initViews. View references live only
 * between onCreateView and onDestroyView. insuranceAccepted and parameters survive recreation
 * through the Bundle, and both showError overloads are posted to the UI thread.
 */
package de.jalnora.aidu.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;
import de.jalnora.aidu.R;
import de.jalnora.aidu.booking.model.BookingInsuranceParameters;
import de.jalnora.aidu.booking.ui.BookingInsuranceOption;
import de.jalnora.aidu.commons.ui.formatter.InsuranceInfoFormatter_;
import de.jalnora.aidu.debug.BookingDebugger_;
import de.jalnora.commons.ui.NonScrollingListView;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class BookingInsuranceFragment_ extends BookingInsuranceFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier around init_ makes the
        // registerOnViewChangedListener call there attach to onViewChangedNotifier_. The previous
        // notifier is put back once onCreate finishes.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so injected helpers and restored fields are already
        // set when the parent's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Outside the view's lifetime contentView is null, so every lookup returns null instead of
        // throwing.
        return ((T)((contentView == null)?null:contentView.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The parent's view takes precedence; the layout is inflated only when the parent returns
        // null, with attach false because the fragment framework adds the view to the container
        // itself.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.booking_insurance, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping every view reference lets the destroyed hierarchy be collected; onViewChanged
        // binds them again when a new view is created.
        contentView = null;
        llContent = null;
        rgInsuranceSelection = null;
        tvInsuranceSelectionError = null;
        lvInsuranceAdvantages = null;
        tvInsuranceHeading = null;
        tvInsuranceDescription = null;
        tvInsuranceDescriptionDdd = null;
        tvInsuranceInfoAvb = null;
        tvInsuranceDescriptionFff = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getActivity is usable here because onCreate runs after the fragment is attached.
        aiduColor = ContextCompat.getColor(getActivity(), R.color.primary);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity());
        insuranceInfoFormatter = InsuranceInfoFormatter_.getInstance_(getActivity());
        debugger = BookingDebugger_.getInstance_(getActivity());
        // Restoring before afterInject$ lets that hook see the saved insuranceAccepted and
        // parameters.
        restoreSavedInstanceState_(savedInstanceState);
        this.afterInject$();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is what triggers onViewChanged, after the parent has handled the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BookingInsuranceFragmentBuilder builder() {
        return new BookingInsuranceFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        llContent = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_content));
        rgInsuranceSelection = ((RadioGroup) hasViews.internalFindViewById(R.id.rg_insurance_selection));
        tvInsuranceSelectionError = ((TextView) hasViews.internalFindViewById(R.id.tv_insurance_selection_error));
        lvInsuranceAdvantages = ((NonScrollingListView) hasViews.internalFindViewById(R.id.lv_insurance_advantages));
        tvInsuranceHeading = ((TextView) hasViews.internalFindViewById(R.id.tv_insurance_heading));
        tvInsuranceDescription = ((TextView) hasViews.internalFindViewById(R.id.tv_insurance_description));
        tvInsuranceDescriptionDdd = ((TextView) hasViews.internalFindViewById(R.id.tv_insurance_description_ddd));
        tvInsuranceInfoAvb = ((TextView) hasViews.internalFindViewById(R.id.tv_insurance_info_avb));
        tvInsuranceDescriptionFff = ((TextView) hasViews.internalFindViewById(R.id.tv_insurance_description_fff));
        // Both hooks run only after all nine view fields are bound, afterViews$ first.
        afterViews$();
        initViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in restoreSavedInstanceState_, or restored fields
        // come back null.
        outState.putSerializable("insuranceAccepted", insuranceAccepted);
        outState.putParcelable("parameters", parameters);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // On a first creation there is no bundle, and the fields keep their current values.
        if (savedInstanceState == null) {
            return ;
        }
        insuranceAccepted = ((BookingInsuranceOption) savedInstanceState.getSerializable("insuranceAccepted"));
        parameters = ((BookingInsuranceParameters) savedInstanceState.getParcelable("parameters"));
    }

    @Override
    public void showError(final int messageId) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                // Calling the parent through BookingInsuranceFragment_.super avoids re-entering
                // this override, which would post again without end.
                BookingInsuranceFragment_.super.showError(messageId);
            }

        }
        , 0L);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                BookingInsuranceFragment_.super.showError(message);
            }

        }
        , 0L);
    }

    public static class BookingInsuranceFragmentBuilder
        extends FragmentBuilder<BookingInsuranceFragmentBuilder, BookingInsuranceFragment>
    {


        @Override
        public BookingInsuranceFragment build() {
            // The builder always produces this generated subclass, carrying the arguments
            // collected in args.
            BookingInsuranceFragment_ fragment_ = new BookingInsuranceFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
