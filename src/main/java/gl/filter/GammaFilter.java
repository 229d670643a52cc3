package gl.filter;

import android.opengl.GLES20;

/**
 * Filter that raises each colour channel to a gamma power. setParameter1 and getParameter1 map it to and from a 0..1
 * control value.
 */
public class GammaFilter extends com.otaliastudios.cameraview.filter.BaseFilter implements com.otaliastudios.cameraview.filter.OneParameterFilter {
    public float gamma;
    public int gammaLocation;

    public GammaFilter() {
        // The default 2.0 is the top of the range setParameter1 allows, so getParameter1 reports 1.0.
        this.gamma = 2.0f;
        this.gammaLocation = -1;
    }

    @Override
    public String getFragmentShader() {
        // With gamma 2, a channel at 0.5 becomes 0.25. Gamma 1 leaves the image unchanged.
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "uniform float gamma;\n" +
                "void main() {\n" +
                "  vec4 textureColor = texture2D(sTexture, vTextureCoord);\n" +
                "  gl_FragColor = vec4(pow(textureColor.rgb, vec3(gamma)), textureColor.w);\n" +
                "}\n";
    }

    @Override
    public void onCreate(int i) {
        super.onCreate(i);
        this.gammaLocation = GLES20.glGetUniformLocation(i, "gamma");
        com.otaliastudios.opengl.core.Egloo.checkGlProgramLocation(this.gammaLocation, "gamma");
    }

    @Override
    public void onPreDraw(long j, float[] fArr) {
        super.onPreDraw(j, fArr);
        // Uploaded on every frame, after the superclass step.
        GLES20.glUniform1f(this.gammaLocation, this.gamma);
        com.otaliastudios.opengl.core.Egloo.checkGlError("glUniform1f");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gammaLocation = -1;
    }

    // maps a value from 0 to 1 onto a gamma from 0 to 2
    @Override
    public void setParameter1(float value) {
        float gamma1 = value * 2.0f;
        if (gamma1 < 0.0f) {
            gamma1 = 0.0f;
        }

        this.gamma = gamma1;
        if (this.gamma > 2.0f) {
            this.gamma = 2.0f;
        }

    }

    @Override
    public float getParameter1() {
        // Inverse of setParameter1: gamma 1.0 reports 0.5.
        return this.gamma / 2.0f;
    }
}
