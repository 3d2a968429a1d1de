/*
 * Wraps another SpinnerAdapter and puts a hint row in front of its items. Position 0 shows the
 * hint in the closed spinner and a hidden placeholder in the drop-down. Every other position is
 * shifted down by DATA_OFFSET and forwarded to the wrapped adapter. Hint views carry the
 * HINT_VIEW_TYPE tag, so recycled hint views are never passed to the wrapped adapter. Data-set
 * observers are registered directly on the wrapped adapter, so its change notifications reach the
 * spinner.
 */
package de.jalnora.commons.ui.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import de.jalnora.commons.R;
import de.jalnora.commons.ui.HiddenHintView;

/**
 * Enhanced adapter for spinners and dropdowns that also displays hint view.
 *
 * The way it works is:
 * <ul>
 *     <li>Inserts hidden view inside dropdown</li>
 *     <li>Inserts hint view on the top</li>
 *     <li>Keeps original adapters working</li>
 * </ul>
 */
public class HintSpinnerAdapter extends BaseAdapter {

    public static final String HINT_VIEW_TYPE = "HINT_VIEW_TYPE";
    private static final int PADDING_LEFT = 0;
    /**
     * Number of rows inserted before the wrapped data; with three wrapped items, position 2 maps
     * to wrapped position 1.
     */
    private static final int DATA_OFFSET = 1;

    private SpinnerAdapter adapter;
    private float selectedItemViewTextSizePx;
    private float hintViewTextSizePx;
    private int hintViewTextColor;
    private String hint;
    private int hintLayoutRes = R.layout.spinner_hint_item;
    private Context context;

    /**
     * @param adapter original adapter
     */
    public HintSpinnerAdapter(Context context, SpinnerAdapter adapter) {

        this.context = context;
        this.adapter = adapter;
    }

    /**
     * Extended constructor for proper view styling.
     *
     * @param selectedItemViewTextSizePx Selected item view text size in pixels
     * @param hintViewTextSizePx         Hint view text size in pixels
     * @param hintViewTextColor          Hint view text color
     */
    public HintSpinnerAdapter(Context context,
                              SpinnerAdapter adapter,
                              String hint,
                              float selectedItemViewTextSizePx,
                              float hintViewTextSizePx,
                              int hintViewTextColor) {
        this.context = context;
        this.adapter = adapter;
        this.hint = hint;
        this.selectedItemViewTextSizePx = selectedItemViewTextSizePx;
        this.hintViewTextSizePx = hintViewTextSizePx;
        this.hintViewTextColor = hintViewTextColor;
    }

    /**
     * Overrides default hint layout resource
     */
    public void setHintLayoutRes(int layoutRes) {
        hintLayoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View reusable, ViewGroup parent) {

        if (position == 0) {
            return createHintView(reusable, parent);
        } else {
            reusable = isHintView(reusable) ? null : reusable;
            View view = adapter.getView(position - DATA_OFFSET, reusable, parent);

            // A text size above zero overrides the size of wrapped views that are TextViews; other
            // views stay as the wrapped adapter returned them.
            if ((selectedItemViewTextSizePx > 0) && view instanceof TextView) {
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedItemViewTextSizePx);
            }

            return view;
        }
    }

    @Override
    public long getItemId(int position) {
        // The hint row has id -1; the other rows keep the wrapped adapter's ids.
        return (position == 0) ? -1 : adapter.getItemId(position - DATA_OFFSET);
    }

    @Override
    public Object getItem(int position) {
        return (position <= 0) ? null : adapter.getItem(position - DATA_OFFSET);
    }

    @Override
    public int getCount() {
        final int count = adapter.getCount();
        // An empty wrapped adapter yields 0 rather than 1, so no hint row appears without data;
        // three wrapped items give a count of 4.
        return (count == 0) ? 0 : count + DATA_OFFSET;
    }

    @Override
    public View getDropDownView(int position, View reusable, ViewGroup parent) {

        // Runs on each drop-down row request and turns off the vertical scroll bar of the
        // drop-down list.
        parent.setVerticalScrollBarEnabled(false);

        if (position == 0) {
            // In the drop-down the first row is a HiddenHintView instead of the hint text view.
            return createHiddenHintView(reusable, parent);
        } else {
            reusable = isHintView(reusable) ? null : reusable;
            return adapter.getDropDownView(position - DATA_OFFSET, reusable, parent);
        }
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers go straight to the wrapped adapter, so notifyDataSetChanged on that adapter
        // reaches the spinner.
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    private View createHintView(View reusable, ViewGroup parent) {

        TextView hint = isHintView(reusable) ? (TextView) reusable : null;
        if (hint == null) {
            // Inflated against the parent for its layout params but not attached to it; the tag
            // marks the view for later reuse checks.
            hint = (TextView) LayoutInflater
                    .from(parent.getContext()).inflate(hintLayoutRes, parent, false);
            hint.setTag(HINT_VIEW_TYPE);
        }

        hint.setText(this.hint);

        // A colour of -1 keeps the layout's own text colour, and a size of 0 or less keeps the
        // layout's own size.
        if (hintViewTextColor != -1) {
            hint.setTextColor(hintViewTextColor);
        }

        if (hintViewTextSizePx > 0) {
            hint.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintViewTextSizePx);
        }

        hint.setFocusable(true);
        hint.setFocusableInTouchMode(true);

        return hint;
    }

    private View createHiddenHintView(View reusable, ViewGroup parent) {

        HiddenHintView view = isHintView(reusable) ? (HiddenHintView) reusable : null;
        if (view == null) {
            view = new HiddenHintView(context);
            view.setTag(HINT_VIEW_TYPE);
        }

        return view;
    }

    private boolean isHintView(View v) {
        // Compares the tag by reference, which matches because hint views are tagged with this
        // same constant object.
        return v != null && v.getTag() == HINT_VIEW_TYPE;
    }
}
