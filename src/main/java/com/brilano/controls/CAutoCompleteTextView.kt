/*
 * Auto-complete field that swaps in the shared app typeface from appFont, keeping the bold or
 * italic style it got from XML or the theme.
 */
package com.brilano.controls

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * AutoCompleteTextView in the app's font (see CTextView).
 */
class CAutoCompleteTextView : AppCompatAutoCompleteTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after super in each constructor, so typeface already holds the XML textStyle; null
     * falls back to NORMAL.
     */
    init {
        setTypeface(appFont(context), typeface?.style ?: Typeface.NORMAL)
    }
}
