package de.quarevio.core.databinding

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.quarevio.core.constants.ANDROID_ASSET_URI
import de.quarevio.core.constants.ENCODING
import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.extensions.toPicassoSafeUrl
import de.quarevio.core.picasso.Colorize
import de.quarevio.list.adapter.ListItem
import de.quarevio.list.adapter.ListViewAdapter

/**
 * Multiplies every colour channel by about one half, so white text stays readable on the image.
 */
private const val MUTED_BACKGROUND_COLOR = 0x808080

/**
 * Makes the first occurrence of spanText in the view's text clickable. A text that does not
 * contain it is replaced by spanText, which then is the link as a whole.
 */
@BindingAdapter("spanText", "spanAction")
fun actionableTextSpan(textView: TextView, spanText: String?, action: ((View) -> Unit)?) {
    if (spanText.isNullOrEmpty() || action == null) return
    if (!textView.text.contains(spanText)) textView.text = spanText
    actionableTextSpans(textView, mapOf(spanText to action))
}

/**
 * Each key is a part of the view's text; its first occurrence runs the action when tapped. Keys
 * the text does not contain are skipped.
 */
@BindingAdapter("spanActions")
fun actionableTextSpans(textView: TextView, actions: Map<String, (View) -> Unit>?) {
    if (actions.isNullOrEmpty()) return
    val spannable = SpannableString(textView.text)
    actions.forEach { (part, action) ->
        val start = spannable.indexOf(part)
        if (part.isNotEmpty() && start >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = action(widget)
            }, start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    textView.text = spannable
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Each key is a part of the view's text, its value the address that part links to.
 */
@BindingAdapter("spanLinks")
fun makeTextMultipleSpanClickable(textView: TextView, links: Map<String, String>?) {
    if (links.isNullOrEmpty()) return
    val spannable = SpannableString(textView.text)
    links.forEach { (part, url) ->
        val start = spannable.indexOf(part)
        if (part.isNotEmpty() && start >= 0) {
            spannable.setSpan(URLSpan(url), start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    textView.text = spannable
    textView.movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("hideIfEmpty")
fun hideViewIfFieldIsEmptyOrNull(view: View, field: String?) {
    view.visibility = if (field.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * Shows the message in the view; no message hides it.
 */
@BindingAdapter("errorText")
fun showError(textView: TextView, message: String?) {
    textView.text = message
    textView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * Shows or hides the children of the view's parent from fromIndex on, this view among them.
 */
@BindingAdapter("showSiblingViews", "siblingsFromIndex")
fun showSiblingViewsOnCondition(view: View, condition: Boolean, fromIndex: Int) {
    val parent = view.parent as? ViewGroup ?: return
    parent.children.drop(fromIndex).forEach { it.visibility = if (condition) View.VISIBLE else View.GONE }
}

/**
 * Fills the spinner with one data-bound row per entry (variable viewModel); choosing a row passes
 * its entry to onItemClick.
 */
@BindingAdapter("spinnerEntries", "spinnerItemLayout", "onSpinnerItemClick")
fun <T> insertSpinnerEntries(spinner: Spinner, entries: List<T>?, @LayoutRes layoutId: Int, onItemClick: ((T) -> Unit)?) {
    entries ?: return
    spinner.adapter = object : BaseAdapter() {
        override fun getCount() = entries.size

        override fun getItem(position: Int) = entries[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding = convertView?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) }
                ?: DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
            binding.setVariable(BR.viewModel, entries[position])
            binding.executePendingBindings()
            return binding.root
        }
    }
    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onItemClick?.invoke(entries[position])
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}

/**
 * Replaces the container's children by one data-bound view per entry.
 */
@BindingAdapter("entries", "entryLayout")
fun removeAndInsertEntries(container: LinearLayout, entries: List<Any?>?, @LayoutRes layoutId: Int) {
    container.removeAllViews()
    entries?.let { container.insertViews(it, layoutId) }
}

/**
 * Adds one view of layoutId per entry; each entry is set as the view's viewModel variable.
 */
fun LinearLayout.insertViews(entries: List<Any?>, @LayoutRes layoutId: Int) {
    val inflater = LayoutInflater.from(context)
    entries.forEach { entry ->
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, this, false)
        binding.setVariable(BR.viewModel, entry)
        addView(binding.root)
    }
}

/**
 * Hands the items to the list's ListViewAdapter, which adds the headers.
 */
@BindingAdapter("items")
fun submitRecyclerViewItems(recyclerView: RecyclerView, items: List<ListItem>?) {
    items ?: return
    (recyclerView.adapter as? ListViewAdapter)?.generateHeadersAndSubmitList(items)
}

/**
 * 0 is no resource and leaves the image as it is.
 */
@BindingAdapter("imageResource")
fun loadImageFromResource(imageView: ImageView, @DrawableRes resId: Int) {
    if (resId != 0) imageView.setImageResource(resId)
}

/**
 * Loads the image darkened, as a background for text. A blank address loads nothing.
 */
@BindingAdapter("mutedBackground")
fun ImageView.loadMutedBackground(url: String?) {
    val safeUrl = url?.toPicassoSafeUrl() ?: return
    Picasso.get()
        .load(safeUrl)
        .transform(Colorize(MUTED_BACKGROUND_COLOR))
        .fit()
        .centerCrop()
        .into(this)
}

@BindingAdapter("clickableHtmlSpan")
fun setClickableHtmlSpan(textView: TextView, text: Spanned?) {
    textView.text = text
    textView.movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("clickableHtmlText")
fun setClickableHtmlText(textView: TextView, html: String?) {
    setClickableHtmlSpan(textView, html?.toHtmlSpanned())
}

@BindingAdapter("spannedText")
fun setSpanText(textView: TextView, text: Spanned?) {
    textView.text = text
}

/**
 * Relative addresses in the HTML (style sheets, images) resolve against the app's assets.
 */
fun WebView.showHtmlInWebView(content: String) {
    loadDataWithBaseURL(ANDROID_ASSET_URI, content, "text/html", ENCODING, null)
}
