/*
 * Inflates a layout holding a message TextView and sets its text from the loadingMessage XML
 * attribute, falling back to a default string resource when the attribute is absent.
 * setLoadingMessage replaces the text later.
 */
package de.quarevio.loadingview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.LayoutInflater

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val loadingMessageView: TextView by lazy { findViewById(R.id.loadingViewMessageView) }

    init {
        inflateContent()
        // Inflation must come first, because setLoadingMessage reaches the lazily found message
        // view.
        applyAttributes(attrs)
    }

    private fun inflateContent() = LayoutInflater.from(context).inflate(R.layout.loading_view_content, this, true)

    private fun applyAttributes(attributeSet: AttributeSet?) {
        with(context.obtainStyledAttributes(attributeSet, R.styleable.LoadingView, 0, 0)) {
            val loadingMessage = getString(R.styleable.LoadingView_loadingMessage)
                ?: resources.getString(R.string.loading_view_default_loading_message)
            setLoadingMessage(loadingMessage)
            // Frees the attribute array once the message has been read.
            recycle()
        }
    }

    fun setLoadingMessage(message: String) {
        loadingMessageView.text = message
    }
}
