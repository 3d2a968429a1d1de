package de.jalnora.aidu.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;
import de.jalnora.commons.webservice.annotations.Parameter;

import lombok.Data;
import paperparcel.PaperParcel;

@DoNotObfuscateMembers
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Registration implements Parcelable {

    @Parameter(toNumericBoolean = true)
    private int agb;
    /**
     * The account starts as a new Account, so a Registration built with the no-arg constructor has
     * a non-null account until something sets it.
     */
    private Account account = new Account();

    /**
     * Android looks up a public static field named exactly CREATOR to unparcel this class. It
     * delegates to the PaperParcel layout.
     */
    public static final Creator<Registration> CREATOR = PaperParcelRegistration.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelRegistration.writeToParcel(this, dest, flags);
    }
}
