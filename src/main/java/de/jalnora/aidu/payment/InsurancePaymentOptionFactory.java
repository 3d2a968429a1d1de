/*
 * Builds a fixed list of payment methods: SEPA, and a credit card method whose card list holds
 * Visa, Mastercard and American Express. The parameter narrows the result to one method, while
 * null or any other type yields both, with SEPA first. Each entry uses 0.0 for both doubles and
 * empty strings. The methods pass -1 in the place where the cards pass drawable resource ids.
 */
package de.jalnora.aidu.payment;

import de.quarevio.aidu.payment.models.app.CreditCard;
import de.quarevio.aidu.payment.models.app.CreditCardType;
import de.quarevio.aidu.payment.models.app.PaymentMethod;
import de.quarevio.aidu.payment.models.app.PaymentMethodType;
import de.jalnora.aidu.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class InsurancePaymentOptionFactory {

    public static final String SEPA_NAME = "Sepa";
    public static final String CREDIT_CARD_NAME = "Kreditkarte";
    public static final String VISACARD_NAME = "Visacard";
    public static final String MASTERCARD_NAME = "Mastercard";
    public static final String AMERICAN_EXPRESS_NAME = "American Express";

    @Deprecated
    public static List<PaymentMethod> buildPaymentMethods(PaymentMethodType only) {
        List<PaymentMethod> paymentMethods = new ArrayList<>();

        if (only == null) {
            paymentMethods.add(createSepa());
            paymentMethods.add(createCreditCard());
        } else if (only instanceof PaymentMethodType.Sepa) {
            paymentMethods.add(createSepa());
        } else if (only instanceof PaymentMethodType.CreditCard) {
            paymentMethods.add(createCreditCard());
        } else {
            paymentMethods.add(createSepa());
            paymentMethods.add(createCreditCard());
        }

        return paymentMethods;
    }

    private static PaymentMethod createSepa() {
        return new PaymentMethod(PaymentMethodType.Sepa.INSTANCE, SEPA_NAME, 0.0, 0.0, "", "", -1, new ArrayList<>());
    }

    private static PaymentMethod createCreditCard() {
        return new PaymentMethod(PaymentMethodType.CreditCard.INSTANCE, CREDIT_CARD_NAME, 0.0, 0.0, "", "", -1, buildCreditCards());
    }

    /**
     * Creates new card objects and a new list on each call, so no two results share them.
     */
    private static List<CreditCard> buildCreditCards() {
        CreditCard visaCard = new CreditCard(CreditCardType.Visa.INSTANCE, VISACARD_NAME, 0.0, 0.0, "", "", R.drawable.cc_icon_visa, new ArrayList<>());
        CreditCard masterCard = new CreditCard(CreditCardType.MasterCard.INSTANCE, MASTERCARD_NAME, 0.0, 0.0, "", "", R.drawable.cc_icon_mastercard, new ArrayList<>());
        CreditCard americanExpressCard = new CreditCard(CreditCardType.AmericanExpress.INSTANCE, AMERICAN_EXPRESS_NAME, 0.0, 0.0, "", "", R.drawable.cc_icon_american_express, new ArrayList<>());

        // The list order is Visa, Mastercard, American Express.
        List<CreditCard> creditCardAdapter = new ArrayList<>();
        creditCardAdapter.add(visaCard);
        creditCardAdapter.add(masterCard);
        creditCardAdapter.add(americanExpressCard);

        return creditCardAdapter;
    }
}
