/*
 * Concrete login view that inflates booking_success_login_view, binds its four TextViews and loads
 * the to_login and forgot_password strings. The strings are read in init_ during construction. The
 * views are bound later, when onFinishInflate inflates the layout once and notifies onViewChanged;
 * build triggers that step. setData uses both the strings and the views to build the clickable
 * link texts, so it must come after build.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class BookingSuccessLoginView_ extends BookingSuccessLoginView implements HasViews, OnViewChangedListener {

    /**
     * Stops a repeated onFinishInflate from inflating the layout a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BookingSuccessLoginView_(Context context) {
        super(context);
        init_();
    }

    public BookingSuccessLoginView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static BookingSuccessLoginView build(Context context) {
        BookingSuccessLoginView_ instance = new BookingSuccessLoginView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.booking_success_login_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Resources come from the constructing context, so the strings follow that context's
        // configuration.
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loaded in every constructor, before any setData call, so setLogin and setForgotPassword
        // have their link texts.
        toLogin = resources_.getString(R.string.to_login);
        forgotPassword = resources_.getString(R.string.forgot_password);
        // Restores the notifier that was active before this view was constructed.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({"unchecked", "unchecked"})
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static BookingSuccessLoginView build(Context context, AttributeSet attrs) {
        BookingSuccessLoginView_ instance = new BookingSuccessLoginView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // If setData gets an empty password, tvPassword keeps the text from the layout, because
        // only a non-empty password is written.
        tvEmail = (TextView) hasViews.internalFindViewById(R.id.tv_email);
        tvPassword = (TextView) hasViews.internalFindViewById(R.id.tv_password);
        tvToLogin = (TextView) hasViews.internalFindViewById(R.id.tv_to_login);
        tvForgotPassword = (TextView) hasViews.internalFindViewById(R.id.tv_forgot_password);
    }
}
