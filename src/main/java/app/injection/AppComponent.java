/*
 * Declares the injection entry points for the app's activities, fragments, dialogs and background
 * services. Each method takes an object the Android framework has already created and fills its
 * dependency fields in place, rather than constructing the object. AppComponentImpl implements
 * every method by building fresh presenters or use cases and assigning them to the target's
 * fields. Nothing is set until the matching method runs, so a caller must invoke it before the
 * target touches its presenter or use cases. Adding a screen means adding a method here and a body
 * in AppComponentImpl, which must implement all of them to compile.
 */
package app.injection;

import app.certificate.CertificateGridFragment;
import app.checkpoint.CheckpointFragment;
import app.comment.CommentFragment;
import app.defect.DefectListFragment;
import app.defect.dialog.DeleteDefectDialog;
import app.lorrevex.LorreVexDialogFragment;
import app.multimedia.MultimediaDialog;
import app.signature.SignatureDialogFragment;
import app.audit.submit.SubmitFragment;
import app.summary.GlobalSummaryFragment;
import app.ui.misc.DeleteMiscellaneousDialog;
import misc.MiscellaneousFragment;
import general.GeneralFragment;
import image.dialog.ImageDialogFragment;
import inspection.defect.SummaryFragment;
import ui.dialogs.delete.DeleteCheckpointMiscDialog;
import ui.dialogs.info.InfoDialog;

import com.valbelix.qinspect.service.DataUploadService;
import com.valbelix.qinspect.service.SyncService;
import com.valbelix.qinspect.service.UploadService;
import com.valbelix.qinspect.ui.common.customCamera.CustomCameraActivity;
import com.valbelix.qinspect.ui.common.customalertdialog.CustomAlertDialogFragment;
import com.valbelix.qinspect.ui.dialogs.comment.CommentDialogFragment;
import com.valbelix.qinspect.ui.dialogs.date.DateAndTimeActivity;
import com.valbelix.qinspect.ui.dialogs.multichoice.SingleOrMultiChoiceActivity;
import com.valbelix.qinspect.ui.inspection.InspectionActivity;
import com.valbelix.qinspect.ui.inspection.cert.add.AddCertificateDialogActivity;
import com.valbelix.qinspect.ui.inspection.checkpoint.pictures.CheckpointPictureActivity;
import com.valbelix.qinspect.ui.inspection.checkpointMisc.CheckpointMiscFragment;
import com.valbelix.qinspect.ui.inspection.checkpointMisc.add.AddCheckpointMiscDialogActivity;
import com.valbelix.qinspect.ui.inspection.defect.addDefect.AddDefectDialogActivity;
import com.valbelix.qinspect.ui.inspection.defect.addMiscDefect.AddMiscDefectDialogActivity;
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.DefectTypeDefectFragment;
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.pictures.ZalviTecActivity;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.TormeZaInspectionFragment;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.result.TormeZaResultActivity;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.visualDefects.TormeZaActivity;
import com.valbelix.qinspect.ui.inspection.gridView.GridViewActivity;
import com.valbelix.qinspect.ui.inspection.misc.add.AddMiscellaneousDialogActivity;
import com.valbelix.qinspect.ui.inspection.productPicture.ProductPictureFragment;
import com.valbelix.qinspect.ui.inspection.productPicture.picComment.AddPicCommentDialogActivity;
import com.valbelix.qinspect.ui.login.LoginActivity;
import com.valbelix.qinspect.ui.returns.ReturnsActivity;
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestActivity;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestActivity;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;
import com.valbelix.qinspect.ui.splash.SplashActivity;

/**
 * All forty-seven methods return void and take one parameter. The target is changed in place, so
 * callers keep using their own reference after the call.
 */
public interface AppComponent {

    void injectCheckpointMiscFragment(CheckpointMiscFragment checkpointMiscFragment);

    void injectGlobalSummaryFragment(GlobalSummaryFragment globalSummaryFragment);

    /**
     * The name says certificate fragment but the parameter is CertificateGridFragment, so search
     * by parameter type when tracing where a grid's presenter is set.
     */
    void injectCertificateFragment(CertificateGridFragment certificateGridFragment);

    /**
     * Besides the presenter, the implementation also fills a token store field, so two fields on
     * the activity are set here.
     */
    void injectLoginActivity(LoginActivity loginActivity);

    void injectSplashActivity(SplashActivity splashActivity);

