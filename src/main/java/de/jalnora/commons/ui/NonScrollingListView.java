package de.jalnora.commons.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.Adapter;
import android.widget.TableLayout;

import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.events.ItemSelectedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The NonScrollingListView is a static ListView. It will not scroll, it will grow to its total height
 * instead. This helps to place it inside of ScrollViews.
 *
 */
public class NonScrollingListView extends CustomGridView {

    private Adapter adapter;
    private View vEmpty;
    private boolean clickable = true;
    private EventDispatcher dispatcher = new EventDispatcher();
    private ItemSelectedEvent itemSelectedEvent = null;
    private EventBus eventBus = EventBus.getDefault();
    private final DataSetObserver dataSetObserver = new DataSetObserverImpl();


    public NonScrollingListView(Context context) {
        super(context);
        init();
    }

    public NonScrollingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }
    
    /**
     * Rows are rebuilt from the adapter on every update, so only this view's own state is
     * restored, not each row's.
     */
    @SuppressWarnings("rawtypes")
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    /**
     * Sets the list adapter for this view. Each item in the adapter's data
     * set is added to this view's child views using its adapter's
     * {@link Adapter#getView(int, View, android.view.ViewGroup)} method.
     *
     * <p>Once an adapter is set, any existing child views are removed from
     * this view and the new adapter's views are added in order.</p>
     *
     * <p>Note: When using an adapter with this view, no rows will be recycled.</p>
     *
     * @param adapter the adapter to add to this view
     */
    public void setAdapter(Adapter adapter) {
        // adapter must not be null. onDataSetUpdate runs before the rows are built, here and in
        // DataSetObserverImpl.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        onDataSetUpdate(this.adapter.getCount());
        updateViews();
        this.adapter.registerDataSetObserver(dataSetObserver);
    }

    public void setEmptyView(View vEmpty) {
        this.vEmpty = vEmpty;
    }

    /**
     * Use {@link #setOnItemClickListener} instead.
     * @deprecated
     */
    @Deprecated
    public void addOnItemClickListener(EventHandler handler) {
        dispatcher.addEventHandler(handler);
    }

    /**
     * Sets the handler that receives the data of a clicked item.
     */
    public void setOnItemClickListener(EventHandler handler) {
        dispatcher.setEventHandler(handler);
    }

    /**
     * Add a footer view.
     */
    public void addFooterView(View view) {
        addView(view);
    }

    protected void onDataSetUpdate(int itemCount) {
    }

    private void updateViews() {
        // Views added through addFooterView are ordinary children, so every rebuild removes them
        // as well.
        removeAllViews();

        // The empty view is shown only if one was set. Without it, an empty adapter leaves no
        // children.
        if (adapter.getCount() <= 0 && vEmpty != null) {
            addView(vEmpty);
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            // A separator goes before every row but the first, so 3 rows give 5 children.
            if (i > 0) {
                addView(createSeparator());
            }
            // A null convertView means every row is a fresh view and nothing is recycled.
            View view = adapter.getView(i, null, null);

            // Read at build time, so setItemsClickable takes effect only on the next rebuild.
            if (clickable) {
                view.setBackgroundResource(getItemSelectorResourceId());
                view.setOnClickListener(new ItemClickListener(adapter.getItem(i)));
            }
            addView(view);
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        // lock the ListView's children, to avoid touch events.
        setEnabled(clickable);
        // Passing true re-enables the view but leaves the rows unclickable until
        // setItemsClickable(true) is called.
        if (!clickable) {
            setItemsClickable(false);
        }
    }

    public void setItemsClickable(boolean isClickable) {
        clickable = isClickable;
    }

    private View createSeparator() {
        View view = new View(getContext());
        // The separator's height comes from getDividerWidth.
        view.setLayoutParams(new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, getDividerWidth()));
        view.setBackgroundColor(getDividerColor());
        return view;
    }

    /**
     * Holds the item as it was at build time. The dispatcher is notified first, then the bus.
     */
    private class ItemClickListener implements android.view.View.OnClickListener {
        private Object data;

        public ItemClickListener(Object data) {
            this.data = data;
        }

        @Override
        public void onClick(View v) {
            dispatcher.dispatchEvent(data);

            if(itemSelectedEvent != null) {
                // The same event instance is changed and posted again on every click.
                itemSelectedEvent.setItem(data);
                eventBus.post(itemSelectedEvent);
            }

        }
    }

    private class DataSetObserverImpl extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            onDataSetUpdate(adapter.getCount());
            updateViews();
        }
    }

    /**
     * <p>Posts an {@link de.jalnora.commons.ui.events.ItemSelectedEvent} to the {@link EventBus} on item click
     * in addition to the default event dispatching.</p>
     */
    public void setItemSelectedEvent(ItemSelectedEvent itemSelectedEvent) {
        this.itemSelectedEvent = itemSelectedEvent;
    }

}
