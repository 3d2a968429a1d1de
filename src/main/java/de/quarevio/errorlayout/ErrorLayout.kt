package de.quarevio.errorlayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

/**
 * Lets data binding layouts set app:onScrolledToBottom through setOnScrolledToBottomListener.
 */
@BindingMethods(BindingMethod(attribute = "onScrolledToBottom", method = "setOnScrolledToBottomListener", type = ErrorLayout::class))
class ErrorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Wrapper class to present the layout state to the user
     */
    sealed class State(val layoutIndex: Int, val state: String) {
        /**
         * layoutIndex is the child position shown for each state. Loading and LoadingMore share
         * child 2, and the Empty child at index 3 is optional.
         */
        object Success : State(0, "Success")
        object Error : State(1, "Error")
        object Loading : State(2, "Loading")
        object LoadingMore : State(2, "LoadingMore")
        object Empty : State(3, "Empty")
    }

    private var isInflated = false

    var state: State = State.Success
        set(value) {
            field = value
            // Children are only attached after onFinishInflate, so an earlier assignment (the XML
            // app:state) is only kept here; onFinishInflate applies it to the children.
            if (!isInflated) {
                return
            }
            updateViews()
        }

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attributeSet: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attributeSet, R.styleable.ErrorLayout, 0, 0)

        try {
            val intState = array.getInt(
                R.styleable.ErrorLayout_state,
                State.Success.layoutIndex
            )

            // Index 2 always maps to Loading, so LoadingMore cannot be chosen from XML. Any value
            // outside 0 to 3 throws.
            val state = when (intState) {
                State.Success.layoutIndex -> State.Success
                State.Loading.layoutIndex -> State.Loading
                State.Error.layoutIndex -> State.Error
                State.Empty.layoutIndex -> State.Empty
                else -> throw IllegalArgumentException("Unknown initial state: $intState")
            }
            this.state = state
        } finally {
            // In finally so the array is recycled even when an unknown state throws.
            array.recycle()
        }
    }

    private val successView get() = getChildAt(State.Success.layoutIndex)
    private val errorView get() = getChildAt(State.Error.layoutIndex)
    private val loadingView get() = getChildAt(State.Loading.layoutIndex)
    /**
     * Null when the layout declares fewer than four children.
     */
    private val emptyView get() = if (hasEmptyView()) getChildAt(State.Empty.layoutIndex) else null

    /**
     * Check if this composite has at least four views.
     * If the xml contains just three views, the optional [State.Empty] is not defined at index 3
     * (index is start counting at 0!)
     *
     * @return true if four views are defined, false otherwise
     */
    private fun hasEmptyView() = childCount > State.Empty.layoutIndex

    private fun updateViews() {
        when (state) {
            State.Success -> showSuccess()
            State.Error -> showError()
            State.Empty -> showEmpty()
            State.Loading -> showLoading()
            State.LoadingMore -> showLoadingMore()
        }
    }

    private fun showWithGravityAndOpacity(view: View, gravity: Int, opacity: Float = 1f) {
        // Replaces any layout params declared in XML, so every shown child fills the layout and
        // only the gravity differs.
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            this.gravity = gravity
        }
        // Resetting alpha undoes the 0.1 fade left behind by LoadingMore.
        view.alpha = opacity
        view.visibility = View.VISIBLE
    }

    private fun showSuccess() {
        showWithGravityAndOpacity(successView, Gravity.CENTER)
        errorView.visibility = View.GONE
        loadingView.visibility = View.GONE
        emptyView?.visibility = View.GONE
    }

    private fun showError() {
        showWithGravityAndOpacity(errorView, Gravity.CENTER)
        successView.visibility = View.GONE
        loadingView.visibility = View.GONE
        emptyView?.visibility = View.GONE
    }

    private fun showLoading() {
        showWithGravityAndOpacity(loadingView, Gravity.CENTER)
        successView.visibility = View.GONE
        errorView.visibility = View.GONE
        emptyView?.visibility = View.GONE
    }

    private fun showLoadingMore() {
        // Both children stay visible. The loader sits at the bottom and is drawn over the faded
        // content, because FrameLayout draws later children on top.
        showWithGravityAndOpacity(loadingView, Gravity.BOTTOM)
        showWithGravityAndOpacity(successView, Gravity.TOP, opacity = 0.1f)
        errorView.visibility = View.GONE
        emptyView?.visibility = View.GONE
    }

    private fun showEmpty() {
        emptyView?.let { showWithGravityAndOpacity(it, Gravity.CENTER) }
        // Without an empty child, the success child stays visible as the empty state.
        if (hasEmptyView()) successView.visibility = View.GONE else showWithGravityAndOpacity(successView, Gravity.CENTER)
        errorView.visibility = View.GONE
        loadingView.visibility = View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Marks the children as available, then applies the current state to them for the first
        // time.
        isInflated = true
        updateViews()
    }

    /**
     * Determines if a vertical scroll container is scrolled to its bottom by checking if its last child's bottom
     * is the same as the container's own bottom, factoring in the scroll position.
     *
     * @param viewGroup The vertical scroll container to examine.
     * @return `true` if the container is scrolled to its bottom, `false` otherwise.
     */
    private fun isScrolledToBottom(viewGroup: ViewGroup): Boolean {
        // A container without children is never reported as scrolled to its bottom.
        val lastChild = viewGroup.getChildAt(viewGroup.childCount - 1) ?: return false
        // Example: a last child bottom of 1500, a height of 1000 and a scrollY of 500 give 0. Only
        // an exact match counts, so a position past the end gives a negative distance and no call.
        val distanceToBottom = lastChild.bottom - (viewGroup.height + viewGroup.scrollY)
        return distanceToBottom == 0
    }

    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Only ViewGroup like RecyclerView can listen to any scroll changes like scrolling down to the bottom.
     *
     * @param action Action to perform if the bottom of the RecyclerView is reached.
     */
    fun setOnScrolledToBottomListener(action: () -> Unit) {
        // Uses whatever child 0 is at call time. If it is not a ViewGroup, nothing is registered.
        val view = successView
        if (view is ViewGroup) {
            // The tree observer reports scroll changes anywhere in the window, hence the bottom
            // check. Each call replaces the previous listener.
            scrollChangedListener?.let { viewTreeObserver.removeOnScrollChangedListener(it) }
            scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
                if (isScrolledToBottom(view)) {
                    action()
                }
            }.also { if (isAttachedToWindow) viewTreeObserver.addOnScrollChangedListener(it) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scrollChangedListener?.let { viewTreeObserver.addOnScrollChangedListener(it) }
    }

    override fun onDetachedFromWindow() {
        scrollChangedListener?.let { viewTreeObserver.removeOnScrollChangedListener(it) }
        super.onDetachedFromWindow()
    }
}
