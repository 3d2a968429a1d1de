/*
 * Wires up the annotated members of PaymentFragment. onCreate loads the string and color resources
 * and restores selectionEnabled and paymentMethods from the saved bundle before the superclass's
 * onCreate runs. onCreateView inflates payment_fragment, onViewCreated triggers onViewChanged to
 * look up the five views by id, and onDestroyView nulls them again. onSaveInstanceState writes the
 * same two keys that the restore reads. builder() creates instances with their arguments attached.
 */
package de.jalnora.aidu.payment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.payment.ui.CreditCardInputView;
import de.jalnora.aidu.payment.ui.SepaInputView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class PaymentFragment_
        extends PaymentFragment
        implements HasViews, OnViewChangedListener
{

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier so that registerOnViewChangedListener in init_ binds
        // to it. The previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when contentView_ is null.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain Fragment returns null here, so the layout is inflated. attachToRoot is false
        // because the fragment manager adds the view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.payment_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The superclass runs first so it can still reach the views to detach listeners; only then
        // are the fields cleared.
        super.onDestroyView();
        contentView_ = null;
        rgPaymentSelection = null;
        vCreditCardInput = null;
        vSepaInput = null;
        tvErrorRg = null;
        tvNewsletterTermsTeaser = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Runs inside onCreate, so getActivity is attached and non-null.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        paymentFreeOfCharge = resources_.getString(R.string.payment_free_of_charge);
        paymentFeeSimple = resources_.getString(R.string.payment_fee_simple);
        creditCardFees = resources_.getString(R.string.credit_card_fees);
        termsPrivacyMoreInformation = resources_.getString(R.string.terms_privacy_more_information);
        close = resources_.getString(R.string.close);
        aidu = ContextCompat.getColor(getActivity(), R.color.primary);
        hint = ContextCompat.getColor(getActivity(), R.color.font_hint);
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged, which fills the view fields once the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rgPaymentSelection = ((RadioGroup) hasViews.internalFindViewById(R.id.rg_payment_selection));
        vCreditCardInput = ((CreditCardInputView) hasViews.internalFindViewById(R.id.v_credit_card_input));
        vSepaInput = ((SepaInputView) hasViews.internalFindViewById(R.id.v_sepa_input));
        tvErrorRg = ((TextView) hasViews.internalFindViewById(R.id.tv_error_rg));
        tvNewsletterTermsTeaser = ((TextView) hasViews.internalFindViewById(R.id.tv_newsletter_terms_teaser));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match those read in restoreSavedInstanceState_.
        outState.putParcelableArrayList("paymentMethods", paymentMethods);
        outState.putBoolean("selectionEnabled", selectionEnabled);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        paymentMethods = savedInstanceState.getParcelableArrayList("paymentMethods");
        // A bundle without this key yields false, not the field's default of true.
        selectionEnabled = savedInstanceState.getBoolean("selectionEnabled");
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, PaymentFragment>
    {


        @Override
        public PaymentFragment build() {
            // args comes from FragmentBuilder and is attached as the fragment's arguments.
            PaymentFragment_ fragment_ = new PaymentFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
