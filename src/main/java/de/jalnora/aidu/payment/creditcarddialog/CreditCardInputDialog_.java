/*
 * Subclass of CreditCardInputDialog that carries out its annotations. onCreate reads the iFrameUrl
 * argument and registers for view notifications, and onCreateView supplies the layout.
 * onViewCreated then triggers onViewChanged, which binds the three views, hooks up the submit
 * click and only then calls setupViews. Instances come from builder(), which stores the URL as a
 * fragment argument.
 */
package de.jalnora.aidu.payment.creditcarddialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import de.jalnora.aidu.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * This is used to bring a webView into the booking use case. The web view loads a page which brings an iframe with
 * a url from the fragment arguments.
 */
@SuppressWarnings("all")
public class CreditCardInputDialog_
        extends CreditCardInputDialog
        implements HasViews, OnViewChangedListener {

    public final static String I_FRAME_URL_ARG = "iFrameUrl";

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registration in init_ goes to whichever notifier is current, so this
        // instance's notifier is swapped in around it and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView this returns null, so lookups in that window
        // find no views.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the superclass supplies no view, the dialog layout is inflated here.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.credit_card_input_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references after super.onDestroyView lets the destroyed views be
        // released while the retained fragment lives on.
        contentView_ = null;
        wvCreditCardInput = null;
        btnSubmit = null;
        pbLoading = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        wvCreditCardInput = (WebView) hasViews.internalFindViewById(R.id.wv_credit_card_input);
        btnSubmit = (Button) hasViews.internalFindViewById(R.id.btn_submit);
        pbLoading = (ProgressBar) hasViews.internalFindViewById(R.id.pb_loading);
        // The click handler is attached only when the inflated layout contains the button.
        if (btnSubmit != null) {
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CreditCardInputDialog_.this.onSubmit();
                }
            });
        }
        // setupViews has to run after the fields are bound, because it loads the URL into
        // wvCreditCardInput.
        setupViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // Without the key, iFrameUrl keeps its current value; if that is empty, setupViews
            // dismisses the dialog.
            if (args.containsKey(I_FRAME_URL_ARG)) {
                iFrameUrl = args.getString(I_FRAME_URL_ARG);
            }
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, CreditCardInputDialog> {

        @Override
        public CreditCardInputDialog build() {
            // Building the concrete subclass makes the injection above run; the bundle holds
            // whatever the setters stored.
            CreditCardInputDialog_ fragment_ = new CreditCardInputDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ iFrameUrl(String iFrameUrl) {
            // This key matches the one injectFragmentArguments_ reads.
            args.putString(I_FRAME_URL_ARG, iFrameUrl);
            return this;
        }

    }

}
