/*
 * Collects the details of a payment in one mutable Parcelable bean: the main payment method with
 * its card type or SEPA account and holder address, a second erv-prefixed payment block with its
 * own card and SEPA fields, insurance choices, baggage, and the values copied from PaymentParams.
 * Callers fill it through setters. setPaymentType and setErvPaymentType also keep the matching
 * SEPA switch fields in step with the chosen method. eraseIrrelevantData then nulls the fields of
 * payment methods that were not chosen, and drops the whole erv block when neither insurance field
 * holds a value. equals, hashCode and toString cover every instance field, and parcelling is
 * handed to PaperParcelPaymentData.
 */
package de.jalnora.aidu.payment.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import de.quarevio.aidu.payment.models.app.CreditCardType;
import de.quarevio.aidu.payment.models.app.CreditCardTypeKt;
import de.quarevio.aidu.payment.models.app.PaymentMethodType;
import de.quarevio.aidu.payment.models.app.PaymentMethodTypeKt;
import de.quarevio.aidu.payment.models.app.PaymentParams;
import de.jalnora.aidu.webservice.WebserviceConstants;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;
import de.jalnora.commons.webservice.annotations.Ignore;
import de.jalnora.commons.webservice.annotations.Parameter;
import de.jalnora.commons.webservice.annotations.ParameterJoinableSet;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import paperparcel.PaperParcel;

/**
 * This class holds no Parcel code of its own. Both CREATOR and writeToParcel forward to
 * PaperParcelPaymentData, so a Parcel round trip goes through that class alone.
 */
@DoNotObfuscateMembers
@PaperParcel
public class PaymentData implements Parcelable {

    /**
     * Used only by isCleverHolidaySet, where the literal string "false" counts as no selection,
     * the same as null or an empty string.
     */
    private static final String NO_INSURANCE = "false";
    /**
     * Starting value of sepaCountry. Nothing puts it back after eraseSepaCustomerData nulls the
     * field.
     */
    public static final String DEFAULT_COUNTRY_CODE = "DE";
    /**
     * Written into sepaSwitch by setPaymentType, or into ervSepaSwitch by setErvPaymentType, when
     * the chosen type is a PaymentMethodType.Sepa.
     */
    public static final String SEPA_SWITCH_VALUE = "SEPAIBAN";

    @Parameter(name = "paymentType")
    private PaymentMethodType paymentType;

    @Parameter(name = "paymentCcType")
    private CreditCardType creditCardType;

    /**
     * Starts as "1". Only setPaymentIframe changes it, and none of the erase methods touch it.
     */
    @Parameter(name = "paymentIframe")
    private String paymentIframe = "1";

    /**
     * sepaIban, sepaBic and sepaBankName form the account part of the main SEPA data.
     * eraseSepaData nulls all three together with sepaChangeAccountHolder.
     */
    @Parameter(name = "paymentSepaIban")
    private String sepaIban;

    @Parameter(name="paymentSepaBic")
    private String sepaBic;

    @Parameter(name = "paymentSepaBankName")
    private String sepaBankName;

    /**
     * sepaGivenName through sepaCountry form the holder name and address block. The public
     * eraseSepaCustomerData can wipe this block alone and keep the IBAN, BIC and bank name.
     */
    @Parameter(name = "paymentSepaFirstName")
    private String sepaGivenName;

    @Parameter(name = "paymentSepaLastName")
    private String sepaSurname;

    @Parameter(name = "paymentSepaStreet")
    private String sepaStreetName;

    @Parameter(name = "paymentSepaNr")
    private String sepaStreetNumber;

    @Parameter(name = "paymentSepaCity")
    private String sepaCity;

    @Parameter(name = "paymentSepaZip")
    private String sepaZipcode;

    /**
     * Starts as DEFAULT_COUNTRY_CODE. eraseSepaCustomerData sets it to null rather than back to
     * that default, so getSepaCountry returns null after an erase.
     */
    @Parameter(name = "paymentSepaCountry")
    private String sepaCountry = DEFAULT_COUNTRY_CODE;

    /**
     * Sent with toNumericBoolean. The field starts as false, but eraseSepaData sets it to null, so
     * code that reads it should go through useDifferentAccountHolder, which treats null as false.
     */
    @Parameter(name = "paymentSepaChangeAccountOwner", toNumericBoolean = true)
    private Boolean sepaChangeAccountHolder = false;

    /**
     * Normally set only as a side effect of setPaymentType: SEPA_SWITCH_VALUE for a Sepa type,
     * null for any other type or for null. A later setSepaSwitch call overrides it until
     * setPaymentType runs again.
     */
    @Parameter(name = "paymentSepaSwitch")
    private String sepaSwitch;

    /**
     * Two checks read this field differently. isInsuranceSet treats only null as unset, while
     * eraseIrrelevantData treats both null and "" as empty.
     */
    @Parameter(name = "insurance")
    private String insurance;

    /**
     * isCleverHolidaySet needs this to be non-empty and different from NO_INSURANCE. It also takes
     * part in the empty check of eraseIrrelevantData.
     */
    @Parameter(name = "insuranceCleverHoliday")
    private String insuranceCleverHoliday;

    /**
     * Payment method of the erv block, which has its own card and SEPA fields below.
     * setErvPaymentType keeps ervSepaSwitch in step with it.
     */
    @Parameter(name = "ervPaymentType")
    private PaymentMethodType ervPaymentType;

    /**
     * Nullable and sent as a numeric boolean. isErvChecked maps null to false, but equals,
     * hashCode and toString read the field itself, so null and Boolean.FALSE count as different
     * there.
     */
    @Parameter(name = "pseudoErvYearly", toNumericBoolean = true)
    private Boolean ervChecked;

    /**
     * ervCcCvc through ervCcType are the seven erv card fields. eraseErvCreditCardData nulls every
     * one of them, the card type included.
     */
    @Parameter(name = "ervCcCvc")
    private String ervCcCvc;

    @Parameter(name = "ervCcHolderFirstName")
    private String ervCcHolderGivenname;

    @Parameter(name = "ervCcHolderLastName")
    private String ervCcHolderSurname;

    @Parameter(name = "ervCcNumber")
    private String ervCcNumber;

    @Parameter(name = "ervCcType")
    private CreditCardType ervCcType;

    @Parameter(name = "ervCcValidToMonth")
    private String ervCcExpirationMonth;

    @Parameter(name = "ervCcValidToYear")
    private String ervCcExpirationYear;

    /**
     * ervSepaIban through ervSepaCountry are the eleven fields nulled by eraseErvSepaData.
     * ervSepaSwitch, further down, is not among them.
     */
    @Parameter(name = "ervSepaIban")
    private String ervSepaIban;

    @Parameter(name="ervSepaBic")
    private String ervSepaBic;

    @Parameter(name = "ervSepaBankName")
    private String ervSepaBankName;

    @Parameter(name = "ervSepaFirstName")
    private String ervSepaFirstName;

    @Parameter(name = "ervSepaLastName")
    private String ervSepaSurname;

    @Parameter(name = "ervSepaStreet")
    private String ervSepaStreetName;

    @Parameter(name = "ervSepaNr")
    private String ervSepaStreetNumber;

    @Parameter(name = "ervSepaZip")
    private String ervSepaZipCode;

    @Parameter(name = "ervSepaCity")
    private String ervSepaCity;

    /**
     * Unlike sepaChangeAccountHolder, this field has no starting value and begins as null.
     */
    @Parameter(name = "ervSepaChangeAccountOwner", toNumericBoolean = true)
    private Boolean ervSepaChangeAccountHolder;

