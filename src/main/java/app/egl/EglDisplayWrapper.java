/*
 * Wraps an EGLDisplay handle as a value type: equality, hash code and text form come from the
 * handle, and a null handle is accepted and hashes to 0.
 */
package app.egl;

import android.opengl.EGLDisplay;

import kotlin.jvm.internal.Intrinsics;

import app.util2.StringHelpers;

public final class EglDisplayWrapper {

    public final EGLDisplay nativeDisplay;

    public EglDisplayWrapper(EGLDisplay nativeDisplay) {
        this.nativeDisplay = nativeDisplay;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once; any other object must be an EglDisplayWrapper with
        // an equal handle, and two null handles also count as equal.
        if (this != o) {
            if (o instanceof EglDisplayWrapper) {
                EglDisplayWrapper eglDisplayWrapper = (EglDisplayWrapper) o;
                if (Intrinsics.areEqual(nativeDisplay, eglDisplayWrapper.nativeDisplay)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return nativeDisplay != null ? nativeDisplay.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringHelpers.builderOf("EglDisplay(native=").append(nativeDisplay).append(")")
            .toString();
    }
}
