/*
 * Wraps an EGLContext handle as a value type: equality, hash code and text form come from the
 * handle, and a null handle is accepted and hashes to 0.
 */
package app.egl;

import android.opengl.EGLContext;

import kotlin.jvm.internal.Intrinsics;

import app.util2.StringHelpers;

public final class EglContextWrapper {

    public final EGLContext nativeContext;

    public EglContextWrapper(EGLContext nativeContext) {
        this.nativeContext = nativeContext;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once; any other object must be an EglContextWrapper with
        // an equal handle, and two null handles also count as equal.
        if (this != o) {
            if (o instanceof EglContextWrapper) {
                EglContextWrapper eglContextWrapper = (EglContextWrapper) o;
                if (Intrinsics.areEqual(nativeContext, eglContextWrapper.nativeContext)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return nativeContext != null ? nativeContext.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringHelpers.builderOf("EglContext(native=").append(nativeContext).append(")")
            .toString();
    }
}
