package de.jalnora.aidu.favorites.ui.view;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import de.jalnora.aidu.commons.ui.RatingBar;
import de.jalnora.aidu.favorites.ui.events.DeleteFavoritesEvent;
import de.jalnora.aidu.favorites.ui.events.FavoritesHotelClickedEvent;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.ui.Section;
import de.jalnora.aidu.search.model.SearchParams;

import org.greenrobot.eventbus.EventBus;

/**
 * Item in the list if activity is on phone
 */
public class FavoritesListItemView extends FavoritesBaseItemView {


	/**
	 * Hotel image
	 */
	ImageView ivHotelImage;

	/**
	 * Category of the hotel
	 */
	RatingBar rbCategory;

	/**
	 * The name of the hotel
	 */
	TextView tvHotelName;

	/**
	 * shortened hotel description
	 */
	TextView tvHotelDescription;

	/**
	 * the original param, by which the user searched
	 */
	FavoritesSearchParamsView spSearchData;

	/**
	 * the whole description block, its footer is hidden if no description snippet is present
	 */
	Section vDescriptionWrap;

	/**
	 * EventBus for communication
	 */
	private EventBus eventBus = EventBus.getDefault();






	/**
	 * @param context the current context
	 */
	public FavoritesListItemView(Context context) {
		super(context);
	}

	/**
	 * @param context the current context
	 * @param attrs   the {@link android.util.AttributeSet}
	 */
	public FavoritesListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @param context      the current context
	 * @param attrs        the {@link android.util.AttributeSet}
	 * @param defStyleAttr the style attribute
	 */
	public FavoritesListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * @param context      the current context
	 * @param attrs        the {@link android.util.AttributeSet}
	 * @param defStyleAttr the style attribute
	 * @param defStyleRes  the style resource
	 */
	public FavoritesListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Requests deletion of the hotel from the list
	 */
	protected void delete() {
		// hotelId comes from the last bind. Before any bind it is 0.
		eventBus.post(new DeleteFavoritesEvent(hotelId, true));
	}

	/**
	 * Go to the hotel detail view
	 */
	protected void goToHotel() {
		eventBus.post(new FavoritesHotelClickedEvent(hotelId));
	}

	/**
	 * Bind Cursor object to the item in the list
	 * @param cursor the location object on Cursor
	 */
	public void bind(Cursor cursor) {
		hotelId = cursor.getInt(cursor.getColumnIndex("_id"));
		// The view's tag holds the hotel id as an Integer, matching the id used for the events.
		setTag(hotelId);

		//LOAD IMAGE
		ImageLoader instance = ImageLoader.getInstance();
		// The image always comes from the local file stored for this hotel id, never from a remote
		// URL.
		File storedImageFile = favoritesManager.getStoredImageFile(hotelId);
		instance.displayImage(Uri.fromFile(storedImageFile).toString(), ivHotelImage);

		//LOAD SEARCH PARAMS
		SearchParams searchParams = favoritesManager.convertSearchParams(
				cursor.getString(cursor.getColumnIndex("SEARCH_PARAMS")));
		spSearchData.bindSearchParams(searchParams);


		//LOAD DESCRIPTION
		HotelDescription description = favoritesManager.convertFromDatabase(
				cursor.getString(cursor.getColumnIndex("DESCRIPTION")),
				HotelDescription.class);
		// convertFromDatabase must not return null here, because the result is dereferenced. A
		// present snippet is shown with "..." appended.
		if (description.getSnippet() != null) {
			tvHotelDescription.setText(description.getSnippet() + "...");
			vDescriptionWrap.showFooter(true);
		} else {
			vDescriptionWrap.showFooter(false);
		}

		//FILL CATEGORY RATING
		rbCategory.setCount(cursor.getFloat(cursor.getColumnIndex("CATEGORY")));

		//HOTEL NAME
		tvHotelName.setText(getHotelNameSpan(cursor, searchParams));
	}

}
