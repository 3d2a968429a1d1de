package de.jalnora.aidu.regions.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.regions.model.Region;
import de.jalnora.aidu.regions.model.RegionListItemData;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

/**
 * Adapter that renders region rows and picks a top level or sub level item view for each entry.
 */
public class RegionsListAdapter extends BaseListAdapter<RegionListItemData> {
	/**
	 * The context
	 */
	private Context context;

	/**
	 * Constructor for the adapter.
	 * 
	 * @param context
	 *            The context.
	 * @param listItemData
	 *            The list of data.
	 */
	public RegionsListAdapter(Context context,
			List<RegionListItemData> listItemData) {
		super(listItemData);
		this.context = context;
	}

	/**
	 * Sub regions and top regions use different view classes. A recycled view of the other class
	 * is not reused; a new view is built instead.
	 */
	@Override
	public View getView(RegionListItemData data, View convertView) {
		RegionsListItemView view;
		if (data.isSubRegion()) {
			view = (RegionsListItemView) getSubLevelItem(convertView, data);
		} else {
			view = (RegionsListItemView) getTopLevelItem(convertView, data);
		}

		// Name, price and hotel count are set after either branch, because both item types extend
		// RegionsListItemView.
		updateRegionsListItem(data.getRegion(), view);
		return view;
	}

	/**
	 * Create or reuse a top level item and set up the image.
	 * 
	 * @param convertView
	 *            The convert view.
	 * @param data
	 *            The list item data.
	 * @return The new item.
	 */
	private View getTopLevelItem(View convertView, RegionListItemData data) {
		RegionsListTopLevelItemView view;
		// The instanceof check already rejects null, so a view of the other level type is never
		// cast here.
		if (convertView == null || !(convertView instanceof RegionsListTopLevelItemView)) {
			view = RegionsListTopLevelItemView_.build(context);
		} else {
			view = (RegionsListTopLevelItemView) convertView;
		}

		// Runs on every bind, including for a reused view, so a recycled row shows this region's
		// picture.
		loadTopLevelImage(data, view);

		return view;
	}

	/**
	 * Load and set the image for this top level item.
	 * 
	 * @param data
	 *            The list item data.
	 * @param view
	 *            The view.
	 */
	private void loadTopLevelImage(RegionListItemData data,
			RegionsListTopLevelItemView view) {
		view.setImage(data.getRegion().getPicture());
	}

	/**
	 * Create or reuse a sub level item.
	 * 
	 * @param convertView
	 *            The convert view.
	 * @param data
	 *            The list item data.
	 */
	private View getSubLevelItem(View convertView, RegionListItemData data) {
		RegionsListSubLevelItemView view;
		if (convertView == null || !(convertView instanceof RegionsListSubLevelItemView)) {
			view = RegionsListSubLevelItemView_.build(context);
		} else {
			view = (RegionsListSubLevelItemView) convertView;
		}

		// Set on every bind, because a reused view may still carry the padding of an earlier last
		// row.
		view.setLastItemBottomPadding(data.isLastSubRegion());

		return view;
	}

	/**
	 * Update the region list item with all the data from the region.
	 * 
	 * @param region
	 *            The region.
	 * @param view
	 *            The view to update.
	 */
	private void updateRegionsListItem(Region region, RegionsListItemView view) {
		view.setRegionName(region.getName());
		view.setPrice(region.getPrice());
		view.setHotelCount(region.getObjectCount());
	}
}
