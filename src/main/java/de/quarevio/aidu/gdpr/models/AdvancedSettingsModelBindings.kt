/*
 * Data-binding adapters for the GDPR layouts: one turns the privacy-policy phrase in a TextView
 * into a tappable link, the other fills a LinearLayout with one inflated child binding per list
 * entry.
 */
@file:JvmName("AdvancedSettingsModelKt")

package de.quarevio.aidu.gdpr.models

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import de.quarevio.aidu.gdpr.BR
import de.quarevio.aidu.gdpr.R

@BindingAdapter("privacyLink")
fun makePrivacyClickable(view: TextView, link: String) {
    val text = view.text
    val privacyStr = view.context.resources.getString(R.string.privacy_policy)

    // if text does not contain the privacy term, abort binding
    if (!text.contains(privacyStr)) {
        return
    }

    // Only the first occurrence is linked. The indices come from the original text and stay valid
    // because the space is appended after it.
    val linkStart = text.indexOf(privacyStr)
    val linkEnd = linkStart + privacyStr.length
    val clickableSpan = URLSpan(link)

    // append a trailing space to the text
    val spannable = SpannableString("$text ")
    spannable.setSpan(clickableSpan, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    view.text = spannable
    // Without LinkMovementMethod, the URLSpan would not respond to taps.
    view.movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("items", "layout")
fun <T : Any> setEntries(viewGroup: LinearLayout, entries: List<T>?, layoutId: Int) {
    // Clearing first stops repeated binding from stacking duplicate rows, and a null list leaves
    // the layout empty.
    viewGroup.removeAllViews()

    entries?.let {
        val inflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        entries.forEach { entry ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    layoutId,
                    viewGroup,
                    true
            )
            // The inflated layout must declare a variable named item, or the entry is not bound.
            binding.setVariable(BR.item, entry)
        }
    }
}
