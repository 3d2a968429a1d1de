/*
 * Fills a format string with two link labels, then turns each label into a clickable URL span in
 * the primary color, pointing to the insurance's description and terms links.
 */
package de.jalnora.aidu.commons.ui.listeners;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;

import de.quarevio.aidu.booking.models.app.Insurance;
import de.jalnora.commons.strings.ClickableSpanBuilder;

/**
 * Class responsible for formatting insurance information.
 *
 */
public class InsuranceInfoFormatter {

    String insuranceInfoAndAvb;
    String insuranceInfo;
    String insuranceAvb;
    int aiduColor;

    public SpannableStringBuilder initInsuranceInfoAndAvbLinks(final Insurance insurance) {
        // insuranceInfo fills the first %s and insuranceAvb the second, so the spans below find
        // those labels inside the formatted text.
        String text = String.format(insuranceInfoAndAvb, insuranceInfo, insuranceAvb);
        SpannableStringBuilder clickableText = ClickableSpanBuilder.createSpan(text, insuranceInfo, new URLSpan(insurance.getDescriptionLink()), aiduColor);
        return ClickableSpanBuilder.addSpan(clickableText, text, insuranceAvb, new URLSpan(insurance.getTermsAndConditionsLink()), aiduColor);
    }
}
