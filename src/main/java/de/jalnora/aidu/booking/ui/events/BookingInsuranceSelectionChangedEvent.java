/*
 * Parcelable event carrying an insurance yes/no option together with the Insurance it refers to;
 * Lombok generates getters, equals/hashCode, toString and a no-argument constructor. Both writing
 * to a Parcel and the CREATOR are delegated to BookingInsuranceSelectionChangedEventParcelHelper,
 * so what gets parcelled is decided by that helper.
 */
package de.jalnora.aidu.booking.ui.events;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.booking.model.Insurance;
import de.jalnora.aidu.booking.ui.BookingInsuranceOption;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class BookingInsuranceSelectionChangedEvent implements Parcelable {

    public static final Parcelable.Creator<BookingInsuranceSelectionChangedEvent> CREATOR = BookingInsuranceSelectionChangedEventParcelHelper.CREATOR;

    private BookingInsuranceOption option;
    private Insurance insurance;

    /**
     * Either argument may be null; nothing here checks them.
     */
    public BookingInsuranceSelectionChangedEvent(BookingInsuranceOption option, Insurance insurance) {
        this.option = option;
        this.insurance = insurance;
    }

    @Override
    public int describeContents() {
        // Zero means no special objects in the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        BookingInsuranceSelectionChangedEventParcelHelper.writeToParcel(this, p, flags);
    }
}
