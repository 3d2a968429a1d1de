/*
 * Turns the child views declared inside this horizontal CustomListView into equally weighted,
 * clickable tabs with a selection marker. The attribute constructor reads the default marker
 * height and the marker background. afterViews must run once the children exist: it derives
 * padding and marker height, removes all children, wraps each one in a TabBarItem, puts a divider
 * between neighbours and applies the stored selection. A click on a tab updates the selected state
 * of every item through setItemSelected and then reports the index to the OnChangeListener, if one
 * is set. The items list holds the wrappers in child order, so an index maps straight to a tab.
 */
package de.jalnora.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.jalnora.commons.R;

import java.util.LinkedList;
import java.util.List;

/**
 * Beinhaltet eine horizontale Tab-Leiste (TabBar) und kümmert sich um den visuellen Zustand der Tabs und um den Wechsel.
 */
public class TabBarView extends CustomListView {

    /**
     * Ratio between vertical tab padding and marker height, used in both directions by
     * initPadding: a 4 px marker gives 6 px padding, and a 9 px bottom padding gives a 6 px
     * marker.
     */
    public static final float PADDING_TO_MARKER_HEIGHT_FACTOR = 1.5f;
    /**
     * Width 0 with weight 1 (set in the static block) makes the tabs share the row's width equally
     * in the LinearLayout; this one instance is handed to every item in createItem.
     */
    public static final LinearLayout.LayoutParams ITEM_LAYOUT_PARAMS = new LinearLayout.LayoutParams(0,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    static {
        ITEM_LAYOUT_PARAMS.weight = 1f;
    }
    /**
     * Listener, der bei der Auswahl eines Tabs benachrichtigt wird.
     */
    public static interface OnChangeListener {
        /**
         * Receives the index of the clicked tab, counted in the order of the original children,
         * after the selection has already been applied.
         */
        void onItemSelected(int position);
    }

    /**
     * Liste der erzeugten Tabs. Hier werden die Tabs referenziert, um die Selektion zu regeln. Das View selbst ist in
     * der Oberklasse beinhaltet.
     */
    private List<TabBarItem> items = new LinkedList<TabBarItem>();
    /**
     * Höhe der Markierung
     */
    private int markerHeight;
    /**
     * Standard-Markierungshöhe aus den XML-Attributen (indirekt überschreibbar durch paddingBottom)
     */
    private int defaultMarkerHeight;
    /**
     * Hintergrundresource der Markierung
     */
    private int markerBackgroundResId;
    /**
     * Selektierter Tab
     */
    int selection;
    /**
     * Abstand oben/unten der Tabs (indirekt ueberschreibbar durch paddingTop/paddingBottom)
     */
    private int paddingBottom;
    private int paddingTop;
    /**
     * Listener, der die Selektion der Tabs nach aussen uebermittelt
     */
    private OnChangeListener onChangeListener;

    /**
     * Inflation path: only the styled attributes are read here, and the tabs themselves are built
     * later in afterViews.
     */
    public TabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readCustomAttributes(context, attrs);
    }

    /**
     * Without attributes the marker height and marker background stay 0, so the padding falls back
     * to 0 unless the view has its own padding.
     */
    public TabBarView(Context context) {
        super(context);
    }

