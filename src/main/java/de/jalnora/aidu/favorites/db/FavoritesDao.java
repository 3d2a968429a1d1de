/*
 * Persists favorite hotels through the Dao base. createContentValues flattens a FavoritesHotel
 * into columns, writing price, description, rating overview and search parameters as JSON text,
 * and createObjectFromCursor rebuilds the object from a row. store chooses update or insert by the
 * hotel id kept in _id, and every write stamps the last modified time that the list queries sort
 * by, newest first.
 */
package de.jalnora.aidu.favorites.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jalnora.aidu.commons.model.DurationPrice;
import de.jalnora.aidu.commons.model.MaxTemperature;
import de.jalnora.aidu.commons.model.Weather;
import de.jalnora.aidu.favorites.db.model.FavoritesHotel;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hotels.model.GeoLocation;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.serialization.AiduObjectMapper;
import de.jalnora.commons.db.Dao;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class FavoritesDao
    extends Dao<FavoritesHotel>
{

    /**
     * The single mapper used by every JSON column, both for writing rows and for reading them
     * back.
     */
    final ObjectMapper mapper = AiduObjectMapper.getCrashingInstance();
    
	@Override
	public void store(FavoritesHotel favoritesHotel) {
		if(isStored(favoritesHotel.getHotel().getId())) {
			update(favoritesHotel);
		} else {
			insert(favoritesHotel);
		}
	}
	
    public void sync(final boolean saveHotel, final FavoritesHotel favoritesHotel) {
        if (saveHotel == true) {
        	store(favoritesHotel);
        } else {
        	remove(favoritesHotel);
        }
    }

	/**
	 * Newest first, because each write sets the last modified column to the current time.
	 */
	public List<FavoritesHotel> getHotels() {
		return getAll(orderBy(FavoritesTable.COLUMN_LAST_MODIFIED).desc());
	}
	
	public Cursor getHotelsCursor() {
		return getCursor(orderBy(FavoritesTable.COLUMN_LAST_MODIFIED).desc());
	}

	/**
	 * The id is an int joined into the where clause, so the condition is always a plain numeric
	 * comparison on _id.
	 */
	public boolean isStored(int hotelId) {
		return count("_id = " + hotelId) > 0;
	}

	public FavoritesHotel getHotel(int hotelId) {
		return get("_id = " + hotelId);
	}

	/**
	 * On a serialization failure the stack trace is printed and an empty string is returned, so
	 * the column is still written but holds no JSON.
	 */
	public String convertForDatabase(Object object) {
		try {
			return mapper.writeValueAsString(object);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * An IOException or NullPointerException from parsing is logged together with the text, and a
	 * new default instance of the class is returned. Null comes back only when that class cannot
	 * be instantiated reflectively.
	 */
	public <T> T convertFromDatabase(String text, Class<T> classType) {
		try {
			return mapper.readValue(text, classType);
		} catch (NullPointerException | IOException e) {
			AiduLogger.logIllegalState((String.format(Locale.US, "%s: [%s]", e.getMessage(), text)));
			try {
				return classType.newInstance();
			} catch (InstantiationException e1) {
				AiduLogger.logIllegalState(e1.getMessage());
			} catch (IllegalAccessException e1) {
				AiduLogger.logIllegalState(e1.getMessage());
			}
			return null;
		}
	}

	@Override
	protected ContentValues createContentValues(FavoritesHotel favoritesHotel) {
		ContentValues values = new ContentValues();
		Hotel hotel = favoritesHotel.getHotel();
		
		// _id holds the hotel id itself, which is what store, isStored and getHotel query on.
		values.put("_id", hotel.getId());
		values.put(FavoritesTable.COLUMN_NAME, hotel.getName());
		values.put(FavoritesTable.COLUMN_CITY, hotel.getCity());
		values.put(FavoritesTable.COLUMN_COUNTRY, hotel.getCountry());
		values.put(FavoritesTable.COLUMN_REVIEW_COUNT, hotel.getReviewCount());
		values.put(FavoritesTable.COLUMN_RECOMMENDATION_PERCENT, hotel.getRecommendationPercent());
		values.put(FavoritesTable.COLUMN_AIRPORT_ID, hotel.getAirportId());
		values.put(FavoritesTable.COLUMN_ORGANISER, hotel.getOrganiser());
		values.put(FavoritesTable.COLUMN_RATING, hotel.getRating());
		values.put(FavoritesTable.COLUMN_CATEGORY, hotel.getCategory());
		// If weather, its maximum temperature or the air value is missing, 0 is stored. Because
		// the reader always rebuilds the weather, such a hotel reads back with an air value of 0
		// rather than none.
		values.put(FavoritesTable.COLUMN_MAX_TEMPERATURE, (hotel.getWeather() != null && hotel.getWeather().getMaxTemperature() != null && hotel.getWeather().getMaxTemperature().getAir() != null) ? hotel.getWeather().getMaxTemperature().getAir().intValue() : 0);
		values.put(FavoritesTable.COLUMN_SHARE_URL, hotel.getShareUrl());
		
 		GeoLocation geoLocation = hotel.getCoordinates();
		// Coordinates are dereferenced without a null check, so a hotel must have them to be
		// stored.
		values.put(FavoritesTable.COLUMN_LATITUDE, geoLocation.getLatitude());
		values.put(FavoritesTable.COLUMN_LONGITUDE, geoLocation.getLongitude());

		DurationPrice price = favoritesHotel.getHotel().getPrice();
		// The nested objects are converted only when present; absent ones are not put into the
		// values at all.
		if(price != null) {
			values.put(FavoritesTable.COLUMN_DURATION, convertForDatabase(price));
		}
		
		HotelDescription description = favoritesHotel.getHotelDescription();
		if(description != null) {
			values.put(FavoritesTable.COLUMN_DESCRIPTION, convertForDatabase(description));
		}
		
		RatingOverview ratingOverview = favoritesHotel.getRatingOverview();
		if(ratingOverview != null) {
			values.put(FavoritesTable.COLUMN_RATING_OVERVIEW, convertForDatabase(ratingOverview));
		}
		
		SearchParams searchParams = favoritesHotel.getSearchParams();
		if (searchParams != null) {
			values.put(FavoritesTable.COLUMN_SEARCH_PARAMS, convertForDatabase(searchParams));
		}
		
		// This timestamp is what getHotels and getHotelsCursor order by.
		values.put(FavoritesTable.COLUMN_LAST_MODIFIED, System.currentTimeMillis());
		return values;
	}

	@Override
	protected FavoritesHotel createObjectFromCursor(Cursor cursor) {
		Hotel hotel = new Hotel();
		hotel.setId(getInt(cursor, "_id"));
		hotel.setName(getString(cursor, FavoritesTable.COLUMN_NAME));
		hotel.setCity(getString(cursor, FavoritesTable.COLUMN_CITY));
		hotel.setCountry(getString(cursor, FavoritesTable.COLUMN_COUNTRY));
		// Category lives in a REAL column, is read as a float and is widened to double for the
		// setter.
		hotel.setCategory((double) getFloat(cursor, FavoritesTable.COLUMN_CATEGORY));
		hotel.setReviewCount(getInt(cursor, FavoritesTable.COLUMN_REVIEW_COUNT));
		hotel.setRecommendationPercent(getInt(cursor, FavoritesTable.COLUMN_RECOMMENDATION_PERCENT));
		hotel.setAirportId(getString(cursor, FavoritesTable.COLUMN_AIRPORT_ID));
		hotel.setOrganiser(getString(cursor, FavoritesTable.COLUMN_ORGANISER));
		hotel.setRating(getFloat(cursor, FavoritesTable.COLUMN_RATING));

		// Weather and coordinates are always rebuilt as objects, even for rows that stored 0 in
		// their columns.
		Weather weather = new Weather();
		MaxTemperature maxTemperature = new MaxTemperature();
		maxTemperature.setAir(getInt(cursor, FavoritesTable.COLUMN_MAX_TEMPERATURE));
		weather.setMaxTemperature(maxTemperature);
		hotel.setWeather(weather);

		hotel.setShareUrl(getString(cursor, FavoritesTable.COLUMN_SHARE_URL));

		GeoLocation geoLocation = new GeoLocation();
		geoLocation.setLatitude(getFloat(cursor, FavoritesTable.COLUMN_LATITUDE));
		geoLocation.setLongitude(getFloat(cursor, FavoritesTable.COLUMN_LONGITUDE));
		hotel.setCoordinates(geoLocation);

		// The JSON columns pass through convertFromDatabase, so unparsable text yields a default
		// instance, or null, instead of an exception.
		DurationPrice price = convertFromDatabase(getString(cursor, FavoritesTable.COLUMN_DURATION), DurationPrice.class);
		hotel.setPrice(price);

		HotelDescription description = convertFromDatabase(
				getString(cursor, FavoritesTable.COLUMN_DESCRIPTION),
				HotelDescription.class);

		RatingOverview ratingOverview = convertFromDatabase(
					getString(cursor, FavoritesTable.COLUMN_RATING_OVERVIEW),
					RatingOverview.class);

		SearchParams searchParams = convertFromDatabase(
				getString(cursor, FavoritesTable.COLUMN_SEARCH_PARAMS),
				SearchParams.class);
		
		return new FavoritesHotel(hotel, description, ratingOverview, searchParams);
	}

	@Override
	protected String getTableName() {
		return FavoritesTable.TABLE_NAME;
	}
	
}
