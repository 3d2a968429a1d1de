package de.jalnora.aidu.payment.ui;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.text.style.ClickableSpan;
import android.view.View;

import de.jalnora.commons.ui.WebViewDialog;
import de.jalnora.commons.ui.WebViewDialog_;

/**
 * This is a clickable Span which opens a {@link WebViewDialog} with the given html text or url.
 */
public class ClickableTermsSpan extends ClickableSpan {

    private String htmlText;

    private String url;

    private String title;

    private String close;

    /**
     * @param htmlText the html text to display
     * @param url as url instead of a text
     * @param title title of the dialog
     * @param close closing text
     */
    public ClickableTermsSpan(String htmlText, String url, String title, String close) {
        super();

        this.htmlText = htmlText;
        this.url = url;
        this.title = title;
        this.close = close;
    }

    @Override
    public void onClick(View widget) {
        FragmentActivity activity = getRequiredActivity(widget.getContext());

        showLegalDialog(activity);
    }

    /**
     * Returns activity from the given context or null if it's not an activity.
     * 
     * @param context the context to look for an activity
     * @return the activity or null
     */
    private FragmentActivity getRequiredActivity(Context context) {
        FragmentActivity ret = null;

        // Follows base contexts through the wrapper chain; a context that is not a ContextWrapper
        // ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                ret = (FragmentActivity) context;
                break;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }

        return ret;
    }

    private void showLegalDialog(FragmentActivity activity) {
        // A click whose context has no FragmentActivity is ignored.
        if (activity == null) {
            return;
        }

        WebViewDialog dialog = createWebViewDialog();

        // url wins over htmlText when both are set; with neither, no dialog is shown.
        if (url != null) {
            // load webpage
            dialog.setWebLink(url);
        } else if (htmlText != null) {
            // load htmlText
            dialog.setHtmlText(htmlText);
        } else {
            return;
        }

        // getSupportFragmentManager works only with a FragmentActivity
        FragmentManager fm = activity.getSupportFragmentManager();

        dialog.show(fm, null);
    }

    private WebViewDialog createWebViewDialog() {
        WebViewDialog dialog = WebViewDialog_.builder().build();

        if (title != null) {
            dialog.setTitle(title);
        }

        // close is passed on even when null, unlike title.
        dialog.setAcceptString(close);

        return dialog;
    }
}
