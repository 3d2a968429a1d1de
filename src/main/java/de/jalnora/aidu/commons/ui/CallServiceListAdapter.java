/*
 * Adapts a list of items for a list view and inserts extra rows between them: a call customer
 * service row at fixed intervals, an optional alternate offer banner, an optional special
 * conditions banner and a progress footer. getItemViewType decides the row kind from the position.
 * getItemTyped maps a list position back to an item index by subtracting the extra rows before it.
 * getView builds or reuses the matching view, and subclasses build content rows through
 * getListItemView. The banner positions set through the two setters feed into all of these counts.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hotels.ui.events.OnSpecialConditionsBannerStateChangeListener;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.logging.fabric.CrashLogEntity;
import de.jalnora.aidu.offers.ui.BannerViewModel;
import de.jalnora.aidu.offers.ui.SpecialConditionsBannerView;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

/**
 * base list adapter providing footer view with progress
 *
 */
public abstract class CallServiceListAdapter<T> extends BaseListAdapter<T> {

    /**
     * A call service row sits at each position p where (p + 1) % 21 == 0, that is at 20, 41, 62
     * and so on; with fewer than 21 content positions, one more is placed right after the content.
     */
    private static final int CALL_CUSTOMER_SERVICE_INTERVAL = 21;
    /**
     * Key under which the constructor registers the click handler and under which clicks are later
     * dispatched.
     */
    private static final String SERVICE_CALL_CLICK = "SERVICE_CALL_CLICKED";

    /**
     * -1 means no alternate offer banner, so getAltOfferBannerCountIfShown counts nothing.
     */
    public static final int ALT_OFFER_DEFAULT_BANNER_INDEX = -1;
    /**
     * Default value for special conditions banner position
     */
    public static final int SPECIAL_CONDITIONS_BANNER_DEFAULT_INDEX = -1;

    /**
     * The ordinals serve as the view type ids returned by getItemViewType, so the order of the
     * constants is the id mapping the list view uses for recycling.
     */
    private enum ListItemType {
        BASE_ITEM, CALL_SERVICE_ITEM, PROGRESS_ITEM, ALTERNATE_OFFER_BANNER_ITEM, SPECIAL_CONDITIONS_BANNER_ITEM
    }

    protected EventDispatcher eventDispatcher;

    /**
     * Holds a list position, not an item index; setAlternateOfferBannerPosition converts an index
     * to it.
     */
    private int alternateOfferBannerPosition = ALT_OFFER_DEFAULT_BANNER_INDEX;
    private int specialConditionsBannerPosition = SPECIAL_CONDITIONS_BANNER_DEFAULT_INDEX;
    /**
     * Kept here because the banner view is rebuilt on every getView; the state-change callback
     * writes back to it so a new banner opens in the last state.
     */
    private boolean isSpecialConditionsBannerExpanded;
    private BannerViewModel bannerInfoModel;
    private OnSpecialConditionsBannerStateChangeListener specialConditionsBannerStateChangeListener;

    /**
     * Constructor
     *
     * @param items             the list of items of type <T>
     * @param callServiceClick  handler called when a call customer service item was clicked
     */
    public CallServiceListAdapter(List<T> items, EventHandler callServiceClick) {
        super(items);
        eventDispatcher = new EventDispatcher();
        eventDispatcher.addEventHandler(SERVICE_CALL_CLICK, callServiceClick);
    }

    /**
     * Constructor
     *
     * @param items                                     the list of items of type <T>
     * @param callServiceClick                          handler called when a call customer service item was clicked
     * @param eventSpecialConditionsBannerStateChanged  Event Handler for SpecialConditions banner expand/collapse
     */
    public CallServiceListAdapter(List<T> items, EventHandler callServiceClick,
                                  OnSpecialConditionsBannerStateChangeListener eventSpecialConditionsBannerStateChanged) {
        this(items, callServiceClick);
        this.specialConditionsBannerStateChangeListener = eventSpecialConditionsBannerStateChanged;
    }

    @Override
    public int getViewTypeCount() {
        // Five kinds, one for each ListItemType constant.
        return ListItemType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        // When a call service row lands on the banner position, the call row is shown and the
        // banner position moves down by one, so the banner appears in the next row; this query
        // therefore changes adapter state.
        if (isCallCustomerServiceItem(position) && position == alternateOfferBannerPosition) {
            alternateOfferBannerPosition++;
            return ListItemType.CALL_SERVICE_ITEM.ordinal();
        } else if (position == specialConditionsBannerPosition) {
            return ListItemType.SPECIAL_CONDITIONS_BANNER_ITEM.ordinal();
        } else if (position == alternateOfferBannerPosition) {
            return ListItemType.ALTERNATE_OFFER_BANNER_ITEM.ordinal();
        } else if (isCallCustomerServiceItem(position)) {
            return ListItemType.CALL_SERVICE_ITEM.ordinal();
        } else if (progressVisible && position == getSizeInternal()) {
            return ListItemType.PROGRESS_ITEM.ordinal();
        }
        return ListItemType.BASE_ITEM.ordinal();
    }

