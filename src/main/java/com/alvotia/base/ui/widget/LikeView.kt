/*
 * A full-size touch layer that hands every touch to a GestureDetector and turns the detector's tap
 * callbacks into the two listener calls. Until a setter runs, both listeners are empty lambdas, so
 * taps do nothing.
 */
package com.alvotia.base.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The touch layer over a playing video: a single tap toggles playback, a double tap likes.
 */
class LikeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var onPlayPause: () -> Unit = {}
    private var onLike: () -> Unit = {}

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on the down event makes onTouchEvent claim the gesture, so the later move
        // and up events reach the detector.
        override fun onDown(e: MotionEvent): Boolean = true

        // Fires only once the double-tap timeout passes with no second tap, so a double tap never
        // also toggles playback.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onPlayPause()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onLike()
            return true
        }
    })

    fun setOnPlayPauseListener(listener: () -> Unit) {
        onPlayPause = listener
    }

    fun setOnLikeListener(listener: () -> Unit) {
        onLike = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
