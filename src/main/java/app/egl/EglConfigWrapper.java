/*
 * Wraps one EGLConfig handle in a value type whose equality, hash code and text form all come from
 * the handle, so two wrappers around the same config compare equal.
 */
package app.egl;

import android.opengl.EGLConfig;

import kotlin.jvm.internal.Intrinsics;

import app.util2.StringHelpers;

public final class EglConfigWrapper {

    public final EGLConfig nativeConfig;

    public EglConfigWrapper(EGLConfig nativeConfig) {
        // A null handle is rejected here, and the exception names the parameter "native".
        Intrinsics.checkNotNullParameter(nativeConfig, "native");

        this.nativeConfig = nativeConfig;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once; otherwise only another EglConfigWrapper holding an
        // equal handle is equal.
        if (this != o) {
            if (o instanceof EglConfigWrapper) {
                EglConfigWrapper eglConfigWrapper = (EglConfigWrapper) o;
                if (Intrinsics.areEqual(nativeConfig, eglConfigWrapper.nativeConfig)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return nativeConfig != null ? nativeConfig.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringHelpers.builderOf("EglConfig(native=").append(nativeConfig).append(")")
            .toString();
    }
}
