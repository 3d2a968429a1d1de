package de.jalnora.commons.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.quarevio.core.extensions.StringExtensionsKt;
import de.jalnora.commons.R;

public class MessageDialog extends BaseDialog {

    /**
     * Text for main message.
     */
    protected int messageResId = 0;

    /**
     * Text for main message.
     */
    protected String message = null;

    /**
     * With this flag you can display simple HTML formatting within your String {@link #message}, by using
     * <b>de.quarevio.core.extensions.StringExtensionsKt#toHtmlSpanned(String, boolean)</b> internally. Be careful with HTML
     * because it is likely that color won't be applied
     *
     * #default false
     */
    protected boolean messageAsHtmlContent = false;

    @Override
    protected View createContentView(LayoutInflater layoutInflater, final LinearLayout dialogLayout) {
        // attachToRoot is false because BaseDialog inserts the returned view itself at a fixed
        // index.
        TextView msg = (TextView) layoutInflater.inflate(R.layout.custom_dialog_default_content, dialogLayout, false);
        // A resource id wins over the string when both are set. If neither is set, the text from
        // the layout stays.
        if (messageResId != 0) {
            msg.setText(messageResId);
        } else if (message != null) {
            // The HTML flag only affects the string message, never messageResId.
            CharSequence text = messageAsHtmlContent ? StringExtensionsKt.toHtmlSpanned(message, false) : message;
            msg.setText(text);
        }

        return msg;
    }

    public void setMessageResId(int messageResId) {
        this.messageResId = messageResId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageAsHtmlContent(boolean messageAsHtmlContent) {
        this.messageAsHtmlContent = messageAsHtmlContent;
    }

}
