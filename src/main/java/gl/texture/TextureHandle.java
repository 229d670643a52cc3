/*
 * Wraps a GL texture name together with its texture unit and target. The constructor either adopts
 * a given id or generates a new one. A new texture is bound, set up by an init block and then
 * unbound. bind and unbind must bracket any GL call meant for this texture.
 */
package gl.texture;

import android.opengl.GLES20;

import app.egl.TextureFilter;

import kotlin.jvm.internal.Intrinsics;

import com.otaliastudios.opengl.core.Egloo;

import com.otaliastudios.opengl.texture.GlTexture$1;

public final class TextureHandle {
	public final int textureId;
	public final int textureUnit;
	public final int target;
	public final Integer extraSlot1 = null;
	public final Integer extraSlot2 = null;
	public final Integer extraSlot3 = null;
	public final Integer extraSlot4 = null;

	public TextureHandle(int unit, int target, Integer existingId) {
		this.textureUnit = unit;
		this.target = target;
		int id;
		if (existingId != null) {
			id = existingId;
		} else {
			int[] storage = new int[1];
			Intrinsics.checkNotNullParameter(storage, "storage");
			int[] buffer = new int[1];
			for (int index = 0; index < 1; index++) {
				buffer[index] = storage[index];
			}
			// glGenTextures writes one new name into buffer, which is copied back into storage.
			// The error check runs before the name is read as the id.
			GLES20.glGenTextures(1, buffer, 0);
			for (int index = 0; index < 1; index++) {
				storage[index] = buffer[index];
			}
			Egloo.checkGlError("glGenTextures");
			id = storage[0];
		}
		this.textureId = id;
		// Only a freshly generated texture gets the init block. An adopted id is used as is, with
		// no bind or setup.
		if (existingId == null) {
			GlTexture$1 initBlock = new GlTexture$1(this, null);
			Intrinsics.checkNotNullParameter(this, "$this$use");
			Intrinsics.checkNotNullParameter(initBlock, "block");
			// The init block runs while this texture is bound, so its GL calls apply to it.
			// Unbinding afterwards leaves no texture bound on the target.
			bind();
			initBlock.invoke();
			unbind();
		}
	}

	public void bind() {
		GLES20.glActiveTexture(textureUnit);
		GLES20.glBindTexture(target, textureId);
		Egloo.checkGlError("bind");
	}

	public void unbind() {
		// Binds name 0 to the target, then makes unit 33984 active again, so a later bind of
		// another handle starts from a known active unit.
		GLES20.glBindTexture(target, 0);
		float nearest = TextureFilter.NEAREST;
		GLES20.glActiveTexture(33984);
		Egloo.checkGlError("unbind");
	}

	// Mask bit 1 selects the default unit, bit 2 the default target; a new texture is always generated.
	public TextureHandle(int unit, int target, Integer existingId, int defaultsMask) {
		this((defaultsMask & 1) != 0 ? 33984 : unit, (defaultsMask & 2) != 0 ? 36197 : target, null);
	}
}
