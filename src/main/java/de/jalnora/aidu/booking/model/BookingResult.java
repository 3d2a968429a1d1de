/*
 * Holds a booking response read from JSON, where unknown keys are ignored, and passes it between
 * Android components as a Parcelable whose parcel format lives in BookingResultParcels. Besides
 * the Lombok accessors, it adds three derived views: getDefaultInsurance picks an insurance from
 * the travel-insurance group, getPayment drops payment methods without a code, and
 * setInsuranceSuppliers keeps only the first supplier from a triple-nested list.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Data;

@DoNotObfuscateMembers
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class BookingResult implements Parcelable{

    /**
     * The JSON key "params" is bound to this field instead of its field name.
     */
    @JsonProperty("params")
    private JalnoraPaymentParams jalnoraPaymentParams;
    private String targetUrl;
    private String targetOrigin;
    private List<PaymentMethod> payment;
    private String notice;
    private List<InsuranceGroup> insurancesFiltered;
    private InsuranceSupplier insuranceSupplier;
    private String reasons;
    private List<Baggage> baggage;
    private String baggageInfo;
    private UltLuggage ultLuggage;

    /**
     * Only the first TRAVEL_INSURANCE group is checked: its first premium item wins, otherwise its
     * first item. For example, items [basic, premium] give premium, and [basic, plus] give basic.
     * Returns null when there are no groups or no travel group.
     */
    public Insurance getDefaultInsurance() {
        for(InsuranceGroup group : getInsurancesFilteredNonNull()) {
            if(group.getType() != InsuranceType.TRAVEL_INSURANCE) {
                continue;
            }

            for(Insurance insurance : group.getItems()) {
                if(insurance.isPremium()) {
                    return insurance;
                }
            }

            return group.getItems().get(0);

        }

        return null;
    }

    /**
     * Lets the loop above treat a null list like an empty one.
     */
    private List<InsuranceGroup> getInsurancesFilteredNonNull() {
        return hasInsurancesFiltered() ? insurancesFiltered : Collections.<InsuranceGroup>emptyList();
    }

    private boolean hasInsurancesFiltered() {
        return insurancesFiltered != null && !insurancesFiltered.isEmpty();
    }

    /**
     * Payment methods without invalid values, i.e. only those that have a code.
     *
     * @return the valid list of payment.
     */
    public List<PaymentMethod> getPayment() {
        // A new list is built on each call, so changing it does not change the stored payment
        // field.
        List<PaymentMethod> list = new ArrayList<>();
        for (PaymentMethod method : payment) {
            if (method.hasCode()) {
                list.add(method);
            }
        }
        return list;
    }

    /**
     * Keeps the first supplier found in traversal order and returns at once, skipping empty inner
     * lists. For example, [[[], [A, B]]] stores A. Null or empty input leaves the current supplier
     * unchanged.
     */
    public void setInsuranceSuppliers(List<List<List<InsuranceSupplier>>> suppliers) {
        if (suppliers == null || suppliers.isEmpty()) {
            return;
        }

        for(List<List<InsuranceSupplier>> supplierGroups: suppliers) {
            for(List<InsuranceSupplier> supplierGroup : supplierGroups) {
                for (InsuranceSupplier insuranceSupplier : supplierGroup) {
                    this.insuranceSupplier = insuranceSupplier;
                    return;
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BookingResultParcels.writeToParcel(this, dest, flags);
    }

    public static final Creator<BookingResult> CREATOR = BookingResultParcels.CREATOR;
}
