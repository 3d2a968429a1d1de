package de.jalnora.commons.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import de.jalnora.commons.R;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Basic Dialog with title, two buttons and content view. Extending classes may override content view
 * see {@link #createContentView(LayoutInflater, LinearLayout)}. Also, under the hood this class uses {@link org.greenrobot.eventbus.EventBus}
 * to handle button clicks.
 *
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * represents an event on positive button click
     */
    private static final String POSITIVE_BUTTON_CLICK = "POSITIVE_BUTTON_CLICK";
    /**
     * represents an event on negative button click
     */
    private static final String NEGATIVE_BUTTON_CLICK = "NEGATIVE_BUTTON_CLICK";

    /**
     * Button events go to the process-wide default bus, so subscribers must register on
     * EventBus.getDefault() to receive them.
     */
    private EventBus eventBus = EventBus.getDefault();

    // Dispatcher for Event handling
    private EventDispatcher dispatcher = new EventDispatcher();

    /**
     * Title of Dialog
     */
    protected int title = 0;

    /**
     * Text for positive button.
     */
    protected int positiveText = 0;

    /**
     * Text for negative button.
     */
    protected int negativeText = 0;

    /**
     * Color for title
     */
    protected int titleColorResId = 0;

    /**
     * This is the object used as event model, to post on {@link #eventBus positive button click} to {@link #eventBus eventBus}.
     */
    protected Parcelable positiveButtonEventObject = null;

    /**
     * This is the object used as event model, to post on {@link #eventBus negative button click} to {@link #eventBus eventBus}.
     */
    protected Parcelable negativeButtonEventObject = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // All fields are read only while the dialog is built. Setters called after this point do
        // not change a dialog that is already created.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        createView(builder);
        return builder.create();
    }

    private void createView(AlertDialog.Builder builder) {

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated without a parent because builder.setView attaches the layout to the dialog.
        LinearLayout dialogLayout = (LinearLayout) layoutInflater.inflate(R.layout.custom_dialog, null);

        TextView titleText = (TextView) dialogLayout.findViewById(R.id.dialog_title);
        // 0 means no colour is set. When a colour is given, the separator and the title text share
        // it.
        if (titleColorResId != 0) {
            View topSeperator = dialogLayout.findViewById(R.id.dialog_seperator);
            int titleColor = ContextCompat.getColor(getContext(), titleColorResId);
            topSeperator.setBackgroundColor(titleColor);
            titleText.setTextColor(titleColor);
        }

        // 0 means no title, so the title view is hidden instead of showing empty text.
        if (title != 0) {
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }

        View contentView = createContentView(layoutInflater, dialogLayout);
        // Index 2 places the content after the first two children of custom_dialog. That layout
        // must have at least two children, otherwise addView throws IndexOutOfBoundsException.
        dialogLayout.addView(contentView, 2);

        // A button is only added when its text is non-zero. Without it there is no button and no
        // click event can occur.
        if (positiveText != 0) {
            builder.setPositiveButton(positiveText, initPositiveButtonListener());
        }

        if (negativeText != 0) {
            builder.setNegativeButton(negativeText, initNegativeButtonHandler());
        }

        builder.setView(dialogLayout);
    }

    /**
     * This creates the actual dialogs content view. Extending class need to override this method to provide appropriate view.
     *
     * @param layoutInflater
     * @param contentLayout To be used as a parent View.
     * @return
     */
    protected abstract View createContentView(LayoutInflater layoutInflater, LinearLayout contentLayout);

    /**
     * @param eventHandler The handler that should be set.
     * @deprecated use {@link #eventBus} in conjunction with positiveButtonEventObject instead.
     */
    @Deprecated
    public BaseDialog setPositiveButtonHandler(EventHandler eventHandler) {
        this.dispatcher.setEventHandler(POSITIVE_BUTTON_CLICK, eventHandler);
        return this;
    }

    /**
     * @param eventHandler The handler that should be set.
     * @deprecated use {@link #eventBus} in conjunction with negativeButtonEventObject instead.
     */
    @Deprecated
    public BaseDialog setNegativeButtonHandler(EventHandler eventHandler) {
        this.dispatcher.setEventHandler(NEGATIVE_BUTTON_CLICK, eventHandler);
        return this;
    }

    /**
     * Clear the event handlers
     * @deprecated use {@link #eventBus} in conjunction with positive/negativeButtonEventObject instead to communicate with the dialog.
     */
    @Deprecated
    public void clearHandlers() {
        this.dispatcher.clearHandlers();
    }

    /**
     * Set positive button listener.
     *
     * @return The new listener
     */
    private DialogInterface.OnClickListener initPositiveButtonListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The deprecated handler runs first, then the bus post, so both fire if both are
                // set. A null event object skips the post.
                dispatcher.dispatchEvent(POSITIVE_BUTTON_CLICK);
                if (positiveButtonEventObject != null) {
                    eventBus.post(positiveButtonEventObject);
                }
            }
        };
    }

    /**
     * Set negative button listener.
     *
     * @return The new listener
     */
    private DialogInterface.OnClickListener initNegativeButtonHandler() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Same order as the positive button: the dispatcher handler first, then the
                // optional bus post.
                dispatcher.dispatchEvent(NEGATIVE_BUTTON_CLICK);
                if (negativeButtonEventObject != null) {
                    eventBus.post(negativeButtonEventObject);
                }
            }
        };
    }


    /**
     * Values are only applied in onCreateDialog. BaseDialog itself does not save them, so they are
     * lost when the fragment is recreated.
     */
    public void setTitle(int title) {
        this.title = title;
    }

    public void setPositiveText(int positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(int negativeText) {
        this.negativeText = negativeText;
    }

    public void setTitleColorResId(int titleColorResId) {
        this.titleColorResId = titleColorResId;
    }

    public void setPositiveButtonEventObject(Parcelable positiveButtonEventObject) {
        this.positiveButtonEventObject = positiveButtonEventObject;
    }

    public void setNegativeButtonEventObject(Parcelable negativeButtonEventObject) {
        this.negativeButtonEventObject = negativeButtonEventObject;
    }
}