    @Parameter(name = "ervSepaCountry")
    private String ervSepaCountry;

    /**
     * Written by setErvPaymentType: SEPA_SWITCH_VALUE for a Sepa type, otherwise null.
     */
    @Parameter(name = "ervSepaSwitch")
    private String ervSepaSwitch;

    /**
     * Fixed starting value that setAgent can replace. No other method in this class changes it.
     */
    @Parameter(name = "agent")
    private String agent = "travel-app.example_app_android_v2";

    /**
     * Computed once for each instance when it is built, by turning the constant into a String with
     * String.valueOf.
     */
    @Parameter(name = "version")
    private String version = String.valueOf(WebserviceConstants.WEB_SERVICE_VERSION);

    /**
     * Null until setBaggages runs. The list passed in is stored as is, so later changes to it by
     * the caller show up here and in equals and hashCode.
     */
    @Parameter(name = "specialServices")
    private List<BookingBaggage> baggages;

    /**
     * Primitive int, so it starts at 0 and can never be null. equals compares it with != and
     * hashCode adds it in as is.
     */
    @Parameter(name = "optionalLuggage")
    private int optionalLuggage;

    /**
     * Both key sets start empty with an initial capacity of 1, and a HashSet grows past that as
     * needed. A Set collapses duplicate keys, and the add methods skip null or empty keys.
     */
    @Parameter(name = "displayedProducts")
    @ParameterJoinableSet
    private Set<String> displayedInsuranceKeys = new HashSet<>(1);

    @Parameter(name = "recommendedProducts")
    @ParameterJoinableSet
    private Set<String> recommendedInsuranceKeys = new HashSet<>(1);

    /**
     * authHash through key are the ten values that setPaymentParams copies from a PaymentParams in
     * one call. Each also has its own setter.
     */
    @Parameter(name = "authHash")
    private String authHash;

    @Parameter(name = "UPAY_PROXY_COOKIES")
    private String upayProxyCookies;

    @Parameter(name = "up_getparam")
    private String upGetParam;

    @Parameter(name = "up_bookingid")
    private String upBookingId;

    @Parameter(name = "up_booktype")
    private String upBookType;

    @Parameter(name = "up_paymenttype")
    private String upPaymentType;

    @Parameter(name = "up_price")
    private String upPrice;

    @Parameter(name = "up_ervprice")
    private String upErvPrice;

    @Parameter(name = "up_expiry")
    private String upExpiry;

    @Parameter(name = "key")
    private String key;

    @Ignore
    private boolean creditCardIFrameSubmitted;

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel. It is the Creator
     * of PaperParcelPaymentData.
     */
    public static final Creator<PaymentData> CREATOR = PaperParcelPaymentData.CREATOR;

