/*
 * Event carrying one View. Lombok adds the accessors and the constructor, while equality, hashing
 * and the text form depend only on that view.
 */
package de.jalnora.aidu.hotels.ui.events;

import android.view.View;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Event zum signalisieren, dass ein Hotel-Listenelement ausgemessen wurde.
 */
@Getter
@Setter
@AllArgsConstructor
public class HotelListElementMeasuredEvent {
	private View view;

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof HotelListElementMeasuredEvent)) return false;
		final HotelListElementMeasuredEvent other = (HotelListElementMeasuredEvent) o;
		// Lets a subclass that narrows canEqual refuse equality, which keeps equals symmetric.
		if (!other.canEqual((Object)this)) return false;
		if (!Objects.equals(this.getView(), other.getView())) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof HotelListElementMeasuredEvent;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		// A null view contributes 43, so such an event hashes to 1 * 59 + 43 = 102.
		result = result * PRIME + (getView() == null ? 43 : getView().hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "HotelListElementMeasuredEvent(view=" + this.getView() + ")";
	}
}
