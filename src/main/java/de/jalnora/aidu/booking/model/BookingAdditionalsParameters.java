package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;

@Data
@DoNotObfuscateMembers
public class BookingAdditionalsParameters implements Parcelable {
    public static final Parcelable.Creator<BookingAdditionalsParameters> CREATOR = BookingAdditionalsParametersParcelizer.CREATOR;

    /**
     * Der Key für die Buchung bei der Anfrage nach Zusatzinformationen.
     */
    private String key;

    private String service;

    /**
     * Land des Buchers.
     */
    private String customerCountry;

    private String step;

    /**
     * Alter der Reisenden.
     */
    private List<TravellerAge> travellers;

    /**
     * Ermittelt ob es sich um ein Komplettes Set handel mit dem ein Webservice-Aufruf ausgefüht werden kann.
     *
     * @return Ob alle Angaben gesetzt sind.
     */
    @JsonIgnore
    public boolean isComplete() {
        boolean keyGiven = !TextUtils.isEmpty(key);
        // Each flag includes the one before it, so stepGiven means all four strings are non-empty.
        boolean serviceGiven = !TextUtils.isEmpty(service) && keyGiven;
        boolean countryGiven = !TextUtils.isEmpty(customerCountry) && serviceGiven;
        boolean stepGiven = !TextUtils.isEmpty(step) && countryGiven;
        // A null or empty traveller list is never complete.
        boolean complete = travellers != null && !travellers.isEmpty() && stepGiven;

        if (travellers != null) {
            for (TravellerAge travAge : travellers) {
                // One traveller with an empty value makes the result false, and it stays false.
                // Ages "30" and "" give false.
                if (!TextUtils.isEmpty(travAge.getValue()) && complete) {
                    complete = true;
                } else {
                    complete = false;
                }
            }
        }

        return complete;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BookingAdditionalsParametersParcelizer.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