    /**
     * equals calls other.canEqual(this). A subclass that overrides this to require its own type
     * therefore makes itself and a plain PaymentData unequal in both directions, which keeps
     * equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PaymentData;
    }

    @Override
    public boolean equals(Object o) {
        // Comparing an object with itself returns true at once, without reading any field.
        if (o == this) return true;
        if (!(o instanceof PaymentData)) return false;
        PaymentData other = (PaymentData) o;
        // Checks from the other side, so a subclass can refuse equality with its base class.
        if (!other.canEqual((Object) this)) return false;
        // Each reference field follows the same rule: two nulls match, a single null fails, and
        // otherwise the value's own equals decides. The first mismatch returns false.
        final Object this$paymentType = this.getPaymentType();
        final Object other$paymentType = other.getPaymentType();
        if (this$paymentType == null ? other$paymentType != null : !this$paymentType.equals(other$paymentType))
            return false;
        final Object this$creditCardType = this.getCreditCardType();
        final Object other$creditCardType = other.getCreditCardType();
        if (this$creditCardType == null ? other$creditCardType != null : !this$creditCardType.equals(other$creditCardType))
            return false;
        final Object this$paymentIframe = this.getPaymentIframe();
        final Object other$paymentIframe = other.getPaymentIframe();
        if (this$paymentIframe == null ? other$paymentIframe != null : !this$paymentIframe.equals(other$paymentIframe))
            return false;
        final Object this$sepaIban = this.getSepaIban();
        final Object other$sepaIban = other.getSepaIban();
        if (this$sepaIban == null ? other$sepaIban != null : !this$sepaIban.equals(other$sepaIban)) return false;
        final Object this$sepaBic = this.getSepaBic();
        final Object other$sepaBic = other.getSepaBic();
        if (this$sepaBic == null ? other$sepaBic != null : !this$sepaBic.equals(other$sepaBic)) return false;
        final Object this$sepaBankName = this.getSepaBankName();
        final Object other$sepaBankName = other.getSepaBankName();
        if (this$sepaBankName == null ? other$sepaBankName != null : !this$sepaBankName.equals(other$sepaBankName))
            return false;
        final Object this$sepaGivenName = this.getSepaGivenName();
        final Object other$sepaGivenName = other.getSepaGivenName();
        if (this$sepaGivenName == null ? other$sepaGivenName != null : !this$sepaGivenName.equals(other$sepaGivenName))
            return false;
        final Object this$sepaSurname = this.getSepaSurname();
        final Object other$sepaSurname = other.getSepaSurname();
        if (this$sepaSurname == null ? other$sepaSurname != null : !this$sepaSurname.equals(other$sepaSurname))
            return false;
        final Object this$sepaStreetName = this.getSepaStreetName();
        final Object other$sepaStreetName = other.getSepaStreetName();
        if (this$sepaStreetName == null ? other$sepaStreetName != null : !this$sepaStreetName.equals(other$sepaStreetName))
            return false;
        final Object this$sepaStreetNumber = this.getSepaStreetNumber();
        final Object other$sepaStreetNumber = other.getSepaStreetNumber();
        if (this$sepaStreetNumber == null ? other$sepaStreetNumber != null : !this$sepaStreetNumber.equals(other$sepaStreetNumber))
            return false;
        final Object this$sepaCity = this.getSepaCity();
        final Object other$sepaCity = other.getSepaCity();
        if (this$sepaCity == null ? other$sepaCity != null : !this$sepaCity.equals(other$sepaCity)) return false;
        final Object this$sepaZipcode = this.getSepaZipcode();
        final Object other$sepaZipcode = other.getSepaZipcode();
        if (this$sepaZipcode == null ? other$sepaZipcode != null : !this$sepaZipcode.equals(other$sepaZipcode))
            return false;
        final Object this$sepaCountry = this.getSepaCountry();
        final Object other$sepaCountry = other.getSepaCountry();
        if (this$sepaCountry == null ? other$sepaCountry != null : !this$sepaCountry.equals(other$sepaCountry))
            return false;
        final Object this$sepaChangeAccountHolder = this.getSepaChangeAccountHolder();
        final Object other$sepaChangeAccountHolder = other.getSepaChangeAccountHolder();
        if (this$sepaChangeAccountHolder == null ? other$sepaChangeAccountHolder != null : !this$sepaChangeAccountHolder.equals(other$sepaChangeAccountHolder))
            return false;
        final Object this$sepaSwitch = this.getSepaSwitch();
        final Object other$sepaSwitch = other.getSepaSwitch();
        if (this$sepaSwitch == null ? other$sepaSwitch != null : !this$sepaSwitch.equals(other$sepaSwitch))
            return false;
        final Object this$insurance = this.getInsurance();
        final Object other$insurance = other.getInsurance();
        if (this$insurance == null ? other$insurance != null : !this$insurance.equals(other$insurance)) return false;
        final Object this$insuranceCleverHoliday = this.getInsuranceCleverHoliday();
        final Object other$insuranceCleverHoliday = other.getInsuranceCleverHoliday();
        if (this$insuranceCleverHoliday == null ? other$insuranceCleverHoliday != null : !this$insuranceCleverHoliday.equals(other$insuranceCleverHoliday))
            return false;
        final Object this$ervPaymentType = this.getErvPaymentType();
        final Object other$ervPaymentType = other.getErvPaymentType();
        if (this$ervPaymentType == null ? other$ervPaymentType != null : !this$ervPaymentType.equals(other$ervPaymentType))
            return false;
        // Reads the field directly rather than isErvChecked, so a null here does not match
        // Boolean.FALSE on the other side.
        final Object this$ervChecked = this.ervChecked;
        final Object other$ervChecked = other.ervChecked;
        if (this$ervChecked == null ? other$ervChecked != null : !this$ervChecked.equals(other$ervChecked))
            return false;
        final Object this$ervCcCvc = this.getErvCcCvc();
        final Object other$ervCcCvc = other.getErvCcCvc();
        if (this$ervCcCvc == null ? other$ervCcCvc != null : !this$ervCcCvc.equals(other$ervCcCvc)) return false;
        final Object this$ervCcHolderGivenname = this.getErvCcHolderGivenname();
        final Object other$ervCcHolderGivenname = other.getErvCcHolderGivenname();
        if (this$ervCcHolderGivenname == null ? other$ervCcHolderGivenname != null : !this$ervCcHolderGivenname.equals(other$ervCcHolderGivenname))
            return false;
        final Object this$ervCcHolderSurname = this.getErvCcHolderSurname();
        final Object other$ervCcHolderSurname = other.getErvCcHolderSurname();
        if (this$ervCcHolderSurname == null ? other$ervCcHolderSurname != null : !this$ervCcHolderSurname.equals(other$ervCcHolderSurname))
            return false;
        final Object this$ervCcNumber = this.getErvCcNumber();
        final Object other$ervCcNumber = other.getErvCcNumber();
        if (this$ervCcNumber == null ? other$ervCcNumber != null : !this$ervCcNumber.equals(other$ervCcNumber))
            return false;
        final Object this$ervCcType = this.getErvCcType();
        final Object other$ervCcType = other.getErvCcType();
        if (this$ervCcType == null ? other$ervCcType != null : !this$ervCcType.equals(other$ervCcType)) return false;
        final Object this$ervCcExpirationMonth = this.getErvCcExpirationMonth();
        final Object other$ervCcExpirationMonth = other.getErvCcExpirationMonth();
        if (this$ervCcExpirationMonth == null ? other$ervCcExpirationMonth != null : !this$ervCcExpirationMonth.equals(other$ervCcExpirationMonth))
            return false;
        final Object this$ervCcExpirationYear = this.getErvCcExpirationYear();
        final Object other$ervCcExpirationYear = other.getErvCcExpirationYear();
        if (this$ervCcExpirationYear == null ? other$ervCcExpirationYear != null : !this$ervCcExpirationYear.equals(other$ervCcExpirationYear))
            return false;
        final Object this$ervSepaIban = this.getErvSepaIban();
        final Object other$ervSepaIban = other.getErvSepaIban();
        if (this$ervSepaIban == null ? other$ervSepaIban != null : !this$ervSepaIban.equals(other$ervSepaIban))
            return false;
        final Object this$ervSepaBic = this.getErvSepaBic();
        final Object other$ervSepaBic = other.getErvSepaBic();
        if (this$ervSepaBic == null ? other$ervSepaBic != null : !this$ervSepaBic.equals(other$ervSepaBic))
            return false;
        final Object this$ervSepaBankName = this.getErvSepaBankName();
        final Object other$ervSepaBankName = other.getErvSepaBankName();
        if (this$ervSepaBankName == null ? other$ervSepaBankName != null : !this$ervSepaBankName.equals(other$ervSepaBankName))
            return false;
        final Object this$ervSepaFirstName = this.getErvSepaFirstName();
        final Object other$ervSepaFirstName = other.getErvSepaFirstName();
        if (this$ervSepaFirstName == null ? other$ervSepaFirstName != null : !this$ervSepaFirstName.equals(other$ervSepaFirstName))
            return false;
        final Object this$ervSepaSurname = this.getErvSepaSurname();
        final Object other$ervSepaSurname = other.getErvSepaSurname();
        if (this$ervSepaSurname == null ? other$ervSepaSurname != null : !this$ervSepaSurname.equals(other$ervSepaSurname))
            return false;
        final Object this$ervSepaStreetName = this.getErvSepaStreetName();
        final Object other$ervSepaStreetName = other.getErvSepaStreetName();
        if (this$ervSepaStreetName == null ? other$ervSepaStreetName != null : !this$ervSepaStreetName.equals(other$ervSepaStreetName))
            return false;
        final Object this$ervSepaStreetNumber = this.getErvSepaStreetNumber();
        final Object other$ervSepaStreetNumber = other.getErvSepaStreetNumber();
        if (this$ervSepaStreetNumber == null ? other$ervSepaStreetNumber != null : !this$ervSepaStreetNumber.equals(other$ervSepaStreetNumber))
            return false;
        final Object this$ervSepaCity = this.getErvSepaCity();
        final Object other$ervSepaCity = other.getErvSepaCity();
        if (this$ervSepaCity == null ? other$ervSepaCity != null : !this$ervSepaCity.equals(other$ervSepaCity))
            return false;
        final Object this$ervSepaZipCode = this.getErvSepaZipCode();
        final Object other$ervSepaZipCode = other.getErvSepaZipCode();
        if (this$ervSepaZipCode == null ? other$ervSepaZipCode != null : !this$ervSepaZipCode.equals(other$ervSepaZipCode))
            return false;
        final Object this$ervSepaChangeAccountHolder = this.getErvSepaChangeAccountHolder();
        final Object other$ervSepaChangeAccountHolder = other.getErvSepaChangeAccountHolder();
        if (this$ervSepaChangeAccountHolder == null ? other$ervSepaChangeAccountHolder != null : !this$ervSepaChangeAccountHolder.equals(other$ervSepaChangeAccountHolder))
            return false;
        final Object this$ervSepaCountry = this.getErvSepaCountry();
        final Object other$ervSepaCountry = other.getErvSepaCountry();
        if (this$ervSepaCountry == null ? other$ervSepaCountry != null : !this$ervSepaCountry.equals(other$ervSepaCountry))
            return false;
        final Object this$ervSepaSwitch = this.getErvSepaSwitch();
        final Object other$ervSepaSwitch = other.getErvSepaSwitch();
        if (this$ervSepaSwitch == null ? other$ervSepaSwitch != null : !this$ervSepaSwitch.equals(other$ervSepaSwitch))
            return false;
        final Object this$agent = this.getAgent();
        final Object other$agent = other.getAgent();
        if (this$agent == null ? other$agent != null : !this$agent.equals(other$agent)) return false;
        final Object this$version = this.getVersion();
        final Object other$version = other.getVersion();
        if (this$version == null ? other$version != null : !this$version.equals(other$version)) return false;
        // List.equals compares elements pairwise and in order, so the same baggages in a different
        // order make the objects unequal.
        final Object this$baggages = this.getBaggages();
        final Object other$baggages = other.getBaggages();
        if (this$baggages == null ? other$baggages != null : !this$baggages.equals(other$baggages)) return false;
        // Primitive int, so it is compared with != and needs no null check.
        if (this.getOptionalLuggage() != other.getOptionalLuggage()) return false;
        // Set.equals ignores order, so two key sets built by adding the same keys in different
        // orders still match.
        final Object this$displayedInsuranceKeys = this.getDisplayedInsuranceKeys();
        final Object other$displayedInsuranceKeys = other.getDisplayedInsuranceKeys();
        if (this$displayedInsuranceKeys == null ? other$displayedInsuranceKeys != null : !this$displayedInsuranceKeys.equals(other$displayedInsuranceKeys))
            return false;
        final Object this$recommendedInsuranceKeys = this.getRecommendedInsuranceKeys();
        final Object other$recommendedInsuranceKeys = other.getRecommendedInsuranceKeys();
        if (this$recommendedInsuranceKeys == null ? other$recommendedInsuranceKeys != null : !this$recommendedInsuranceKeys.equals(other$recommendedInsuranceKeys))
            return false;
        final Object this$authHash = this.getAuthHash();
        final Object other$authHash = other.getAuthHash();
        if (this$authHash == null ? other$authHash != null : !this$authHash.equals(other$authHash)) return false;
        final Object this$upayProxyCookies = this.getUpayProxyCookies();
        final Object other$upayProxyCookies = other.getUpayProxyCookies();
        if (this$upayProxyCookies == null ? other$upayProxyCookies != null : !this$upayProxyCookies.equals(other$upayProxyCookies))
            return false;
        final Object this$upGetParam = this.getUpGetParam();
        final Object other$upGetParam = other.getUpGetParam();
        if (this$upGetParam == null ? other$upGetParam != null : !this$upGetParam.equals(other$upGetParam))
            return false;
        final Object this$upBookingId = this.getUpBookingId();
        final Object other$upBookingId = other.getUpBookingId();
        if (this$upBookingId == null ? other$upBookingId != null : !this$upBookingId.equals(other$upBookingId))
            return false;
        final Object this$upBookType = this.getUpBookType();
        final Object other$upBookType = other.getUpBookType();
        if (this$upBookType == null ? other$upBookType != null : !this$upBookType.equals(other$upBookType))
            return false;
        final Object this$upPaymentType = this.getUpPaymentType();
        final Object other$upPaymentType = other.getUpPaymentType();
        if (this$upPaymentType == null ? other$upPaymentType != null : !this$upPaymentType.equals(other$upPaymentType))
            return false;
        final Object this$upPrice = this.getUpPrice();
        final Object other$upPrice = other.getUpPrice();
        if (this$upPrice == null ? other$upPrice != null : !this$upPrice.equals(other$upPrice)) return false;
        final Object this$upErvPrice = this.getUpErvPrice();
        final Object other$upErvPrice = other.getUpErvPrice();
        if (this$upErvPrice == null ? other$upErvPrice != null : !this$upErvPrice.equals(other$upErvPrice))
            return false;
        final Object this$upExpiry = this.getUpExpiry();
        final Object other$upExpiry = other.getUpExpiry();
        if (this$upExpiry == null ? other$upExpiry != null : !this$upExpiry.equals(other$upExpiry)) return false;
        final Object this$key = this.getKey();
        final Object other$key = other.getKey();
        if (this$key == null ? other$key != null : !this$key.equals(other$key)) return false;
        // The flag marked @Ignore is still compared here. Two objects that differ only in this
        // flag are not equal.
        if (this.isCreditCardIFrameSubmitted() != other.isCreditCardIFrameSubmitted()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the hash as result = result * 59 + part for every field, in the same order equals
        // checks them. A null contributes 43. For example, with paymentType and creditCardType
        // both null, result goes 1 → 102 → 6061. int overflow wraps silently. A field added to
        // equals must be added here too, or equal objects could hash differently.
        final int PRIME = 59;
        int result = 1;
        final Object $paymentType = this.getPaymentType();
        result = result * PRIME + ($paymentType == null ? 43 : $paymentType.hashCode());
        final Object $creditCardType = this.getCreditCardType();
        result = result * PRIME + ($creditCardType == null ? 43 : $creditCardType.hashCode());
        final Object $paymentIframe = this.getPaymentIframe();
        result = result * PRIME + ($paymentIframe == null ? 43 : $paymentIframe.hashCode());
        final Object $sepaIban = this.getSepaIban();
        result = result * PRIME + ($sepaIban == null ? 43 : $sepaIban.hashCode());
        final Object $sepaBic = this.getSepaBic();
        result = result * PRIME + ($sepaBic == null ? 43 : $sepaBic.hashCode());
        final Object $sepaBankName = this.getSepaBankName();
        result = result * PRIME + ($sepaBankName == null ? 43 : $sepaBankName.hashCode());
        final Object $sepaGivenName = this.getSepaGivenName();
        result = result * PRIME + ($sepaGivenName == null ? 43 : $sepaGivenName.hashCode());
        final Object $sepaSurname = this.getSepaSurname();
        result = result * PRIME + ($sepaSurname == null ? 43 : $sepaSurname.hashCode());
        final Object $sepaStreetName = this.getSepaStreetName();
        result = result * PRIME + ($sepaStreetName == null ? 43 : $sepaStreetName.hashCode());
        final Object $sepaStreetNumber = this.getSepaStreetNumber();
        result = result * PRIME + ($sepaStreetNumber == null ? 43 : $sepaStreetNumber.hashCode());
        final Object $sepaCity = this.getSepaCity();
        result = result * PRIME + ($sepaCity == null ? 43 : $sepaCity.hashCode());
        final Object $sepaZipcode = this.getSepaZipcode();
        result = result * PRIME + ($sepaZipcode == null ? 43 : $sepaZipcode.hashCode());
        final Object $sepaCountry = this.getSepaCountry();
        result = result * PRIME + ($sepaCountry == null ? 43 : $sepaCountry.hashCode());
        final Object $sepaChangeAccountHolder = this.getSepaChangeAccountHolder();
        result = result * PRIME + ($sepaChangeAccountHolder == null ? 43 : $sepaChangeAccountHolder.hashCode());
        final Object $sepaSwitch = this.getSepaSwitch();
        result = result * PRIME + ($sepaSwitch == null ? 43 : $sepaSwitch.hashCode());
        final Object $insurance = this.getInsurance();
        result = result * PRIME + ($insurance == null ? 43 : $insurance.hashCode());
        final Object $insuranceCleverHoliday = this.getInsuranceCleverHoliday();
        result = result * PRIME + ($insuranceCleverHoliday == null ? 43 : $insuranceCleverHoliday.hashCode());
        final Object $ervPaymentType = this.getErvPaymentType();
        result = result * PRIME + ($ervPaymentType == null ? 43 : $ervPaymentType.hashCode());
        final Object $ervChecked = this.ervChecked;
        result = result * PRIME + ($ervChecked == null ? 43 : $ervChecked.hashCode());
        final Object $ervCcCvc = this.getErvCcCvc();
        result = result * PRIME + ($ervCcCvc == null ? 43 : $ervCcCvc.hashCode());
        final Object $ervCcHolderGivenname = this.getErvCcHolderGivenname();
        result = result * PRIME + ($ervCcHolderGivenname == null ? 43 : $ervCcHolderGivenname.hashCode());
        final Object $ervCcHolderSurname = this.getErvCcHolderSurname();
        result = result * PRIME + ($ervCcHolderSurname == null ? 43 : $ervCcHolderSurname.hashCode());
        final Object $ervCcNumber = this.getErvCcNumber();
        result = result * PRIME + ($ervCcNumber == null ? 43 : $ervCcNumber.hashCode());
        final Object $ervCcType = this.getErvCcType();
        result = result * PRIME + ($ervCcType == null ? 43 : $ervCcType.hashCode());
        final Object $ervCcExpirationMonth = this.getErvCcExpirationMonth();
        result = result * PRIME + ($ervCcExpirationMonth == null ? 43 : $ervCcExpirationMonth.hashCode());
        final Object $ervCcExpirationYear = this.getErvCcExpirationYear();
        result = result * PRIME + ($ervCcExpirationYear == null ? 43 : $ervCcExpirationYear.hashCode());
        final Object $ervSepaIban = this.getErvSepaIban();
        result = result * PRIME + ($ervSepaIban == null ? 43 : $ervSepaIban.hashCode());
        final Object $ervSepaBic = this.getErvSepaBic();
        result = result * PRIME + ($ervSepaBic == null ? 43 : $ervSepaBic.hashCode());
        final Object $ervSepaBankName = this.getErvSepaBankName();
        result = result * PRIME + ($ervSepaBankName == null ? 43 : $ervSepaBankName.hashCode());
        final Object $ervSepaFirstName = this.getErvSepaFirstName();
        result = result * PRIME + ($ervSepaFirstName == null ? 43 : $ervSepaFirstName.hashCode());
        final Object $ervSepaSurname = this.getErvSepaSurname();
        result = result * PRIME + ($ervSepaSurname == null ? 43 : $ervSepaSurname.hashCode());
        final Object $ervSepaStreetName = this.getErvSepaStreetName();
        result = result * PRIME + ($ervSepaStreetName == null ? 43 : $ervSepaStreetName.hashCode());
        final Object $ervSepaStreetNumber = this.getErvSepaStreetNumber();
        result = result * PRIME + ($ervSepaStreetNumber == null ? 43 : $ervSepaStreetNumber.hashCode());
        final Object $ervSepaCity = this.getErvSepaCity();
        result = result * PRIME + ($ervSepaCity == null ? 43 : $ervSepaCity.hashCode());
        final Object $ervSepaZipCode = this.getErvSepaZipCode();
        result = result * PRIME + ($ervSepaZipCode == null ? 43 : $ervSepaZipCode.hashCode());
        final Object $ervSepaChangeAccountHolder = this.getErvSepaChangeAccountHolder();
        result = result * PRIME + ($ervSepaChangeAccountHolder == null ? 43 : $ervSepaChangeAccountHolder.hashCode());
        final Object $ervSepaCountry = this.getErvSepaCountry();
        result = result * PRIME + ($ervSepaCountry == null ? 43 : $ervSepaCountry.hashCode());
        final Object $ervSepaSwitch = this.getErvSepaSwitch();
        result = result * PRIME + ($ervSepaSwitch == null ? 43 : $ervSepaSwitch.hashCode());
        final Object $agent = this.getAgent();
        result = result * PRIME + ($agent == null ? 43 : $agent.hashCode());
        final Object $version = this.getVersion();
        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
        final Object $baggages = this.getBaggages();
        result = result * PRIME + ($baggages == null ? 43 : $baggages.hashCode());
        // The int is added as is: an optionalLuggage of 2 adds 2 after the multiplication by 59.
        result = result * PRIME + this.getOptionalLuggage();
        final Object $displayedInsuranceKeys = this.getDisplayedInsuranceKeys();
        result = result * PRIME + ($displayedInsuranceKeys == null ? 43 : $displayedInsuranceKeys.hashCode());
        final Object $recommendedInsuranceKeys = this.getRecommendedInsuranceKeys();
        result = result * PRIME + ($recommendedInsuranceKeys == null ? 43 : $recommendedInsuranceKeys.hashCode());
        final Object $authHash = this.getAuthHash();
        result = result * PRIME + ($authHash == null ? 43 : $authHash.hashCode());
        final Object $upayProxyCookies = this.getUpayProxyCookies();
        result = result * PRIME + ($upayProxyCookies == null ? 43 : $upayProxyCookies.hashCode());
        final Object $upGetParam = this.getUpGetParam();
        result = result * PRIME + ($upGetParam == null ? 43 : $upGetParam.hashCode());
        final Object $upBookingId = this.getUpBookingId();
        result = result * PRIME + ($upBookingId == null ? 43 : $upBookingId.hashCode());
        final Object $upBookType = this.getUpBookType();
        result = result * PRIME + ($upBookType == null ? 43 : $upBookType.hashCode());
        final Object $upPaymentType = this.getUpPaymentType();
        result = result * PRIME + ($upPaymentType == null ? 43 : $upPaymentType.hashCode());
        final Object $upPrice = this.getUpPrice();
        result = result * PRIME + ($upPrice == null ? 43 : $upPrice.hashCode());
        final Object $upErvPrice = this.getUpErvPrice();
        result = result * PRIME + ($upErvPrice == null ? 43 : $upErvPrice.hashCode());
        final Object $upExpiry = this.getUpExpiry();
        result = result * PRIME + ($upExpiry == null ? 43 : $upExpiry.hashCode());
        final Object $key = this.getKey();
        result = result * PRIME + ($key == null ? 43 : $key.hashCode());
        // The boolean contributes 79 when true and 97 when false, so the flag changes the hash
        // just as it changes equals.
        result = result * PRIME + (this.isCreditCardIFrameSubmitted() ? 79 : 97);
        return result;
    }

    /**
     * The setters from here on are plain assignments with no checks. Only setPaymentType and
     * setErvPaymentType, further down, change a second field.
     */
    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setAuthHash(String authHash) {
        this.authHash = authHash;
    }