    private void readCustomAttributes(Context context, AttributeSet attrs) {
        // Nothing to read when the view is created in code.
        if (attrs == null) {
            return;
        }
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TabBarView);
        try {
            // A missing attribute yields 0 for the height and 0 as the resource id.
            defaultMarkerHeight = attributes.getDimensionPixelSize(R.styleable.TabBarView_markerHeight, 0);
            markerBackgroundResId = attributes.getResourceId(R.styleable.TabBarView_markerBackground, 0);
        } finally {
            // The TypedArray is recycled in finally, so it is released even when reading throws.
            attributes.recycle();
        }
    }

    /**
     * Padding is resolved first because createSeparator and createItem read paddingTop,
     * paddingBottom and markerHeight. With three children A, B and C the row becomes A, divider,
     * B, divider, C, each one wrapped in a TabBarItem.
     */
    protected void afterViews() {
        initPadding();

        List<View> existingViews = popExistingViews();
        int count = existingViews.size();
        int i = 0;
        for (View currentView : existingViews) {
            // The row is empty only before the first tab is added, so every tab except the first
            // gets a divider in front of it.
            if (getChildCount() > 0) {
                addView(createSeparator());
            }
            // count lets createItem find the first and the last tab, which take the outer padding.
            TabBarItem item = createItem(i, currentView, count);
            addView(item);
            items.add(item);
            i++;
        }
        // Applies the stored selection, 0 by default, to the new items; an index outside 0..size-1
        // leaves every tab unselected.
        setItemSelected(selection);
        requestLayout();
    }

    /**
     * Changes only the visual state and does not notify the OnChangeListener, so a call from code
     * is silent. Exactly the item at position is marked, and position is stored even when it is
     * out of range.
     */
    public final void setItemSelected(int position) {
        selection = position;
        for (int i = 0; i < items.size(); i++) {
            boolean isItemSelected = i == position;
            items.get(i).setSelected(isItemSelected);
        }
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * Ermittelt die Abstände und die Markierungshöhe anhand der Standard-Markierungshöhe
     */
    private void initPadding() {
        // A 4 px marker gives a base value of 6 px; the cast truncates, so a 5 px marker gives 7
        // px rather than 7.5.
        int baseValue = (int) (defaultMarkerHeight * PADDING_TO_MARKER_HEIGHT_FACTOR);

        paddingTop = getPaddingTop();
        // A top padding of zero or less counts as unset and is replaced by the base value.
        if (paddingTop <= 0) {
            paddingTop = baseValue;
        }

        int viewPaddingBottom = getPaddingBottom();
        // An explicit bottom padding also drives the marker height: 12 px of padding gives an 8 px
        // marker. Without one, the marker keeps the attribute height.
        paddingBottom = viewPaddingBottom > 0 ? viewPaddingBottom : baseValue;
        markerHeight = viewPaddingBottom > 0 ? (int) (viewPaddingBottom / PADDING_TO_MARKER_HEIGHT_FACTOR) : defaultMarkerHeight;
    }

    /**
     * Collects the children in order before removing them all, because a view must be detached
     * from this parent before a TabBarItem can take it.
     */
    private List<View> popExistingViews() {
        List<View> existingViews = new LinkedList<View>();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            existingViews.add(getChildAt(i));
        }
        removeAllViews();
        return existingViews;
    }

    /**
     * A divider getDividerWidth() pixels wide in getDividerColor(), stretched to the row height
     * but inset by the same top and bottom padding as the tabs.
     */
    private ImageView createSeparator() {
        ImageView separator = new ImageView(getContext());
        separator.setBackgroundColor(getDividerColor());
        LinearLayout.LayoutParams layoutParams;
        layoutParams = new LinearLayout.LayoutParams(getDividerWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, paddingTop, 0, paddingBottom);
        separator.setLayoutParams(layoutParams);
        return separator;
    }

    /**
     * Only the first tab gets the view's left padding and only the last gets the right padding, so
     * the row's horizontal padding sits on its outer edges; with a single child that tab gets
     * both.
     */
    private TabBarItem createItem(int i, View oldView, int count) {
        boolean isFirst = i == 0;
        boolean isLast = i == count - 1;
        TabBarItem tabItem = new TabBarItem(getContext());
        tabItem.setContentView(oldView, markerHeight);
        tabItem.setLayoutParams(ITEM_LAYOUT_PARAMS);
        tabItem.setMarkerBackgroundResId(markerBackgroundResId);
        tabItem.setPadding(isFirst ? getPaddingLeft() : 0, paddingTop, isLast ? getPaddingRight() : 0, paddingBottom);
        tabItem.setBackgroundResource(getItemSelectorResourceId());

        // Each listener keeps its own index, so a click maps to its position without a lookup.
        View.OnClickListener clickListener = new TabSelectionListener(i);
        tabItem.setOnClickListener(clickListener);
        return tabItem;
    }

    private class TabSelectionListener implements View.OnClickListener {

        private int index;

        public TabSelectionListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // The selection is updated before the listener runs, so a listener that reads the
            // selection field sees the new tab.
            setItemSelected(index);
            if (onChangeListener != null) {
                onChangeListener.onItemSelected(index);
            }
        }

    }
}
