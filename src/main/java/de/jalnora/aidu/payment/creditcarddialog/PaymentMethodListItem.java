package de.jalnora.aidu.payment.creditcarddialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.quarevio.aidu.payment.models.app.PaymentOption;
import de.jalnora.aidu.R;
import de.jalnora.commons.strings.Strings;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

/**
 * List row that shows a payment option's name in bold, followed by a fee text, next to an image.
 * setShowPerPersonIndicator has to be called before setPaymentMethod, because the flag is read
 * while the fee text is built from the three injected string fields.
 */
@EViewGroup(R.layout.payment_method_list_item)
public class PaymentMethodListItem extends LinearLayout {

    private String imageUrl;
    private boolean showPerPersonIndicator;

    @ViewById
    TextView tvName;

    @ViewById
    ImageView ivImage;

    @StringRes
    String paymentFreeOfCharge;

    @StringRes
    String paymentFee;

    @StringRes
    String paymentFeeSimple;

    public PaymentMethodListItem(Context context) {
        super(context);
    }

    public void setShowPerPersonIndicator(boolean showPerPersonIndicator) {
        this.showPerPersonIndicator = showPerPersonIndicator;
    }

    public void setPaymentMethod(PaymentOption paymentOption) {
        final String feeText = createFeeText(paymentOption, showPerPersonIndicator);
        final String name = paymentOption.getName() + " " + feeText;
        final SpannableStringBuilder ssb = new SpannableStringBuilder(name);
        final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // Only the name is bold, from character 0 to its length: for the name "Visa" and the fee
        // text "free", the row reads "Visa free" with "Visa" in bold.
        ssb.setSpan(boldSpan, 0, paymentOption.getName().length(), 0);
        tvName.setText(ssb);

        imageUrl = paymentOption.getImageUrl();
        final int imageResId = paymentOption.getImageResId();
        final boolean isImageUrlEmpty = Strings.isEmpty(imageUrl);
        // A non-empty image URL takes precedence over a resource id, and the drawable is cleared
        // when neither is set, so a reused row does not keep an earlier option's image.
        if (!isImageUrlEmpty) {
            ImageLoader.getInstance().displayImage(imageUrl, ivImage);
        } else if (imageResId != 0) {
            ivImage.setImageResource(imageResId);
        } else {
            ivImage.setImageDrawable(null);
        }
    }

    @SuppressWarnings("unused")
    public void setError(String error) {
        tvName.setError(error);
    }

    private String createFeeText(final PaymentOption paymentOption, final boolean showPerPersonIndicator) {
        final double cost = paymentOption.getPriceChange();
        // The comparison is exact, so any nonzero price change, including a negative one, falls
        // through to the information text or a formatted fee.
        if (0 == cost) {
            return paymentFreeOfCharge;
        } else if (!TextUtils.isEmpty(paymentOption.getInformation())) {
            return paymentOption.getInformation();
        }
        // The per-person flag picks one of two format strings; each gets the price as formatted by
        // Strings.formatPrice with an empty second argument.
        return showPerPersonIndicator ? String.format(paymentFee, Strings.formatPrice(cost, "")) :
                String.format(paymentFeeSimple, Strings.formatPrice(cost, ""));
    }

}
