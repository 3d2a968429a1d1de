/*
 * Moshi factory that maps each booking, payment and payload model class listed here to a newly
 * built adapter for it. It returns null for any other type, and for any request that carries
 * annotations, which leaves those to other factories. Matching uses exact equality with the Class
 * object, so a subclass, an interface or a parameterized type never matches. No two checks compare
 * against the same class, so their order does not change the result. Each branch passes moshi only
 * where that adapter's constructor takes it.
 */
package de.quarevio.aidu.common.kotshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import de.quarevio.aidu.booking.models.net.KotshiNetAdditionalBaggageJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetBaggageJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetBookingAdditionalsJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetBookingFormDataJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetBookingResultJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetCountryJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetDateOfBirthJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetIbeInformationJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetInsuranceCCPaymentJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetInsuranceGroupJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetInsuranceJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetInsuranceSupplierJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetInsurancesJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetNextStepJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetOfferDataJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetReservationInfoJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetReservationJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetReservationStepJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetReservationTextsJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetTermsJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetTravelPriceJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetUltLuggageJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetUltTransferJsonAdapter;
import de.quarevio.aidu.booking.models.net.KotshiNetVoucherJsonAdapter;
import de.quarevio.aidu.booking.models.net.NetAdditionalBaggage;
import de.quarevio.aidu.booking.models.net.NetBaggage;
import de.quarevio.aidu.booking.models.net.NetBookingAdditionals;
import de.quarevio.aidu.booking.models.net.NetBookingFormData;
import de.quarevio.aidu.booking.models.net.NetBookingResult;
import de.quarevio.aidu.booking.models.net.NetCountry;
import de.quarevio.aidu.booking.models.net.NetDateOfBirth;
import de.quarevio.aidu.booking.models.net.NetIbeInformation;
import de.quarevio.aidu.booking.models.net.NetInsurance;
import de.quarevio.aidu.booking.models.net.NetInsuranceCCPayment;
import de.quarevio.aidu.booking.models.net.NetInsuranceGroup;
import de.quarevio.aidu.booking.models.net.NetInsuranceSupplier;
import de.quarevio.aidu.booking.models.net.NetInsurances;
import de.quarevio.aidu.booking.models.net.NetNextStep;
import de.quarevio.aidu.booking.models.net.NetOfferData;
import de.quarevio.aidu.booking.models.net.NetReservation;
import de.quarevio.aidu.booking.models.net.NetReservationInfo;
import de.quarevio.aidu.booking.models.net.NetReservationStep;
import de.quarevio.aidu.booking.models.net.NetReservationTexts;
import de.quarevio.aidu.booking.models.net.NetTerms;
import de.quarevio.aidu.booking.models.net.NetTravelPrice;
import de.quarevio.aidu.booking.models.net.NetUltLuggage;
import de.quarevio.aidu.booking.models.net.NetUltTransfer;
import de.quarevio.aidu.booking.models.net.NetVoucher;
import de.quarevio.aidu.booking.webservice.BookingAdditionalsPayload;
import de.quarevio.aidu.booking.webservice.KotshiBookingAdditionalsPayloadJsonAdapter;
import de.quarevio.aidu.booking.webservice.KotshiVoucherCreationPayloadJsonAdapter;
import de.quarevio.aidu.booking.webservice.VoucherCreationPayload;
import de.quarevio.aidu.payment.models.net.KotshiNetBankDataJsonAdapter;
import de.quarevio.aidu.payment.models.net.KotshiNetPaymentInfoJsonAdapter;
import de.quarevio.aidu.payment.models.net.KotshiNetPaymentOptionJsonAdapter;
import de.quarevio.aidu.payment.models.net.KotshiNetPaymentParamsJsonAdapter;
import de.quarevio.aidu.payment.models.net.KotshiNetPriceJsonAdapter;
import de.quarevio.aidu.payment.models.net.NetBankData;
import de.quarevio.aidu.payment.models.net.NetPaymentInfo;
import de.quarevio.aidu.payment.models.net.NetPaymentOption;
import de.quarevio.aidu.payment.models.net.NetPaymentParams;
import de.quarevio.aidu.payment.models.net.NetPrice;

