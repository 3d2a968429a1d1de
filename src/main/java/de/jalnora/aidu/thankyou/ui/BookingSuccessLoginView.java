package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.TextViews;
import de.jalnora.aidu.login.ResetPasswordActivity_;
import de.jalnora.commons.strings.ClickableSpanBuilder;
import de.jalnora.commons.strings.Strings;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

/**
 * Displays information about booking success on thank you screen. Shows current email, password and
 * options to login and navigate to forgot password.
 */
@EViewGroup(R.layout.booking_success_login_view)
public class BookingSuccessLoginView extends LinearLayout {

    @ViewById
    TextView tvEmail, tvPassword, tvToLogin, tvForgotPassword;

    /**
     * Filled only by BookingSuccessLoginView_ when it is constructed, so instances must come from
     * that class for the link texts to be set.
     */
    @StringRes
    String toLogin, forgotPassword;

    /**
     * Creates a new BookingSuccessLoginView.
     *
     * @param context from calling view.
     */
    public BookingSuccessLoginView(Context context) {
        super(context);
    }

    /**
     * Creates a new BookingSuccessLoginView.
     *
     * @param context from calling view.
     * @param attrs   from calling view.
     */
    public BookingSuccessLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**
     * Shows current data in updated form on current view.
     * 
     * @param email used for booking
     * @param password used for booking
     */
    public void setData(String email, String password) {
        // An empty password leaves tvPassword showing whatever text it already had, such as a
        // value from an earlier call.
        TextViews.setText(tvEmail, email);

        if (!Strings.isEmpty(password)) {
            tvPassword.setText(password);
        }
        // Both link texts are rebuilt on every call, each with a new listener.
        setLogin();
        setForgotPassword();
    }

    /**
     * TV with link to reset password.
     */
    private void setForgotPassword() {
        final SpannableStringBuilder spannableLinkBuilder = ClickableSpanBuilder.createSpan(forgotPassword, forgotPassword, new ForgotPasswordClickedListener());
        tvForgotPassword.setText(spannableLinkBuilder);
        // Without LinkMovementMethod the ClickableSpan receives no taps and the text is not
        // clickable.
        tvForgotPassword.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * TV with link to go to login.
     */
    private void setLogin() {
        final SpannableStringBuilder spannableLinkBuilder = ClickableSpanBuilder.createSpan(toLogin, toLogin, new LoginClickedListener(getContext(), null));
        tvToLogin.setText(spannableLinkBuilder);
        tvToLogin.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Starts intent to ResetPasswordActivity.
     */
    private class ForgotPasswordClickedListener extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // Starts the activity with this view's context; the tapped widget is not used.
            ResetPasswordActivity_.intent(getContext()).start();
        }

    }

}
