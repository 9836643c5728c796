package com.garviria.english_conversation.util

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A word of a translatable text: drawn in the text colour of the theme, without underline, and
 * highlighted while LinkTouchMovementMethod reports it pressed.
 */
abstract class TouchableSpan(private val isDarkTheme: Boolean) : ClickableSpan() {
    var isPressed = false

    abstract override fun onClick(tv: View)

    override fun updateDrawState(ds: TextPaint) {
        ds.color = if (isDarkTheme) Color.WHITE else Color.BLACK
        ds.bgColor = if (isPressed) Color.rgb(206, 147, 216) else Color.TRANSPARENT
        ds.isUnderlineText = false
    }
}
