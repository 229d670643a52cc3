/*
 * Wraps an EGLSurface handle as a value type: equality, hash code and text form come from the
 * handle, and a null handle is accepted and hashes to 0.
 */
package app.egl;

import android.opengl.EGLSurface;

import kotlin.jvm.internal.Intrinsics;

import app.util2.StringHelpers;

public final class EglSurfaceWrapper {

    public final EGLSurface nativeSurface;

    public EglSurfaceWrapper(EGLSurface nativeSurface) {
        this.nativeSurface = nativeSurface;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once; any other object must be an EglSurfaceWrapper with
        // an equal handle, and two null handles also count as equal.
        if (this != o) {
            if (o instanceof EglSurfaceWrapper) {
                EglSurfaceWrapper eglSurfaceWrapper = (EglSurfaceWrapper) o;
                if (Intrinsics.areEqual(nativeSurface, eglSurfaceWrapper.nativeSurface)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return nativeSurface != null ? nativeSurface.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringHelpers.builderOf("EglSurface(native=").append(nativeSurface).append(")")
            .toString();
    }
}
