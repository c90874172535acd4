/*
 * Draws a horizontal track with two round thumbs and lets the user pick a sub-range of a float
 * interval by dragging. The setters only store numbers; nothing moves until apply() clamps the
 * start values into the bounds, redraws and notifies. Values and pixels are converted by valueToX
 * and xToValue over the track between barLeft and barRight. ACTION_DOWN chooses a thumb,
 * pressedThumb holds that choice for the rest of the gesture, and moveThumb updates the selection
 * and notifies on each event. Release then fires the final-value listener once.
 */
package com.brilano.controls

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Two-thumb range seek bar. The bounds are set with setMinValue/setMaxValue, the thumb positions
 * with setMinStartValue/setMaxStartValue, and apply() moves the thumbs there. A touch drags the
 * nearer thumb; the change listener hears every move and the final-value listener the release.
 * Selected values are whole numbers (Long).
 */
class CrystalRangeSeekbar : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var minValue = 0f
    private var maxValue = 100f
    // Unset start values fall back to the bounds when apply() clamps them.
    private var minStartValue = Float.NEGATIVE_INFINITY
    private var maxStartValue = Float.POSITIVE_INFINITY
    private var selectedMin = 0f
    private var selectedMax = 100f
    // The thumb being dragged: MIN_THUMB, MAX_THUMB or NO_THUMB.
    private var pressedThumb = NO_THUMB

    private var changeListener: OnRangeSeekbarChangeListener? = null
    private var finalValueListener: OnRangeSeekbarFinalValueListener? = null

    /**
     * Sizes are given in dp and turned into pixels once, at construction, using the screen
     * density.
     */
    private val thumbRadius = 10 * resources.displayMetrics.density
    private val barHeight = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Rounded to the nearest whole number for the listeners. The float selection itself keeps its
     * fraction between moves.
     */
    val selectedMinValue: Number
        get() = selectedMin.roundToLong()

    val selectedMaxValue: Number
        get() = selectedMax.roundToLong()

    fun setMinValue(value: Float) {
        minValue = value
    }

    fun setMaxValue(value: Float) {
        maxValue = value
    }

    fun setMinStartValue(value: Float) {
        minStartValue = value
    }

    fun setMaxStartValue(value: Float) {
        maxStartValue = value
    }

    /**
     * Moves the thumbs to the start values, kept inside the bounds and in order, and reports them
     * to the change listener.
     */
    fun apply() {
        // upper protects against bounds given in the wrong order. With minValue 50 and maxValue
        // 10, upper is 50, so both thumbs land on 50 instead of coerceIn throwing on an empty
        // range.
        val upper = maxOf(minValue, maxValue)
        // With the default start value of minus infinity, selectedMin becomes minValue. For
        // example, bounds 0 to 100 with a start of 30 give 30.
        selectedMin = minStartValue.coerceIn(minValue, upper)
        // The lower limit is selectedMin, so a max start below the min start collapses onto it:
        // starts of 60 and 40 give 60 and 60.
        selectedMax = maxStartValue.coerceIn(selectedMin, upper)
        invalidate()
        changeListener?.valueChanged(selectedMinValue, selectedMaxValue)
    }

    /**
     * The listener hears the current values at once, then every move.
     */
    fun setOnRangeSeekbarChangeListener(listener: OnRangeSeekbarChangeListener?) {
        changeListener = listener
        // Hearing the values at once lets a label bound to the listener show the current range
        // before any touch.
        listener?.valueChanged(selectedMinValue, selectedMaxValue)
    }

    fun setOnRangeSeekbarFinalValueListener(listener: OnRangeSeekbarFinalValueListener?) {
        finalValueListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 200dp of width, and for a height of the thumb diameter plus the vertical
        // padding. resolveSize lets an exact or at-most size from the parent take precedence.
        val width = resolveSize((200 * resources.displayMetrics.density).toInt(), widthMeasureSpec)
        val height = resolveSize((2 * thumbRadius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /**
     * Inset by the thumb radius so that a thumb centred at either end of the track is drawn fully
     * inside the padding.
     */
    private val barLeft: Float
        get() = paddingLeft + thumbRadius

    private val barRight: Float
        get() = width - paddingRight - thumbRadius

    private fun valueToX(value: Float): Float {
        val range = maxValue - minValue
        // A zero or negative range puts every value at the left end rather than dividing by zero.
        // For example, with 0 to 100 on a 300px track, 25 lands at barLeft plus 75.
        val fraction = if (range > 0) (value - minValue) / range else 0f
        return barLeft + fraction * (barRight - barLeft)
    }

    private fun xToValue(x: Float): Float {
        val length = barRight - barLeft
        // The fraction is clamped to 0..1, so a drag past either end stops at the bound. Before
        // layout, width 0 makes the length negative, and every x then gives minValue.
        val fraction = if (length > 0) ((x - barLeft) / length).coerceIn(0f, 1f) else 0f
        return minValue + fraction * (maxValue - minValue)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bar and thumbs are centred vertically in the space left between the top and bottom
        // padding.
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val minX = valueToX(selectedMin)
        val maxX = valueToX(selectedMax)
        paint.color = BAR_COLOR
        canvas.drawRect(barLeft, centerY - barHeight / 2, barRight, centerY + barHeight / 2, paint)
        paint.color = RANGE_COLOR
        canvas.drawRect(minX, centerY - barHeight / 2, maxX, centerY + barHeight / 2, paint)
        paint.color = THUMB_COLOR
        canvas.drawCircle(minX, centerY, thumbRadius, paint)
        canvas.drawCircle(maxX, centerY, thumbRadius, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar returns false, so the parent can handle the touch.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val minDistance = abs(event.x - valueToX(selectedMin))
                val maxDistance = abs(event.x - valueToX(selectedMax))
                // When the thumbs overlap, the side of the touch decides which one moves.
                pressedThumb = when {
                    minDistance < maxDistance -> MIN_THUMB
                    maxDistance < minDistance -> MAX_THUMB
                    // When both thumbs sit at x 120, a touch at 110 picks the min thumb and a
                    // touch at 130 picks the max thumb.
                    event.x < valueToX(selectedMin) -> MIN_THUMB
                    else -> MAX_THUMB
                }
                // Keeps a scrolling parent from taking over a horizontal drag. The request is
                // released on up or cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                isPressed = true
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> if (pressedThumb != NO_THUMB) moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The check means an up with no thumb pressed does nothing, and the final listener
                // fires only once per gesture.
                if (pressedThumb != NO_THUMB) {
                    moveThumb(event.x)
                    pressedThumb = NO_THUMB
                    isPressed = false
                    parent?.requestDisallowInterceptTouchEvent(false)
                    finalValueListener?.finalValue(selectedMinValue, selectedMaxValue)
                }
            }
        }
        // Returns true for every event while enabled, so the view keeps receiving the rest of the
        // gesture.
        return true
    }

    private fun moveThumb(x: Float) {
        val value = xToValue(x)
        if (pressedThumb == MIN_THUMB) {
            // The min thumb cannot pass the max thumb. minOf keeps the lower limit no higher than
            // selectedMax, so coerceIn is never given an empty range.
            selectedMin = value.coerceIn(minOf(minValue, selectedMax), selectedMax)
        } else {
            // The max thumb cannot go below the min thumb. maxOf keeps the upper limit at least
            // selectedMin for the same reason.
            selectedMax = value.coerceIn(selectedMin, maxOf(selectedMin, maxValue))
        }
        invalidate()
        changeListener?.valueChanged(selectedMinValue, selectedMaxValue)
    }

    companion object {
        /**
         * NO_THUMB is the idle state between gestures. The other two name the thumb that moveThumb
         * changes.
         */
        private const val NO_THUMB = 0
        private const val MIN_THUMB = 1
        private const val MAX_THUMB = 2
        private val BAR_COLOR = Color.parseColor("#D7D7D7")
        private val RANGE_COLOR = Color.parseColor("#5B3F8C")
        private val THUMB_COLOR = Color.parseColor("#5B3F8C")
    }
}
