package gl.filter;

import android.opengl.GLES20;

/**
 * Filter that multiplies every texture sample by a single brightness factor. setParameter1 and getParameter1 map it to and
 * from a 0..1 control value.
 */
public class BrightnessFilter extends com.otaliastudios.cameraview.filter.BaseFilter implements com.otaliastudios.cameraview.filter.OneParameterFilter {

    public float brightness;
    public int brightnessLocation;

    public BrightnessFilter() {
        // The default 2.0 is the top of the range setParameter1 allows, so getParameter1 reports 1.0 until setParameter1 is first
        // called.
        this.brightness = 2.0f;
        this.brightnessLocation = -1;
    }

    @Override
    public String getFragmentShader() {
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
    public void onCreate(int i) {
        super.onCreate(i);
        // The name must match the uniform declared in the shader from getFragmentShader. If it doesn't, the
        // location is -1 and the value never reaches the shader.
        this.brightnessLocation = GLES20.glGetUniformLocation(i, "brightness");
        com.otaliastudios.opengl.core.Egloo.checkGlProgramLocation(this.brightnessLocation, "brightness");
    }

    @Override
    public void onPreDraw(long j, float[] fArr) {
        super.onPreDraw(j, fArr);
        // Uploaded on every frame, after the superclass step, so a change made through setParameter1 shows on
        // the next frame.
        GLES20.glUniform1f(this.brightnessLocation, this.brightness);
        com.otaliastudios.opengl.core.Egloo.checkGlError("glUniform1f");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.brightnessLocation = -1;
    }

    // maps a value from 0 to 1 onto a brightness factor from 1 to 2
    @Override
    public void setParameter1(float f) {
        this.brightness = f + 1.0f;
        if (this.brightness < 1.0f) {
            this.brightness = 1.0f;
        }

        if (this.brightness > 2.0f) {
            this.brightness = 2.0f;
        }

    }

    @Override
    public float getParameter1() {
        // Inverse of setParameter1: a factor of 1.5 reports 0.5.
        return this.brightness - 1.0f;
    }
}
