/*
 * Concrete insurance-details section that inflates insurance_details_section into itself and binds
 * the name, price and details TextViews used by setTexts. Each constructor registers the view as a
 * listener on its own OnViewChangedNotifier. The three build factories mirror the three
 * constructors and then call onFinishInflate. That method inflates the layout once and notifies,
 * so onViewChanged can fill the fields. Because setTexts dereferences these fields, it must run
 * only after this step.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class BookingInsuranceDetailsView_ extends BookingInsuranceDetailsView implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate, so that any repeated call neither adds the layout again
     * nor rebinds the fields.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BookingInsuranceDetailsView_(Context context) {
        super(context);
        init_();
    }

    public BookingInsuranceDetailsView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public BookingInsuranceDetailsView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static BookingInsuranceDetailsView build(Context context) {
        BookingInsuranceDetailsView_ instance = new BookingInsuranceDetailsView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.insurance_details_section, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The parent's onFinishInflate runs on every call, repeated ones included, after the
        // layout is in place.
        super.onFinishInflate();
    }

    private void init_() {
        // replaceNotifier returns the notifier that was active before this one. Restoring it after
        // registering keeps this view's listener off notifiers that belong to other views.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({"unchecked", "unchecked"})
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static BookingInsuranceDetailsView build(Context context, AttributeSet attrs) {
        BookingInsuranceDetailsView_ instance = new BookingInsuranceDetailsView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * The third argument goes to the three-argument constructor, which passes it on as
     * defStyleAttr.
     */
    public static BookingInsuranceDetailsView build(Context context, AttributeSet attrs, int defStyleRes) {
        BookingInsuranceDetailsView_ instance = new BookingInsuranceDetailsView_(context, attrs, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id must exist in insurance_details_section. A missing id leaves its field null, and
        // setTexts then cannot write to it.
        tvInsuranceName = (TextView) hasViews.internalFindViewById(R.id.tv_insurance_name);
        tvInsurancePrice = (TextView) hasViews.internalFindViewById(R.id.tv_insurance_price);
        tvInsuranceDetails = (TextView) hasViews.internalFindViewById(R.id.tv_insurance_details);
    }
}