    @Override
    public T getItemTyped(int itemPos) {
        // Position 0 maps straight to item 0.
        int begPos = 0;
        if (itemPos > 0) {
            // Example with no banners: position 25 has (25 + 1) / 21 = 1 call row before it, so it
            // maps to item 24. One more is taken off when the alternate banner lies before the
            // position, and one whenever a special conditions banner is set.
            begPos = itemPos
                    - getCallCustomerServiceItemsCount(itemPos)
                    - getAltOfferBannerCountIfShown(itemPos)
                    - getSpecialConditionsBannerCountIfShown();
        }
        return super.getItemTyped(begPos);
    }

    @Override
    public int getCount() {
        // fewer items than one interval still get a trailing call customer service item
        int size = getSizeInternal();
        // Example: 10 items give size 10, the trailing call row makes 11, and a shown footer makes
        // 12; 30 items give 30 + 1 call row = 31 with nothing added here.
        if (size < CALL_CUSTOMER_SERVICE_INTERVAL) {
            size++;
        }
        return progressVisible ? size + 1 : size;
    }

    @Override
    public View getView(int itemPos, View convertView, ViewGroup parent) {

        // inflate progress item
        int itemViewType = getItemViewType(itemPos);
        // A progress footer is built only when there is no view to reuse; otherwise the recycled
        // view is returned at the end.
        if (itemViewType == ListItemType.PROGRESS_ITEM.ordinal()) {
            if (convertView == null) {
                return createProgressFooter(parent.getContext());
            }
        } else if (itemViewType == ListItemType.ALTERNATE_OFFER_BANNER_ITEM.ordinal()) {
            // inflate banner item
            return createAlternateOffersBannerItem(parent.getContext());
        } else if (itemViewType == ListItemType.SPECIAL_CONDITIONS_BANNER_ITEM.ordinal()) {
            // inflate special conditions banner item
            return createSpecialConditionsBanner(parent.getContext());
        } else if (itemViewType == ListItemType.BASE_ITEM.ordinal()) {
            // Content rows map the position to an item first, then the subclass builds the view.
            T itemTyped = getItemTyped(itemPos);
            if (itemTyped != null) {
                return getListItemView(parent.getContext(), itemTyped, convertView, itemPos);
            } else {
                // A null item is reported as a non-fatal error with the position and count, and
                // the method falls through to return convertView, which may be null.
                AiduLogger.reportNonFatalToFabric(CrashLogEntity
                        .Builder
                        .from(new Exception(getClass().getName() + ": itemTyped was null"))
                        .addIntEntry("itemTyped: itemPos", itemPos)
                        .addIntEntry("itemTyped: itemCount", getCount()).build());
            }
        } else if (convertView == null) {
            // Only call service rows reach this branch; a recycled one is reused as is, since
            // these rows carry no item data.
            return createCallCustomerServiceItem(parent.getContext());
        }
        return convertView;
    }

    /**
     * This method adds the position of the call customer service items
     */
    @Override
    public int getIndexOf(T item) {
        // Inverse of getItemTyped for call rows and the alternate banner: item index 24 becomes 24
        // + (24 + 1) / 21 = 25.
        int positionOnPage = super.getIndexOf(item);
        return positionOnPage
                + getCallCustomerServiceItemsCount(positionOnPage)
                + getAltOfferBannerCountIfShown(positionOnPage);
    }

    /**
     * @param context
     *             the context of the list view
     * @param itemTyped
     *             the item to show
     * @param convertView
     *             the view to reuse, may be null
     * @param itemPos
     *             the position of the list item which must be an inner list item view
     *
     * @return
     *             view for a concrete list item which is not the progress item
     */
    protected abstract View getListItemView(Context context, T itemTyped, View convertView, int itemPos);

    @Override
    public View getView(T itemTyped, View convertView) {
        return null;
    }

    private CallCustomerServiceView createCallCustomerServiceItem(Context context) {
        // build inflates the layout and binds its child views; each new row is then initialized
        // and gets a listener that sends clicks to the constructor's handler through
        // eventDispatcher.
        CallCustomerServiceView callCustomerServiceView = CallCustomerServiceView_.build(context);
        callCustomerServiceView.initialize(true);
        callCustomerServiceView.setOnClickListener(new OnCallCustomerServiceClicked());
        return callCustomerServiceView;
    }

    private AlternateOffersBannerView createAlternateOffersBannerItem(Context context) {
        return AlternateOffersBannerView_.build(context);
    }

