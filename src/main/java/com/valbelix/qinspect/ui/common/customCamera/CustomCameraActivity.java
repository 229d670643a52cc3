/*
 * Camera screen that captures pictures for a defect of an audit, working through the injected
 * CustomCameraPresenter and its use cases. When the presenter reports onStop, onCameraClosed loads
 * the defect named by the intent extras and wires the camera and its buttons. A saved picture
 * becomes defect pictures through the presenter's use case and is saved through RxJava. Editing
 * sends the file to the crop activity, whose result is shown again in a MultimediaDialog. The
 * CameraView is opened in onResume, closed in onPause and destroyed in onDestroy.
 */
package com.valbelix.qinspect.ui.common.customCamera;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.camera.capture.CameraCaptureListener;
import app.camera.capture.CameraCaptureView;
import app.camera.capture.SaveErrorLogger;
import app.camera.capture.DefectSaveConsumer;
import app.camera.capture.DefectPicturesMapper;
import app.camera.capture.SaveFailureConsumer;
import app.camera.capture.SaveSuccessConsumer;
import io.reactivex.disposables.CompositeDisposable;
import app.multimedia.MultimediaDialog;
import app.multimedia.MultimediaListener;
import app.mvp.PresenterContract;
import kotlin.jvm.internal.Intrinsics;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.ZalviTec;
import com.valbelix.qinspect.ui.base.BaseActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

import unnamed.CameraControlListener;

import io.reactivex.internal.operators.single.SingleJust;

import util.ViewUtils;

import com.theartofdev.edmodo.cropper.CropImage;

public final class CustomCameraActivity extends BaseActivity<CameraCaptureView, Object> implements CameraCaptureView, MultimediaListener {
  /**
   * Lazily created map from view id to the view found for it, filled only by findViewCached.
   */
  public HashMap viewCache;
  @Inject public CustomCameraPresenter customCameraPresenter;
  public File imageFile;
  public boolean isProcessing;

  public final static int DEFAULT_FLAGS = 0;

  @Override public int getLayoutResId() {return R.layout.activity_custom_camera;}

  @Override public void initViews() {
    // Sets customCameraPresenter, which createPresenter returns; until this runs that field is
    // null.
    getAppComponent().injectCustomCameraActivity(this);
  }

  @Override public PresenterContract createPresenter() {
    return customCameraPresenter;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other requests, and non-OK crop results other than an error, including a cancelled crop,
    // return here without any message.
    // 203 is the request code used when starting the crop activity
    if (requestCode != CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE || (resultCode != RESULT_OK && resultCode != CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE)) {
      return;
    }

    // Only OK and crop-error results get past the check above, so the else branch always means the
    // crop failed.
    if (resultCode == RESULT_OK) {
      CropImageView.CropResult result = ViewUtils.getCropResult(data);
      Intrinsics.checkNotNullExpressionValue(result, "result");
      Uri resultUri = result.mUri;
      Intrinsics.checkNotNullExpressionValue(resultUri, "resultUri");
      String imagePath = resultUri.getPath();
      // A missing path does not stop the flow: the dialog is still opened, with an empty path.
      if (imagePath == null){
        imagePath = "";
      }
      Intrinsics.checkNotNullExpressionValue(imagePath, "resultUri.path ?: \"\"");
      MultimediaDialog multimediaDialog = new MultimediaDialog(this, imagePath.toString(), null, -1);
      multimediaDialog.show(getSupportFragmentManager(), "MultimediaDialogFragment");

    } else {
      showMessage("Failed to crop");
    }
  }

  @Override public void onDestroy() {
    // The camera is destroyed after the base class has finished its own teardown.
    super.onDestroy();
    ((CameraView) findViewCached(R.id.cameraView)).destroy();
  }

