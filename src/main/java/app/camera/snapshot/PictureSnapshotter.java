/*
 * Captures one picture from a FrameSource by registering a listener on it. When the source creates
 * its texture, the listener wraps the id as an external-OES GlTexture, shrinks the output size to
 * the crop that the size constraint allows, and builds an overlay painter when needed. onInfo
 * writes into glTexture, so it relies on onTextureCreated having already run. On the first frame
 * the listener unregisters itself and posts a SnapshotCaptureTask with the current EGL context to
 * the GL executor.
 */
package app.camera.snapshot;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;

import com.otaliastudios.cameraview.overlay.Overlay;
import com.otaliastudios.cameraview.overlay.OverlayLayout;

import camera.CameraConfig;

import frame.FrameInfo;

import gl.texture.TextureHandle;

import painter.OverlayPainter;

import preview.FrameSource;
import preview.FrameSourceListener;

import render.GlExecutor;
import render.GlTexture;

import com.otaliastudios.cameraview.size.Size;
import size.SizeConstraint;

import util.ViewUtils;

public class PictureSnapshotter extends AbstractSnapshotRecorder {
	
	public GlTexture glTexture;
	public SizeConstraint sizeConstraint;
	public Overlay overlay;
	public boolean hasOverlay;
	public OverlayPainter overlayPainter;
	
	public FrameSource frameSource;
	
	/**
	 * Takes a FrameSource to capture from, plus a size constraint
	 * that is applied later to crop the output.
	 *
	 * @param builder the builder
	 * @param options the options
	 */
	public PictureSnapshotter(CameraConfig.Builder builder, Options options,
							  FrameSource frameSource,
							  SizeConstraint sizeConstraint,
							  Overlay overlay) {
		super(builder, options);
		this.frameSource = frameSource;
		this.sizeConstraint = sizeConstraint;
		this.overlay = overlay;
		// The cast assumes any non-null overlay is an OverlayLayout; hasOverlay stays false when
		// overlay is null or when it does not draw on picture snapshots.
		hasOverlay = overlay != null && ((OverlayLayout) overlay).drawsOn(Overlay.Target.PICTURE_SNAPSHOT);
	}
	
	@Override
	public void release() {
		sizeConstraint = null;
		super.release();
	}
	
	@Override
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void startCapture() {
		frameSource.addListener(new FrameSourceListener() {
			
			@Override
			public void onInfo(FrameInfo info) {
				glTexture.transform = info.getTransform();
			}
			
			@Override
			public void onTextureCreated(int id) {
				// Create the texture
				glTexture = new GlTexture(new TextureHandle(GLES20.GL_TEXTURE0, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, id));
				
				// Compute crop region and adjust output size
				Rect crop = ViewUtils.computeCrop(state.outputSize, sizeConstraint);
				// The output size is replaced by the crop's size before the painter is built, so
				// the overlay is drawn at the cropped dimensions.
				state.outputSize = new Size(crop.width(), crop.height());
				
				// Overlays
				if (hasOverlay) {
					overlayPainter = new OverlayPainter(overlay, state.outputSize);
				}
			}
			
			
			@Override
			public void onFrame(SurfaceTexture texture,
								int gpuTextureId,
								float cropScaleX, float cropScaleY) {
				// Removing the listener first makes the capture one-shot, so later frames no
				// longer reach it.
				frameSource.removeListener(this);
				// Reads the EGL context that is current on this callback's thread so it can be
				// handed to the task running on the GL executor.
				EGLContext eglContext = EGL14.eglGetCurrentContext();
				GlExecutor.post(new SnapshotCaptureTask(PictureSnapshotter.this, texture, gpuTextureId,
						cropScaleX, cropScaleY, eglContext));
			}
			
		});
	}
}
