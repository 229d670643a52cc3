/*
 * Holds the GLES20 nearest and linear texture filter constants cast to float.
 */
package app.egl;

import android.opengl.GLES20;

public final class TextureFilter {
    public static final float NEAREST = (float) GLES20.GL_NEAREST;
    public static final float LINEAR = (float) GLES20.GL_LINEAR;

}
