package gl.filter;

import android.opengl.GLES20;

/**
 * Filter that stretches colours away from mid grey by a contrast factor. setParameter1 and getParameter1 map it to and
 * from a 0..1 control value.
 */
public class ContrastFilter extends com.otaliastudios.cameraview.filter.BaseFilter implements com.otaliastudios.cameraview.filter.OneParameterFilter {

    public float contrast = 2.0f;
    public int contrastLocation = -1;

    @Override
    public String getFragmentShader() {
        // The factor pivots on 0.5. With contrast 2, a channel at 0.75 becomes 1.0 and one at 0.25
        // becomes 0.0.
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "uniform float contrast;\n" +
                "varying vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "  vec4 color = texture2D(sTexture, vTextureCoord);\n" +
                "  color -= 0.5;\n" +
                "  color *= contrast;\n" +
                "  color += 0.5;\n" +
                "  gl_FragColor = color;\n" +
                "}\n";
    }

    @Override
    public void onCreate(int i) {
        super.onCreate(i);
        // The name must match the uniform in the shader from getFragmentShader, or the location is -1 and the
        // value is dropped.
        this.contrastLocation = GLES20.glGetUniformLocation(i, "contrast");
        com.otaliastudios.opengl.core.Egloo.checkGlProgramLocation(this.contrastLocation, "contrast");
    }

    @Override
    public void onPreDraw(long j, float[] fArr) {
        super.onPreDraw(j, fArr);
        // Uploaded on every frame, after the superclass step, so changes made through setParameter1 apply on
        // the next frame.
        GLES20.glUniform1f(this.contrastLocation, this.contrast);
        com.otaliastudios.opengl.core.Egloo.checkGlError("glUniform1f");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.contrastLocation = -1;
    }

    // maps a value from 0 to 1 onto a contrast factor from 1 to 2
    @Override
    public void setParameter1(float f) {
        this.contrast = f + 1.0f;
        if (this.contrast < 1.0f) {
            this.contrast = 1.0f;
        }

        if (this.contrast > 2.0f) {
            this.contrast = 2.0f;
        }

    }

    @Override
    public float getParameter1() {
        // Inverse of setParameter1: a factor of 1.25 reports 0.25.
        return this.contrast - 1.0f;
    }
}
