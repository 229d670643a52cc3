/*
 * Bundles the settings of one render pass: an integer mode, a transparency flag, a mutable enabled
 * switch and the shaders passed to the constructor, stored in argument order.
 */
package graphics.shader;

import render.RenderTarget;

public class ShaderPass {
    public boolean enabled;
    public final boolean transparent;
    public final int mode;
    public final Shader[] shaders;

    public ShaderPass(int mode, boolean transparent, Shader... shaders) {
        this.mode = mode;
        this.transparent = transparent;
        this.shaders = shaders;
    }

    public void applyUniforms(RenderTarget renderTarget, float[] fullQuadVertexCoords) {
        throw null;
    }

    public void apply(RenderTarget renderTarget) {
        throw null;
    }
}
