package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * <p>
 * Custom view for a list item with a checkbox.
 * </p>
 * <p>
 * A click listener set on this view is registered for the whole view (list item) <strong>and</strong> the checkbox.
 * </p>
 */
public class CheckableListItem extends LinearLayout implements Checkable {

    TextView tvText;
    CheckBox cbCheckbox;

    public CheckableListItem(Context context) {
        super(context);
    }

    public void setLabel(String label) {
        tvText.setText(label);
    }

    /**
     * The checkbox gets the same listener, so a tap on the box and a tap on the row go through one
     * handler.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        cbCheckbox.setOnClickListener(l);
    }

    @Override
    public void setChecked(boolean checked) {
        cbCheckbox.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return cbCheckbox.isChecked();
    }

    @Override
    public void toggle() {
        cbCheckbox.toggle();
    }

}
