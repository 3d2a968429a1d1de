/*
 * Concrete fragment for the date picker that inflates its layout, binds the calendar, tab bar,
 * date views and done button by id, and keeps the picked state across recreation. onCreate runs
 * init_ under its own notifier, which reads the column count, creates the error delegate and the
 * tracker, and restores saved state. onViewCreated then fires onViewChanged, which binds the views
 * and calls initDatePicker. onDestroyView clears the view references, so initDatePicker does
 * nothing until the next binding. Error display calls are posted to the main thread.
 */
package de.jalnora.aidu.commons.datepicker;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.timessquare.CalendarPickerView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.search.ui.SearchDateView;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.ui.TabBarView;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DatePickerFragment_
        extends DatePickerFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so the casts in onViewChanged
        // can yield null views.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the superclass's view if it returns one; otherwise it inflates datepicker_fragment
        // without attaching it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.datepicker_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        tbvDateSelectionMode = null;
        vDatePicker = null;
        sdvDepartureDate = null;
        sdvReturnDate = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Read once at creation; onDateSelected uses it to decide whether fixDialogDimens is
        // needed.
        numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
        tracker = AiduTracker_.getInstance_(getActivity());
        // Restoring runs before afterInject$ and before any view exists. A restored isDataSet
        // therefore makes later setData calls from the activity return early.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tbvDateSelectionMode = ((TabBarView) hasViews.internalFindViewById(R.id.tbv_date_selection_mode));
        vDatePicker = ((CalendarPickerView) hasViews.internalFindViewById(R.id.v_date_picker));
        sdvDepartureDate = ((SearchDateView) hasViews.internalFindViewById(R.id.sdv_departure_date));
        sdvReturnDate = ((SearchDateView) hasViews.internalFindViewById(R.id.sdv_return_date));
        View view_v_done = hasViews.internalFindViewById(R.id.v_done);
        // The done button is optional in the layout; without it no click reaches
        // onActionDoneClicked.
        if (view_v_done != null) {
            view_v_done.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DatePickerFragment_.this.onActionDoneClicked();
                }
            }
            );
        }
        afterViews$();
        // Fills the calendar if setData has already run; otherwise setData fills it later.
        initDatePicker();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Dates are stored as Serializable Date objects, and null dates are saved and restored as
        // null.
        outState.putSerializable("departureDate", departureDate);
        outState.putSerializable("returnDate", returnDate);
        outState.putBoolean("dateSelectionMode", dateSelectionMode);
        outState.putBoolean("isDataSet", isDataSet);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        departureDate = ((Date) savedInstanceState.getSerializable("departureDate"));
        returnDate = ((Date) savedInstanceState.getSerializable("returnDate"));
        // isDataSet must come back together with the dates. Otherwise the activity's setData would
        // overwrite the user's selection with the launch extras.
        dateSelectionMode = savedInstanceState.getBoolean("dateSelectionMode");
        isDataSet = savedInstanceState.getBoolean("isDataSet");
    }

    @Override
    public void showError(final int messageResourceId) {
        // Posts the call with an empty task id and zero delay, so the superclass's showError runs
        // on the main thread whichever thread reports the error.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {

                DatePickerFragment_.super.showError(messageResourceId);

            }
        }
                , 0);
    }

    @Override
    public void showError(final String message) {
        // The text message variant is posted to the main thread in the same way.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {

                DatePickerFragment_.super.showError(message);

            }
        }
                , 0);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, DatePickerFragment> {


        @Override
        public DatePickerFragment build() {
            // Always builds the subclass, so the injection and view binding above apply, and
            // attaches the arguments collected by the builder.
            DatePickerFragment_ fragment_ = new DatePickerFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
