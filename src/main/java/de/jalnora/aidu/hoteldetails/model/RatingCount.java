package de.jalnora.aidu.hoteldetails.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A rating list entry that shows a count (e.g. of reviews) instead of a rating.
 */
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class RatingCount extends RatingByCategory {
	private int ratingCount;
}
