package com.quarevio.imageslider.view

import android.content.Context
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that keeps a horizontal swipe to itself: once the finger moves more sideways than up or
 * down, the parents may no longer take the gesture (e.g. a vertically scrolling list).
 */
internal class HorizontalViewPager(context: Context) : ViewPager(context) {

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> if (Math.abs(ev.x - downX) > Math.abs(ev.y - downY)) {
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
