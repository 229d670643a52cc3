/*
 * Stand-in for Crystal RangeSeekbar's OnRangeSeekbarChangeListener (com.crystal.crystalrangeseekbar), which no
 * registry here serves: told the selected minimum and maximum whenever a thumb moves.
 */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
