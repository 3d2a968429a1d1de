/*
 * Inflates the travel information layout into a BookingSuccessTravelInformationView and fills its
 * annotated fields: two strings and a colour at construction, and five views after inflation. Each
 * constructor runs init_, which loads the resources and registers this instance on its own
 * notifier. The first onFinishInflate inflates the layout and fires the notifier, which calls
 * onViewChanged to look up the views. The build methods call onFinishInflate directly, so a view
 * made in code has its WebViews and TextViews bound before the caller can call setData or
 * setImprint.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.content.res.Resources;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class BookingSuccessTravelInformationView_ extends BookingSuccessTravelInformationView implements HasViews, OnViewChangedListener {
    /**
     * Set on the first onFinishInflate so a second call, from XML inflation or from build, does
     * not add the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BookingSuccessTravelInformationView_(Context context) {
        super(context);
        init_();
    }

    public BookingSuccessTravelInformationView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static BookingSuccessTravelInformationView build(Context context) {
        BookingSuccessTravelInformationView_ instance = new BookingSuccessTravelInformationView_(context);
        // Views created in code are not finished by the framework, so this call is what inflates
        // the layout and binds the fields.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.booking_success_travel_information, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The notifier slot is static and shared, so this instance's notifier is installed only
        // while it registers itself, then the previous one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = this.getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.toHelp = resources_.getString(R.string.to_help);
        this.travelLink = resources_.getString(R.string.travel_link);
        // ContextCompat.getColor returns the resolved colour int on every API level; the parent
        // uses it as the WebView background.
        this.aiduLightest = ContextCompat.getColor(getContext(), R.color.aidu_lightest);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * A convenience builder to create {@link BookingSuccessTravelInformationView} objects
     *
     * @param context
     * @param attrs
     *
     * @return an instance of {@link BookingSuccessTravelInformationView}
     */
    public static BookingSuccessTravelInformationView build(Context context, AttributeSet attrs) {
        BookingSuccessTravelInformationView_ instance = new BookingSuccessTravelInformationView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // setData and setImprint use these fields directly, so each id must exist in the layout or
        // those calls fail on a null view.
        wvOperatorInformation = hasViews.internalFindViewById(R.id.wv_operator_information);
        tvTravelTerms = hasViews.internalFindViewById(R.id.tv_travel_terms);
        tvEnquiry = hasViews.internalFindViewById(R.id.tv_enquiry);
        tvHaveFun = hasViews.internalFindViewById(R.id.tv_have_fun);
        wvImprint = hasViews.internalFindViewById(R.id.wv_imprint);
    }
}
