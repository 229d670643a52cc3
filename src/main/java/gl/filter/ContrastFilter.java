package gl.filter;

import android.opengl.GLES20;

/**
 * Filter that stretches colours away from mid grey by a contrast factor. g and f map it to and
 * from a 0..1 control value.
 */
public class ContrastFilter extends o5.a implements o5.d_2 {

    public float contrast = 2.0f;
    public int contrastLocation = -1;

    @Override
    public String d() {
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
    public void i(int i) {
        super.i(i);
        // The name must match the uniform in the shader from d, or the location is -1 and the
        // value is dropped.
        this.contrastLocation = GLES20.glGetUniformLocation(i, "contrast");
        c6.d_2.c(this.contrastLocation, "contrast");
    }

    @Override
    public void k(long j, float[] fArr) {
        super.k(j, fArr);
        // Uploaded on every frame, after the superclass step, so changes made through g apply on
        // the next frame.
        GLES20.glUniform1f(this.contrastLocation, this.contrast);
        c6.d_2.b("glUniform1f");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.contrastLocation = -1;
    }

    // maps a value from 0 to 1 onto a contrast factor from 1 to 2
    @Override
    public void g(float f) {
        this.contrast = f + 1.0f;
        if (this.contrast < 1.0f) {
            this.contrast = 1.0f;
        }

        if (this.contrast > 2.0f) {
            this.contrast = 2.0f;
        }

    }

    @Override
    public float f() {
        // Inverse of g: a factor of 1.25 reports 0.25.
        return this.contrast - 1.0f;
    }
}
