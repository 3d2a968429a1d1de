/*
 * Extends PaymentOption with a typed method code. Jackson fills the inherited fields as usual, but
 * routes the JSON "code" string through setCodeFromString, which converts it with
 * PaymentMethodType.fromValue.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;

import de.jalnora.aidu.payment.model.PaymentMethodType;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

/**
 * This class represents a payment method.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
@EqualsAndHashCode(callSuper = false)
public class PaymentMethod extends PaymentOption implements Parcelable {

    /**
     * Because callSuper is false, the Lombok equals and hashCode compare only code and ignore
     * every inherited PaymentOption field.
     */
    public static final Parcelable.Creator<PaymentMethod> CREATOR =
        PaymentMethodParcelHelper.CREATOR;

    @Setter(AccessLevel.PACKAGE)
    private PaymentMethodType code;

    /**
     * Jackson uses this instead of the package-private setter, so JSON carries a string while the
     * field holds the enum; whatever fromValue returns for an unknown string decides what hasCode
     * reports.
     */
    @JsonSetter("code")
    public void setCodeFromString(final String code) {
        this.code = PaymentMethodType.fromValue(code);
    }

    public boolean hasCode() {
        return code != null;
    }
    
    /**
     * Overrides the superclass writer so that PaymentMethodParcelHelper, not
     * PaymentOptionParcelHelper, writes the parcel.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaymentMethodParcelHelper.writeToParcel(this, dest, flags);
    }
}
