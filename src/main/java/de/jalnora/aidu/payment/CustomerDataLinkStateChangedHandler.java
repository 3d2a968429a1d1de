/*
 * Handles the event that switches between entering the SEPA account holder's data by hand and
 * taking it from the customer. When the event is false, the holder fields are copied from the
 * booking session's customer. When it is true, the fields are erased and the country is reset to
 * DE. In both cases the updated payment data is then passed back to the fragment.
 */
package de.jalnora.aidu.payment;

import de.quarevio.aidu.booking.BookingSession;
import de.quarevio.aidu.booking.models.app.Customer;
import de.quarevio.aidu.payment.models.app.PaymentMethodType;
import de.jalnora.aidu.payment.model.PaymentData;
import de.jalnora.commons.events.EventHandler;

class CustomerDataLinkStateChangedHandler implements EventHandler {

    private final PaymentFragment targetFragment;
    private final PaymentData targetPaymentData;

    public CustomerDataLinkStateChangedHandler(PaymentFragment targetFragment, PaymentData targetPaymentData) {
        this.targetFragment = targetFragment;
        this.targetPaymentData = targetPaymentData;
    }

    @Override
    public void handleEvent(Object eventData) {
        // This is an identity check against the singleton. Any other payment type, including null,
        // returns without touching the payment data or the fragment.
        if (targetPaymentData.getPaymentType() != PaymentMethodType.Sepa.INSTANCE) {
            return;
        }

        // A null event fails here while unboxing.
        boolean manuallyEnterCustomerData = (Boolean) eventData;

        if (!manuallyEnterCustomerData) {
            updatePaymentDataWithCustomerData(targetPaymentData);
        } else {
            targetPaymentData.eraseSepaCustomerData();
            targetPaymentData.setSepaCountry("DE");
        }

        targetFragment.setPaymentData(targetPaymentData);
    }

    private void updatePaymentDataWithCustomerData(PaymentData paymentData) {
        // All seven fields come from the single shared customer, including the country.
        Customer customer = BookingSession.SharedData.INSTANCE.getCustomer();
        paymentData.setSepaGivenName(customer.getFirstName());
        paymentData.setSepaSurname(customer.getLastName());
        paymentData.setSepaStreetName(customer.getStreet());
        paymentData.setSepaStreetNumber(customer.getStreetNumber());
        paymentData.setSepaZipcode(customer.getZipCode());
        paymentData.setSepaCity(customer.getCity());
        paymentData.setSepaCountry(customer.getCountry());
    }
}
