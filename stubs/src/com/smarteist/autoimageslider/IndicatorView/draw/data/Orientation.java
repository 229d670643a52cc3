/*
 * Stand-in for AutoImageSlider's indicator Orientation (com.smarteist.autoimageslider), which no registry here
 * serves: the one value the app names.
 */
package com.smarteist.autoimageslider.IndicatorView.draw.data;

public enum Orientation {
    HORIZONTAL
}
