/*
 * Turns layout resource ids and root view tags into binding objects for the androidx data binding
 * library. A static SparseIntArray first maps a layout resource id to a small local constant.
 * getDataBinder switches on that constant, then compares the root view's tag string to pick the
 * right binding class, including the separate classes for the w700dp and w1100dp layout variants,
 * and throws when the tag fits none. getLayoutId works in the other direction, from tag string
 * back to resource id, through a HashMap that is built on first use, and convertBrIdToString turns
 * binding variable ids into names. collectDependencies returns the mappers of other packages, so a
 * caller can consult them for layouts this class does not know.
 */
package de.quarevio.aidu.booking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.databinding.ComponentBaggageSelectionBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentBookingActivityBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentBookingActivityBindingW1100dpImpl;
import de.quarevio.aidu.booking.databinding.ComponentBookingActivityBindingW700dpImpl;
import de.quarevio.aidu.booking.databinding.ComponentBookingSummaryButtonFinishBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentBookingSummaryFragmentBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentBookingSummaryFragmentBindingW700dpImpl;
import de.quarevio.aidu.booking.databinding.ComponentBookingSummaryImprintBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentCancellationOptionSummaryBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentCreditCardSupportOptionsBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentCustomerInputFormBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentCustomerSupportCallBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentDataPrivacyBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentFrequentlyAskedQuestionsBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentHotelDetailsHeaderBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentInsuranceCancellationOptionBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentOrganizerSpecialInformationBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentPaymentFormCreditCardBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentPaymentFormSepaBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceAgbBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceBenefitsBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceOptionNoBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceOptionYesBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentPaymentInsurancePriceBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentPaymentInsuranceSelectionBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentPaymentSingleBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentReservationStepBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentTourOperatorHintsBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentTourOperatorTermsBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentTravelGuideBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentTravellerInputFormBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentVisaInfoBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentVoucherInformationBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentVoucherInputFormBindingImpl;
import de.quarevio.aidu.booking.databinding.ComponentWishInputFormBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentBaggageInformationBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentBaggageListBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentBookedInsurancesBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentBookingBaggageInformationBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentBookingInsuranceBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentBookingSummaryFinalInformationBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentBookingSummaryGeneralTravelInformationBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentBookingSummaryInformationBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentBookingSummaryLoginInformationBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentBookingSummaryTravelInformationBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentCancellationOptionBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentCustomerFormBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentCustomerSupportBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentFlightTravelDetailsContainerBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentHygieneInformationBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentPaymentActivityBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentPaymentActivityBindingW700dpImpl;
import de.quarevio.aidu.booking.databinding.ContentPaymentCleverholidayInsuranceBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentPaymentPackageBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentPaymentProductInformationBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentPaymentTravelInsuranceBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentReservationBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentReservationInfoBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentTotalPriceBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentTravelDetailsBindingImpl;
import de.quarevio.aidu.booking.databinding.ContentTravellersInputFormBindingImpl;
import de.quarevio.aidu.booking.databinding.DialogCreditCardInputBindingImpl;
import de.quarevio.aidu.booking.databinding.DialogCreditCardPaymentSupportBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentBindingBqBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentBookingActivityBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentBookingBaggageInformationBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentBookingDataPrivacyBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentBookingInsuranceBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentBookingSummaryActivityBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentBookingTermsBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentCancellationOptionBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentCustomerFormBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentCustomerSupportBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentHygieneInformationBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentPaymentActivityBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentPaymentOptionsBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentReservationBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentReservationInfoDialogBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentTotalPriceBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentTransferOptionsBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentTravelDetailsBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentTravelDirectiveBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentTravellersFormBindingImpl;
import de.quarevio.aidu.booking.databinding.FragmentVoucherWishFormBindingImpl;
import de.quarevio.aidu.booking.databinding.HeaderTextViewBindingImpl;
import de.quarevio.aidu.booking.databinding.ItemBaggageInformationBindingImpl;
import de.quarevio.aidu.booking.databinding.ItemCancellationOptionBindingImpl;
import de.quarevio.aidu.booking.databinding.ItemInsuranceAdvantageBindingImpl;
import de.quarevio.aidu.booking.databinding.ItemNoTransferAvailableBindingImpl;
import de.quarevio.aidu.booking.databinding.ItemOrganizerSpecialConditionBindingImpl;
import de.quarevio.aidu.booking.databinding.ItemOrganizerSpecialConditionCheckoutBindingImpl;
import de.quarevio.aidu.booking.databinding.ItemOrganizerSpecialConditionSummaryBindingImpl;
import de.quarevio.aidu.booking.databinding.ItemPaymentOptionBindingImpl;
import de.quarevio.aidu.booking.databinding.ItemPaymentOptionCreditCardBindingImpl;
import de.quarevio.aidu.booking.databinding.ItemTransferOptionContentBindingImpl;
import de.quarevio.aidu.booking.databinding.ItemTransferOptionsAdvantagesBindingImpl;
import de.quarevio.aidu.booking.databinding.ItemTransferOptionsAdvantagesHeaderBindingImpl;
import de.quarevio.aidu.booking.databinding.ItemTransferOptionsHeaderBindingImpl;
import de.quarevio.aidu.booking.databinding.TotalPriceItemRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Nothing in this class is per instance: both lookup tables are static, so any number of instances
 * answer identically, and the only state is built once during class initialisation. To add a
 * layout, four places must agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case
 * in the single-view getDataBinder, and one tag entry per resource variant in InnerLayoutIdLookup.
 * If a put is missing, the binder lookup silently returns null. If a case is missing, the switch
 * falls through to null as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 95 without gaps and none is 0. That matters because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "layout not
   * handled here". A new constant must therefore be positive and unique. A duplicate value would
   * make two switch cases collide and fail to compile.
   */
  private static final int LAYOUT_COMPONENTBAGGAGESELECTION = 1;

  /**
   * One constant covers all three variants of component_booking_activity (default, w700dp and
   * w1100dp), because all three share one resource id. The variant is told apart later, only by
   * the view's tag string.
   */
  private static final int LAYOUT_COMPONENTBOOKINGACTIVITY = 2;

  private static final int LAYOUT_COMPONENTBOOKINGSUMMARYBUTTONFINISH = 3;

  /**
   * Like the booking activity constant, this single value stands for two resource variants, the
   * default and the w700dp layout. In getDataBinder they are resolved to
   * ComponentBookingSummaryFragmentBindingImpl or its W700dp counterpart.
   */
  private static final int LAYOUT_COMPONENTBOOKINGSUMMARYFRAGMENT = 4;

  private static final int LAYOUT_COMPONENTBOOKINGSUMMARYIMPRINT = 5;

  private static final int LAYOUT_COMPONENTCANCELLATIONOPTIONSUMMARY = 6;

  private static final int LAYOUT_COMPONENTCREDITCARDSUPPORTOPTIONS = 7;

  private static final int LAYOUT_COMPONENTCUSTOMERINPUTFORM = 8;

  private static final int LAYOUT_COMPONENTCUSTOMERSUPPORTCALL = 9;

  private static final int LAYOUT_COMPONENTDATAPRIVACY = 10;

  private static final int LAYOUT_COMPONENTFREQUENTLYASKEDQUESTIONS = 11;

  private static final int LAYOUT_COMPONENTHOTELDETAILSHEADER = 12;

  private static final int LAYOUT_COMPONENTINSURANCECANCELLATIONOPTION = 13;

  private static final int LAYOUT_COMPONENTORGANIZERSPECIALINFORMATION = 14;

  private static final int LAYOUT_COMPONENTPAYMENTFORMCREDITCARD = 15;

  private static final int LAYOUT_COMPONENTPAYMENTFORMSEPA = 16;

  private static final int LAYOUT_COMPONENTPAYMENTINSURANCEAGB = 17;

  private static final int LAYOUT_COMPONENTPAYMENTINSURANCEBENEFITS = 18;

  private static final int LAYOUT_COMPONENTPAYMENTINSURANCEOPTIONNO = 19;

  private static final int LAYOUT_COMPONENTPAYMENTINSURANCEOPTIONYES = 20;

  private static final int LAYOUT_COMPONENTPAYMENTINSURANCEPRICE = 21;

  private static final int LAYOUT_COMPONENTPAYMENTINSURANCESELECTION = 22;

  private static final int LAYOUT_COMPONENTPAYMENTSINGLE = 23;

  private static final int LAYOUT_COMPONENTRESERVATIONSTEP = 24;

  private static final int LAYOUT_COMPONENTTOUROPERATORHINTS = 25;

  private static final int LAYOUT_COMPONENTTOUROPERATORTERMS = 26;

  private static final int LAYOUT_COMPONENTTRAVELGUIDE = 27;

  private static final int LAYOUT_COMPONENTTRAVELLERINPUTFORM = 28;

  private static final int LAYOUT_COMPONENTVISAINFO = 29;

  private static final int LAYOUT_COMPONENTVOUCHERINFORMATION = 30;

  private static final int LAYOUT_COMPONENTVOUCHERINPUTFORM = 31;

  private static final int LAYOUT_COMPONENTWISHINPUTFORM = 32;

  /**
   * The values stay in alphabetical order of the layout names, across the component, content,
   * dialog, fragment, header, item and total prefixes. The order only keeps them consecutive.
   * Lookups use keys, so reordering would change no result as long as every value stays unique.
   */
  private static final int LAYOUT_CONTENTBAGGAGEINFORMATION = 33;

  private static final int LAYOUT_CONTENTBAGGAGELIST = 34;

  private static final int LAYOUT_CONTENTBOOKEDINSURANCES = 35;

  private static final int LAYOUT_CONTENTBOOKINGBAGGAGEINFORMATION = 36;

  private static final int LAYOUT_CONTENTBOOKINGINSURANCE = 37;

  private static final int LAYOUT_CONTENTBOOKINGSUMMARYFINALINFORMATION = 38;

  private static final int LAYOUT_CONTENTBOOKINGSUMMARYGENERALTRAVELINFORMATION = 39;

  private static final int LAYOUT_CONTENTBOOKINGSUMMARYINFORMATION = 40;

  private static final int LAYOUT_CONTENTBOOKINGSUMMARYLOGININFORMATION = 41;

  private static final int LAYOUT_CONTENTBOOKINGSUMMARYTRAVELINFORMATION = 42;

  private static final int LAYOUT_CONTENTCANCELLATIONOPTION = 43;

  private static final int LAYOUT_CONTENTCUSTOMERFORM = 44;

  private static final int LAYOUT_CONTENTCUSTOMERSUPPORT = 45;

  private static final int LAYOUT_CONTENTFLIGHTTRAVELDETAILSCONTAINER = 46;

  private static final int LAYOUT_CONTENTHYGIENEINFORMATION = 47;

  /**
   * This value also serves two variants, the w700dp and the default content_payment_activity
   * layouts. They are the only other resource besides the two above with more than one tag.
   */
  private static final int LAYOUT_CONTENTPAYMENTACTIVITY = 48;

  private static final int LAYOUT_CONTENTPAYMENTCLEVERHOLIDAYINSURANCE = 49;

  private static final int LAYOUT_CONTENTPAYMENTPACKAGE = 50;

  private static final int LAYOUT_CONTENTPAYMENTPRODUCTINFORMATION = 51;

  private static final int LAYOUT_CONTENTPAYMENTTRAVELINSURANCE = 52;

  private static final int LAYOUT_CONTENTRESERVATION = 53;

  private static final int LAYOUT_CONTENTRESERVATIONINFO = 54;

  private static final int LAYOUT_CONTENTTOTALPRICE = 55;

  private static final int LAYOUT_CONTENTTRAVELDETAILS = 56;

  private static final int LAYOUT_CONTENTTRAVELLERSINPUTFORM = 57;

  private static final int LAYOUT_DIALOGCREDITCARDINPUT = 58;

  private static final int LAYOUT_DIALOGCREDITCARDPAYMENTSUPPORT = 59;

  private static final int LAYOUT_FRAGMENTBINDINGBQ = 60;

  private static final int LAYOUT_FRAGMENTBOOKINGACTIVITY = 61;

  private static final int LAYOUT_FRAGMENTBOOKINGBAGGAGEINFORMATION = 62;

  private static final int LAYOUT_FRAGMENTBOOKINGDATAPRIVACY = 63;

  private static final int LAYOUT_FRAGMENTBOOKINGINSURANCE = 64;

  private static final int LAYOUT_FRAGMENTBOOKINGSUMMARYACTIVITY = 65;

  private static final int LAYOUT_FRAGMENTBOOKINGTERMS = 66;

  private static final int LAYOUT_FRAGMENTCANCELLATIONOPTION = 67;

  private static final int LAYOUT_FRAGMENTCUSTOMERFORM = 68;

  private static final int LAYOUT_FRAGMENTCUSTOMERSUPPORT = 69;

  private static final int LAYOUT_FRAGMENTHYGIENEINFORMATION = 70;

  private static final int LAYOUT_FRAGMENTPAYMENTACTIVITY = 71;

  private static final int LAYOUT_FRAGMENTPAYMENTOPTIONS = 72;

  private static final int LAYOUT_FRAGMENTRESERVATION = 73;

  private static final int LAYOUT_FRAGMENTRESERVATIONINFODIALOG = 74;

  private static final int LAYOUT_FRAGMENTTOTALPRICE = 75;

  private static final int LAYOUT_FRAGMENTTRANSFEROPTIONS = 76;

  private static final int LAYOUT_FRAGMENTTRAVELDETAILS = 77;

  private static final int LAYOUT_FRAGMENTTRAVELDIRECTIVE = 78;

  private static final int LAYOUT_FRAGMENTTRAVELLERSFORM = 79;

  private static final int LAYOUT_FRAGMENTVOUCHERWISHFORM = 80;

  private static final int LAYOUT_HEADERTEXTVIEW = 81;

  private static final int LAYOUT_ITEMBAGGAGEINFORMATION = 82;

  private static final int LAYOUT_ITEMCANCELLATIONOPTION = 83;

  private static final int LAYOUT_ITEMINSURANCEADVANTAGE = 84;

  private static final int LAYOUT_ITEMNOTRANSFERAVAILABLE = 85;

  private static final int LAYOUT_ITEMORGANIZERSPECIALCONDITION = 86;

  private static final int LAYOUT_ITEMORGANIZERSPECIALCONDITIONCHECKOUT = 87;

  private static final int LAYOUT_ITEMORGANIZERSPECIALCONDITIONSUMMARY = 88;

  private static final int LAYOUT_ITEMPAYMENTOPTION = 89;

  private static final int LAYOUT_ITEMPAYMENTOPTIONCREDITCARD = 90;

  private static final int LAYOUT_ITEMTRANSFEROPTIONCONTENT = 91;

  private static final int LAYOUT_ITEMTRANSFEROPTIONSADVANTAGES = 92;

  private static final int LAYOUT_ITEMTRANSFEROPTIONSADVANTAGESHEADER = 93;

  private static final int LAYOUT_ITEMTRANSFEROPTIONSHEADER = 94;

  /**
   * The highest constant, 95, equals the number of layouts handled. It also matches the capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP, so the table holds all entries without growing.
   */
  private static final int LAYOUT_TOTALPRICEITEMROW = 95;

  /**
   * Keys are layout resource ids and values are the local constants above. Because every value is
   * at least 1, a miss (which reads back as 0) is always distinguishable from a hit. The capacity
   * of 95 matches the 95 puts in the static block and is only a sizing hint.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Each put pairs a resource id with its local constant, so getDataBinder can switch on a small
    // dense int instead of on resource ids, which are not compile-time constants for this class.
    // For example, a lookup of R.layout.component_baggage_selection yields 1, and case 1 builds
    // ComponentBaggageSelectionBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_baggage_selection, LAYOUT_COMPONENTBAGGAGESELECTION);
    // A single put is enough for the three booking activity variants. Resource qualifiers such as
    // w700dp do not produce separate layout ids, so the variant cannot be known from the id and
    // has to come from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_booking_activity, LAYOUT_COMPONENTBOOKINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_booking_summary_button_finish, LAYOUT_COMPONENTBOOKINGSUMMARYBUTTONFINISH);
    // As with the booking activity entry, one put covers both the default and the w700dp booking
    // summary fragment layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_booking_summary_fragment, LAYOUT_COMPONENTBOOKINGSUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_booking_summary_imprint, LAYOUT_COMPONENTBOOKINGSUMMARYIMPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_cancellation_option_summary, LAYOUT_COMPONENTCANCELLATIONOPTIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_credit_card_support_options, LAYOUT_COMPONENTCREDITCARDSUPPORTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_customer_input_form, LAYOUT_COMPONENTCUSTOMERINPUTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_customer_support_call, LAYOUT_COMPONENTCUSTOMERSUPPORTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_data_privacy, LAYOUT_COMPONENTDATAPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_frequently_asked_questions, LAYOUT_COMPONENTFREQUENTLYASKEDQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_hotel_details_header, LAYOUT_COMPONENTHOTELDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_insurance_cancellation_option, LAYOUT_COMPONENTINSURANCECANCELLATIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_organizer_special_information, LAYOUT_COMPONENTORGANIZERSPECIALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_payment_form_credit_card, LAYOUT_COMPONENTPAYMENTFORMCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_payment_form_sepa, LAYOUT_COMPONENTPAYMENTFORMSEPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_payment_insurance_agb, LAYOUT_COMPONENTPAYMENTINSURANCEAGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_payment_insurance_benefits, LAYOUT_COMPONENTPAYMENTINSURANCEBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_payment_insurance_option_no, LAYOUT_COMPONENTPAYMENTINSURANCEOPTIONNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_payment_insurance_option_yes, LAYOUT_COMPONENTPAYMENTINSURANCEOPTIONYES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_payment_insurance_price, LAYOUT_COMPONENTPAYMENTINSURANCEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_payment_insurance_selection, LAYOUT_COMPONENTPAYMENTINSURANCESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_payment_single, LAYOUT_COMPONENTPAYMENTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_reservation_step, LAYOUT_COMPONENTRESERVATIONSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_tour_operator_hints, LAYOUT_COMPONENTTOUROPERATORHINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_tour_operator_terms, LAYOUT_COMPONENTTOUROPERATORTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_travel_guide, LAYOUT_COMPONENTTRAVELGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_traveller_input_form, LAYOUT_COMPONENTTRAVELLERINPUTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_visa_info, LAYOUT_COMPONENTVISAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_voucher_information, LAYOUT_COMPONENTVOUCHERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_voucher_input_form, LAYOUT_COMPONENTVOUCHERINPUTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.component_wish_input_form, LAYOUT_COMPONENTWISHINPUTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_baggage_information, LAYOUT_CONTENTBAGGAGEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_baggage_list, LAYOUT_CONTENTBAGGAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_booked_insurances, LAYOUT_CONTENTBOOKEDINSURANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_booking_baggage_information, LAYOUT_CONTENTBOOKINGBAGGAGEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_booking_insurance, LAYOUT_CONTENTBOOKINGINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_booking_summary_final_information, LAYOUT_CONTENTBOOKINGSUMMARYFINALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_booking_summary_general_travel_information, LAYOUT_CONTENTBOOKINGSUMMARYGENERALTRAVELINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_booking_summary_information, LAYOUT_CONTENTBOOKINGSUMMARYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_booking_summary_login_information, LAYOUT_CONTENTBOOKINGSUMMARYLOGININFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_booking_summary_travel_information, LAYOUT_CONTENTBOOKINGSUMMARYTRAVELINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_cancellation_option, LAYOUT_CONTENTCANCELLATIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_customer_form, LAYOUT_CONTENTCUSTOMERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_customer_support, LAYOUT_CONTENTCUSTOMERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_flight_travel_details_container, LAYOUT_CONTENTFLIGHTTRAVELDETAILSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_hygiene_information, LAYOUT_CONTENTHYGIENEINFORMATION);
    // This one entry serves both content_payment_activity variants. getDataBinder then chooses
    // between ContentPaymentActivityBindingImpl and ContentPaymentActivityBindingW700dpImpl by
    // comparing tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_payment_activity, LAYOUT_CONTENTPAYMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_payment_cleverholiday_insurance, LAYOUT_CONTENTPAYMENTCLEVERHOLIDAYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_payment_package, LAYOUT_CONTENTPAYMENTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_payment_product_information, LAYOUT_CONTENTPAYMENTPRODUCTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_payment_travel_insurance, LAYOUT_CONTENTPAYMENTTRAVELINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_reservation, LAYOUT_CONTENTRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_reservation_info, LAYOUT_CONTENTRESERVATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_total_price, LAYOUT_CONTENTTOTALPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_travel_details, LAYOUT_CONTENTTRAVELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.content_travellers_input_form, LAYOUT_CONTENTTRAVELLERSINPUTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.dialog_credit_card_input, LAYOUT_DIALOGCREDITCARDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.dialog_credit_card_payment_support, LAYOUT_DIALOGCREDITCARDPAYMENTSUPPORT);
    // Mapped like every other entry. The name is used as it stands.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_binding_bq, LAYOUT_FRAGMENTBINDINGBQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_booking_activity, LAYOUT_FRAGMENTBOOKINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_booking_baggage_information, LAYOUT_FRAGMENTBOOKINGBAGGAGEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_booking_data_privacy, LAYOUT_FRAGMENTBOOKINGDATAPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_booking_insurance, LAYOUT_FRAGMENTBOOKINGINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_booking_summary_activity, LAYOUT_FRAGMENTBOOKINGSUMMARYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_booking_terms, LAYOUT_FRAGMENTBOOKINGTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_cancellation_option, LAYOUT_FRAGMENTCANCELLATIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_customer_form, LAYOUT_FRAGMENTCUSTOMERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_customer_support, LAYOUT_FRAGMENTCUSTOMERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_hygiene_information, LAYOUT_FRAGMENTHYGIENEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_payment_activity, LAYOUT_FRAGMENTPAYMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_payment_options, LAYOUT_FRAGMENTPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_reservation, LAYOUT_FRAGMENTRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_reservation_info_dialog, LAYOUT_FRAGMENTRESERVATIONINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_total_price, LAYOUT_FRAGMENTTOTALPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_transfer_options, LAYOUT_FRAGMENTTRANSFEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_travel_details, LAYOUT_FRAGMENTTRAVELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_travel_directive, LAYOUT_FRAGMENTTRAVELDIRECTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_travellers_form, LAYOUT_FRAGMENTTRAVELLERSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.fragment_voucher_wish_form, LAYOUT_FRAGMENTVOUCHERWISHFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.header_text_view, LAYOUT_HEADERTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.item_baggage_information, LAYOUT_ITEMBAGGAGEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.item_cancellation_option, LAYOUT_ITEMCANCELLATIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.item_insurance_advantage, LAYOUT_ITEMINSURANCEADVANTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.item_no_transfer_available, LAYOUT_ITEMNOTRANSFERAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.item_organizer_special_condition, LAYOUT_ITEMORGANIZERSPECIALCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.item_organizer_special_condition_checkout, LAYOUT_ITEMORGANIZERSPECIALCONDITIONCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.item_organizer_special_condition_summary, LAYOUT_ITEMORGANIZERSPECIALCONDITIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.item_payment_option, LAYOUT_ITEMPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.item_payment_option_credit_card, LAYOUT_ITEMPAYMENTOPTIONCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.item_transfer_option_content, LAYOUT_ITEMTRANSFEROPTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.item_transfer_options_advantages, LAYOUT_ITEMTRANSFEROPTIONSADVANTAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.item_transfer_options_advantages_header, LAYOUT_ITEMTRANSFEROPTIONSADVANTAGESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.item_transfer_options_header, LAYOUT_ITEMTRANSFEROPTIONSHEADER);
    // This is the last of the 95 puts. A layout whose resource id is never put here makes
    // getDataBinder return null even if a switch case for it exists, because the lookup then
    // yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.booking.R.layout.total_price_item_row, LAYOUT_TOTALPRICEITEMROW);
  }

  /**
   * Builds the binding for one root view. The resource id is translated through
   * INTERNAL_LAYOUT_ID_LOOKUP to a local constant, the view's tag is required to be non-null, and
   * the switch then compares the tag with the known tag strings for that layout. Ids this class
   * does not know return null rather than throwing, which leaves them to other mappers such as
   * those from collectDependencies. Known ids with a bad tag throw, so a caller never receives a
   * binding built for the wrong layout variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default gives 0 for an absent id. For example, a layout id from
    // another package that was never put into the table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local constants. Skipping the block on 0 means an unknown layout
    // never reaches the tag check, so views without tags from other packages do not throw here.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison in the chosen case. It is typed Object
      // because View.getTag can hold any object. A non-String tag simply fails every equals check
      // and ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a variant, so this fails
      // with a RuntimeException. That is separate from the IllegalArgumentException thrown when a
      // tag is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case per local constant and no default. Every case ends in either a return or
      // a throw, so control reaches the null return below only when the lookup missed.
      switch(localizedLayoutId) {
        // Tags take the form folder/layoutname_0, where the folder is "layout" or a qualified
        // folder such as "layout-w700dp". For a view inflated from the default
        // component_baggage_selection layout, the tag "layout/component_baggage_selection_0"
        // matches and the plain Impl class is built.
        case  LAYOUT_COMPONENTBAGGAGESELECTION: {
          // The comparison is written as literal.equals(tag), so it cannot throw even for unusual
          // tag types. The tag is already known to be non-null, and a tag of another type just
          // compares unequal.
          if ("layout/component_baggage_selection_0".equals(tag)) {
            return new ComponentBaggageSelectionBindingImpl(component, view);
          }
          // Reached when the layout id was recognised but the tag names a different folder or
          // layout. The message repeats the received tag, so the mismatch can be read from the
          // exception alone.
          throw new IllegalArgumentException("The tag for component_baggage_selection is invalid. Received: " + tag);
        }
        // Three tags lead to three binding classes here. For example,
        // "layout-w1100dp/component_booking_activity_0" fails the first two equals checks and
        // builds ComponentBookingActivityBindingW1100dpImpl. Each check compares against a
        // distinct literal, so at most one can match, and the order of the three checks does not
        // change which class is returned.
        case  LAYOUT_COMPONENTBOOKINGACTIVITY: {
          // The w700dp variant is tested first. Because the literals differ, this placement has no
          // effect on the result, only on how many comparisons run before a match.
          if ("layout-w700dp/component_booking_activity_0".equals(tag)) {
            return new ComponentBookingActivityBindingW700dpImpl(component, view);
          }
          if ("layout/component_booking_activity_0".equals(tag)) {
            return new ComponentBookingActivityBindingImpl(component, view);
          }
          // The w1100dp variant gets its own binding class, distinct from both the default and the
          // w700dp one. A view from any of the three folders must carry its own folder's tag to
          // receive the matching class.
          if ("layout-w1100dp/component_booking_activity_0".equals(tag)) {
            return new ComponentBookingActivityBindingW1100dpImpl(component, view);
          }
          // Thrown when the tag names a folder not listed above. For example, a hypothetical
          // "layout-w900dp/component_booking_activity_0" would fall through all three checks and
          // end here, not default to the plain binding.
          throw new IllegalArgumentException("The tag for component_booking_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBOOKINGSUMMARYBUTTONFINISH: {
          if ("layout/component_booking_summary_button_finish_0".equals(tag)) {
            return new ComponentBookingSummaryButtonFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_booking_summary_button_finish is invalid. Received: " + tag);
        }
        // Two tags are accepted for the summary fragment. Here the default tag is tested first,
        // unlike the booking activity case above; since the literals are distinct, either order
        // returns the same class for a given tag.
        case  LAYOUT_COMPONENTBOOKINGSUMMARYFRAGMENT: {
          if ("layout/component_booking_summary_fragment_0".equals(tag)) {
            return new ComponentBookingSummaryFragmentBindingImpl(component, view);
          }
          // A view inflated from the w700dp folder carries this tag and receives the W700dp
          // binding. That binding class may hold a different set of views than the default one.
          if ("layout-w700dp/component_booking_summary_fragment_0".equals(tag)) {
            return new ComponentBookingSummaryFragmentBindingW700dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_booking_summary_fragment is invalid. Received: " + tag);
        }
        // From here on, most cases accept exactly one tag, the default "layout/" folder form. Any
        // qualified-folder tag for these layouts is rejected by the throw that follows.
        case  LAYOUT_COMPONENTBOOKINGSUMMARYIMPRINT: {
          if ("layout/component_booking_summary_imprint_0".equals(tag)) {
            return new ComponentBookingSummaryImprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_booking_summary_imprint is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCANCELLATIONOPTIONSUMMARY: {
          if ("layout/component_cancellation_option_summary_0".equals(tag)) {
            return new ComponentCancellationOptionSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_cancellation_option_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCREDITCARDSUPPORTOPTIONS: {
          if ("layout/component_credit_card_support_options_0".equals(tag)) {
            return new ComponentCreditCardSupportOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_credit_card_support_options is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCUSTOMERINPUTFORM: {
          if ("layout/component_customer_input_form_0".equals(tag)) {
            return new ComponentCustomerInputFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_customer_input_form is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCUSTOMERSUPPORTCALL: {
          if ("layout/component_customer_support_call_0".equals(tag)) {
            return new ComponentCustomerSupportCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_customer_support_call is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDATAPRIVACY: {
          if ("layout/component_data_privacy_0".equals(tag)) {
            return new ComponentDataPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_data_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFREQUENTLYASKEDQUESTIONS: {
          if ("layout/component_frequently_asked_questions_0".equals(tag)) {
            return new ComponentFrequentlyAskedQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_frequently_asked_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHOTELDETAILSHEADER: {
          if ("layout/component_hotel_details_header_0".equals(tag)) {
            return new ComponentHotelDetailsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_hotel_details_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTINSURANCECANCELLATIONOPTION: {
          if ("layout/component_insurance_cancellation_option_0".equals(tag)) {
            return new ComponentInsuranceCancellationOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_insurance_cancellation_option is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTORGANIZERSPECIALINFORMATION: {
          if ("layout/component_organizer_special_information_0".equals(tag)) {
            return new ComponentOrganizerSpecialInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_organizer_special_information is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPAYMENTFORMCREDITCARD: {
          if ("layout/component_payment_form_credit_card_0".equals(tag)) {
            return new ComponentPaymentFormCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_payment_form_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPAYMENTFORMSEPA: {
          if ("layout/component_payment_form_sepa_0".equals(tag)) {
            return new ComponentPaymentFormSepaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_payment_form_sepa is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPAYMENTINSURANCEAGB: {
          if ("layout/component_payment_insurance_agb_0".equals(tag)) {
            return new ComponentPaymentInsuranceAgbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_payment_insurance_agb is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPAYMENTINSURANCEBENEFITS: {
          if ("layout/component_payment_insurance_benefits_0".equals(tag)) {
            return new ComponentPaymentInsuranceBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_payment_insurance_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPAYMENTINSURANCEOPTIONNO: {
          if ("layout/component_payment_insurance_option_no_0".equals(tag)) {
            return new ComponentPaymentInsuranceOptionNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_payment_insurance_option_no is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPAYMENTINSURANCEOPTIONYES: {
          if ("layout/component_payment_insurance_option_yes_0".equals(tag)) {
            return new ComponentPaymentInsuranceOptionYesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_payment_insurance_option_yes is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPAYMENTINSURANCEPRICE: {
          if ("layout/component_payment_insurance_price_0".equals(tag)) {
            return new ComponentPaymentInsurancePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_payment_insurance_price is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPAYMENTINSURANCESELECTION: {
          if ("layout/component_payment_insurance_selection_0".equals(tag)) {
            return new ComponentPaymentInsuranceSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_payment_insurance_selection is invalid. Received: " + tag);
        }
        // Like its neighbours, this single-variant case accepts exactly one literal. The throw
        // after it makes a stray tag fail loudly instead of producing a binding for another
        // layout.
        case  LAYOUT_COMPONENTPAYMENTSINGLE: {
          if ("layout/component_payment_single_0".equals(tag)) {
            return new ComponentPaymentSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_payment_single is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTRESERVATIONSTEP: {
          if ("layout/component_reservation_step_0".equals(tag)) {
            return new ComponentReservationStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_reservation_step is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTOUROPERATORHINTS: {
          if ("layout/component_tour_operator_hints_0".equals(tag)) {
            return new ComponentTourOperatorHintsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_tour_operator_hints is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTOUROPERATORTERMS: {
          if ("layout/component_tour_operator_terms_0".equals(tag)) {
            return new ComponentTourOperatorTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_tour_operator_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTRAVELGUIDE: {
          if ("layout/component_travel_guide_0".equals(tag)) {
            return new ComponentTravelGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_travel_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTRAVELLERINPUTFORM: {
          if ("layout/component_traveller_input_form_0".equals(tag)) {
            return new ComponentTravellerInputFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_traveller_input_form is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTVISAINFO: {
          if ("layout/component_visa_info_0".equals(tag)) {
            return new ComponentVisaInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_visa_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTVOUCHERINFORMATION: {
          if ("layout/component_voucher_information_0".equals(tag)) {
            return new ComponentVoucherInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_voucher_information is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTVOUCHERINPUTFORM: {
          if ("layout/component_voucher_input_form_0".equals(tag)) {
            return new ComponentVoucherInputFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_voucher_input_form is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTWISHINPUTFORM: {
          if ("layout/component_wish_input_form_0".equals(tag)) {
            return new ComponentWishInputFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_wish_input_form is invalid. Received: " + tag);
        }
        // The content layouts start here and follow the same one-tag pattern. The tag must name
        // the same layout as the resource id, otherwise the case throws even when both layouts
        // exist.
        case  LAYOUT_CONTENTBAGGAGEINFORMATION: {
          if ("layout/content_baggage_information_0".equals(tag)) {
            return new ContentBaggageInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_baggage_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBAGGAGELIST: {
          if ("layout/content_baggage_list_0".equals(tag)) {
            return new ContentBaggageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_baggage_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBOOKEDINSURANCES: {
          if ("layout/content_booked_insurances_0".equals(tag)) {
            return new ContentBookedInsurancesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_booked_insurances is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBOOKINGBAGGAGEINFORMATION: {
          if ("layout/content_booking_baggage_information_0".equals(tag)) {
            return new ContentBookingBaggageInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_booking_baggage_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBOOKINGINSURANCE: {
          if ("layout/content_booking_insurance_0".equals(tag)) {
            return new ContentBookingInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_booking_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBOOKINGSUMMARYFINALINFORMATION: {
          if ("layout/content_booking_summary_final_information_0".equals(tag)) {
            return new ContentBookingSummaryFinalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_booking_summary_final_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBOOKINGSUMMARYGENERALTRAVELINFORMATION: {
          if ("layout/content_booking_summary_general_travel_information_0".equals(tag)) {
            return new ContentBookingSummaryGeneralTravelInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_booking_summary_general_travel_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBOOKINGSUMMARYINFORMATION: {
          if ("layout/content_booking_summary_information_0".equals(tag)) {
            return new ContentBookingSummaryInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_booking_summary_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBOOKINGSUMMARYLOGININFORMATION: {
          if ("layout/content_booking_summary_login_information_0".equals(tag)) {
            return new ContentBookingSummaryLoginInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_booking_summary_login_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBOOKINGSUMMARYTRAVELINFORMATION: {
          if ("layout/content_booking_summary_travel_information_0".equals(tag)) {
            return new ContentBookingSummaryTravelInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_booking_summary_travel_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCANCELLATIONOPTION: {
          if ("layout/content_cancellation_option_0".equals(tag)) {
            return new ContentCancellationOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_cancellation_option is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCUSTOMERFORM: {
          if ("layout/content_customer_form_0".equals(tag)) {
            return new ContentCustomerFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_customer_form is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCUSTOMERSUPPORT: {
          if ("layout/content_customer_support_0".equals(tag)) {
            return new ContentCustomerSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_customer_support is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFLIGHTTRAVELDETAILSCONTAINER: {
          if ("layout/content_flight_travel_details_container_0".equals(tag)) {
            return new ContentFlightTravelDetailsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_flight_travel_details_container is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHYGIENEINFORMATION: {
          if ("layout/content_hygiene_information_0".equals(tag)) {
            return new ContentHygieneInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_hygiene_information is invalid. Received: " + tag);
        }
        // The payment activity content has two accepted tags.
        // "layout-w700dp/content_payment_activity_0" builds the W700dp binding and
        // "layout/content_payment_activity_0" builds the default one. Any other tag string reaches
        // the throw.
        case  LAYOUT_CONTENTPAYMENTACTIVITY: {
          if ("layout-w700dp/content_payment_activity_0".equals(tag)) {
            return new ContentPaymentActivityBindingW700dpImpl(component, view);
          }
          if ("layout/content_payment_activity_0".equals(tag)) {
            return new ContentPaymentActivityBindingImpl(component, view);
          }
          // Reached for a content_payment_activity view whose tag names neither accepted folder,
          // such as a w1100dp tag, since no w1100dp binding class exists for this layout.
          throw new IllegalArgumentException("The tag for content_payment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPAYMENTCLEVERHOLIDAYINSURANCE: {
          if ("layout/content_payment_cleverholiday_insurance_0".equals(tag)) {
            return new ContentPaymentCleverholidayInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_payment_cleverholiday_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPAYMENTPACKAGE: {
          if ("layout/content_payment_package_0".equals(tag)) {
            return new ContentPaymentPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_payment_package is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPAYMENTPRODUCTINFORMATION: {
          if ("layout/content_payment_product_information_0".equals(tag)) {
            return new ContentPaymentProductInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_payment_product_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPAYMENTTRAVELINSURANCE: {
          if ("layout/content_payment_travel_insurance_0".equals(tag)) {
            return new ContentPaymentTravelInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_payment_travel_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTRESERVATION: {
          if ("layout/content_reservation_0".equals(tag)) {
            return new ContentReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTRESERVATIONINFO: {
          if ("layout/content_reservation_info_0".equals(tag)) {
            return new ContentReservationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_reservation_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTOTALPRICE: {
          if ("layout/content_total_price_0".equals(tag)) {
            return new ContentTotalPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_total_price is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTRAVELDETAILS: {
          if ("layout/content_travel_details_0".equals(tag)) {
            return new ContentTravelDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_travel_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTRAVELLERSINPUTFORM: {
          if ("layout/content_travellers_input_form_0".equals(tag)) {
            return new ContentTravellersInputFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_travellers_input_form is invalid. Received: " + tag);
        }
        // The dialog layouts are handled exactly like the others. The binding is constructed from
        // the given component and view, and any further setup is left to the binding class.
        case  LAYOUT_DIALOGCREDITCARDINPUT: {
          if ("layout/dialog_credit_card_input_0".equals(tag)) {
            return new DialogCreditCardInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_credit_card_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREDITCARDPAYMENTSUPPORT: {
          if ("layout/dialog_credit_card_payment_support_0".equals(tag)) {
            return new DialogCreditCardPaymentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_credit_card_payment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDINGBQ: {
          if ("layout/fragment_binding_bq_0".equals(tag)) {
            return new FragmentBindingBqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_binding_bq is invalid. Received: " + tag);
        }
        // The fragment layouts begin here. Each still requires the tag and layout id to agree, so
        // a fragment root inflated from an unexpected layout file throws rather than being bound
        // as something else.
        case  LAYOUT_FRAGMENTBOOKINGACTIVITY: {
          if ("layout/fragment_booking_activity_0".equals(tag)) {
            return new FragmentBookingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGBAGGAGEINFORMATION: {
          if ("layout/fragment_booking_baggage_information_0".equals(tag)) {
            return new FragmentBookingBaggageInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_baggage_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGDATAPRIVACY: {
          if ("layout/fragment_booking_data_privacy_0".equals(tag)) {
            return new FragmentBookingDataPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_data_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGINSURANCE: {
          if ("layout/fragment_booking_insurance_0".equals(tag)) {
            return new FragmentBookingInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGSUMMARYACTIVITY: {
          if ("layout/fragment_booking_summary_activity_0".equals(tag)) {
            return new FragmentBookingSummaryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_summary_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGTERMS: {
          if ("layout/fragment_booking_terms_0".equals(tag)) {
            return new FragmentBookingTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELLATIONOPTION: {
          if ("layout/fragment_cancellation_option_0".equals(tag)) {
            return new FragmentCancellationOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancellation_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERFORM: {
          if ("layout/fragment_customer_form_0".equals(tag)) {
            return new FragmentCustomerFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERSUPPORT: {
          if ("layout/fragment_customer_support_0".equals(tag)) {
            return new FragmentCustomerSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHYGIENEINFORMATION: {
          if ("layout/fragment_hygiene_information_0".equals(tag)) {
            return new FragmentHygieneInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hygiene_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTACTIVITY: {
          if ("layout/fragment_payment_activity_0".equals(tag)) {
            return new FragmentPaymentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTOPTIONS: {
          if ("layout/fragment_payment_options_0".equals(tag)) {
            return new FragmentPaymentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATION: {
          if ("layout/fragment_reservation_0".equals(tag)) {
            return new FragmentReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONINFODIALOG: {
          if ("layout/fragment_reservation_info_dialog_0".equals(tag)) {
            return new FragmentReservationInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOTALPRICE: {
          if ("layout/fragment_total_price_0".equals(tag)) {
            return new FragmentTotalPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_total_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFEROPTIONS: {
          if ("layout/fragment_transfer_options_0".equals(tag)) {
            return new FragmentTransferOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELDETAILS: {
          if ("layout/fragment_travel_details_0".equals(tag)) {
            return new FragmentTravelDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELDIRECTIVE: {
          if ("layout/fragment_travel_directive_0".equals(tag)) {
            return new FragmentTravelDirectiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_directive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELLERSFORM: {
          if ("layout/fragment_travellers_form_0".equals(tag)) {
            return new FragmentTravellersFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travellers_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHERWISHFORM: {
          if ("layout/fragment_voucher_wish_form_0".equals(tag)) {
            return new FragmentVoucherWishFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher_wish_form is invalid. Received: " + tag);
        }
        // A single-tag case like the ones before it. Only the exact default-folder tag for this
        // layout is accepted.
        case  LAYOUT_HEADERTEXTVIEW: {
          if ("layout/header_text_view_0".equals(tag)) {
            return new HeaderTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_text_view is invalid. Received: " + tag);
        }
        // The item layouts follow the same single-tag pattern, and every such view's root needs
        // its tag for this lookup to succeed.
        case  LAYOUT_ITEMBAGGAGEINFORMATION: {
          if ("layout/item_baggage_information_0".equals(tag)) {
            return new ItemBaggageInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baggage_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELLATIONOPTION: {
          if ("layout/item_cancellation_option_0".equals(tag)) {
            return new ItemCancellationOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancellation_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCEADVANTAGE: {
          if ("layout/item_insurance_advantage_0".equals(tag)) {
            return new ItemInsuranceAdvantageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_advantage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTRANSFERAVAILABLE: {
          if ("layout/item_no_transfer_available_0".equals(tag)) {
            return new ItemNoTransferAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_transfer_available is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORGANIZERSPECIALCONDITION: {
          if ("layout/item_organizer_special_condition_0".equals(tag)) {
            return new ItemOrganizerSpecialConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_organizer_special_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORGANIZERSPECIALCONDITIONCHECKOUT: {
          if ("layout/item_organizer_special_condition_checkout_0".equals(tag)) {
            return new ItemOrganizerSpecialConditionCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_organizer_special_condition_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORGANIZERSPECIALCONDITIONSUMMARY: {
          if ("layout/item_organizer_special_condition_summary_0".equals(tag)) {
            return new ItemOrganizerSpecialConditionSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_organizer_special_condition_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTOPTION: {
          if ("layout/item_payment_option_0".equals(tag)) {
            return new ItemPaymentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTOPTIONCREDITCARD: {
          if ("layout/item_payment_option_credit_card_0".equals(tag)) {
            return new ItemPaymentOptionCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_option_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSFEROPTIONCONTENT: {
          if ("layout/item_transfer_option_content_0".equals(tag)) {
            return new ItemTransferOptionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_option_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSFEROPTIONSADVANTAGES: {
          if ("layout/item_transfer_options_advantages_0".equals(tag)) {
            return new ItemTransferOptionsAdvantagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_options_advantages is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSFEROPTIONSADVANTAGESHEADER: {
          if ("layout/item_transfer_options_advantages_header_0".equals(tag)) {
            return new ItemTransferOptionsAdvantagesHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_options_advantages_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSFEROPTIONSHEADER: {
          if ("layout/item_transfer_options_header_0".equals(tag)) {
            return new ItemTransferOptionsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_options_header is invalid. Received: " + tag);
        }
        // This is the last case and matches the last constant, 95. A layout added to the lookup
        // table without a case here would fall out of the switch and return null.
        case  LAYOUT_TOTALPRICEITEMROW: {
          if ("layout/total_price_item_row_0".equals(tag)) {
            return new TotalPriceItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for total_price_item_row is invalid. Received: " + tag);
        }
      }
    }
    // Returned only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case either returns
    // or throws. A null result means "not handled here", not "failed".
    return null;
  }

  /**
   * Handles layouts whose root consists of several views. The first view's tag is checked for
   * known ids, but the switch has no cases, so no layout of this class gets a binding from this
   * method. Every path returns null, except a known layout whose first view has no tag, which
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same id-to-constant lookup as the single-view method, with 0 again meaning an
    // unknown layout and a plain null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the remaining views of the array are not
      // examined.
      final Object tag = views[0].getTag();
      // Even with an empty switch, a known layout id with an untagged first view raises this
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are present, so whatever value localizedLayoutId holds, control passes
      // straight to the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of getDataBinder: it turns a tag string back into the layout resource id. Several
   * tags can map to one id, so the mapping cannot be reversed uniquely. The nested
   * InnerLayoutIdLookup is initialised on its first use here, so its 99 entries are built only
   * when this method is first called.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. A null tag and an unknown tag both give 0, so
    // 0 means "no layout known for this tag".
    if (tag == null) {
      return 0;
    }
    // For example, "layout-w700dp/component_booking_activity_0",
    // "layout/component_booking_activity_0" and "layout-w1100dp/component_booking_activity_0" all
    // yield the same R.layout.component_booking_activity id. The variant information is lost in
    // this direction.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so a miss comes back as null. It is checked before unboxing,
    // because unboxing null would throw a NullPointerException. A missing or unrecognised tag
    // therefore gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name using InnerBrLookup, which is initialised on
   * the first call. Ids 0 to 6 give names. Any other id, including a negative one, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get without a default returns null for an absent key. For example, 6 yields
    // "viewModel" and 7 yields null, which is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, so a caller combining them can resolve layouts
   * and variable ids belonging to other packages. Each call builds a new list and new mapper
   * instances, so callers may keep or change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven adds below, so the list does not grow while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The first entry is the base adapters mapper from the androidx data binding library. The
    // other ten come from packages of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining mappers are added in alphabetical order of their package names. Nothing in
    // this method depends on that order; a consumer that searches the list in sequence would see
    // them in this order.
    result.add(new de.quarevio.aidu.customdialogs.DataBinderMapperImpl());
    result.add(new de.quarevio.aidu.customviews.DataBinderMapperImpl());
    result.add(new de.quarevio.aidu.hoteldescription.DataBinderMapperImpl());
    result.add(new de.quarevio.aidu.net.DataBinderMapperImpl());
    result.add(new de.quarevio.companion.db.DataBinderMapperImpl());
    result.add(new de.quarevio.core.DataBinderMapperImpl());
    result.add(new de.quarevio.errorlayout.DataBinderMapperImpl());
    result.add(new de.quarevio.errorview.DataBinderMapperImpl());
    result.add(new de.quarevio.flightdetails.DataBinderMapperImpl());
    result.add(new de.quarevio.list.DataBinderMapperImpl());
    // The list is a plain mutable ArrayList, returned without being wrapped.
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables in its own nested class. Java initialises a
   * class on its first active use, so the SparseArray below is filled only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 equals the seven entries below; it is a sizing hint, not a limit.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0, "_all", stands for every bound property at once rather than one named variable.
      // The ids are those of BR and each maps to exactly one name. Putting an existing id again
      // would replace its name.
      sKeys.put(0, "_all");
      // With these entries, convertBrIdToString(1) returns "checked" and convertBrIdToString(4)
      // returns "presenter".
      sKeys.put(1, "checked");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
      sKeys.put(4, "presenter");
      sKeys.put(5, "view");
      // This is the highest id in the table. Ids from 7 upward have no entry and come back as null
      // from convertBrIdToString.
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id table in its own nested class, so the HashMap is built on the
   * first call to getLayoutId rather than when the outer class loads. Unlike
   * INTERNAL_LAYOUT_ID_LOOKUP, which has one entry per layout, it has one entry per tag, so each
   * resource variant appears separately.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 99 entries: the 95 layouts plus two extra tags for component_booking_activity, one
     * for component_booking_summary_fragment and one for content_payment_activity. The capacity of
     * 99 is the initial capacity handed to HashMap, not a limit on entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Each key is the exact tag string that getDataBinder compares against, and each value is
      // the layout's resource id. For example, "layout/component_baggage_selection_0" maps to
      // R.layout.component_baggage_selection.
      sKeys.put("layout/component_baggage_selection_0", de.quarevio.aidu.booking.R.layout.component_baggage_selection);
      // This entry and the two after it give the three booking activity folders the same resource
      // id. Each key is a distinct string, so none of them overwrites another in the HashMap.
      sKeys.put("layout-w700dp/component_booking_activity_0", de.quarevio.aidu.booking.R.layout.component_booking_activity);
      sKeys.put("layout/component_booking_activity_0", de.quarevio.aidu.booking.R.layout.component_booking_activity);
      // The w1100dp tag is accepted here just as in getDataBinder, so every tag that getDataBinder
      // accepts for this layout also resolves back to its id.
      sKeys.put("layout-w1100dp/component_booking_activity_0", de.quarevio.aidu.booking.R.layout.component_booking_activity);
      sKeys.put("layout/component_booking_summary_button_finish_0", de.quarevio.aidu.booking.R.layout.component_booking_summary_button_finish);
      // Both summary fragment tags, default and w700dp, resolve to the same resource id, matching
      // the two variants accepted in getDataBinder.
      sKeys.put("layout/component_booking_summary_fragment_0", de.quarevio.aidu.booking.R.layout.component_booking_summary_fragment);
      sKeys.put("layout-w700dp/component_booking_summary_fragment_0", de.quarevio.aidu.booking.R.layout.component_booking_summary_fragment);
      sKeys.put("layout/component_booking_summary_imprint_0", de.quarevio.aidu.booking.R.layout.component_booking_summary_imprint);
      sKeys.put("layout/component_cancellation_option_summary_0", de.quarevio.aidu.booking.R.layout.component_cancellation_option_summary);
      sKeys.put("layout/component_credit_card_support_options_0", de.quarevio.aidu.booking.R.layout.component_credit_card_support_options);
      sKeys.put("layout/component_customer_input_form_0", de.quarevio.aidu.booking.R.layout.component_customer_input_form);
      sKeys.put("layout/component_customer_support_call_0", de.quarevio.aidu.booking.R.layout.component_customer_support_call);
      sKeys.put("layout/component_data_privacy_0", de.quarevio.aidu.booking.R.layout.component_data_privacy);
      sKeys.put("layout/component_frequently_asked_questions_0", de.quarevio.aidu.booking.R.layout.component_frequently_asked_questions);
      sKeys.put("layout/component_hotel_details_header_0", de.quarevio.aidu.booking.R.layout.component_hotel_details_header);
      sKeys.put("layout/component_insurance_cancellation_option_0", de.quarevio.aidu.booking.R.layout.component_insurance_cancellation_option);
      sKeys.put("layout/component_organizer_special_information_0", de.quarevio.aidu.booking.R.layout.component_organizer_special_information);
      sKeys.put("layout/component_payment_form_credit_card_0", de.quarevio.aidu.booking.R.layout.component_payment_form_credit_card);
      sKeys.put("layout/component_payment_form_sepa_0", de.quarevio.aidu.booking.R.layout.component_payment_form_sepa);
      sKeys.put("layout/component_payment_insurance_agb_0", de.quarevio.aidu.booking.R.layout.component_payment_insurance_agb);
      sKeys.put("layout/component_payment_insurance_benefits_0", de.quarevio.aidu.booking.R.layout.component_payment_insurance_benefits);
      sKeys.put("layout/component_payment_insurance_option_no_0", de.quarevio.aidu.booking.R.layout.component_payment_insurance_option_no);
      sKeys.put("layout/component_payment_insurance_option_yes_0", de.quarevio.aidu.booking.R.layout.component_payment_insurance_option_yes);
      sKeys.put("layout/component_payment_insurance_price_0", de.quarevio.aidu.booking.R.layout.component_payment_insurance_price);
      sKeys.put("layout/component_payment_insurance_selection_0", de.quarevio.aidu.booking.R.layout.component_payment_insurance_selection);
      sKeys.put("layout/component_payment_single_0", de.quarevio.aidu.booking.R.layout.component_payment_single);
      sKeys.put("layout/component_reservation_step_0", de.quarevio.aidu.booking.R.layout.component_reservation_step);
      sKeys.put("layout/component_tour_operator_hints_0", de.quarevio.aidu.booking.R.layout.component_tour_operator_hints);
      sKeys.put("layout/component_tour_operator_terms_0", de.quarevio.aidu.booking.R.layout.component_tour_operator_terms);
      sKeys.put("layout/component_travel_guide_0", de.quarevio.aidu.booking.R.layout.component_travel_guide);
      sKeys.put("layout/component_traveller_input_form_0", de.quarevio.aidu.booking.R.layout.component_traveller_input_form);
      sKeys.put("layout/component_visa_info_0", de.quarevio.aidu.booking.R.layout.component_visa_info);
      sKeys.put("layout/component_voucher_information_0", de.quarevio.aidu.booking.R.layout.component_voucher_information);
      sKeys.put("layout/component_voucher_input_form_0", de.quarevio.aidu.booking.R.layout.component_voucher_input_form);
      sKeys.put("layout/component_wish_input_form_0", de.quarevio.aidu.booking.R.layout.component_wish_input_form);
      sKeys.put("layout/content_baggage_information_0", de.quarevio.aidu.booking.R.layout.content_baggage_information);
      sKeys.put("layout/content_baggage_list_0", de.quarevio.aidu.booking.R.layout.content_baggage_list);
      sKeys.put("layout/content_booked_insurances_0", de.quarevio.aidu.booking.R.layout.content_booked_insurances);
      sKeys.put("layout/content_booking_baggage_information_0", de.quarevio.aidu.booking.R.layout.content_booking_baggage_information);
      sKeys.put("layout/content_booking_insurance_0", de.quarevio.aidu.booking.R.layout.content_booking_insurance);
      sKeys.put("layout/content_booking_summary_final_information_0", de.quarevio.aidu.booking.R.layout.content_booking_summary_final_information);
      sKeys.put("layout/content_booking_summary_general_travel_information_0", de.quarevio.aidu.booking.R.layout.content_booking_summary_general_travel_information);
      sKeys.put("layout/content_booking_summary_information_0", de.quarevio.aidu.booking.R.layout.content_booking_summary_information);
      sKeys.put("layout/content_booking_summary_login_information_0", de.quarevio.aidu.booking.R.layout.content_booking_summary_login_information);
      sKeys.put("layout/content_booking_summary_travel_information_0", de.quarevio.aidu.booking.R.layout.content_booking_summary_travel_information);
      sKeys.put("layout/content_cancellation_option_0", de.quarevio.aidu.booking.R.layout.content_cancellation_option);
      sKeys.put("layout/content_customer_form_0", de.quarevio.aidu.booking.R.layout.content_customer_form);
      sKeys.put("layout/content_customer_support_0", de.quarevio.aidu.booking.R.layout.content_customer_support);
      sKeys.put("layout/content_flight_travel_details_container_0", de.quarevio.aidu.booking.R.layout.content_flight_travel_details_container);
      sKeys.put("layout/content_hygiene_information_0", de.quarevio.aidu.booking.R.layout.content_hygiene_information);
      // The w700dp and default payment activity tags both map to
      // R.layout.content_payment_activity. A w1100dp tag for this layout has no entry and would
      // give 0.
      sKeys.put("layout-w700dp/content_payment_activity_0", de.quarevio.aidu.booking.R.layout.content_payment_activity);
      sKeys.put("layout/content_payment_activity_0", de.quarevio.aidu.booking.R.layout.content_payment_activity);
      sKeys.put("layout/content_payment_cleverholiday_insurance_0", de.quarevio.aidu.booking.R.layout.content_payment_cleverholiday_insurance);
      sKeys.put("layout/content_payment_package_0", de.quarevio.aidu.booking.R.layout.content_payment_package);
      sKeys.put("layout/content_payment_product_information_0", de.quarevio.aidu.booking.R.layout.content_payment_product_information);
      sKeys.put("layout/content_payment_travel_insurance_0", de.quarevio.aidu.booking.R.layout.content_payment_travel_insurance);
      sKeys.put("layout/content_reservation_0", de.quarevio.aidu.booking.R.layout.content_reservation);
      sKeys.put("layout/content_reservation_info_0", de.quarevio.aidu.booking.R.layout.content_reservation_info);
      sKeys.put("layout/content_total_price_0", de.quarevio.aidu.booking.R.layout.content_total_price);
      sKeys.put("layout/content_travel_details_0", de.quarevio.aidu.booking.R.layout.content_travel_details);
      sKeys.put("layout/content_travellers_input_form_0", de.quarevio.aidu.booking.R.layout.content_travellers_input_form);
      sKeys.put("layout/dialog_credit_card_input_0", de.quarevio.aidu.booking.R.layout.dialog_credit_card_input);
      sKeys.put("layout/dialog_credit_card_payment_support_0", de.quarevio.aidu.booking.R.layout.dialog_credit_card_payment_support);
      // Entered like the others, with the name used as it stands.
      sKeys.put("layout/fragment_binding_bq_0", de.quarevio.aidu.booking.R.layout.fragment_binding_bq);
      sKeys.put("layout/fragment_booking_activity_0", de.quarevio.aidu.booking.R.layout.fragment_booking_activity);
      sKeys.put("layout/fragment_booking_baggage_information_0", de.quarevio.aidu.booking.R.layout.fragment_booking_baggage_information);
      sKeys.put("layout/fragment_booking_data_privacy_0", de.quarevio.aidu.booking.R.layout.fragment_booking_data_privacy);
      sKeys.put("layout/fragment_booking_insurance_0", de.quarevio.aidu.booking.R.layout.fragment_booking_insurance);
      sKeys.put("layout/fragment_booking_summary_activity_0", de.quarevio.aidu.booking.R.layout.fragment_booking_summary_activity);
      sKeys.put("layout/fragment_booking_terms_0", de.quarevio.aidu.booking.R.layout.fragment_booking_terms);
      sKeys.put("layout/fragment_cancellation_option_0", de.quarevio.aidu.booking.R.layout.fragment_cancellation_option);
      sKeys.put("layout/fragment_customer_form_0", de.quarevio.aidu.booking.R.layout.fragment_customer_form);
      sKeys.put("layout/fragment_customer_support_0", de.quarevio.aidu.booking.R.layout.fragment_customer_support);
      sKeys.put("layout/fragment_hygiene_information_0", de.quarevio.aidu.booking.R.layout.fragment_hygiene_information);
      sKeys.put("layout/fragment_payment_activity_0", de.quarevio.aidu.booking.R.layout.fragment_payment_activity);
      sKeys.put("layout/fragment_payment_options_0", de.quarevio.aidu.booking.R.layout.fragment_payment_options);
      sKeys.put("layout/fragment_reservation_0", de.quarevio.aidu.booking.R.layout.fragment_reservation);
      sKeys.put("layout/fragment_reservation_info_dialog_0", de.quarevio.aidu.booking.R.layout.fragment_reservation_info_dialog);
      sKeys.put("layout/fragment_total_price_0", de.quarevio.aidu.booking.R.layout.fragment_total_price);
      sKeys.put("layout/fragment_transfer_options_0", de.quarevio.aidu.booking.R.layout.fragment_transfer_options);
      sKeys.put("layout/fragment_travel_details_0", de.quarevio.aidu.booking.R.layout.fragment_travel_details);
      sKeys.put("layout/fragment_travel_directive_0", de.quarevio.aidu.booking.R.layout.fragment_travel_directive);
      sKeys.put("layout/fragment_travellers_form_0", de.quarevio.aidu.booking.R.layout.fragment_travellers_form);
      sKeys.put("layout/fragment_voucher_wish_form_0", de.quarevio.aidu.booking.R.layout.fragment_voucher_wish_form);
      sKeys.put("layout/header_text_view_0", de.quarevio.aidu.booking.R.layout.header_text_view);
      sKeys.put("layout/item_baggage_information_0", de.quarevio.aidu.booking.R.layout.item_baggage_information);
      sKeys.put("layout/item_cancellation_option_0", de.quarevio.aidu.booking.R.layout.item_cancellation_option);
      sKeys.put("layout/item_insurance_advantage_0", de.quarevio.aidu.booking.R.layout.item_insurance_advantage);
      sKeys.put("layout/item_no_transfer_available_0", de.quarevio.aidu.booking.R.layout.item_no_transfer_available);
      sKeys.put("layout/item_organizer_special_condition_0", de.quarevio.aidu.booking.R.layout.item_organizer_special_condition);
      sKeys.put("layout/item_organizer_special_condition_checkout_0", de.quarevio.aidu.booking.R.layout.item_organizer_special_condition_checkout);
      sKeys.put("layout/item_organizer_special_condition_summary_0", de.quarevio.aidu.booking.R.layout.item_organizer_special_condition_summary);
      sKeys.put("layout/item_payment_option_0", de.quarevio.aidu.booking.R.layout.item_payment_option);
      sKeys.put("layout/item_payment_option_credit_card_0", de.quarevio.aidu.booking.R.layout.item_payment_option_credit_card);
      sKeys.put("layout/item_transfer_option_content_0", de.quarevio.aidu.booking.R.layout.item_transfer_option_content);
      sKeys.put("layout/item_transfer_options_advantages_0", de.quarevio.aidu.booking.R.layout.item_transfer_options_advantages);
      sKeys.put("layout/item_transfer_options_advantages_header_0", de.quarevio.aidu.booking.R.layout.item_transfer_options_advantages_header);
      sKeys.put("layout/item_transfer_options_header_0", de.quarevio.aidu.booking.R.layout.item_transfer_options_header);
      // The last of the 99 entries. A layout variant added to getDataBinder without a matching key
      // here would still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/total_price_item_row_0", de.quarevio.aidu.booking.R.layout.total_price_item_row);
    }
  }
}
