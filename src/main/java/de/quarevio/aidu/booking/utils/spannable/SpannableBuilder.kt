/*
 * Builds one SpannableString by locating target text and attaching click, colour, bold, bullet or
 * image spans to it. Every add method first calls calculatePositions, which overwrites the shared
 * start, finish and validity fields, then sets its span only when the target was found. Calls
 * chain through apply, and build returns the same instance.
 */
package de.quarevio.aidu.booking.utils.spannable

import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan

class SpannableBuilder(private val fullText: CharSequence) {

    private val spannableString = SpannableString(fullText)
    private var startPos = 0
    private var finishPos = 0
    private var isValid = false

    /**
     * Only the first occurrence is found: for "Read terms now" and "terms", start is 5 and finish
     * 10. An empty target gives a zero-length range at 0.
     */
    private fun calculatePositions(targetText: String) {
        startPos = fullText.indexOf(targetText)
        finishPos = startPos + targetText.length
        isValid = startPos != -1 && targetText.length <= fullText.length
    }

    fun addClickListener(
        onClickListener: ClickableSpan,
        targetText: String
    ) = apply {
        calculatePositions(targetText)
        if (isValid)
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end join it.
            spannableString.setSpan(onClickListener, startPos, finishPos, SPAN_EXCLUSIVE_INCLUSIVE)
    }

    fun addLinkColor(
        targetText: String,
        linkColor: Int = Color.BLUE,
        targetTextBold: Boolean = false
    ) = apply {
        calculatePositions(targetText)
        if (isValid) {
            spannableString.apply {
                setSpan(ForegroundColorSpan(linkColor), startPos, finishPos, SPAN_EXCLUSIVE_INCLUSIVE)
                if (targetTextBold) setSpan(StyleSpan(BOLD), startPos, finishPos, SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
    }

    fun addAsListItem(
        bulletSpan: LeadingMarginSpan,
        targetText: String
    ) = apply {
        calculatePositions(targetText)
        if (isValid)
            spannableString.setSpan(bulletSpan, startPos, finishPos, SPAN_EXCLUSIVE_INCLUSIVE)
    }

    fun addImageSpan(
        imageSpan: ImageSpan,
        anchorText: String
    ) = apply {
        calculatePositions(anchorText)
        if (isValid)
            spannableString.setSpan(imageSpan, startPos, finishPos, SPAN_EXCLUSIVE_INCLUSIVE)
    }

    fun build() = spannableString
}
