/*
 * Renders one offer row of a travel offers list. setData takes an OffersListItemData and runs a
 * fixed sequence of update methods. These fill the labels and switch between a compact layout and
 * an expanded layout for AVAILABLE offers. They also fill the nested price, flight and
 * special-condition lists. Every update method dereferences the view and text fields, so those
 * must be bound before setData or setWithFlight runs. setWithFlight must come before setData,
 * because it clears flightInfoLinkVisible, which updateExpansionState and updateFlights read.
 * While attached, each measure pass posts an OffersListElementMeasuredEvent on the default
 * EventBus.
 */
package de.jalnora.aidu.offers.ui;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.quarevio.aidu.booking.models.converters.NetToAppConvertersKt;
import de.quarevio.aidu.booking.ui.presenter.converter.BookingSummaryViewModelConverterKt;
import de.quarevio.aidu.booking.ui.presenter.converter.OrganizerSpecialConditionsViewModelConverterKt;
import de.quarevio.aidu.customdialogs.specialinformationdialog.model.OfferSpecialReservation;
import de.quarevio.aidu.net.models.flightdetails.net.NetFlightData;
import de.quarevio.core.extensions.DateTimeExtensionsKt;
import de.quarevio.list.adapter.ListItem;
import de.quarevio.list.adapter.ListViewAdapter;
import de.quarevio.list.widget.ListView;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.HeaderListSectionView;
import de.jalnora.aidu.offers.model.CurrencySymbolByTag;
import de.jalnora.aidu.offers.model.Offer;
import de.jalnora.aidu.offers.model.OffersAvailabilityState;
import de.jalnora.aidu.offers.model.OffersListItemData;
import de.jalnora.aidu.offers.model.availabilitycheck.Price;
import de.jalnora.aidu.offers.ui.events.OffersListElementMeasuredEvent;
import de.jalnora.aidu.offers.ui.viewmodel.OfferReservationListItem;
import de.jalnora.commons.strings.Strings;
import de.jalnora.commons.ui.NonScrollingListView;
import de.jalnora.commons.util.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class OffersListItem extends LinearLayout {

    /**
     * Separators for joining label parts; LINE_BREAK puts room type and catering on separate lines
     * in updateAccomodationLabel.
     */
    public static final String SPACE = " ";
    public static final String COLON = ":";
    public static final String LINE_BREAK = "\n";
    TextView tvPrice;
    HeaderListSectionView hlsReservation;
    ListView lvFlightTravelDetails;
    ListView lvOrganizerSpecialConditions;
    TextView tvDaysDestination;
    TextView tvSpecialConditionsHeader;
    TextView tvOperatorName;
    TextView tvDates;
    LinearLayout llRequestError;
    NonScrollingListView lvPrices;
    TextView tvTotalPrice;
    TextView tvRoomtype;
    TextView tvFlight;
    TextView tvFlightInfoLink;
    TextView tvRailAndFly;
    TextView tvRentalCar;
    TextView tvTransfer;
    OffersListItemButton vOffersButton;
    LinearLayout llExpandedState;
    LinearLayout llPriceColumn;
    LinearLayout llPriceColumnDetailed;
    TextView tvInboundContentExpanded;
    TextView tvOutboundContentExpanded;
    TextView tvDurationContentExpanded;
    TextView tvInboundLabelExpanded;
    TextView tvOutboundLabelExpanded;
    TextView tvDurationLabelExpanded;
    LinearLayout llOffersListLeftColumn;
    protected TextView tvOldPrice;
    protected TextView tvPriceChangeMessage;
    LinearLayout llItem;
    ImageView ivTourOperatorImage;
    TextView tvAlternativeNotice;


    String bookNow;

    String checkNow;

    String checking;

    String notAvailable;

    /**
     * Text colors for the price change message, picked by whether the new total is above the old
     * one.
     */
    int priceIncreasedColor, priceDecreasedColor;

    /**
     * Format templates that receive the tour operator name as their single argument in
     * updatePriceChangeText.
     */
    String priceIncreasedMessage, priceDecreasedMessage;

    String flightDetailLinkText;

    /**
     * Used instead of flightDetailLinkText when the data reports an alternate flight.
     */
    String flightDetailLinkTextWithAlternateFlight;

    /**
     * Labels for the expanded date rows; the Flight variants replace the Journey variants when the
     * offer includes a flight.
     */
    String departureJourney, returnJourney, departureFlight, returnFlight, duration;

    /**
     * priceEnding is appended to the 1-based traveller index to build each synthesized price hint
     * in updatePrice.
     */
    String priceEnding, fromDuration;

    String fromAirport;

    /**
     * Starts true and only setWithFlight(false) clears it, so once cleared, no later setData shows
     * the flight link or the flight details list on this view.
     */
    private boolean flightInfoLinkVisible = true;

    /**
     * Lets onMeasure post events only while the view is in a window.
     */
    private boolean isAttached;
    /**
     * Shared Universal Image Loader instance used for the tour operator logo.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * An offer matches isUIPOperator when either its full name or its short name equals one of
     * these; a match suppresses the transfer warning.
     */
    private static final String UIP_NAME = "Ab-in-den-Urlaub.de Spezial by Urlaubstours";

    private static final String UIP_SHORTNAME = "ULT";

    /**
     * Joins the two dates of the compact date text, giving dd.MM.yyyy - dd.MM.yyyy.
     */
    public static final String durationSeperator = " - ";

    public OffersListItem(Context context) {
        super(context);
    }

    public void showAlternativeNotice(boolean show) {
        tvAlternativeNotice.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * Sets all data for the {@link OffersListItem}
     */
    public void setData(OffersListItemData data) {
        // Keeps the nested lists from taking focus, so focus stays on the row itself.
        lvFlightTravelDetails.setFocusable(false);
        lvFlightTravelDetails.setFocusableInTouchMode(false);
        lvOrganizerSpecialConditions.setFocusable(false);
        lvOrganizerSpecialConditions.setFocusableInTouchMode(false);

        Offer offer = data.getOffer();

        // Step order matters. updateExpansionState runs before updateFlights, and updateFlights
        // sets the flight details list visibility last, following the flight link that
        // updateExpansionState shows or hides.
        // Offers with own arrival have no airport.
        updateDaysDestinationHeadlineLabel(offer.getDuration(), offer.getAirport() != null ? offer.getAirport().getAirportCityCodeCityNameDe() : "");
        // The tour operator is dereferenced here and in several later steps, so the offer must
        // carry one.
        updateOperatorLabel(offer.getTourOperator().getName());
        updateDurationLabels(offer);
        updatePrice(data);
        updateAccomodationLabel(offer);
        updateBackground(data.getState());
        updateOptionalLabels(offer);
        updateErrorFooter(data.getState());
        updatePriceColumnMode(data.getState());
        updateReservation(offer);
        updateButtonState(data.getState());
        updateExpansionState(data);
        updateStrikeThroughPriceLabel(data);
        updatePriceChangeText(data);
        updateTransferWarningVisibility(offer);
        updateTourOperatorImage(offer.getTourOperator().getImageUrl());
        updateFlights(offer, data.getFlights());
        updateOrganizerSpecialConditions(offer);
    }

    /**
     * Sends clicks on the link and on the flight detail rows to the same listener; the details
     * list must already hold a ListViewAdapter, or the cast throws.
     */
    public void setOnFlightInfoClickedListener(OnClickListener listener) {
        tvFlightInfoLink.setOnClickListener(listener);
        ((ListViewAdapter)lvFlightTravelDetails.getAdapter()).setOnClickListener(listener);
    }

    /**
     * Without a flight, this hides the link for the rest of the view's life and labels the
     * expanded rows with journey wording instead of flight wording.
     */
    public void setWithFlight(boolean isWithFlight) {
        if(!isWithFlight) {
            hideFlightInfoLink();
        }
        initExpandedDateLabels(isWithFlight);
    }

    /**
     * ORs in the strike-through flag, so paint flags that are already set stay set; call this once
     * after tvOldPrice is bound.
     */
    void initStrikeOutPrice() {
        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(isAttached) {
            EventBus.getDefault().post(new OffersListElementMeasuredEvent(this));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
    }

    /**
     * Chooses flight or journey wording for the two date labels and adds a trailing colon to all
     * three labels.
     */
    private void initExpandedDateLabels(boolean isWithFlight) {
        tvInboundLabelExpanded.setText((isWithFlight ? departureFlight : departureJourney).concat(":"));
        tvOutboundLabelExpanded.setText((isWithFlight ? returnFlight : returnJourney).concat(":"));
        tvDurationLabelExpanded.setText(duration.concat(":"));
    }

    private void hideFlightInfoLink() {
        tvFlightInfoLink.setVisibility(GONE);
        flightInfoLinkVisible = false;
    }

    /**
     * AVAILABLE shows the expanded block and hides the one-line date text, and any other state
     * does the reverse. The link and the details list also need flightInfoLinkVisible, so an offer
     * set up without a flight never shows them.
     */
    private void updateExpansionState(OffersListItemData data) {
        boolean isAvailable = data.getState() == OffersAvailabilityState.AVAILABLE;
        tvDates.setVisibility(isAvailable ? GONE : VISIBLE);
        llExpandedState.setVisibility(isAvailable ? VISIBLE : GONE);
        // The link text changes with the alternate-flight flag even when the link ends up hidden.
        tvFlightInfoLink.setText(data.getIsAlternateFLightAvailable() ? flightDetailLinkTextWithAlternateFlight : flightDetailLinkText);
        tvFlightInfoLink.setVisibility(isAvailable && flightInfoLinkVisible ? VISIBLE : GONE);
        lvFlightTravelDetails.setVisibility(isAvailable && flightInfoLinkVisible ? VISIBLE : GONE);

    }

    private void updateOperatorLabel(String operatorName) {
        tvOperatorName.setText(operatorName);
    }

    /**
     * The plural form is chosen by days, then days, airport and the from prefix fill the template
     * in that order.
     */
    private void updateDaysDestinationHeadlineLabel(Integer days, String airport) {
        String from = !"".equals(airport) ? getResources().getString(R.string.from) : "";
        String headline = getResources().getQuantityString(R.plurals.offers_list_item_header_template, days, days, airport, from);

        // An empty headline returns early and leaves the label's visibility and text as the
        // previous bind set them.
        if(TextUtils.isEmpty(headline)) {
            return;
        }

        tvDaysDestination.setVisibility(View.VISIBLE);
        tvDaysDestination.setText(headline);
    }

    private void updateAccomodationLabel(Offer offer) {
        StringBuilder roomTypeBuilder = new StringBuilder();
        roomTypeBuilder.append(offer.getRoomtype());

        roomTypeBuilder.append(LINE_BREAK);
        roomTypeBuilder.append(offer.getCatering());

        tvRoomtype.setText(roomTypeBuilder.toString());
    }

    /**
     * Departure and return arrive as epoch seconds and are turned into dates in the device's
     * default time zone, so the day shown follows the device setting.
     */
    private void updateDurationLabels(Offer offer) {
        LocalDate outboundDate = LocalDateTime.ofInstant(Instant.ofEpochSecond(offer.getDepartureDate()), ZoneId.systemDefault()).toLocalDate();
        LocalDate inboundDate = LocalDateTime.ofInstant(Instant.ofEpochSecond(offer.getReturnDate()), ZoneId.systemDefault()).toLocalDate();

        // Both dates use dd.MM.yyyy in German locale; the departure date goes to the inbound views
        // and the return date to the outbound views, matching the labels from
        // initExpandedDateLabels.
        String inboundDateString = DateFormatter.format(outboundDate, "dd.MM.yyyy", Locale.GERMAN);
        String outboundDateString = DateFormatter.format(inboundDate, "dd.MM.yyyy", Locale.GERMAN);

        tvInboundContentExpanded.setText(inboundDateString);
        tvOutboundContentExpanded.setText(outboundDateString);

        // The plural word is chosen by the day count, so the text reads as the number, a space and
        // the matching word form.
        String durationInDays = getResources().getQuantityString(R.plurals.days, offer.getDuration());
        String durationString = Integer.toString(offer.getDuration()) + SPACE + durationInDays;

        tvDurationContentExpanded.setText(durationString);

        tvDates.setText(inboundDateString + durationSeperator + outboundDateString);
    }

    /**
     * The headline always shows the offer's from price. The per-traveller rows and the total come
     * from the availability data, and each is left as previously bound when its value is null.
     */
    private void updatePrice(OffersListItemData data) {
        Offer offer = data.getOffer();
        List<Price> pricePerTraveller = data.getPricesPerTraveller();
        Double totalPrice = data.getTotalPrice();

        de.jalnora.aidu.commons.model.Price price = offer.getPrice();
        String from = getResources().getString(R.string.from);
        String priceString = Strings.formatPrice(price.getValue(), CurrencySymbolByTag.getSymbolByName(price.getCurrency()));
        tvPrice.setText(String.format("%s%s%s", from, SPACE, priceString));


        // Jetzt setzen wir den Teilbetrag für alle Reisenden
        if(pricePerTraveller != null) {
            // Wenn wir weniger Preisinformationen als Reisende haben, wird der erste Preis für jeden Reisenden angezeigt
            if(pricePerTraveller.size() < offer.getPersons()) {
                // Example: with 3 persons and one entry of 499, this builds three rows of 499 with
                // hints 1, 2 and 3, each followed by priceEnding. A list with at least as many
                // entries as persons is shown unchanged, extra entries included.
                double realPrice = pricePerTraveller.get(0).getValue();
                pricePerTraveller = new ArrayList<>();
                for(int i = 0; i < offer.getPersons(); i++) {
                    Price travellerPrice = new Price();
                    travellerPrice.setValue(realPrice);
                    travellerPrice.setHint((i + 1) + priceEnding);
                    pricePerTraveller.add(i, travellerPrice);
                }
            }

            // The price rows only display amounts, so they take no clicks.
            lvPrices.setItemsClickable(false);
            lvPrices.setAdapter(new PricePerTravellerAdapter(getContext(), pricePerTraveller));
        }

        if(totalPrice != null) {
            // The total is a bare Double, so it borrows the currency of the offer's from price.
            tvTotalPrice.setText(Strings.formatPrice(totalPrice, CurrencySymbolByTag.getSymbolByName(price.getCurrency())));
        }

    }

    private void updateBackground(OffersAvailabilityState state) {
        // Only AVAILABLE gets the available background; every other state uses the highlight
        // background.
        int backgroundRes = state == OffersAvailabilityState.AVAILABLE ? R.drawable.bg_aidu_offer_available_pressable : R.drawable.bg_aidu_highlight_pressable;
        llItem.setBackgroundResource(backgroundRes);
    }

    private void updateErrorFooter(OffersAvailabilityState state) {
        // The footer appears only for NOT_AVAILABLE, the same state in which OffersListItemButton
        // hides itself.
        llRequestError.setVisibility(state == OffersAvailabilityState.NOT_AVAILABLE ? View.VISIBLE : View.GONE);
    }

    private void updateButtonState(OffersAvailabilityState state) {
        vOffersButton.setState(state);
    }

    private void updatePriceColumnMode(OffersAvailabilityState state) {
        // Exactly one of the two price columns is visible, and the detailed one is visible only
        // for AVAILABLE.
        llPriceColumn.setVisibility(state == OffersAvailabilityState.AVAILABLE ? View.GONE : View.VISIBLE);
        llPriceColumnDetailed.setVisibility(state == OffersAvailabilityState.AVAILABLE ? View.VISIBLE : View.GONE);
    }

    private void updateOptionalLabels(Offer offer) {
        tvRentalCar.setVisibility(offer.isRentalCarIncluded() ? View.VISIBLE : View.GONE);
        tvRailAndFly.setVisibility(offer.isRailAndFlyIncluded() ? View.VISIBLE : View.GONE);

    }

    /**
     * Exact, case-sensitive comparison against the full name first, then the short name.
     */
    private boolean isUIPOperator(Offer offer) {
        return offer.getTourOperator().getName().equals(UIP_NAME) || offer.getTourOperator().getShortName().equals(UIP_SHORTNAME);
    }

    private void updateTransferWarningVisibility(Offer offer) {
        // Hinweis nur, wenn kein Transfer enthalten ist und der Anbieter kein UIP-Anbieter ist
        boolean transferWarningVisible = !offer.isTransfer() && !isUIPOperator(offer);
        tvTransfer.setVisibility((transferWarningVisible) ? View.VISIBLE : View.GONE);
    }

    /**
     * Strikes through the old total only when the price fell. For example, old 520 and new 499
     * shows 520 struck out, while a rise or an equal price hides it.
     */
    private void updateStrikeThroughPriceLabel(OffersListItemData data) {
        boolean shouldShow = data.getOldTotalPrice() != null && data.getTotalPrice() != null
                && data.getTotalPrice() < data.getOldTotalPrice()
                && data.getState() == OffersAvailabilityState.AVAILABLE;
        // The text is written only when the label is shown, so a hidden label can still hold an
        // earlier value.
        if(shouldShow) {
            tvOldPrice.setText(Strings.formatPrice(data.getOldTotalPrice(), CurrencySymbolByTag.getSymbolByName(data.getOffer().getPrice().getCurrency())));
        }
        tvOldPrice.setVisibility(shouldShow ? VISIBLE : GONE);
    }

    /**
     * Unlike the strike-through label, a change in either direction shows this message. For
     * example, old 499 and new 520 picks the increased template and color. The equals check
     * compares the Double values exactly.
     */
    private void updatePriceChangeText(OffersListItemData data) {
        boolean shouldShow = data.getOldTotalPrice() != null && data.getTotalPrice() != null
                && !data.getOldTotalPrice().equals(data.getTotalPrice())
                && data.getState() == OffersAvailabilityState.AVAILABLE;
        tvPriceChangeMessage.setVisibility(shouldShow ? VISIBLE : GONE);
        if(!shouldShow) {
            return;
        }
        String tourOperatorName = data.getOffer().getTourOperator().getName();
        boolean isIncreased = data.getTotalPrice() > data.getOldTotalPrice();
        String priceChangeMessage = isIncreased ? priceIncreasedMessage : priceDecreasedMessage;
        priceChangeMessage = String.format(priceChangeMessage, tourOperatorName);
        tvPriceChangeMessage.setText(priceChangeMessage);
        tvPriceChangeMessage.setTextColor(isIncreased ? priceIncreasedColor : priceDecreasedColor);
    }

    /**
     * Each setData starts a load of the current URL into the logo view through the shared loader.
     */
    private void updateTourOperatorImage(String imageUrl) {
        imageLoader.displayImage(imageUrl, ivTourOperatorImage);
    }

    /**
     * Flight rows are built only when both directions hold at least one entry; a missing or
     * one-sided flight set hides the list.
     */
    private void updateFlights(Offer offer, NetFlightData flights) {
        boolean containsFlights = flights != null && !flights.getOutbound().isEmpty() && !flights.getInbound().isEmpty();
        if(containsFlights) {
            // Departure and return are formatted as weekday with date, from the same epoch seconds
            // that updateDurationLabels uses.
            List<ListItem> subItemsViewModel = BookingSummaryViewModelConverterKt.createTravelInfoList(
                    flights,
                    DateTimeExtensionsKt.formatToDayOfWeekWithDate(DateTimeExtensionsKt.toZonedDateTimeFromSeconds(offer.getDepartureDate())),
                    DateTimeExtensionsKt.formatToDayOfWeekWithDate(DateTimeExtensionsKt.toZonedDateTimeFromSeconds(offer.getReturnDate()))
            );
            lvFlightTravelDetails.setItems(subItemsViewModel);
            // The list is shown only with the flight link, which updateExpansionState shows for
            // an available offer with flight.
            lvFlightTravelDetails.setVisibility(tvFlightInfoLink.getVisibility());
        } else {
            lvFlightTravelDetails.setVisibility(View.GONE);
        }
    }

    /**
     * When notes exist, the header and list are shown and the left column's bottom margin shrinks
     * to the small padding. Otherwise both are hidden and the margin goes back to the medium
     * padding. The layout params object is edited in place.
     */
    private void updateOrganizerSpecialConditions(Offer offer) {
        // Offers without organizer notes may leave the list out.
        if(offer.getSpecialInformation() != null && !offer.getSpecialInformation().isEmpty()) {
            tvSpecialConditionsHeader.setVisibility(View.VISIBLE);
            lvOrganizerSpecialConditions.setVisibility(View.VISIBLE);

            ((LinearLayout.LayoutParams)llOffersListLeftColumn.getLayoutParams()).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.padding_small);

            // Converts the network notes to app items, then to list rows that use the given row
            // layout and info icon.
            List<ListItem> viewModel = OrganizerSpecialConditionsViewModelConverterKt.createListViewItems(
                    NetToAppConvertersKt.toAppModelItems(offer.getSpecialInformation()),
                    R.layout.item_organizer_special_condition,
                    R.drawable.ic_information_16dp
            );
            lvOrganizerSpecialConditions.setItems(viewModel);
        } else {
            ((LinearLayout.LayoutParams)llOffersListLeftColumn.getLayoutParams()).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.padding_medium);
            tvSpecialConditionsHeader.setVisibility(View.GONE);
            lvOrganizerSpecialConditions.setVisibility(View.GONE);
        }
    }

    /**
     * Only a non-null reservation that reports itself valid is shown, as a single header-section
     * row with its text, its hint and the info icon.
     */
    private void updateReservation(Offer offer) {
        OfferSpecialReservation reservation = offer.getReservation();
        if(reservation != null && reservation.isValid()) {
            hlsReservation.setVisibility(View.VISIBLE);
            OfferReservationListItem item = new OfferReservationListItem(
                    reservation.getText(),
                    reservation.getHintText(),
                    R.drawable.ic_information_16dp);
            hlsReservation.inflateItems(Collections.singletonList(item), R.layout.item_header_list_section_view);
        } else {
            hlsReservation.setVisibility(View.GONE);
        }
    }
}
