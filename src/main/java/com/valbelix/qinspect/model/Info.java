/*
 * Holds a label and value pair of strings. Both start as "", and null is rejected on set, so the
 * getters do not return null.
 */
package com.valbelix.qinspect.model;

import kotlin.jvm.internal.Intrinsics;

public final class Info {
    private String label;
    private String value;

    public Info() {
        this.label = "";
        this.value = "";
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * The new value goes to Intrinsics.checkNotNullParameter with "<set-?>" before it replaces the field.
     */
    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final void setValue(String value) {
        // Like setLabel, this keeps the value non-null. A null argument throws before the field is
        // touched, so the previous value stays in place.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
