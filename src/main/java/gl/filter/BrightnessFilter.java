package gl.filter;

import android.opengl.GLES20;

/**
 * Filter that multiplies every texture sample by a single brightness factor. g and f map it to and
 * from a 0..1 control value.
 */
public class BrightnessFilter extends o5.a implements o5.d_2 {

    public float brightness;
    public int brightnessLocation;

    public BrightnessFilter() {
        // The default 2.0 is the top of the range g allows, so f reports 1.0 until g is first
        // called.
        this.brightness = 2.0f;
        this.brightnessLocation = -1;
    }

    @Override
    public String d() {
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "uniform float brightness;\n" +
                "varying vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "  vec4 color = texture2D(sTexture, vTextureCoord);\n" +
                "  gl_FragColor = brightness * color;\n" +
                "}\n";
    }

    @Override
    public void i(int i) {
        super.i(i);
        // The name must match the uniform declared in the shader from d. If it doesn't, the
        // location is -1 and the value never reaches the shader.
        this.brightnessLocation = GLES20.glGetUniformLocation(i, "brightness");
        c6.d_2.c(this.brightnessLocation, "brightness");
    }

    @Override
    public void k(long j, float[] fArr) {
        super.k(j, fArr);
        // Uploaded on every frame, after the superclass step, so a change made through g shows on
        // the next frame.
        GLES20.glUniform1f(this.brightnessLocation, this.brightness);
        c6.d_2.b("glUniform1f");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.brightnessLocation = -1;
    }

    // maps a value from 0 to 1 onto a brightness factor from 1 to 2
    @Override
    public void g(float f) {
        this.brightness = f + 1.0f;
        if (this.brightness < 1.0f) {
            this.brightness = 1.0f;
        }

        if (this.brightness > 2.0f) {
            this.brightness = 2.0f;
        }

    }

    @Override
    public float f() {
        // Inverse of g: a factor of 1.5 reports 0.5.
        return this.brightness - 1.0f;
    }
}
