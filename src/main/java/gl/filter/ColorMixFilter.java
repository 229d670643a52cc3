/*
 * Keeps both colours as packed Android colour ints. onCreate resolves the two uniform locations,
 * onPreDraw converts the colours to 0..1 floats and uploads them every frame, and onDestroy resets
 * the locations to -1. The parameter methods let a single float stand for a whole colour.
 */
package gl.filter;

import android.graphics.Color;
import android.opengl.GLES20;

/**
 * Replaces each pixel with a blend of two colours, weighted by its brightness, and keeps its
 * alpha. getParameter2 and setParameter2 handle the second colour, getParameter1 and setParameter1 the first.
 */
public class ColorMixFilter extends com.otaliastudios.cameraview.filter.BaseFilter implements com.otaliastudios.cameraview.filter.TwoParameterFilter {
    /**
     * Colour a black pixel (energy 0) receives; defaults to magenta.
     */
    public int firstColor;
    /**
     * This handle and secondLocation are -1 until onCreate and again after onDestroy.
     */
    public int firstLocation;
    /**
     * Colour a white pixel (energy about 1) receives; defaults to yellow.
     */
    public int secondColor;
    public int secondLocation;

    @Override
    public String getFragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "uniform vec3 first;\n" +
                "uniform vec3 second;\n" +
                "varying vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "  vec4 color = texture2D(sTexture, vTextureCoord);\n" +
                "  float energy = (color.r + color.g + color.b) * 0.3333;\n" +
                "  vec3 new_color = (1.0 - energy) * first + energy * second;\n" +
                "  gl_FragColor = vec4(new_color.rgb, color.a);\n" +
                "}\n";
    }

    public ColorMixFilter() {
        this.firstColor = Color.MAGENTA;
        this.secondColor = Color.YELLOW;
        this.firstLocation = -1;
        this.secondLocation = -1;

    }

    @Override
    public void onCreate(int i) {
        super.onCreate(i);
        // These names must match the vec3 uniforms declared in getFragmentShader.
        this.firstLocation = GLES20.glGetUniformLocation(i, "first");
        com.otaliastudios.opengl.core.Egloo.checkGlProgramLocation(this.firstLocation, "first");
        this.secondLocation = GLES20.glGetUniformLocation(i, "second");
        com.otaliastudios.opengl.core.Egloo.checkGlProgramLocation(this.secondLocation, "second");
    }

    // colors are exchanged as their packed RGB value scaled into 0..1
    @Override
    public float getParameter2() {
        // For yellow (255, 255, 0) the packed value is 16776960, which gives about 0.99998.
        return ((float) Color.argb(0, Color.red(this.secondColor), Color.green(this.secondColor), Color.blue(this.secondColor))) / 1.6777215E7f;
    }

    @Override
    public void setParameter2(float f) {
        // Inverse of getParameter2: 1.0 becomes 16777215, which splits back into red, green and blue bytes of
        // 255.
        int i = (int) (16777215.0f * f);
        // Color.rgb sets alpha to 255. For inputs outside 0..1 only the low 24 bits of the product
        // are kept, so the colour wraps around instead of clamping.
        this.secondColor = Color.rgb(Color.red(i), Color.green(i), Color.blue(i));
    }

    @Override
    public void onPreDraw(long j, float[] fArr) {
        super.onPreDraw(j, fArr);
        // Each channel byte is scaled to 0..1, so magenta (255, 0, 255) becomes {1, 0, 1}.
        float[] fArr2 = {((float) Color.red(this.firstColor)) / 255.0f, ((float) Color.green(this.firstColor)) / 255.0f, ((float) Color.blue(this.firstColor)) / 255.0f};
        float[] fArr3 = {((float) Color.red(this.secondColor)) / 255.0f, ((float) Color.green(this.secondColor)) / 255.0f, ((float) Color.blue(this.secondColor)) / 255.0f};
        // Uploaded after the superclass step on every frame, so a colour set through the parameter
        // methods shows on the next frame.
        GLES20.glUniform3fv(this.firstLocation, 1, fArr2, 0);
        com.otaliastudios.opengl.core.Egloo.checkGlError("glUniform3fv");
        GLES20.glUniform3fv(this.secondLocation, 1, fArr3, 0);
        com.otaliastudios.opengl.core.Egloo.checkGlError("glUniform3fv");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.firstLocation = -1;
        this.secondLocation = -1;

    }

    @Override
    public float getParameter1() {
        // Same packing as in getParameter2, applied to the first colour.
        return ((float) Color.argb(0, Color.red(this.firstColor), Color.green(this.firstColor), Color.blue(this.firstColor))) / 1.6777215E7f;
    }

    @Override
    public void setParameter1(float f) {
        // Same unpacking as setParameter2. For 0.5, the product 8388607.5 truncates to 0x7FFFFF,
        // giving red 127, green 255 and blue 255.
        int i = (int) (16777215.0f * f);
        this.firstColor = Color.rgb(Color.red(i), Color.green(i), Color.blue(i));
    }
}
