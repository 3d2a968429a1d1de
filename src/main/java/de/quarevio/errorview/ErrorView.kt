package de.quarevio.errorview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

/**
 * A view to present any error and offer user interaction for next steps.
 */
@BindingMethods(
    BindingMethod(attribute = "onRetryClick", method = "setOnRetryButtonClickListener", type = ErrorView::class),
    BindingMethod(attribute = "buttonLabel", method = "setRetryButtonLabel", type = ErrorView::class),
    BindingMethod(attribute = "errorMessage", method = "setErrorMessage", type = ErrorView::class),
)
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the lookup runs on first use, after inflateContent has attached the content.
     */
    private val errorMessageView by lazy { findViewById<TextView>(R.id.errorViewMessageView) }
    private val retryButton by lazy { findViewById<Button>(R.id.errorViewRetryButton) }

    init {
        // Content must be inflated first because applyAttributes writes into its text view and
        // button.
        inflateContent()
        applyAttributes(attrs)
    }

    private fun inflateContent() = LayoutInflater.from(context).inflate(R.layout.error_view_content, this, true)

    private fun applyAttributes(attributeSet: AttributeSet?) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.ErrorView, 0, 0)

        // A missing attribute falls back to the default string resource.
        val errorMessage =
            array.getString(R.styleable.ErrorView_errorMessage) ?: context.getString(R.string.error_view_default_error_message)
        setErrorMessage(errorMessage)

        val buttonLabel =
            array.getString(R.styleable.ErrorView_retryButtonLabel) ?: context.getString(R.string.error_view_default_retry_button_label)
        setRetryButtonLabel(buttonLabel)

        array.recycle()
    }

    /**
     * Set the error message by a string resource value
     *
     * @param messageId the id of the message
     */
    fun setErrorMessage(@StringRes messageId: Int?) {
        // Null and 0, which is never a valid resource id, are ignored and keep the current
        // message.
        messageId?.takeIf { it != 0 }?.let { setErrorMessage(context.getString(it)) }
    }

    /**
     * Set the error messages text value
     *
     * @param message the message
     */
    fun setErrorMessage(message: String?) {
        // Null keeps the current message.
        message ?: return
        errorMessageView.text = message
    }

    /**
     * Set the retry button label by a string resource value
     *
     * @param messageId the id of the message
     */
    fun setRetryButtonLabel(@StringRes messageId: Int?) {
        // Null and 0 are ignored and keep the current label.
        messageId?.takeIf { it != 0 }?.let { setRetryButtonLabel(context.getString(it)) }
    }

    /**
     * Set the retry button label value
     *
     * @param label the label
     */
    fun setRetryButtonLabel(label: String) {
        retryButton.text = label
    }

    /**
     * Set the retry button on click listener
     *
     * @param listener the callback needed
     */
    fun setOnRetryButtonClickListener(listener: (() -> Unit)) {
        // Replaces any earlier listener. The clicked view is not passed on.
        retryButton.setOnClickListener { listener.invoke() }
    }
}