    /**
     * Stores the caller's list reference without copying it, and null is accepted.
     */
    public void setBaggages(List<BookingBaggage> baggages) {
        this.baggages = baggages;
    }

    /**
     * The only way this flag changes. None of the erase methods reset it.
     */
    public void setCreditCardIFrameSubmitted(boolean creditCardIFrameSubmitted) {
        this.creditCardIFrameSubmitted = creditCardIFrameSubmitted;
    }

    public void setCreditCardType(CreditCardType creditCardType) {
        this.creditCardType = creditCardType;
    }

    /**
     * Replaces the whole set. Later calls to addDisplayedInsuranceKey and
     * clearDisplayedInsuranceKeys change the set passed in here, and after a null they throw a
     * NullPointerException.
     */
    public void setDisplayedInsuranceKeys(Set<String> displayedInsuranceKeys) {
        this.displayedInsuranceKeys = displayedInsuranceKeys;
    }

    public void setErvCcCvc(String ervCcCvc) {
        this.ervCcCvc = ervCcCvc;
    }

    public void setErvCcExpirationMonth(String ervCcExpirationMonth) {
        this.ervCcExpirationMonth = ervCcExpirationMonth;
    }

    public void setErvCcExpirationYear(String ervCcExpirationYear) {
        this.ervCcExpirationYear = ervCcExpirationYear;
    }

