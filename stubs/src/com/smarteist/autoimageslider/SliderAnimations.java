/*
 * Stand-in for AutoImageSlider's SliderAnimations (com.smarteist.autoimageslider), which no registry here serves:
 * the page transition SliderView applies (the value the app names: a plain slide).
 */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
