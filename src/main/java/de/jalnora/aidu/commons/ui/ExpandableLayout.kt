/*
 * Shows a clickable header above collapsible content and animates its own layout height between
 * the header height alone and the header plus expandedHeight. A header click toggles between
 * expand and collapse. Both post their work so that heights are read after layout, and both drive
 * the spinner rotation from the same animated fraction. collapse must measure expandedHeight
 * before expand can run, because expand does nothing while expandedHeight is zero. Saved instance
 * state carries that height and the expanded flag across recreation.
 */
package de.jalnora.aidu.commons.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.jalnora.aidu.R

class ExpandableLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    companion object {
        private const val SAVED_STATE_SUPER = "super_state"
        private const val SAVED_STATE_IS_EXPANDED = "is_expanded"
        private const val SAVED_STATE_HEIGHT = "original_height"
    }

    /**
     * Set from the first styleable attribute in init, then by the animation end listeners and by
     * restored state.
     */
    private var isExpanded = true
    /**
     * Content height below the header in pixels; it stays zero until collapse measures it or
     * restored state supplies it.
     */
    private var expandedHeight = 0
    /**
     * isExpanding and isCollapsing stop a second animation of the same kind from starting while
     * one runs.
     */
    private var isExpanding = false
    private var isCollapsing = false

    // rotate spinner
    private val spinnerRotationAngle = -180f

    private val tvSectionTitle by lazy {
        findViewById<TextView>(R.id.expandableLayout_tvHeader)
    }

    private val ivSpinner by lazy {
        findViewById<ImageView>(R.id.expandableLayout_spinnerIcon)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.expandable_layout, this, true)

        findViewById<ConstraintLayout>(R.id.llHeader).setOnClickListener {
            toggleState()
        }

        // Attribute 0 gives the initial expanded state, defaulting to true, and attribute 1 gives
        // the header text.
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.ExpandableLayout, 0, 0)
        isExpanded = attributes.getBoolean(0, true)
        tvSectionTitle.text = attributes.getString(1)
        attributes.recycle()
        ivSpinner.rotation = if (isExpanded) spinnerRotationAngle else 0f
    }

    fun setSectionTitle(title: String) {
        tvSectionTitle.text = title
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Collapsing here, after the children are added, with zero duration jumps straight to the
        // header height; if the header still has no height, collapse marks the layout expanded
        // instead.
        if (!isExpanded) {
            collapse(0)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply {
            putParcelable(SAVED_STATE_SUPER, super.onSaveInstanceState())
            putBoolean(SAVED_STATE_IS_EXPANDED, isExpanded)
            putInt(SAVED_STATE_HEIGHT, expandedHeight)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Assumes the state is the Bundle built by onSaveInstanceState; any other Parcelable fails
        // the cast.
        val bundle = state as Bundle
        isExpanded = bundle.getBoolean(SAVED_STATE_IS_EXPANDED)
        expandedHeight = bundle.getInt(SAVED_STATE_HEIGHT)
        // Zero-duration calls re-apply the restored state without animation; expand does nothing
        // if the saved height is zero.
        if (isExpanded) {
            expand(0)
        } else {
            collapse(0)
        }
        super.onRestoreInstanceState(bundle.getParcelable<Parcelable>(SAVED_STATE_SUPER))
    }

    private fun toggleState(duration: Long = 200) {
        if (isExpanded) {
            collapse(duration)
        } else {
            expand(duration)
        }
    }

    private fun expand(duration: Long = 200) {
        post {
            // Skipped while an expand runs or before any content height has been measured, so the
            // layout stays as it is.
            if (!isExpanding && expandedHeight != 0) {
                val headerHeight = findViewById<ConstraintLayout>(R.id.llHeader).height
                ValueAnimator.ofFloat(0f, 1f).apply {
                    this.duration = duration
                    addUpdateListener {
                        val value = it.animatedValue as Float
                        layoutParams.apply {
                            // Example: a 48 px header and expandedHeight 200 px give 48 + 100 =
                            // 148 px at fraction 0.5; at fraction 1 the height becomes
                            // WRAP_CONTENT, so the content can size itself afterwards.
                            height = headerHeight + (expandedHeight * value).toInt()
                            if (value == 1f) {
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            layoutParams = this
                        }
                        ivSpinner.rotation = spinnerRotationAngle * value
                    }

                    // isExpanding is raised when the animator starts and lowered, with isExpanded
                    // set, in the separate end listener below.
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            isExpanding = true
                        }

                        override fun onAnimationEnd(animator: Animator) {
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animator: Animator) {
                            isExpanded = true
                            isExpanding = false
                            expandedHeight = this@ExpandableLayout.height - headerHeight
                        }

                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
                    start()
                }
            }
        }
    }

    private fun collapse(duration: Long = 250) {
        post {
            if (!isCollapsing) {
                val headerHeight = findViewById<ConstraintLayout>(R.id.llHeader).height
                // A header of zero height means layout has not happened yet, so the view is left
                // expanded rather than shrunk to nothing.
                if (headerHeight == 0) {
                    isExpanded = true
                    return@post
                } else {
                    // Measured on every collapse: 248 px total minus a 48 px header gives
                    // expandedHeight 200.
                    expandedHeight = this.height - headerHeight
                }
                ValueAnimator.ofFloat(1f, 0f).apply {
                    this.duration = duration
                    addUpdateListener {
                        val value = it.animatedValue as Float
                        layoutParams.apply {
                            // Shrinks from 248 to 48 px in that example; unlike expand, it ends at
                            // a fixed pixel height rather than WRAP_CONTENT.
                            height = (expandedHeight * value).toInt() + headerHeight
                            layoutParams = this
                        }
                        ivSpinner.rotation = spinnerRotationAngle * value
                    }

                    // isCollapsing is set on start and cleared together with isExpanded on end, so
                    // toggleState sees the new state only after the animation finishes.
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            isCollapsing = true
                        }

                        override fun onAnimationEnd(animator: Animator) {
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animator: Animator) {
                            isExpanded = false
                            isCollapsing = false
                        }

                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })


                    start()
                }
            }
        }
    }
}
