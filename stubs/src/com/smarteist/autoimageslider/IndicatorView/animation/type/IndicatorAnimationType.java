/*
 * Stand-in for AutoImageSlider's IndicatorAnimationType (com.smarteist.autoimageslider), which no registry here
 * serves: how SliderView draws the page dots (the types the app names).
 */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM,
    FILL,
    SCALE,
    SCALE_DOWN
}
