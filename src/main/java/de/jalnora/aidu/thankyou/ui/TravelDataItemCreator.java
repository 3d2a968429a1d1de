/*
 * Builds the ordered label/value rows shown for a finished booking from an offer, a hotel, the
 * booking information and a luggage template. create appends rows in a fixed order and delegates
 * composite rows (destination, price, travellers, customer, address) to private helpers. Flights,
 * transfer, rail-and-fly and rental car rows are added only when the offer provides them, so the
 * list length varies. Labels, the "inclusive" text, the two fee formats and the salutations are
 * resource fields that TravelDataItemCreator_ fills on construction, so create must be called on
 * such an instance.
 */
package de.jalnora.aidu.thankyou.ui;

import de.quarevio.aidu.booking.models.app.UltLuggage;
import de.jalnora.aidu.login.model.Salutation;
import de.jalnora.aidu.offers.model.availabilitycheck.Currency;
import de.jalnora.aidu.thankyou.model.BookingInformation;
import de.jalnora.aidu.thankyou.model.Hotel;
import de.jalnora.aidu.thankyou.model.Offer;
import de.jalnora.aidu.thankyou.model.TravelDataItem;
import de.jalnora.aidu.thankyou.model.Traveller;
import de.jalnora.commons.strings.Currencies;
import de.jalnora.commons.strings.Strings;

import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringArrayRes;
import org.androidannotations.annotations.res.StringRes;

@EBean
public class TravelDataItemCreator {

    /**
     * Joins city, region and country, e.g. "Rome / Lazio / Italy".
     */
    private static final String DESTINATION_SEPARATOR = " / ";
    @StringRes
    protected String operatorHeader;
    @StringRes
    protected String destinationHeader;
    @StringRes
    protected String flightHeader;
    @StringRes
    protected String hotelHeader;
    @StringRes
    protected String accomodationHeader;
    @StringRes
    protected String cateringHeader;
    @StringRes
    protected String transferHeader;
    @StringRes
    protected String railAndFlyHeader;
    @StringRes
    protected String rentalCarHeader;
    @StringRes
    protected String priceHeader;
    @StringRes
    protected String paymentHeader;
    @StringRes
    protected String wishHeader;
    @StringRes
    protected String travellersHeader;
    @StringRes
    protected String customerHeader;
    @StringRes
    protected String addressHeader;
    @StringRes
    protected String phoneHeader;
    @StringRes
    protected String inclusive;
    @StringRes
    protected String plusPaymentFee;
    @StringRes
    protected String plusLuggageFee;
    /**
     * Index 0 is used for Salutation.MRS and index 1 for every other title, so the array needs at
     * least two entries.
     */
    @StringArrayRes
    String[] salutations;

    /**
     * The order of the adds is the display order; offer, hotel, bookingInformation and its
     * customer, payment, price and booked luggage are dereferenced without checks and must be
     * non-null.
     */
    public List<TravelDataItem> create(Offer offer, Hotel hotel, BookingInformation bookingInformation,
            UltLuggage luggageTemplate) {
        LinkedList<TravelDataItem> dataItems = new LinkedList<TravelDataItem>();

        dataItems.add(new TravelDataItem(operatorHeader, offer.getOrganizer().getName()));
        dataItems.add(getDestinationData(hotel));
        addFlightsData(dataItems, offer);
        dataItems.add(new TravelDataItem(hotelHeader, hotel.getName()));
        dataItems.add(new TravelDataItem(accomodationHeader, offer.getAccommodation()));
        dataItems.add(new TravelDataItem(cateringHeader, offer.getCatering()));
        addTransferData(dataItems, offer);
        addRailAndFlyData(dataItems, offer);
        addRentalCarData(dataItems, offer);
        dataItems.add(getPriceData(offer, bookingInformation, luggageTemplate));
        dataItems.add(new TravelDataItem(paymentHeader, offer.getPrice().getPaymentInfo()));
        dataItems.add(new TravelDataItem(wishHeader, bookingInformation.getCustomerNotice()));
        dataItems.add(getTravellersDataItem(bookingInformation.getTravellers()));
        dataItems.add(getCustomerDataItem(bookingInformation));
        dataItems.add(getAddressDataItem(bookingInformation));
        dataItems.add(new TravelDataItem(phoneHeader, bookingInformation.getCustomer().getPhone()));
        return dataItems;
    }

    /**
     * Parts are concatenated as they are, so a null city, region or country shows up as the text
     * "null".
     */
    private TravelDataItem getDestinationData(Hotel hotel) {
        String destination = hotel.getCity() + DESTINATION_SEPARATOR + hotel.getRegion() + DESTINATION_SEPARATOR
                + hotel.getCountry();
        return new TravelDataItem(destinationHeader, destination);
    }