import de.quarevio.aidu.booking.models.net.KotshiNetBookingInformationJsonAdapter;
import de.quarevio.aidu.booking.models.net.NetBookingInformation;
import de.quarevio.aidu.booking.models.net.KotshiNetCancellationOptionJsonAdapter;
import de.quarevio.aidu.booking.models.net.NetCancellationOption;
import de.quarevio.aidu.booking.models.net.KotshiNetCustomerJsonAdapter;
import de.quarevio.aidu.booking.models.net.NetCustomer;
import de.quarevio.aidu.booking.models.net.KotshiNetDepositJsonAdapter;
import de.quarevio.aidu.booking.models.net.NetDeposit;
import de.quarevio.aidu.booking.models.net.KotshiNetGeneratedVoucherJsonAdapter;
import de.quarevio.aidu.booking.models.net.NetGeneratedVoucher;
import de.quarevio.aidu.booking.models.net.KotshiNetHotelJsonAdapter;
import de.quarevio.aidu.booking.models.net.NetHotel;
import de.quarevio.aidu.booking.models.net.KotshiNetHygieneInformationJsonAdapter;
import de.quarevio.aidu.booking.models.net.NetHygieneInformation;
import de.quarevio.aidu.booking.models.net.KotshiNetHygieneSummaryJsonAdapter;
import de.quarevio.aidu.booking.models.net.NetHygieneSummary;
import de.quarevio.aidu.booking.models.net.KotshiNetIbeTransferJsonAdapter;
import de.quarevio.aidu.booking.models.net.NetIbeTransfer;
import de.quarevio.aidu.booking.models.net.KotshiNetOrganizerSpecialInformationJsonAdapter;
import de.quarevio.aidu.booking.models.net.NetOrganizerSpecialInformation;
import de.quarevio.aidu.booking.models.net.KotshiNetTravellerJsonAdapter;
import de.quarevio.aidu.booking.models.net.NetTraveller;
import de.quarevio.aidu.booking.models.net.KotshiNetUsedVoucherJsonAdapter;
import de.quarevio.aidu.booking.models.net.NetUsedVoucher;
import de.quarevio.aidu.booking.models.net.KotshiNetUserInformationJsonAdapter;
import de.quarevio.aidu.booking.models.net.NetUserInformation;
import de.quarevio.aidu.booking.webservice.KotshiBookingAdditionalsPayload_TravellerAgeJsonAdapter;
import de.quarevio.aidu.payment.models.net.KotshiNetCronDataJsonAdapter;
import de.quarevio.aidu.payment.models.net.NetCronData;
import de.quarevio.companion.commons.Currency;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * A new adapter object is built on every matching call; the class has no fields, so nothing is
 * kept between calls.
 */
final class KotshiApplicationJsonAdapterFactory extends ApplicationJsonAdapterFactory {
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Annotated requests return null even for the classes below, so a field of type NetPrice
        // that carries a qualifier annotation is never served by this factory.
        if(!annotations.isEmpty()) return null;