    private View createSpecialConditionsBanner(Context context) {
        // The banner is wrapped in a FrameLayout so a top margin can be set on it; addView gives
        // the child FrameLayout.LayoutParams, which is why the cast below works only after
        // addView.
        FrameLayout wrapperFrameLayout = new FrameLayout(context);
        SpecialConditionsBannerView specialConditionsBannerView = new SpecialConditionsBannerView(context);

        Resources resources = context.getResources();

        int padding = resources.getDimensionPixelOffset(R.dimen.space_small);
        specialConditionsBannerView.setPadding(0, padding, 0, padding);

        specialConditionsBannerView.setBackgroundColor(resources.getColor(R.color.color_light_blue));
        specialConditionsBannerView.setImageTagsMargin(R.dimen.hotel_list_special_conditions_banner_ic_tag_margin);
        // Expanded state and model come from setSpecialConditionsBannerInfo or from the last state
        // change.
        specialConditionsBannerView.setExpanded(isSpecialConditionsBannerExpanded);
        specialConditionsBannerView.setBannerInfo(bannerInfoModel);
        wrapperFrameLayout.addView(specialConditionsBannerView);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) specialConditionsBannerView.getLayoutParams();
        params.topMargin = resources.getDimensionPixelOffset(R.dimen.padding_medium);

        specialConditionsBannerView.setLayoutParams(params);
        // Stores the new state so the next rebuilt banner matches it, then forwards it to the
        // listener from the constructor when one was given.
        specialConditionsBannerView.addOnStateChangedAction(isExpanded -> {
            isSpecialConditionsBannerExpanded = isExpanded;
            if (specialConditionsBannerStateChangeListener != null) {
                specialConditionsBannerStateChangeListener.onStateChanged(isExpanded);
            }
            return null;
        });

        return wrapperFrameLayout;
    }

    private boolean isCallCustomerServiceItem(int position) {
        int internalSize = getSizeInternal();
        // With fewer than 21 content positions, the position just after the content also holds a
        // call service row.
        if (position == internalSize && internalSize < CALL_CUSTOMER_SERVICE_INTERVAL) {
            return true;
        }
        // Example: positions 20 and 41 give 21 % 21 and 42 % 21, both 0.
        return (position + 1) % CALL_CUSTOMER_SERVICE_INTERVAL == 0;
    }

    private int getCallCustomerServiceItemsCount(int itemCount) {
        // Number of call rows among the first itemCount + 1 positions: 19 gives 0, 20 gives 1, 41
        // gives 2.
        return (itemCount + 1) / CALL_CUSTOMER_SERVICE_INTERVAL;
    }

    private int getSizeInternal() {
        // Counts content positions: the items plus the call rows and banners among them. Example:
        // 30 items with no banners give 30 + 31 / 21 = 31; the footer and the trailing call row of
        // short lists are added by getCount.
        int size = items.size();
        int positionsForCallServiceAndAltOfferAndSpecialConditionBanner =
                getCallCustomerServiceItemsCount(size)
                        + getAltOfferBannerCountIfShown(size)
                        + getSpecialConditionsBannerCountIfShown();

        return size + positionsForCallServiceAndAltOfferAndSpecialConditionBanner;
    }

    private class OnCallCustomerServiceClicked implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Fires the handler registered under SERVICE_CALL_CLICK in the constructor; the
            // clicked view is not passed on.
            eventDispatcher.dispatchEvent(SERVICE_CALL_CLICK);
        }
    }

    public void setAlternateOfferBannerPosition(int alternateOfferBannerPosition) {
        // Turns an item index into a list position by adding the call rows before it, counted a
        // second time so a call row reached through the first shift is included. Examples: 19
        // stays 19; 20 gives 1 row, then 20 + 22 / 21 = 21; 30 gives 30 + 32 / 21 = 31.
        int numberOfCallServiceItems = getCallCustomerServiceItemsCount(alternateOfferBannerPosition);
        int position = alternateOfferBannerPosition
                + getCallCustomerServiceItemsCount(alternateOfferBannerPosition + numberOfCallServiceItems);
        this.alternateOfferBannerPosition = position;
    }

    public void setSpecialConditionsBannerInfo(int pos, boolean isExpanded, BannerViewModel bannerInfoModel) {
        // pos is taken as a list position as it is, with no shift for call rows; any value other
        // than -1 turns the banner on.
        this.specialConditionsBannerPosition = pos;
        this.isSpecialConditionsBannerExpanded = isExpanded;
        this.bannerInfoModel = bannerInfoModel;
    }

    private int getAltOfferBannerCountIfShown(int position) {
        // The banner counts only for positions after it, and only when a position is set.
        return alternateOfferBannerPosition != ALT_OFFER_DEFAULT_BANNER_INDEX && position > alternateOfferBannerPosition ? 1 : 0;
    }

    private int getSpecialConditionsBannerCountIfShown() {
        return specialConditionsBannerPosition == SPECIAL_CONDITIONS_BANNER_DEFAULT_INDEX ? 0 : 1;
    }

    public boolean isAlternativeBanner(int position) {
        // Goes through getItemViewType, so it shares that method's shift of the banner position
        // when a call row falls on it.
        return getItemViewType(position) == ListItemType.ALTERNATE_OFFER_BANNER_ITEM.ordinal();
    }
}