    public void setErvCcHolderGivenname(String ervCcHolderGivenname) {
        this.ervCcHolderGivenname = ervCcHolderGivenname;
    }

    public void setErvCcHolderSurname(String ervCcHolderSurname) {
        this.ervCcHolderSurname = ervCcHolderSurname;
    }

    public void setErvCcNumber(String ervCcNumber) {
        this.ervCcNumber = ervCcNumber;
    }

    public void setErvCcType(CreditCardType ervCcType) {
        this.ervCcType = ervCcType;
    }

    /**
     * Accepts null, which isErvChecked reads as false. eraseIrrelevantData may overwrite it with
     * false.
     */
    public void setErvChecked(Boolean ervChecked) {
        this.ervChecked = ervChecked;
    }

    public void setErvSepaBankName(String ervSepaBankName) {
        this.ervSepaBankName = ervSepaBankName;
    }

    public void setErvSepaBic(String ervSepaBic) {
        this.ervSepaBic = ervSepaBic;
    }

    public void setErvSepaChangeAccountHolder(Boolean ervSepaChangeAccountHolder) {
        this.ervSepaChangeAccountHolder = ervSepaChangeAccountHolder;
    }

    public void setErvSepaCity(String ervSepaCity) {
        this.ervSepaCity = ervSepaCity;
    }

