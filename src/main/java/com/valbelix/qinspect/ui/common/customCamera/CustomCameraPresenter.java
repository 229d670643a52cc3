/*
 * Presenter for the camera screen. It holds the two defect use cases, which the activity calls
 * directly, and the current defect. Its one lifecycle hook is onStop, which calls onCameraClosed
 * on the attached view if that view is still reachable.
 */
package com.valbelix.qinspect.ui.common.customCamera;

import app.camera.capture.CameraCaptureView;
import app.mvp.PresenterContract;
import usecase.DefectPictureUseCase;
import usecase.DefectUseCase;

import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

public final class CustomCameraPresenter extends BasePresenter<CameraCaptureView> implements PresenterContract<CameraCaptureView> {
    public final DefectUseCase defectUseCase;
    public final DefectPictureUseCase visualDefectUseCase;

    /**
     * Read by the activity when it builds defect pictures; nothing in this class assigns it.
     */
    public Defect defect;

    @Inject public CustomCameraPresenter(DefectUseCase defectUseCase, DefectPictureUseCase visualDefectUseCase) {
        this.defectUseCase = defectUseCase;
        this.visualDefectUseCase = visualDefectUseCase;
    }


    @Override public void onStop() {
        // Null when no view is attached or the weak reference has been cleared; then onStop does
        // nothing.
        CameraCaptureView view = getView();
        if (view != null) {
            view.onCameraClosed();
        }
    }


}
