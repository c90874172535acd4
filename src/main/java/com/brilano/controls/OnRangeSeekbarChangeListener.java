package com.brilano.controls;

/**
 * Interface for listening to a MinMax change.
 */
public interface OnRangeSeekbarChangeListener {
    /**
     * Receives the current lower and upper values of the range.
     */
    void valueChanged(Number minValue, Number maxValue);
}
