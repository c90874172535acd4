package com.brilano.controls;

/**
 * Interface for listening to a MinMaxThumb value change.
 */
public interface OnRangeSeekbarFinalValueListener {
    /**
     * Receives the final lower and upper values of the range.
     */
    void finalValue(Number minValue, Number maxValue);
}
