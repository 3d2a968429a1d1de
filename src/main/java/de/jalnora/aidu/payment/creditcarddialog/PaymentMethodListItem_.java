/*
 * Subclass of PaymentMethodListItem that loads its three fee strings in the constructor. On the
 * first inflation it inflates the row layout into itself and binds tvName and ivImage through the
 * view-change notifier.
 */
package de.jalnora.aidu.payment.creditcarddialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("all")
public class PaymentMethodListItem_
        extends PaymentMethodListItem
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PaymentMethodListItem_(Context context) {
        super(context);
        init_();
    }

    public static PaymentMethodListItem build(Context context) {
        PaymentMethodListItem_ instance = new PaymentMethodListItem_(context);
        // A row created in code gets no inflation callback, so build calls onFinishInflate itself
        // to inflate the layout and bind the views.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag makes inflation happen at most once, even if onFinishInflate is called again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.payment_method_list_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to the current notifier, so this instance's notifier is swapped in and
        // the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        paymentFee = resources_.getString(R.string.payment_fee);
        paymentFeeSimple = resources_.getString(R.string.payment_fee_simple);
        paymentFreeOfCharge = resources_.getString(R.string.payment_free_of_charge);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // Searches this row's own view hierarchy; onViewChanged uses it to bind the fields.
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        ivImage = (ImageView) hasViews.internalFindViewById(R.id.iv_image);
        tvName = (TextView) hasViews.internalFindViewById(R.id.tv_name);
    }

}
