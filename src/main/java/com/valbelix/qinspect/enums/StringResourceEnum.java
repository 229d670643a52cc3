/*
 * Maps a named message to its Android string resource id, which a Context resolves to localized
 * text.
 */
package com.valbelix.qinspect.enums;

import com.valbelix.qinspect.R;

public enum StringResourceEnum {
    NO_INTERNET(R.string.no_internet);

    private final int resId;

    StringResourceEnum(int resId) {
        this.resId = resId;
    }

    public final int getResId() {
        return this.resId;
    }
}
