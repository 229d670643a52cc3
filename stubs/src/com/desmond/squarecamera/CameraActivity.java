/*
 * Stand-in for SquareCamera's CameraActivity (com.desmond.squarecamera), which no registry here serves: takes one
 * JPEG and returns its file Uri as the result intent's data. With no camera it writes a plain placeholder picture.
 */
package com.desmond.squarecamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.TextureView;
import android.widget.Button;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressWarnings("deprecation")
public class CameraActivity extends Activity implements TextureView.SurfaceTextureListener {

    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (Camera.getNumberOfCameras() > 0) {
                camera = Camera.open();
            }
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            writePlaceholder();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        TextureView preview = new TextureView(this);
        preview.setSurfaceTextureListener(this);
        root.addView(preview);
        Button shutter = new Button(this);
        shutter.setText(android.R.string.ok);
        shutter.setOnClickListener(v -> {
            v.setEnabled(false);
            // This stub returns the frame exactly as the camera takes it. SquareCamera instead
            // crops the photo to a square and shows it for review before returning.
            camera.takePicture(null, null, (data, cam) -> deliver(data));
        });
        root.addView(shutter, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
            writePlaceholder();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    private void writePlaceholder() {
        Bitmap bitmap = Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        bitmap.recycle();
        deliver(jpeg.toByteArray());
    }

    /** Writes the JPEG into the app's cache folder and finishes with its file Uri. */
    private void deliver(byte[] jpeg) {
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        releaseCamera();
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
