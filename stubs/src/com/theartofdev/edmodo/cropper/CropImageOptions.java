/*
 * Stand-in for Android Image Cropper's CropImageOptions (com.theartofdev.edmodo.cropper), which no registry here
 * serves: the options that CropImageActivity saves the cropped picture with.
 */
package com.theartofdev.edmodo.cropper;

public class CropImageOptions {
    /** JPEG quality of the saved crop, 0 to 100. */
    public int outputCompressQuality = 90;

    /** Throws when an option is out of its range. */
    public void validate() {
        if (outputCompressQuality < 0 || outputCompressQuality > 100) {
            throw new IllegalArgumentException("Cannot set output compress quality to value outside 0-100");
        }
    }
}