        // This adapter receives moshi, from which it can request adapters for values of other
        // types, as the JSON-RPC wrapper adapter does for its params.
        if (type.equals(NetIbeInformation.class)) {
            return new KotshiNetIbeInformationJsonAdapter(moshi);
        }
        if (type.equals(NetBaggage.class)) {
            return new KotshiNetBaggageJsonAdapter(moshi);
        }
        // Here, as for every adapter built with no arguments, no Moshi instance is passed, so this
        // adapter does not obtain adapters for other types from Moshi.
        if (type.equals(NetReservationStep.class)) {
            return new KotshiNetReservationStepJsonAdapter();
        }
        if (type.equals(NetVoucher.class)) {
            return new KotshiNetVoucherJsonAdapter();
        }
        if (type.equals(NetDateOfBirth.class)) {
            return new KotshiNetDateOfBirthJsonAdapter();
        }
        if (type.equals(NetInsuranceCCPayment.class)) {
            return new KotshiNetInsuranceCCPaymentJsonAdapter(moshi);
        }
        // NetInsurances, NetInsuranceGroup, NetInsuranceSupplier, NetInsuranceCCPayment and
        // NetInsurance are separate classes, and exact class equality keeps each on its own
        // adapter however alike the names are.
        if (type.equals(NetInsurances.class)) {
            return new KotshiNetInsurancesJsonAdapter(moshi);
        }
        if (type.equals(NetBookingAdditionals.class)) {
            return new KotshiNetBookingAdditionalsJsonAdapter(moshi);
        }
        if (type.equals(NetTerms.class)) {
            return new KotshiNetTermsJsonAdapter();
        }
        if (type.equals(NetBookingResult.class)) {
            return new KotshiNetBookingResultJsonAdapter(moshi);
        }
        if (type.equals(NetOfferData.class)) {
            return new KotshiNetOfferDataJsonAdapter(moshi);
        }
        if (type.equals(NetInsuranceGroup.class)) {
            return new KotshiNetInsuranceGroupJsonAdapter(moshi);
        }
        if (type.equals(NetUltTransfer.class)) {
            return new KotshiNetUltTransferJsonAdapter();
        }
        if (type.equals(NetAdditionalBaggage.class)) {
            return new KotshiNetAdditionalBaggageJsonAdapter();
        }
        if (type.equals(NetInsuranceSupplier.class)) {
            return new KotshiNetInsuranceSupplierJsonAdapter();
        }
        if (type.equals(NetBookingFormData.class)) {
            return new KotshiNetBookingFormDataJsonAdapter(moshi);
        }
        // NetReservationInfo, NetReservationStep, NetReservationTexts and NetReservation likewise
        // each need their own branch, because a type is never matched by a name prefix.
        if (type.equals(NetReservationInfo.class)) {
            return new KotshiNetReservationInfoJsonAdapter(moshi);
        }
        if (type.equals(NetNextStep.class)) {
            return new KotshiNetNextStepJsonAdapter();
        }
        if (type.equals(NetTravelPrice.class)) {
            return new KotshiNetTravelPriceJsonAdapter();
        }
        if (type.equals(NetReservationTexts.class)) {
            return new KotshiNetReservationTextsJsonAdapter();
        }
        if (type.equals(NetReservation.class)) {
            return new KotshiNetReservationJsonAdapter(moshi);
        }
        if (type.equals(NetInsurance.class)) {
            return new KotshiNetInsuranceJsonAdapter();
        }
        if (type.equals(NetUltLuggage.class)) {
            return new KotshiNetUltLuggageJsonAdapter(moshi);
        }
        if (type.equals(NetCountry.class)) {
            return new KotshiNetCountryJsonAdapter();
        }
        // Payload classes from the webservice package are handled by the same factory as the net
        // models, so one Moshi instance that holds this factory covers both.
        if (type.equals(VoucherCreationPayload.class)) {
            return new KotshiVoucherCreationPayloadJsonAdapter(moshi);
        }
        if (type.equals(BookingAdditionalsPayload.class)) {
            return new KotshiBookingAdditionalsPayloadJsonAdapter(moshi);
        }
        // The checks run top to bottom and stop at the first match, so a type near the end of the
        // chain is compared against every earlier class first.
        if (type.equals(NetPaymentOption.class)) {
            return new KotshiNetPaymentOptionJsonAdapter(moshi);
        }
        if (type.equals(NetPrice.class)) {
            return new KotshiNetPriceJsonAdapter();
        }
        if (type.equals(NetBankData.class)) {
            return new KotshiNetBankDataJsonAdapter();
        }
        if (type.equals(NetPaymentInfo.class)) {
            return new KotshiNetPaymentInfoJsonAdapter(moshi);
        }
        // Matching is on the declared type Moshi asks for, so a field declared as a supertype of
        // one of these classes is not served here, even when it holds an instance of one.
        if (type.equals(NetPaymentParams.class)) {
            return new KotshiNetPaymentParamsJsonAdapter();
        }
        // Booking and payment models nested in the responses above.
        if (type.equals(NetBookingInformation.class)) {
            return new KotshiNetBookingInformationJsonAdapter(moshi);
        }
        if (type.equals(NetCancellationOption.class)) {
            return new KotshiNetCancellationOptionJsonAdapter(moshi);
        }
        if (type.equals(NetCustomer.class)) {
            return new KotshiNetCustomerJsonAdapter();
        }
        if (type.equals(NetDeposit.class)) {
            return new KotshiNetDepositJsonAdapter();
        }
        if (type.equals(NetGeneratedVoucher.class)) {
            return new KotshiNetGeneratedVoucherJsonAdapter();
        }
        if (type.equals(NetHotel.class)) {
            return new KotshiNetHotelJsonAdapter();
        }
        if (type.equals(NetHygieneInformation.class)) {
            return new KotshiNetHygieneInformationJsonAdapter(moshi);
        }
        if (type.equals(NetHygieneSummary.class)) {
            return new KotshiNetHygieneSummaryJsonAdapter();
        }
        if (type.equals(NetIbeTransfer.class)) {
            return new KotshiNetIbeTransferJsonAdapter(moshi);
        }
        if (type.equals(NetOrganizerSpecialInformation.class)) {
            return new KotshiNetOrganizerSpecialInformationJsonAdapter();
        }
        // A request for a collection type such as List<NetTraveller> does not match any branch
        // itself; Moshi's collection support then asks separately for the element type, and that
        // request reaches this branch.
        if (type.equals(NetTraveller.class)) {
            return new KotshiNetTravellerJsonAdapter();
        }
        if (type.equals(NetUsedVoucher.class)) {
            return new KotshiNetUsedVoucherJsonAdapter();
        }
        if (type.equals(NetUserInformation.class)) {
            return new KotshiNetUserInformationJsonAdapter();
        }
        // The nested TravellerAge class has its own Class object, so the BookingAdditionalsPayload
        // branch above does not cover it and it needs this separate check.
        if (type.equals(BookingAdditionalsPayload.TravellerAge.class)) {
            return new KotshiBookingAdditionalsPayload_TravellerAgeJsonAdapter();
        }
        // Currency comes from the companion commons package, while CurrencyJsonAdapter is used
        // without an import and therefore resolves to a class in this same package; it is built
        // with no arguments.
        if (type.equals(Currency.class)) {
            return new CurrencyJsonAdapter();
        }
        if (type.equals(NetCronData.class)) {
            return new KotshiNetCronDataJsonAdapter();
        }

        // Returning null tells Moshi that this factory cannot handle the type, so the lookup moves
        // on to the next registered factory or to Moshi's built-in adapters; a model class without
        // a branch here ends up there.
        return null;
    }
}
