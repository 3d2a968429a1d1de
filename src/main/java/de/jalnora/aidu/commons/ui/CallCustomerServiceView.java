package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DimensionPixelOffsetRes;
import org.androidannotations.annotations.res.StringRes;

@EViewGroup(R.layout.phone_call_layout)
public class CallCustomerServiceView extends RelativeLayout {

    @ViewById
    TextView tvCallLabel;

    @ViewById
    TextView tvPhoneConditionsInline;

    @ViewById
    LinearLayout llPhone;

    @ColorRes(R.color.font_dark_bg)
    int fontDarkBg;

    @DimensionPixelOffsetRes(R.dimen.space_tiny)
    int spaceTiny;

    @DimensionPixelOffsetRes(R.dimen.space_small)
    int spaceSmall;

    @StringRes(R.string.offers_call_label)
    String offersCallLabel;

    /**
     * Standard constructor.
     *
     * @param context
     */
    public CallCustomerServiceView(Context context) {
        super(context);
    }

    /**
     * Constructor.
     *
     * @param context
     * @param attrs
     */
    public CallCustomerServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * In case a phone number is available, shows the offers call label and the inline phone conditions
     * and lets the phone layout wrap its content.
     *
     * @param isPhoneNumberAvailable
     */
    public void initialize(boolean isPhoneNumberAvailable) {
        // Passing false leaves the views exactly as the layout defines them.
        if (isPhoneNumberAvailable) {
            // The @ViewById fields are bound only after the layout is inflated, so this must not
            // be called before that.
            tvCallLabel.setText(offersCallLabel);
            tvPhoneConditionsInline.setVisibility(VISIBLE);
            // LayoutParams here is RelativeLayout's nested class. Replacing the params drops any
            // layout rules set for llPhone in XML.
            llPhone.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
