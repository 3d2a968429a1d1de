/*
 * Parcelable event reporting whether a reservation is selected; Lombok supplies isSelected,
 * equals/hashCode, toString and a no-argument constructor, which leaves selected false.
 */
package de.jalnora.aidu.booking.ui.events;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class ReservationSelectionChangedEvent implements Parcelable {

    public static final Parcelable.Creator<ReservationSelectionChangedEvent> CREATOR = ReservationSelectionChangedEventParcelHelper.CREATOR;

    private boolean selected;

    public ReservationSelectionChangedEvent(boolean isSelected) {
        selected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Delegates to the parcel helper, which also supplies CREATOR for reading the event back.
        ReservationSelectionChangedEventParcelHelper.writeToParcel(this, p, flags);
    }
}
