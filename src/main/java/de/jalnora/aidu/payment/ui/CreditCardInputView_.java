/*
 * Subclass of CreditCardInputView that inflates credit_card_input_view into itself and binds it.
 * The constructors read the hint string and the spacing resource, then register this instance with
 * its own OnViewChangedNotifier. onFinishInflate inflates once and fires that notifier. The
 * resulting onViewChanged call looks up the spinner and the iframe text view, attaches the click
 * and item-selection listeners, and ends with afterViews. Instances made in code need a build
 * method, since plain construction does not run onFinishInflate.
 */
package de.jalnora.aidu.payment.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.HintSpinner;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class CreditCardInputView_
    extends CreditCardInputView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated twice when onFinishInflate is called more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CreditCardInputView_(Context context) {
        super(context);
        init_();
    }

    public CreditCardInputView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CreditCardInputView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static CreditCardInputView build(Context context) {
        CreditCardInputView_ instance = new CreditCardInputView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.credit_card_input_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Resources are read here in the constructor, so spaceNormal and creditcard are set before any
     * view-binding callback uses them. The notifier swap registers this view on its own notifier
     * and then restores the previous one.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        creditcard = resources_.getString(R.string.creditcard);
        spaceNormal = resources_.getDimensionPixelSize(R.dimen.space_normal);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The cast is unchecked, so a wrong view type fails with ClassCastException at the caller's
     * assignment.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static CreditCardInputView build(Context context, AttributeSet attrs) {
        CreditCardInputView_ instance = new CreditCardInputView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static CreditCardInputView build(Context context, AttributeSet attrs, int defStyle) {
        CreditCardInputView_ instance = new CreditCardInputView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * afterViews runs last, because it puts the bound spinner and text view into the error lookup
     * maps.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        sCreditCards = ((HintSpinner) hasViews.internalFindViewById(R.id.s_credit_cards));
        tvOpenIFrame = ((TextView) hasViews.internalFindViewById(R.id.tv_open_iframe));
        {
            View view = hasViews.internalFindViewById(R.id.tv_open_iframe);
            if (view!= (null)) {
                ((View) view).setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        CreditCardInputView_.this.requestShowIFrame();
                    }

                }
                );
            }
        }
        {
            AdapterView.OnItemSelectedListener listener;
            if (sCreditCards!= (null)) {
                listener = new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        // Null stands for no selection, which onCreditCardSelected ignores.
                        CreditCardInputView_.this.onCreditCardSelected(false, null);
                    }

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View arg1, int pos, long arg3) {
                        // Hands over the adapter's item at the selected position, which is a
                        // CreditCard with the PaymentOptionAdapter set by setCreditCards.
                        CreditCardInputView_.this.onCreditCardSelected(true, parent.getAdapter().getItem(pos));
                    }

                }
                ;
                sCreditCards.setOnItemSelectedListener(listener);
            }
        }
        afterViews();
    }

}
