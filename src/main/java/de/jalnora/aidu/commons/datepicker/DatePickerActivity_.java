/*
 * Concrete date picker activity that fills the inherited fields from intent extras, inflates the
 * picker layout and wires up the embedded fragment. onCreate swaps in this activity's view-change
 * notifier while init_ registers the activity and injects extras, then restores the previous
 * notifier. The later setContentView fires notifyViewChanged, which runs onViewChanged to look up
 * the fragment and hand it the dates. The nested IntentBuilder_ writes extras under the same keys
 * that injectExtras_ reads. A class-keyed map serves as the bean holder.
 */
package de.jalnora.aidu.commons.datepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import de.jalnora.aidu.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DatePickerActivity_
    extends DatePickerActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public final static String DEPARTURE_DATE_EXTRA = "departureDate";
    public final static String RETURN_DATE_EXTRA = "returnDate";
    public final static String DATE_SELECTION_MODE_EXTRA = "dateSelectionMode";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before init_, because its static registerOnViewChangedListener call
        // attaches this activity to whichever notifier is current. The previous notifier is put
        // back afterward.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Content is set only after the superclass onCreate. This way onViewChanged, and with it
        // initDataPickerFragment, runs only after the extras are injected.
        setContentView(R.layout.datepicker_activity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
        afterInject$();
    }

    /**
     * Every setContentView variant notifies listeners afterward, so any way of setting content
     * rebinds the fragment reference.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DatePickerActivity_.IntentBuilder_ intent(Context context) {
        return new DatePickerActivity_.IntentBuilder_(context);
    }

    public static DatePickerActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new DatePickerActivity_.IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T > T getBean(Class<T> clazz) {
        // Returns null for a class that was never put.
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T > void putBean(Class<T> clazz, T bean) {
        // A second put for the same class replaces the earlier bean.
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The fragment must exist in datepicker_activity under this id, because
        // initDataPickerFragment calls setData on it directly.
        datePickerFragment = ((DatePickerFragment) findSupportFragmentById(R.id.date_picker_fragment));
        afterViews$();
        initDataPickerFragment();
    }

    private Fragment findSupportFragmentById(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    /**
     * Missing extras or keys leave the fields at 0 and false. setData reads 0 as no date and false
     * as range-start mode.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(DEPARTURE_DATE_EXTRA)) {
                departureDate = extras_.getLong(DEPARTURE_DATE_EXTRA);
            }
            if (extras_.containsKey(RETURN_DATE_EXTRA)) {
                returnDate = extras_.getLong(RETURN_DATE_EXTRA);
            }
            if (extras_.containsKey(DATE_SELECTION_MODE_EXTRA)) {
                dateSelectionMode = extras_.getBoolean(DATE_SELECTION_MODE_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads the extras so the fields follow the new intent; the fragment is not updated
        // here.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DatePickerActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DatePickerActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Takes its context from the fragment's activity, so the fragment must be attached
            // when the builder is created.
            super(fragment.getActivity(), DatePickerActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starting from a fragment sends the result to that fragment. An Activity context goes
            // through ActivityCompat with lastOptions. Any other context starts the screen
            // plainly, with no result and the requestCode dropped.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * These keys match DEPARTURE_DATE_EXTRA, RETURN_DATE_EXTRA and DATE_SELECTION_MODE_EXTRA,
         * which injectExtras_ reads.
         */
        public DatePickerActivity_.IntentBuilder_ departureDate(long departureDate) {
            return super.extra("departureDate", departureDate);
        }

        public DatePickerActivity_.IntentBuilder_ returnDate(long returnDate) {
            return super.extra("returnDate", returnDate);
        }

        public DatePickerActivity_.IntentBuilder_ dateSelectionMode(boolean dateSelectionMode) {
            return super.extra("dateSelectionMode", dateSelectionMode);
        }

    }

}
