/*
 * Base spinner adapter that renders each item as a single TextView whose text comes from getLabel.
 * The closed spinner uses the platform's spinner-item layout and drop-down rows use
 * simple_list_item_1. Text size in pixels and text colour can optionally be overridden.
 */
package de.jalnora.commons.ui.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public abstract class SimpleSpinnerAdapter<T> extends BaseListAdapter<T> {

    protected Context context;
    private float textSize;
    private Integer textColor;

    public SimpleSpinnerAdapter(Context context, List<T> items) {
        // A text size of 0 and a null colour keep the layout's own styling.
        this(context, items, 0, null);
    }

    public SimpleSpinnerAdapter(Context context, List<T> items, float textSize) {
        this(context, items, textSize, null);
    }

    public SimpleSpinnerAdapter(Context context, List<T> items, float textSize, Integer textColor) {

        super(items);
        this.context = context;
        this.textSize = textSize;
        this.textColor = textColor;
    }

    @Override
    public View getView(T data, View reuse) {
        return createView(data, android.R.layout.simple_spinner_item);
    }


    @Override
    public View getDropDownView(T data, View reuse) {

        return createView(data, android.R.layout.simple_list_item_1);
    }

    protected View createView(T data, final int layout) {

        // A new view is inflated on every call; the reuse argument is not used.
        TextView text = (TextView) LayoutInflater.from(context).inflate(layout, null);
        text.setText(getLabel(data));
        if (textColor != null) {
            text.setTextColor(textColor);
        }

        if (textSize > 0) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        return text;
    }

    protected abstract CharSequence getLabel(T data);

    protected String getString(int id) {

        // Resolves a string resource through the context given to the constructor.
        return context.getResources().getString(id);
    }
}
