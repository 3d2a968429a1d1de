package de.jalnora.aidu.hotels.util;

/**
 * Klasse zum Konvertieren von Hotel Kategorien in Sterne-Ratings und vice versa.
 *
 */
public class HotelCategoryConverter {

    private static final int MIN_STARS = 1;
    private static final int MAX_STARS = 5;

    /**
     * Categories 0..3 map to 2..5 stars; for example, category 1 gives 3 stars.
     */
    private static final int CATEGORY_TO_STARS_OFFSET = 2;

    private static final int MIN_CATEGORY_ID = 0;
    private static final int MAX_CATEGORY_ID = 3;


	public int convertHotelCategoryToStars(int hotelCategory) {

		// values outside the boundaries fall back to the minimum star count
		if (hotelCategory >= MIN_CATEGORY_ID && hotelCategory <= MAX_CATEGORY_ID) {
			int stars = hotelCategory + CATEGORY_TO_STARS_OFFSET;
			return stars;
		} else {
			// This fallback of 1 star converts back to category -1, not to the original value.
			return MIN_STARS;
		}	
	}

	public int convertStarsToHotelCategory(int stars) {
		
		if (stars >= MIN_STARS && stars <= MAX_STARS) {
			// 1 star gives -1, the same result as out-of-range input.
			return stars - CATEGORY_TO_STARS_OFFSET;
		} else {
			return -1;
		}
	}

}