    /**
     * The flight row is left out when Strings.isEmpty reports the flights text as empty.
     */
    private void addFlightsData(LinkedList<TravelDataItem> dataItems, Offer offer) {
        if (!Strings.isEmpty(offer.getFlights())) {
            dataItems.add(new TravelDataItem(flightHeader, offer.getFlights()));
        }
    }

    /**
     * Transfer, rail-and-fly and rental car rows all use the shared inclusive text as their value
     * and appear only when the offer flag is true.
     */
    private void addTransferData(LinkedList<TravelDataItem> dataItems, Offer offer) {
        if (offer.isTransfer()) {
            dataItems.add(new TravelDataItem(transferHeader, inclusive));
        }
    }

    private void addRailAndFlyData(LinkedList<TravelDataItem> dataItems, Offer offer) {
        if (offer.isTrainToFlight()) {
            dataItems.add(new TravelDataItem(railAndFlyHeader, inclusive));
        }
    }

    private void addRentalCarData(LinkedList<TravelDataItem> dataItems, Offer offer) {
        if (offer.isRentalCar()) {
            dataItems.add(new TravelDataItem(rentalCarHeader, inclusive));
        }
    }

    /**
     * Price row text is the formatted travel price, a space, then optional fee text; with no
     * payment fee and no luggage fee the result ends in a trailing space.
     */
    private TravelDataItem getPriceData(Offer offer, BookingInformation bookingInformation, UltLuggage luggageTemplate) {
        double paymentFee = bookingInformation.getPayment().getValue();

        String luggagePricePerItem = luggageTemplate.getPrice();
        // A count of zero or less leaves luggageFee at 0, so no luggage text is produced.
        int amount = bookingInformation.getBookedUltLuggage().getCount();
        double luggageFee = 0;
        if (amount > 0 && luggagePricePerItem != null) {
            // The per-item price is a string and must parse as a double, otherwise
            // Double.parseDouble throws; e.g. 2 items at "15.5" give 31.0, formatted as "31.0"
            // through String.valueOf.
            luggageFee = amount * Double.parseDouble(luggagePricePerItem);
        }
        String luggageFeeInfo = "";
        if (luggagePricePerItem != null && luggageFee > 0) {
            luggageFeeInfo = String.format(plusLuggageFee, String.valueOf(luggageFee));
        }
        
        String paymentFeeInfo = "";
        // When the payment fee is positive, the luggage text is passed as the third argument of
        // the payment fee format; otherwise the luggage text is shown on its own.
        if (paymentFee > 0) {
            // plusPaymentFee receives the fee as a double, the payment name and the luggage text
            // (possibly empty) as its three arguments.
            paymentFeeInfo = String.format(plusPaymentFee, paymentFee, bookingInformation.getPayment().getName(), luggageFeeInfo);
        } else {
            // Trimmed because the luggage format text may carry spacing meant for following the
            // payment fee text.
            paymentFeeInfo = luggageFeeInfo.trim();
        }
        
        // The currency label is always the Euro label, whatever the offer holds.
        String price = Currencies.formatValueWithTrailingCurrency(offer.getPrice()
                .getTravelPrice(), Currency.Euro.getLabel(), false) + " " + paymentFeeInfo;
        return new TravelDataItem(priceHeader, price);
    }

    /**
     * One line per traveller as "Firstname Lastname, age", joined with newlines in list order.
     */
    private TravelDataItem getTravellersDataItem(List<Traveller> travellers) {
        List<String> data = new LinkedList<String>();
        for (Traveller traveller : travellers) {
            data.add(traveller.getFirstname() + " " + traveller.getLastname() + ", " + traveller.getAge());
        }
        return new TravelDataItem(travellersHeader, Strings.join(data).on("\n"));
    }

    private TravelDataItem getCustomerDataItem(BookingInformation bookingInformation) {
        // Compared with == against the enum constant, so a null title also falls to
        // salutations[1].
        String data = bookingInformation.getCustomer().getTitle() == Salutation.MRS ? salutations[0] : salutations[1];
        data += " " + bookingInformation.getCustomer().getFirstName() + " " + bookingInformation.getCustomer().getLastName();
        return new TravelDataItem(customerHeader, data);
    }

    /**
     * Produces "Street Number, Zip City, Country" from the customer's address fields.
     */
    private TravelDataItem getAddressDataItem(BookingInformation bookingInformation) {
        String data = bookingInformation.getCustomer().getStreet() + " " + bookingInformation.getCustomer().getStreetnumber()
                + ", " + bookingInformation.getCustomer().getZipcode() + " " + bookingInformation.getCustomer().getCity()
                + ", " + bookingInformation.getCustomer().getCountry();
        return new TravelDataItem(addressHeader, data);
    }
}
