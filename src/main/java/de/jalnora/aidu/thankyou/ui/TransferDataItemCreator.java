/*
 * Turns a Transfer into the rows of header and value shown for it. The headers and the price
 * format are string resources filled in by the subclass before create is used. Each call returns a
 * new list of five rows in a fixed order: airport, travellers, hotel, transfer type, price.
 */
package de.jalnora.aidu.thankyou.ui;

import de.jalnora.aidu.thankyou.model.Transfer;
import de.jalnora.aidu.thankyou.model.TravelDataItem;

import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

@EBean
public class TransferDataItemCreator {
    /**
     * Format string for the transfer price; it and the headers below are null unless the subclass
     * has loaded them.
     */
    @StringRes
    protected String amountEuro;

    @StringRes
    protected String airportHeader;

    @StringRes
    protected String travellersHeader;

    @StringRes
    protected String hotelHeader;

    @StringRes
    protected String transferTypeHeader;

    @StringRes
    protected String transferPriceHeader;

    /**
     * transfer must not be null; values are taken as they are, so a null airport, hotel or type
     * gives a row with a null value.
     */
    public List<TravelDataItem> create(Transfer transfer) {
        List<TravelDataItem> travelDataItems = new LinkedList<TravelDataItem>();
        travelDataItems.add(new TravelDataItem(airportHeader, transfer.getAirport()));
        // String.valueOf turns the traveller count into text, for example 2 becomes "2".
        String travellersTravelData = String.valueOf(transfer.getTravellers());
        travelDataItems.add(new TravelDataItem(travellersHeader, travellersTravelData));
        travelDataItems.add(new TravelDataItem(hotelHeader, transfer.getHotel()));
        travelDataItems.add(new TravelDataItem(transferTypeHeader, transfer.getTransferType()));
        // The price is passed to String.format, so a format such as "%s EUR" with a price of 30
        // gives "30 EUR". A specifier that does not fit the price type throws
        // IllegalFormatConversionException.
        String transferPrice = String.format(amountEuro, transfer.getTransferPrice());
        travelDataItems.add(new TravelDataItem(transferPriceHeader, transferPrice));

        return travelDataItems;
    }

}
