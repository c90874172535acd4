package com.brilano.controls

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brilano.R

/**
 * The app's font, read once from the asset path held by R.string.source_sans_pro_regular.
 */
private var font: Typeface? = null

internal fun appFont(context: Context): Typeface {
    return font ?: Typeface.createFromAsset(
        context.assets, context.getString(R.string.source_sans_pro_regular)
    ).also { font = it }
}

/**
 * TextView in the app's font. A bold or italic textStyle from XML is kept.
 */
class CTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setTypeface(appFont(context), typeface?.style ?: Typeface.NORMAL)
    }
}