  /**
   * Looks each view up once and reuses it; a null result is stored too, but a null entry reads the
   * same as a missing one, so that lookup is repeated on the next call.
   */
  public View findViewCached(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(viewId));
    if (view == null) {
      view = findViewById(viewId);
      this.viewCache.put(Integer.valueOf(viewId), view);
    }
    return view;
  }

  @Override public void onCameraClosed() {
    // Runs when the presenter's onStop fires; makes this activity the camera's lifecycle owner
    // before loading the defect and attaching listeners.
    int cameraViewId = R.id.cameraView;
    ((CameraView) findViewCached(cameraViewId)).setLifecycleOwner(this);

    Intent intent = getIntent();
    String auditId = intent.getStringExtra("key_audit_id");
    // The defect id is -1 when the intent carries no such extra.
    Integer defectId = intent.getIntExtra("key_defect_id",-1);
    CustomCameraPresenter presenter = customCameraPresenter;
    // The audit id extra is required; if it is missing, this throws before anything is loaded.
    Intrinsics.checkNotNull(auditId);
    CompositeDisposable disposable = presenter.compositeDisposable;
    // The presenter's disposable is null before its onResume and after detachView; in that window
    // the defect is not loaded at all.
    if (disposable != null) {
      Single single = ViewUtils.applySchedulers(presenter.defectUseCase.getDefect(auditId, defectId));
      ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new DefectSaveConsumer<>(presenter), SaveErrorLogger.INSTANCE);
      single.subscribe(observer);
      // Registering the observer lets detachView dispose the request if it is still running.
      disposable.add(observer);
    }

    CameraView cameraView = (CameraView) findViewCached(cameraViewId);
    Intrinsics.checkNotNullExpressionValue(cameraView, "cameraView");
    cameraView.setFlash(Flash.AUTO);
    ((CameraView) findViewCached(cameraViewId)).addCameraListener(new CameraCaptureListener(this));
    ((ImageView) findViewCached(R.id.takeSnapIV)).setOnClickListener(new CameraControlListener(0, this));
    ((ImageView) findViewCached(R.id.switchCameraIV)).setOnClickListener(new CameraControlListener(1, this));
    ((ImageView) findViewCached(R.id.videoCamIV)).setOnClickListener(new CameraControlListener(2, this));
    ((ImageView) findViewCached(R.id.pauseIV)).setOnClickListener(new CameraControlListener(3, this));
    ((ImageView) findViewCached(R.id.flashIV)).setOnClickListener(new CameraControlListener(4, this));
    ((ImageView) findViewCached(R.id.doneIV)).setOnClickListener(new CameraControlListener(5, this));
  }

  /**
   * Wraps the one captured file as a single ZalviTec for the presenter's current defect.
   */
  @Override public void onSavePicture(String filePath, int position) {
    Intrinsics.checkNotNullParameter(filePath, "filePath");
    CustomCameraPresenter presenter = customCameraPresenter;
    ArrayList<ZalviTec> pictures = new ArrayList<>();
    ZalviTec picture = new ZalviTec();
    picture.setImageUrl(filePath);
    pictures.add(picture);
    // Same null check as in onCameraClosed: with no disposable the picture is not saved and
    // nothing is reported.
    CompositeDisposable disposable = presenter.compositeDisposable;
    if (disposable != null) {
      // Uses presenter.defect as it stands at this moment; this method does not load or check it.
      List defectPictures = presenter.visualDefectUseCase.createDefectPictures(presenter.defect, pictures);
      // createDefectPictures runs right away on the calling thread; only the DefectPicturesMapper
      // step runs inside the Single.
      Single single = new SingleJust<>(defectPictures).map(new DefectPicturesMapper<>(presenter));
      // Success and failure both go to consumers bound to the presenter, and the subscription is
      // kept so detachView can dispose it.
      disposable.add(ViewUtils.applySchedulers(single).subscribe(new SaveSuccessConsumer<>(presenter), new SaveFailureConsumer<>(presenter)));
    }
  }

  /**
   * Discarding does nothing here; the file is not deleted.
   */
  @Override public void onDiscardPicture(String filePath, int position) {
    Intrinsics.checkNotNullParameter(filePath, "filePath");
  }

  @Override public void onEditPicture(String filePath, int position) {
    Intrinsics.checkNotNullParameter(filePath, "filePath");
    File file = new File(filePath);
    Uri fromFile = Uri.fromFile(file);
    CropImage.ActivityBuilder cropBuilder = ViewUtils.cropActivity(fromFile);
    cropBuilder.options.validate();
    // Using the crop request code sends the result back to onActivityResult, which opens the
    // cropped image in a new dialog.
    startActivityForResult(cropBuilder.getIntent(this), CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);

  }

  @Override public void showMessage(String message) {
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(this, "$this$toast");
    Intrinsics.checkNotNullParameter(message, "message");
    Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
    toast.setGravity(17, 0, 0);
    toast.show();
  }

  @Override public void onResume() {
    super.onResume();
    ((CameraView) findViewCached(R.id.cameraView)).open();
  }

  @Override public void onPause() {
    super.onPause();
    ((CameraView) findViewCached(R.id.cameraView)).close();
  }
}