    public void setErvSepaCountry(String ervSepaCountry) {
        this.ervSepaCountry = ervSepaCountry;
    }

    public void setErvSepaFirstName(String ervSepaFirstName) {
        this.ervSepaFirstName = ervSepaFirstName;
    }

    public void setErvSepaIban(String ervSepaIban) {
        this.ervSepaIban = ervSepaIban;
    }

    public void setErvSepaStreetName(String ervSepaStreetName) {
        this.ervSepaStreetName = ervSepaStreetName;
    }

    public void setErvSepaStreetNumber(String ervSepaStreetNumber) {
        this.ervSepaStreetNumber = ervSepaStreetNumber;
    }

    public void setErvSepaSurname(String ervSepaSurname) {
        this.ervSepaSurname = ervSepaSurname;
    }

    public void setErvSepaSwitch(String ervSepaSwitch) {
        this.ervSepaSwitch = ervSepaSwitch;
    }

    public void setErvSepaZipCode(String ervSepaZipCode) {
        this.ervSepaZipCode = ervSepaZipCode;
    }

    /**
     * Together with insuranceCleverHoliday, this value decides whether eraseIrrelevantData keeps
     * the erv block. It also decides isInsuranceSet on its own.
     */
    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public void setInsuranceCleverHoliday(String insuranceCleverHoliday) {
        this.insuranceCleverHoliday = insuranceCleverHoliday;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOptionalLuggage(int optionalLuggage) {
        this.optionalLuggage = optionalLuggage;
    }

    public void setPaymentIframe(String paymentIframe) {
        this.paymentIframe = paymentIframe;
    }

    /**
     * Same contract as setDisplayedInsuranceKeys: the given set is then changed by the add and
     * clear methods, and a null makes them throw.
     */
    public void setRecommendedInsuranceKeys(Set<String> recommendedInsuranceKeys) {
        this.recommendedInsuranceKeys = recommendedInsuranceKeys;
    }

    public void setSepaBankName(String sepaBankName) {
        this.sepaBankName = sepaBankName;
    }

    public void setSepaBic(String sepaBic) {
        this.sepaBic = sepaBic;
    }

    /**
     * Accepts null. useDifferentAccountHolder treats null the same as false.
     */
    public void setSepaChangeAccountHolder(Boolean sepaChangeAccountHolder) {
        this.sepaChangeAccountHolder = sepaChangeAccountHolder;
    }

    public void setSepaCity(String sepaCity) {
        this.sepaCity = sepaCity;
    }

    /**
     * Overrides the DEFAULT_COUNTRY_CODE start value. null is accepted and is also what
     * eraseSepaCustomerData leaves behind.
     */
    public void setSepaCountry(String sepaCountry) {
        this.sepaCountry = sepaCountry;
    }

    public void setSepaGivenName(String sepaGivenName) {
        this.sepaGivenName = sepaGivenName;
    }

    public void setSepaIban(String sepaIban) {
        this.sepaIban = sepaIban;
    }

    public void setSepaStreetName(String sepaStreetName) {
        this.sepaStreetName = sepaStreetName;
    }

    public void setSepaStreetNumber(String sepaStreetNumber) {
        this.sepaStreetNumber = sepaStreetNumber;
    }

    public void setSepaSurname(String sepaSurname) {
        this.sepaSurname = sepaSurname;
    }

    /**
     * Overrides the value that setPaymentType derived. The next setPaymentType call replaces it
     * again.
     */
    public void setSepaSwitch(String sepaSwitch) {
        this.sepaSwitch = sepaSwitch;
    }

    public void setSepaZipcode(String sepaZipcode) {
        this.sepaZipcode = sepaZipcode;
    }

    /**
     * The up-prefixed setters let callers set these fields one by one. A later setPaymentParams
     * overwrites all of them together with authHash and key.
     */
    public void setUpBookType(String upBookType) {
        this.upBookType = upBookType;
    }

    public void setUpBookingId(String upBookingId) {
        this.upBookingId = upBookingId;
    }

    public void setUpErvPrice(String upErvPrice) {
        this.upErvPrice = upErvPrice;
    }

    public void setUpExpiry(String upExpiry) {
        this.upExpiry = upExpiry;
    }

    public void setUpGetParam(String upGetParam) {
        this.upGetParam = upGetParam;
    }

    public void setUpPaymentType(String upPaymentType) {
        this.upPaymentType = upPaymentType;
    }

    public void setUpPrice(String upPrice) {
        this.upPrice = upPrice;
    }

    public void setUpayProxyCookies(String upayProxyCookies) {
        this.upayProxyCookies = upayProxyCookies;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Produces "PaymentData(paymentType=…, creditCardType=…, …)" with every field in
        // declaration order. String concatenation prints null values as "null", and ervChecked is
        // read from the field directly.
        return "PaymentData(paymentType=" + this.getPaymentType() + ", creditCardType=" + this.getCreditCardType() + ", paymentIframe=" + this.getPaymentIframe() + ", sepaIban=" + this.getSepaIban() + ", sepaBic=" + this.getSepaBic() + ", sepaBankName=" + this.getSepaBankName() + ", sepaGivenName=" + this.getSepaGivenName() + ", sepaSurname=" + this.getSepaSurname() + ", sepaStreetName=" + this.getSepaStreetName() + ", sepaStreetNumber=" + this.getSepaStreetNumber() + ", sepaCity=" + this.getSepaCity() + ", sepaZipcode=" + this.getSepaZipcode() + ", sepaCountry=" + this.getSepaCountry() + ", sepaChangeAccountHolder=" + this.getSepaChangeAccountHolder() + ", sepaSwitch=" + this.getSepaSwitch() + ", insurance=" + this.getInsurance() + ", insuranceCleverHoliday=" + this.getInsuranceCleverHoliday() + ", ervPaymentType=" + this.getErvPaymentType() + ", ervChecked=" + this.ervChecked + ", ervCcCvc=" + this.getErvCcCvc() + ", ervCcHolderGivenname=" + this.getErvCcHolderGivenname() + ", ervCcHolderSurname=" + this.getErvCcHolderSurname() + ", ervCcNumber=" + this.getErvCcNumber() + ", ervCcType=" + this.getErvCcType() + ", ervCcExpirationMonth=" + this.getErvCcExpirationMonth() + ", ervCcExpirationYear=" + this.getErvCcExpirationYear() + ", ervSepaIban=" + this.getErvSepaIban() + ", ervSepaBic=" + this.getErvSepaBic() + ", ervSepaBankName=" + this.getErvSepaBankName() + ", ervSepaFirstName=" + this.getErvSepaFirstName() + ", ervSepaSurname=" + this.getErvSepaSurname() + ", ervSepaStreetName=" + this.getErvSepaStreetName() + ", ervSepaStreetNumber=" + this.getErvSepaStreetNumber() + ", ervSepaCity=" + this.getErvSepaCity() + ", ervSepaZipCode=" + this.getErvSepaZipCode() + ", ervSepaChangeAccountHolder=" + this.getErvSepaChangeAccountHolder() + ", ervSepaCountry=" + this.getErvSepaCountry() + ", ervSepaSwitch=" + this.getErvSepaSwitch() + ", agent=" + this.getAgent() + ", version=" + this.getVersion() + ", baggages=" + this.getBaggages() + ", optionalLuggage=" + this.getOptionalLuggage() + ", displayedInsuranceKeys=" + this.getDisplayedInsuranceKeys() + ", recommendedInsuranceKeys=" + this.getRecommendedInsuranceKeys() + ", authHash=" + this.getAuthHash() + ", upayProxyCookies=" + this.getUpayProxyCookies() + ", upGetParam=" + this.getUpGetParam() + ", upBookingId=" + this.getUpBookingId() + ", upBookType=" + this.getUpBookType() + ", upPaymentType=" + this.getUpPaymentType() + ", upPrice=" + this.getUpPrice() + ", upErvPrice=" + this.getUpErvPrice() + ", upExpiry=" + this.getUpExpiry() + ", key=" + this.getKey() + ", creditCardIFrameSubmitted=" + this.isCreditCardIFrameSubmitted() + ")";
    }

    /**
     * The getters return the stored values as they are. Boolean getters can return null, and the
     * list and set getters return the live objects, so changing those changes this instance.
     */
    public PaymentMethodType getPaymentType() {
        return this.paymentType;
    }

    public CreditCardType getCreditCardType() {
        return this.creditCardType;
    }

    public String getPaymentIframe() {
        return this.paymentIframe;
    }

    public String getSepaIban() {
        return this.sepaIban;
    }

    public String getSepaBic() {
        return this.sepaBic;
    }

    public String getSepaBankName() {
        return this.sepaBankName;
    }

    public String getSepaGivenName() {
        return this.sepaGivenName;
    }

    public String getSepaSurname() {
        return this.sepaSurname;
    }

    public String getSepaStreetName() {
        return this.sepaStreetName;
    }

    public String getSepaStreetNumber() {
        return this.sepaStreetNumber;
    }

    public String getSepaCity() {
        return this.sepaCity;
    }

    public String getSepaZipcode() {
        return this.sepaZipcode;
    }

    /**
     * Returns null after eraseSepaCustomerData, not DEFAULT_COUNTRY_CODE.
     */
    public String getSepaCountry() {
        return this.sepaCountry;
    }

    /**
     * May return null, after eraseSepaData or an explicit setter call. useDifferentAccountHolder
     * gives the plain boolean view.
     */
    public Boolean getSepaChangeAccountHolder() {
        return this.sepaChangeAccountHolder;
    }

    public String getSepaSwitch() {
        return this.sepaSwitch;
    }

    public String getInsurance() {
        return this.insurance;
    }

    public String getInsuranceCleverHoliday() {
        return this.insuranceCleverHoliday;
    }

    public PaymentMethodType getErvPaymentType() {
        return this.ervPaymentType;
    }

    public String getErvCcCvc() {
        return this.ervCcCvc;
    }

    public String getErvCcHolderGivenname() {
        return this.ervCcHolderGivenname;
    }

    public String getErvCcHolderSurname() {
        return this.ervCcHolderSurname;
    }

    public String getErvCcNumber() {
        return this.ervCcNumber;
    }

    public CreditCardType getErvCcType() {
        return this.ervCcType;
    }

    public String getErvCcExpirationMonth() {
        return this.ervCcExpirationMonth;
    }

    public String getErvCcExpirationYear() {
        return this.ervCcExpirationYear;
    }

    public String getErvSepaIban() {
        return this.ervSepaIban;
    }

    public String getErvSepaBic() {
        return this.ervSepaBic;
    }

    public String getErvSepaBankName() {
        return this.ervSepaBankName;
    }

    public String getErvSepaFirstName() {
        return this.ervSepaFirstName;
    }

    public String getErvSepaSurname() {
        return this.ervSepaSurname;
    }

    public String getErvSepaStreetName() {
        return this.ervSepaStreetName;
    }

    public String getErvSepaStreetNumber() {
        return this.ervSepaStreetNumber;
    }

    public String getErvSepaCity() {
        return this.ervSepaCity;
    }

    public String getErvSepaZipCode() {
        return this.ervSepaZipCode;
    }

    public Boolean getErvSepaChangeAccountHolder() {
        return this.ervSepaChangeAccountHolder;
    }

    public String getErvSepaCountry() {
        return this.ervSepaCountry;
    }

    public String getErvSepaSwitch() {
        return this.ervSepaSwitch;
    }

    public String getAgent() {
        return this.agent;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * Returns the stored list itself, or null if setBaggages was never called.
     */
    public List<BookingBaggage> getBaggages() {
        return this.baggages;
    }

    public int getOptionalLuggage() {
        return this.optionalLuggage;
    }

    /**
     * Returns the live set, so a caller adding to it skips the empty-key filter in
     * addDisplayedInsuranceKey.
     */
    public Set<String> getDisplayedInsuranceKeys() {
        return this.displayedInsuranceKeys;
    }

    public Set<String> getRecommendedInsuranceKeys() {
        return this.recommendedInsuranceKeys;
    }

    public String getAuthHash() {
        return this.authHash;
    }

    public String getUpayProxyCookies() {
        return this.upayProxyCookies;
    }

    public String getUpGetParam() {
        return this.upGetParam;
    }

    public String getUpBookingId() {
        return this.upBookingId;
    }

    public String getUpBookType() {
        return this.upBookType;
    }

    public String getUpPaymentType() {
        return this.upPaymentType;
    }

    public String getUpPrice() {
        return this.upPrice;
    }

    public String getUpErvPrice() {
        return this.upErvPrice;
    }

    public String getUpExpiry() {
        return this.upExpiry;
    }

    public String getKey() {
        return this.key;
    }

    /**
     * Reflects only setCreditCardIFrameSubmitted calls, since nothing else in the class writes
     * this flag.
     */
    public boolean isCreditCardIFrameSubmitted() {
        return this.creditCardIFrameSubmitted;
    }

    public void addDisplayedInsuranceKey(@NonNull String insuranceKey) {
        if (!TextUtils.isEmpty(insuranceKey)) {
            this.displayedInsuranceKeys.add(insuranceKey);
        }
    }

    /**
     * Empties the current set in place. Any outside reference to it sees the empty set too.
     */
    public void clearDisplayedInsuranceKeys() {
        this.displayedInsuranceKeys.clear();
    }

    /**
     * Same filter as the displayed keys: null and "" are skipped, and a repeated key changes
     * nothing.
     */
    public void addRecommendedInsuranceKey(@NonNull String insuranceKey) {
        if (!TextUtils.isEmpty(insuranceKey)) {
            this.recommendedInsuranceKeys.add(insuranceKey);
        }
    }

    /**
     * Clears the current recommended set in place instead of replacing it.
     */
    public void clearRecommendedInsuranceKeys() {
        this.recommendedInsuranceKeys.clear();
    }

    /**
     * Always use this setter rather than writing the field, because it also derives sepaSwitch
     * from the new type.
     */
    public void setPaymentType(PaymentMethodType paymentType) {
        this.paymentType = paymentType;
        // instanceof is false for null, so setPaymentType(null) sets sepaSwitch to null. A card or
        // transfer type also clears any switch value set earlier.
        this.sepaSwitch = this.paymentType instanceof PaymentMethodType.Sepa ? PaymentData.SEPA_SWITCH_VALUE : null;
    }

    public void setErvPaymentType(PaymentMethodType ervPaymentType) {
        this.ervPaymentType = ervPaymentType;
        // Same derivation for the erv block: a Sepa type writes SEPA_SWITCH_VALUE into
        // ervSepaSwitch, and anything else, null included, writes null.
        this.ervSepaSwitch = this.ervPaymentType instanceof PaymentMethodType.Sepa ? PaymentData.SEPA_SWITCH_VALUE : null;
    }

    public boolean isErvChecked() {
        // The null test runs first, so the unboxing never sees null. Boolean.TRUE gives true,
        // while FALSE and null both give false.
        return this.ervChecked != null && this.ervChecked;
    }

    public boolean useDifferentAccountHolder() {
        // Same null-as-false rule for the main SEPA account-holder flag.
        return this.sepaChangeAccountHolder != null && this.sepaChangeAccountHolder;
    }

    public boolean isInsuranceSet() {
        // Only null counts as unset here, so "" and "false" both return true. That differs from
        // the emptiness test in eraseIrrelevantData and from isCleverHolidaySet.
        return this.insurance != null;
    }

    /**
     * params must be non-null, or the first getter call throws a NullPointerException. All ten
     * values are copied as they are, nulls included, and overwrite whatever the fields held
     * before.
     */
    public void setPaymentParams(PaymentParams params) {
        this.authHash = params.getAuthHash();
        this.upayProxyCookies = params.getUpayProxyCookies();
        this.upGetParam = params.getUpGetParam();
        this.upBookingId = params.getUpBookingId();
        this.upBookType = params.getUpBookType();
        this.upPaymentType = params.getUpPaymentType();
        this.upPrice = params.getUpPrice();
        this.upErvPrice = params.getUpErvPrice();
        this.upExpiry = params.getUpExpiry();
        this.key = params.getKey();
    }

    /**
     * Works in two independent halves: the main payment method, then the erv block. Each half
     * keeps only the fields of its chosen method. Calling it again is harmless, since erased
     * fields are already null.
     */
    public void eraseIrrelevantData() {
        // A null paymentType, or a subtype other than the three checked, erases nothing from the
        // main card or SEPA fields. sepaSwitch is never changed by this method.
        if (this.paymentType != null) {
            if (this.paymentType instanceof PaymentMethodType.CreditCard) {
                // A card payment keeps creditCardType and drops the whole SEPA account and
                // address.
                eraseSepaData();
            } else if (this.paymentType instanceof PaymentMethodType.Transfer) {
                // A transfer needs neither card nor SEPA data, so both are erased.
                eraseSepaData();
                eraseCreditCardData();
            } else if (this.paymentType instanceof PaymentMethodType.Sepa) {
                // A SEPA payment keeps its account data and drops only the card type.
                eraseCreditCardData();
            }
        }
        // Both insurance strings must be null or "" for the erv block to go. For example,
        // insurance null with insuranceCleverHoliday "" erases it, while insurance "false" is not
        // empty and keeps it.
        if (TextUtils.isEmpty(this.insurance) && TextUtils.isEmpty(this.insuranceCleverHoliday)) {
            eraseErvCreditCardData();
            eraseErvSepaData();
            this.ervPaymentType = null;
            // Set to false rather than null, so after this equals sees Boolean.FALSE and
            // isErvChecked returns false.
            this.ervChecked = false;
        } else if (this.ervPaymentType == null) {
            // no insurance payment method chosen, nothing to erase
        } else if (this.ervPaymentType instanceof PaymentMethodType.CreditCard) {
            // An erv card payment keeps its card fields and drops the erv SEPA fields. An erv type
            // other than card or SEPA reaches none of these branches and keeps everything.
            eraseErvSepaData();
        } else if (this.ervPaymentType instanceof PaymentMethodType.Sepa) {
            // An erv SEPA payment keeps its account and drops every erv card field.
            eraseErvCreditCardData();
        }
    }

    /**
     * public and final, so subclasses cannot change which of the seven holder fields are wiped.
     * sepaCountry ends as null, not DEFAULT_COUNTRY_CODE.
     */
    public final void eraseSepaCustomerData() {
        this.sepaGivenName = null;
        this.sepaSurname = null;
        this.sepaStreetName = null;
        this.sepaStreetNumber = null;
        this.sepaCity = null;
        this.sepaZipcode = null;
        this.sepaCountry = null;
    }

    /**
     * The main card data in this class is only creditCardType, so that is the single field cleared
     * here.
     */
    private void eraseCreditCardData() {
        this.creditCardType = null;
    }

    /**
     * Clears the account fields, including the account-holder flag, then the holder address
     * through eraseSepaCustomerData. sepaSwitch is left as it was.
     */
    private void eraseSepaData() {
        this.sepaIban = null;
        this.sepaBic = null;
        this.sepaBankName = null;
        this.sepaChangeAccountHolder = null;
        eraseSepaCustomerData();
    }

    /**
     * Clears all seven erv card fields, including the card type.
     */
    private void eraseErvCreditCardData() {
        this.ervCcCvc = null;
        this.ervCcExpirationMonth = null;
        this.ervCcExpirationYear = null;
        this.ervCcHolderGivenname = null;
        this.ervCcHolderSurname = null;
        this.ervCcNumber = null;
        this.ervCcType = null;
    }

    /**
     * Clears all eleven erv SEPA fields but leaves ervSepaSwitch and ervPaymentType alone. The
     * caller in eraseIrrelevantData resets ervPaymentType separately when needed.
     */
    private void eraseErvSepaData() {
        this.ervSepaFirstName = null;
        this.ervSepaSurname = null;
        this.ervSepaStreetName = null;
        this.ervSepaStreetNumber = null;
        this.ervSepaZipCode = null;
        this.ervSepaCity = null;
        this.ervSepaCountry = null;
        this.ervSepaIban = null;
        this.ervSepaBic = null;
        this.ervSepaBankName = null;
        this.ervSepaChangeAccountHolder = null;
    }

    @Deprecated
    public void setCreditCardTypeFromString(String creditCardTypeName) {
        // The mapping from the name is entirely up to CreditCardTypeKt.toCreditCardType. Whatever
        // it returns is stored unchecked.
        this.creditCardType = CreditCardTypeKt.toCreditCardType(creditCardTypeName);
    }

    @Deprecated
    public void setPaymentMethodTypeFromString(String paymentMethodTypeName) {
        // Unlike setPaymentType, this writes the field directly and leaves sepaSwitch unchanged,
        // so the two can disagree until setPaymentType runs.
        this.paymentType = PaymentMethodTypeKt.toPaymentMethodType(paymentMethodTypeName);
    }

    public boolean isCleverHolidaySet() {
        // Both conditions must hold. null, "" and "false" all give false, while any other text,
        // such as "basic", gives true.
        return !TextUtils.isEmpty(this.insuranceCleverHoliday) && !NO_INSURANCE.equals(this.insuranceCleverHoliday);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All field writing is handed to PaperParcelPaymentData, which pairs with CREATOR for
        // reading back.
        PaperParcelPaymentData.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled form contains no file descriptors, so the CONTENTS_FILE_DESCRIPTOR
        // bit is not set.
        return 0;
    }
}
