/*
 * Tracks one pressed TouchableSpan across a touch gesture. A down event marks the span under the
 * finger pressed and selects its text, and moving off it clears both. The end of the gesture
 * clears them too, and passes the event to LinkMovementMethod only if the span was still pressed.
 */
package com.garviria.english_conversation.util

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * Marks the TouchableSpan under the finger as pressed while it is touched; lifting the finger on
 * it clicks it, moving off it cancels the press.
 */
class LinkTouchMovementMethod : LinkMovementMethod() {
    private var pressedSpan: TouchableSpan? = null

    override fun onTouchEvent(textView: TextView, spannable: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedSpan = getPressedSpan(textView, spannable, event)
                pressedSpan?.let {
                    it.isPressed = true
                    Selection.setSelection(spannable, spannable.getSpanStart(it), spannable.getSpanEnd(it))
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val touchedSpan = getPressedSpan(textView, spannable, event)
                // Spans are compared by identity, so moving within the same span keeps it pressed,
                // while coming back after it was cleared does not press it again.
                if (pressedSpan != null && touchedSpan !== pressedSpan) {
                    pressedSpan!!.isPressed = false
                    pressedSpan = null
                    Selection.removeSelection(spannable)
                }
            }
            else -> {
                pressedSpan?.let {
                    it.isPressed = false
                    // Reached only while the finger is still on the span; LinkMovementMethod
                    // clicks the span at the touch point on ACTION_UP.
                    super.onTouchEvent(textView, spannable, event)
                }
                pressedSpan = null
                Selection.removeSelection(spannable)
            }
        }
        return true
    }

    private fun getPressedSpan(textView: TextView, spannable: Spannable, event: MotionEvent): TouchableSpan? {
        // Turns view coordinates into layout coordinates: a touch at x 50 with 10 left padding and
        // no scroll lands at 40.
        val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
        val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
        val layout = textView.layout ?: return null
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        return spannable.getSpans(offset, offset, TouchableSpan::class.java).firstOrNull()
    }
}
