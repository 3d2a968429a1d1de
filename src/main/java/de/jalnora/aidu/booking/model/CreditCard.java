/*
 * A payment option whose code is held as a CreditCardType. The JSON string "code" is converted
 * through CreditCardType.fromValue, and parcelling is delegated to CreditCardParcels. Equality
 * compares only this class's fields, not those of PaymentOption.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;

import de.jalnora.aidu.payment.model.CreditCardType;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.EqualsAndHashCode;

@DoNotObfuscateMembers
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = false)
@Data
public class CreditCard extends PaymentOption implements Parcelable {
    private CreditCardType code;

    /**
     * Jackson sends the raw "code" string here rather than binding the enum field directly.
     */
    @JsonSetter("code")
    public void setCodeFromString(String stringCode){
        this.code = CreditCardType.fromValue(stringCode);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        CreditCardParcels.writeToParcel(this, out, flags);
    }

    public static final Parcelable.Creator<CreditCard> CREATOR = CreditCardParcels.CREATOR;
}