    void injectDeleteMiscellaneousDialog(DeleteMiscellaneousDialog deleteMiscellaneousDialog);

    void injectCheckpointPictureActivity(CheckpointPictureActivity checkpointPictureActivity);

    void injectAddMiscDefectDialogActivity(AddMiscDefectDialogActivity addMiscDefectDialogActivity);

    void injectCommentDialogFragment(CommentDialogFragment commentDialogFragment);

    void injectAddCheckpointMiscDialogActivity(AddCheckpointMiscDialogActivity addCheckpointMiscDialogActivity);

    void injectShipmentScheduleRequestActivity(ShipmentScheduleRequestActivity shipmentScheduleRequestActivity);

    void injectInfoDialog(InfoDialog infoDialog);

    void injectTormeZaInspectionFragment(TormeZaInspectionFragment tormeZaInspectionFragment);

    void injectProductPictureFragment(ProductPictureFragment productPictureFragment);

    /**
     * Takes ImageDialogFragment. The implementation gives it a presenter that needs no constructor
     * arguments.
     */
    void injectImageDialog(ImageDialogFragment imageDialogFragment);

    void injectTormeZaResultActivity(TormeZaResultActivity tormeZaResultActivity);

    void injectCheckpointFragment(CheckpointFragment checkpointFragment);

    void injectAddMiscellaneousDialogActivity(AddMiscellaneousDialogActivity addMiscellaneousDialogActivity);

    void injectInspectionActivity(InspectionActivity inspectionActivity);

    void injectSummaryFragment(SummaryFragment summaryFragment);

    void injectGeneralFragment(GeneralFragment generalFragment);

    void injectAddCertificateDialogActivity(AddCertificateDialogActivity addCertificateDialogActivity);

    void injectSubmitFragment(SubmitFragment submitFragment);

    void injectDeleteCheckpointMiscDialog(DeleteCheckpointMiscDialog deleteCheckpointMiscDialog);

    void injectCustomCameraActivity(CustomCameraActivity customCameraActivity);

    void injectMiscellaneousFragment(MiscellaneousFragment miscellaneousFragment);

    /**
     * The name says view but the parameter is SignatureDialogFragment. Its presenter is built over
     * audit, upload and signature use cases.
     */
    void injectSignatureView(SignatureDialogFragment signatureDialogFragment);

    void injectCommentFragment(CommentFragment commentFragment);

    /**
     * Takes LorreVexDialogFragment although the name says fragment. Its presenter is built from
     * the audit use case only.
     */
    void injectLorreVexFragment(LorreVexDialogFragment lorreVexFragment);

    void injectAddDefectDialogActivity(AddDefectDialogActivity addDefectDialogActivity);

    /**
     * Takes DefectListFragment, and the implementation writes to its mDefectPresenter field.
     */
    void injectDefectFragment(DefectListFragment defectListFragment);

    void injectScheduleRequestActivity(ScheduleRequestActivity scheduleRequestActivity);

    void injectTormeZaActivity(TormeZaActivity tormeZaActivity);

    void injectGridViewActivity(GridViewActivity gridViewActivity);

    void injectZalviTecActivity(ZalviTecActivity zalviTecActivity);

    void injectDateAndTimeActivity(DateAndTimeActivity dateAndTimeActivity);

    void injectSingleOrMultiChoiceActivity(SingleOrMultiChoiceActivity singleOrMultiChoiceActivity);

    void injectDeleteDefectDialog(DeleteDefectDialog deleteDefectDialog);

    /**
     * Unlike the screen methods, this fills thirteen use-case fields on the service instead of a
     * single presenter.
     */
    void injectUploadService(UploadService uploadService);

    void injectCustomAlertDialogFragment(CustomAlertDialogFragment customAlertDialogFragment);

    void injectReturnsActivity(ReturnsActivity returnsActivity);

    void injectDefectTypeDefectFragment(DefectTypeDefectFragment defectTypeDefectFragment);

    void injectScheduleActivity(ScheduleActivity scheduleActivity);

    /**
     * Fills seven use-case fields on the sync service; no presenter is involved.
     */
    void injectSyncService(SyncService syncService);

    void injectMultimediaDialog(MultimediaDialog multimediaDialog);

    void injectAddPicCommentDialogActivity(AddPicCommentDialogActivity addPicCommentDialogActivity);

    /**
     * Sets two use-case fields: the audit list use case and a submission use case that bundles ten
     * others.
     */
    void injectDataUploadService(DataUploadService dataUploadService);
}
