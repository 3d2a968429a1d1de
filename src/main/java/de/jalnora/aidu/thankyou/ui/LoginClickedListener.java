/*
 * Tappable text span that opens the user area screen, passing it a login URL.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import de.jalnora.aidu.login.UserAreaActivity_;

public class LoginClickedListener extends ClickableSpan {

    private Context context;
    private String loginUrl;

    public LoginClickedListener(Context context, String loginUrl) {
        this.context = context;
        this.loginUrl = loginUrl;
    }

    @Override public void onClick(View widget) {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing user area activity in the task to the
        // front instead of starting a second one; loginUrl is passed along as an extra.
        UserAreaActivity_.intent(context)
                         .flags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                         .loginUrl(loginUrl)
                         .start();
    }
}
