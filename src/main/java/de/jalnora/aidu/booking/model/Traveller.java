package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;
import de.jalnora.commons.model.Identifiable;
import de.jalnora.commons.webservice.annotations.Ignore;
import de.jalnora.commons.webservice.annotations.Parameter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import lombok.Data;
import lombok.NonNull;

@Data
@DoNotObfuscateMembers
public class Traveller implements Parcelable, Identifiable {
    @Parameter(a = "travellerTitle")
    private Salutation salutation;
    @Parameter(a = "travellerFirstName")
    private String givenName;
    @Parameter(a = "travellerLastName")
    private String surname;
    @Parameter(a = "travellerAge")
    private String age;
    /**
     * The birthdate is kept as three zero-padded strings written by setBirthdate: day "dd", month
     * "MM" (01-12) and year "yyyy".
     */
    private String travellerAgeDay;
    private String travellerAgeMonth;
    private String travellerAgeYear;
    
    @Ignore
    private Date lastModified;
    /**
     * {@code true}, if the birthdate fields are used; otherwise {@link #setBirthdate(Date)} ignores the given date.
     */
    @Ignore
    private boolean birthdateRequired;
    @Ignore
    private boolean child;
    /**
     * Traveller indexes are one-based, and this is the value of the first one.
     */
    @Ignore
    @JsonIgnore
    public final static int FIRST_TRAVELLER_INDEX = 1;
    @Ignore
    private int id;
    @Ignore
    private int index;
    
    public static final Parcelable.Creator<Traveller> CREATOR = TravellerParcelHelper.CREATOR;
    
    public final boolean hasAge() {
        return !TextUtils.isEmpty(age);
    }
    
    public final boolean hasBirthdate() {
        return !TextUtils.isEmpty(travellerAgeDay) && !TextUtils.isEmpty(travellerAgeMonth)
               && !TextUtils.isEmpty(travellerAgeYear);
    }    
    
    /**
     * Marks the traveller as modified by setting the last modification date to now.
     */
    public void setModified() {
        lastModified = new Date();
    }
    
    /**
     * Sets the birthdate fields from the given date, if a birthdate is required. A {@code null} date clears them.
     * {@link #getBirthdate()} is the equivalent getter.
     * 
     * @param birthdate
     *            date to set
     */
    public void setBirthdate(final Date birthdate) {
        // When no birthdate is required, the call does nothing, even for null, so any existing
        // fields stay.
        if (!birthdateRequired) {
            return;
        }
        if (birthdate == null) {
            travellerAgeDay = null;
            travellerAgeMonth = null;
            travellerAgeYear = null;
        }
        else {
            // One formatter is re-patterned for each field in the default time zone; 5 March 1990
            // yields "05", "03" and "1990".
            final SimpleDateFormat sdf = new SimpleDateFormat("dd");
            travellerAgeDay = sdf.format(birthdate);
            sdf.applyPattern("MM");
            travellerAgeMonth = sdf.format(birthdate);
            sdf.applyPattern("yyyy");
            travellerAgeYear = sdf.format(birthdate);
        }
    }
    
    /**
     * Gets the birthdate from the birthdate fields. {@link #setBirthdate(Date)} is the equivalent setter.
     * 
     * @return {@link Date} of the birthdate, or {@code null} if not all birthdate fields are set
     */
    @NonNull
    public Date getBirthdate() {
        
        if (!hasBirthdate()) {
            return null;
        }
        
        // Non-numeric text throws NumberFormatException. The calendar is lenient, so out-of-range
        // values roll over; day 31 in month 04 gives 1 May.
        final int year = Integer.parseInt(travellerAgeYear);
        // Calendar months are zero-based, so a stored "03" becomes 2 for March.
        final int month = Integer.parseInt(travellerAgeMonth) - 1;
        final int day = Integer.parseInt(travellerAgeDay);
        Calendar cal = new GregorianCalendar(year, month, day);
        return new Date(cal.getTimeInMillis());
    }
    
    public void fillMissingAgeAndBirthdate(Traveller traveller) {
        if (traveller == null) {
            return;
        }
        // This only fills gaps. A complete birthdate or a non-empty age already set here is never
        // overwritten, and the three birthdate fields are copied together.
        if (!hasBirthdate() && traveller.hasBirthdate()) {
            fillBirthdate(traveller);
        }
        
        if (!hasAge() && traveller.hasAge()) {
            age = traveller.getAge();
        }
    }
    
    @Override
    public String toString() {
        // A null name shows up as the text "null".
        return getGivenName() + " " + getSurname();
    }
    
    private void fillBirthdate(Traveller traveller) {
        this.travellerAgeYear = traveller.getTravellerAgeYear();
        this.travellerAgeMonth = traveller.getTravellerAgeMonth();
        this.travellerAgeDay = traveller.getTravellerAgeDay();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TravellerParcelHelper.writeToParcel(this, parcel, flags);
    }
    
}
