/*
 * Options for a camera, gallery or cancel dialog, each pairing an Android string resource for its
 * label with a numeric value and an optional color. All three pass a null color, so getColor
 * returns null for every constant.
 */
package com.valbelix.qinspect.enums;

import com.valbelix.qinspect.R;

public enum CustomAlertDialogEnum {
    ACTION_OPEN_CAMERA(R.string.camera,1,null),
    ACTION_OPEN_GALLERY(R.string.choose_image_video, 2,null),
    ACTION_CANCEL(R.string.cancel, 3,null);

    private final int resId;

    private final int value;
    private final Integer color;
    CustomAlertDialogEnum(int resId, int value, Integer color) {
        this.resId = resId;
        this.value = value;
        this.color = color;
    }

    public final Integer getColor() {
        return this.color;
    }

    public final int getResId() {
        return this.resId;
    }

    public final int getValue() {
        return this.value;
    }
}
