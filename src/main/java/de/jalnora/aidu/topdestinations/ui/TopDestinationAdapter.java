/*
 * Feeds a RecyclerView a mixed list of region, hotel and promotion items, each shown by its own
 * view type. getItemViewType maps an item's class to one of three view type codes.
 * onCreateViewHolder builds and sizes the matching view, and initItemView hands the item to that
 * view's setter. With infinite set, the count becomes Integer.MAX_VALUE and positions wrap around
 * the list, so scrolling appears endless.
 */
package de.jalnora.aidu.topdestinations.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import de.jalnora.aidu.R;
import de.jalnora.aidu.topdestinations.model.Promotion;
import de.jalnora.aidu.topdestinations.model.TopHotel;
import de.jalnora.aidu.topdestinations.model.TopItem;
import de.jalnora.aidu.topdestinations.model.TopRegion;
import de.jalnora.commons.ui.adapters.BaseRecyclerViewAdapter;
import de.jalnora.commons.ui.adapters.GenericViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopDestinationAdapter extends BaseRecyclerViewAdapter<TopItem, GenericViewHolder<?>> {

    public static final int REGION = 0;
    public static final int HOTEL = 1;
    public static final int PROMOTION = 2;

    /**
     * Width-to-height ratios that updateWidth applies to the row height; a region tile in a 300 px
     * row becomes 400 px wide.
     */
    public static final double REGION_ASPECT_RATIO = 4d / 3d;
    public static final double HOTEL_ASPECT_RATIO = 5d / 3d;
    public static final double PROMOTION_ASPECT_RATIO = 2d;

    /**
     * Keys are exact runtime classes, so a subclass of one of these models finds no entry here.
     */
    private static final Map<Class<?>, Integer> VIEW_TYPES_BY_ITEM_TYPE = new HashMap<>();

    static {
        VIEW_TYPES_BY_ITEM_TYPE.put(TopRegion.class, REGION);
        VIEW_TYPES_BY_ITEM_TYPE.put(TopHotel.class, HOTEL);
        VIEW_TYPES_BY_ITEM_TYPE.put(Promotion.class, PROMOTION);
    }

    private Context context;
    private final boolean isPhoneLayout;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private final int numberOfRows;
    private final boolean infinite;

    public TopDestinationAdapter(Context context, List<TopItem> items,
                                 androidx.recyclerview.widget.RecyclerView recyclerView, int numberOfRows, boolean infinite) {
        super(items);
        this.context = context;
        this.recyclerView = recyclerView;
        this.numberOfRows = numberOfRows;
        this.infinite = infinite;
        // A phone layout is one with exactly one column, and there updateWidth leaves the views'
        // layout params as built.
        isPhoneLayout = context.getResources().getInteger(R.integer.number_of_columns) == 1;
    }

    @Override
    protected void initItemView(TopItem item, GenericViewHolder<?> holder) {
        final View view = holder.getView();
        // The casts rely on onCreateViewHolder having built the view type that getItemViewType
        // chose for this item's class.
        if (item instanceof TopRegion) {
            ((TopRegionItemView)view).setRegion((TopRegion)item);
        } else if (item instanceof TopHotel) {
            ((TopHotelItemView)view).setTopHotel((TopHotel)item);
        } else if (item instanceof Promotion) {
            ((TopPromotionItemView)view).setPromotion((Promotion)item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPES_BY_ITEM_TYPE.get(getItem(position).getClass());
    }

    @Override
    public GenericViewHolder<?> onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case REGION:
                return new GenericViewHolder<>(createRegionView());
            case HOTEL:
                return new GenericViewHolder<>(createHotelView());
            case PROMOTION:
                return new GenericViewHolder<>(createPromotionView());
            default: // won't happen
                return null;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports 0 even when infinite, so getItem is not asked for a position it
        // would divide by zero to resolve.
        return infinite && !items.isEmpty() ? Integer.MAX_VALUE : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Wraps positions around the list: with 3 items, position 7 maps to index 1, while
        // positions below the size map to themselves.
        return items.get(position % items.size());
    }

    private TopPromotionItemView createPromotionView() {
        final TopPromotionItemView view = TopPromotionItemView_.build(context);
        updateWidth(view, PROMOTION_ASPECT_RATIO);
        return view;
    }

    private TopHotelItemView createHotelView() {
        final TopHotelItemView view = TopHotelItemView_.build(context);
        updateWidth(view, HOTEL_ASPECT_RATIO);
        return view;
    }

    private TopRegionItemView createRegionView() {
        final TopRegionItemView view = TopRegionItemView_.build(context);
        updateWidth(view, REGION_ASPECT_RATIO);
        return view;
    }

    private void updateWidth(View view, double aspectRatio) {
        if (isPhoneLayout) {
            return;
        }

        // Row height is the RecyclerView's height divided by numberOfRows, and width is that times
        // the ratio: height 600, 2 rows and hotel ratio 5/3 give 300 × 5/3 = 500 px. The 1d keeps
        // the division in floating point. Height is read when the view is created.
        final int newWidth = (int)Math.round(1d * recyclerView.getHeight() / numberOfRows * aspectRatio);
        view.setLayoutParams(new ViewGroup.LayoutParams(newWidth, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
