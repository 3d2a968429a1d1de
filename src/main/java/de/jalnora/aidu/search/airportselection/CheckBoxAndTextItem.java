/*
 * Row view that pairs a check box with a text label; its setters act on child views and a padding
 * value, and a subclass must assign all of these before any setter is called.
 */
package de.jalnora.aidu.search.airportselection;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CheckBoxAndTextItem extends LinearLayout {

	TextView tvText;

	CheckBox cbCheckbox;

	int padding;

	public CheckBoxAndTextItem(Context context) {
		super(context);
	}

	public void setLabel(String label) {
		tvText.setText(label);
	}

	public void setCheckedState(boolean checked) {
		cbCheckbox.setChecked(checked);
	}

	public void setTextBold(boolean bold) {
		tvText.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
	}

	public void setIndented(boolean indented) {
		// Indenting sets only the left padding, and the other three sides are reset to zero each
		// time.
		setPadding(indented ? padding : 0, 0, 0, 0);
	}

}
