package de.jalnora.aidu.favorites;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import de.jalnora.aidu.R;
import de.jalnora.aidu.favorites.db.FavoritesDao;
import de.jalnora.aidu.favorites.db.model.FavoritesHotel;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.SearchParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@EBean
public class FavoritesManager {

	private static String FEATURE_PREFIX = "HOTEL_";
	private static String FEATURE_POSTFIX = "_FEATURED_IMAGE";
	private static String JPEG_ENDING = ".jpg";

	@Bean
	protected FavoritesDao favoritesDao;

	@RootContext
	Context context;

	/**
	 * save true stores the row and fetches the image. false deletes the row and the image file.
	 * hotel must be non-null in both cases.
	 */
	public void syncHotel(boolean save, Hotel hotel, HotelDescription hotelDescription, RatingOverview ratingOverview, SearchParams searchParams) {
		if (save == true) {
			storeHotel(hotel, hotelDescription, ratingOverview, searchParams);
		} else {
			favoritesDao.remove(new FavoritesHotel(hotel, hotelDescription, ratingOverview, searchParams));
			deleteFeaturedImage(hotel.getId());
		}
	}

	/**
	 * Dieser Check wird verwendet um herauszufinden, ob der User bereit unter Favoriten ein Hotel mit der übergebenen ID
	 * abgespeichert hat.
	 */
	public boolean isStored(int hotelId) {
		return favoritesDao.isStored(hotelId);
	}

	public int getCount() {
		return favoritesDao.count();
	}

	/**
	 * Diese Methode lädt das Hotelbild und speichert es lokal ab.
	 */
	public void storeHotelFeaturedImage(Hotel hotel) {
		DisplayImageOptions imageOptions = buildHotelViewDisplayImageOptions();
		// The load is asynchronous. StoreFeaturedImageReceiver writes the file later, possibly
		// after the row is already stored.
		ImageLoader.getInstance().loadImage(hotel.getFirstImageUrl(), imageOptions, new StoreFeaturedImageReceiver(hotel.getId(), this));
	}

	/**
	 * Diese Methode speichert das mitgegebene Bild in dem internen Speicher der Applikation.
	 *
	 * @param hotelId     Id Id des Hotels, zu welchem das Bild gespeichert werden soll.
	 * @param image Bitmap Das Bild, welches gespeichert werden soll.
	 * @return Gibt true zurück, wenn das Bild gespeichert werden konnte.
	 */
	public boolean storeFeaturedImage(int hotelId, Bitmap image) {
		// Writes into the app-private files dir and overwrites any earlier image for the same
		// hotel id.
		File imageFile = new File(context.getFilesDir(), getHotelImageFileName(hotelId));
		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(imageFile);
			// JPEG quality 80 on the 0–100 scale. compress's own result is not checked, so true
			// only means no exception was thrown.
			image.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
					// A failing close also reports false, even when compress has already written
					// the data.
					return false;
				}
			}
		}
		return true;
	}

	public File getStoredImageFile(int hotelId) {
		File filesDir = context.getFilesDir();
		return new File(filesDir, getHotelImageFileName(hotelId));
	}

	/**
	 * Returns false when no file exists, e.g. when the image load never completed.
	 */
	public boolean deleteFeaturedImage(int hotelId) {
		return getStoredImageFile(hotelId).delete();
	}

	public <T> T convertFromDatabase(String databaseField, Class<T> classType) {
		return favoritesDao.convertFromDatabase(databaseField, classType);
	}

	public SearchParams convertSearchParams(String databaseString) {
		SearchParams searchParams = convertFromDatabase(databaseString, SearchParams.class);

		if(searchParams.getDestination() == null) {
			searchParams.setDestination(new Destination());
		}
		return searchParams;
	}

	/**
	 * Speichert das übergebene Hotel lokal auf dem Handy. Für die Speicherung der Hoteldaten benutzen wir die
	 * {@link FavoritesHotel} Klasse.
	 */
	private void storeHotel(Hotel hotel, HotelDescription hotelDescription, RatingOverview ratingOverview, SearchParams searchParams) {
		if (hotel == null) {
			throw new IllegalArgumentException("Hotel may not be null");
		}
		storeWithImage(new FavoritesHotel(hotel, hotelDescription, ratingOverview, searchParams));
	}

	/**
	 * Diese Mehtode stellt die Parameter für die {@link ImageLoader} zur Verfügung.
	 */
	private DisplayImageOptions buildHotelViewDisplayImageOptions() {

		DisplayImageOptions imageOptions;
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.sun)
				.showImageForEmptyUri(R.drawable.sun)
				.build();
		return imageOptions;
	}

	/**
	 * Mit dieser Methode lässt sich der relaive Dateiname von dem Hotelbild bestimmen.
	 */
	private String getHotelImageFileName(int hotelId) {
		// Example: hotelId 42 gives "HOTEL_42_FEATURED_IMAGE.jpg", relative to the files dir.
		return FEATURE_PREFIX + String.valueOf(hotelId) + FEATURE_POSTFIX + JPEG_ENDING;
	}

	private void storeWithImage(FavoritesHotel favoritesHotel) {
		// The image load is started before the row is written. store() inserts or updates by hotel
		// id, so repeated saves keep one row.
		storeHotelFeaturedImage(favoritesHotel.getHotel());
		favoritesDao.store(favoritesHotel);
	}

	public static int getFavoritesIconResForState(boolean selected) {
		return selected ? R.drawable.ic_favorite_white_24dp
				: R.drawable.ic_favorite_border_white_24dp;
	}
}
