/*
 * Builds the app's object graph by hand. The constructor creates seven memoizing providers: five
 * for the networking stack (Gson, HTTP cache, OkHttp client, Retrofit, ApiService) and two for the
 * Context and SharedPreferences from ApplicationModule. Everything else is made fresh on each
 * call. The provide methods layer use cases on provideNetworkDeps, which pairs a remote
 * ApiRepository with a LocalDataSource. The inject methods combine those use cases into presenters
 * or service fields and write them straight into the target object. Only the seven providers hold
 * shared state, so two screens share the same ApiService and Context but never the same use case
 * or AuditRepository instance.
 */
package app.injection;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiRepository;
import app.audit.submit.SubmitFragment;
import app.auth.ApiServiceProvider;
import app.auth.ApplicationContextProvider;
import app.auth.ApplicationModule;
import app.auth.GsonProvider;
import app.auth.HttpCacheProvider;
import app.auth.OkHttpClientProvider;
import app.auth.RetrofitProvider;
import app.auth.ServiceConfig;
import app.auth.SharedPreferencesProvider;
import app.certificate.CertificateGridFragment;
import app.checkpoint.CheckpointFragment;
import app.comment.CommentFragment;
import app.defect.DefectListFragment;
import app.defect.dialog.DeleteDefectDialog;
import app.defect.usecase.AqlUseCase;
import app.defect.usecase.AuditUseCase;
import app.defect.usecase.AuditorsUseCase;
import app.defect.usecase.CertificateUseCase;
import app.defect.usecase.CheckpointOptionTypeUseCase;
import app.defect.usecase.CheckpointResponseUseCase;
import app.defect.usecase.ConfigurationUseCase;
import app.defect.usecase.DefectMessageUseCase;
import usecase.DefectPictureUseCase;
import app.defect.usecase.DefectTypeCategoryResponseUseCase;
import app.defect.usecase.DefectTypeCategorySaveUseCase;
import usecase.DefectTypeUseCase;
import usecase.DefectUseCase;
import app.defect.usecase.FactoryUseCase;
import app.defect.usecase.MiscellaneousUseCase;
import app.defect.usecase.ProductPictureUseCase;
import app.defect.usecase.QueryUseCase;
import app.defect.usecase.ReportStatusUseCase;
import app.defect.usecase.ShipmentUseCase;
import app.defect.usecase.SignatureUseCase;
import app.defect.usecase.SizecodeUseCase;
import app.defect.usecase.StoreUseCase;
import app.defect.usecase.SubmissionUseCase;
import app.defect.usecase.SummaryUseCase;
import app.defect.usecase.UploadUseCase;
import app.defect.usecase.UserUseCase;
import app.lorrevex.LorreVexDialogFragment;
import app.multimedia.MultimediaDialog;
import app.signature.SignatureDialogFragment;
import app.summary.GlobalSummaryFragment;
import app.ui.misc.DeleteMiscellaneousDialog;
import misc.MiscellaneousFragment;
import app.util3.PreferenceStore;
import app.util3.ResourceProvider;
import general.GeneralFragment;
import image.dialog.ImageDialogFragment;
import inspection.defect.SummaryFragment;
import inspection.data.AuditRepository;
import store.DatabaseProvider;
import local.LocalDataSource;
import ui.dialogs.delete.DeleteCheckpointMiscDialog;
import ui.dialogs.info.InfoDialog;

import com.google.gson.Gson;
import com.valbelix.qinspect.data.remote.ApiService;
import com.valbelix.qinspect.service.DataUploadService;
import com.valbelix.qinspect.service.SyncService;
import com.valbelix.qinspect.service.UploadService;
import com.valbelix.qinspect.ui.common.customCamera.CustomCameraActivity;
import com.valbelix.qinspect.ui.common.customCamera.CustomCameraPresenter;
import com.valbelix.qinspect.ui.common.customalertdialog.CustomAlertDialogFragment;
import com.valbelix.qinspect.ui.common.customalertdialog.CustomAlertDialogPresenter;
import com.valbelix.qinspect.ui.dialogs.comment.CommentDialogFragment;
import com.valbelix.qinspect.ui.dialogs.comment.CommentPresenter;
import com.valbelix.qinspect.ui.dialogs.date.DateAndTimeActivity;
import com.valbelix.qinspect.ui.dialogs.date.DatePresenter;
import com.valbelix.qinspect.ui.dialogs.image.ImagePresenter;
import com.valbelix.qinspect.ui.dialogs.info.InfoPresenter;
import com.valbelix.qinspect.ui.dialogs.multichoice.SingleOrMultiChoiceActivity;
import com.valbelix.qinspect.ui.dialogs.multichoice.SingleOrMultiChoicePresenter;
import com.valbelix.qinspect.ui.dialogs.multimedia.MultimediaDialogPresenter;
import com.valbelix.qinspect.ui.inspection.InspectionActivity;
import com.valbelix.qinspect.ui.inspection.InspectionPresenter;
import com.valbelix.qinspect.ui.inspection.cert.CertificatePresenter;
import com.valbelix.qinspect.ui.inspection.cert.add.AddCertificateDialogActivity;
import com.valbelix.qinspect.ui.inspection.cert.add.AddCertificatePresenter;
import com.valbelix.qinspect.ui.inspection.checkpoint.CheckpointPresenter;
import com.valbelix.qinspect.ui.inspection.checkpoint.pictures.CheckpointPictureActivity;
import com.valbelix.qinspect.ui.inspection.checkpoint.pictures.CheckpointPicturePresenter;
import com.valbelix.qinspect.ui.inspection.checkpointMisc.CheckpointMiscFragment;
import com.valbelix.qinspect.ui.inspection.checkpointMisc.CheckpointMiscPresenter;
import com.valbelix.qinspect.ui.inspection.checkpointMisc.add.AddCheckpointMiscDialogActivity;
import com.valbelix.qinspect.ui.inspection.checkpointMisc.add.AddCheckpointMiscPresenter;
import com.valbelix.qinspect.ui.inspection.checkpointMisc.delete.DeleteCheckpointMiscPresenter;
import com.valbelix.qinspect.ui.inspection.defect.DefectPresenter;
import com.valbelix.qinspect.ui.inspection.defect.addDefect.AddDefectDialogActivity;
import com.valbelix.qinspect.ui.inspection.defect.addDefect.AddDefectPresenter;
import com.valbelix.qinspect.ui.inspection.defect.addMiscDefect.AddMiscDefectDialogActivity;
import com.valbelix.qinspect.ui.inspection.defect.addMiscDefect.AddMiscDefectPresenter;
import com.valbelix.qinspect.ui.inspection.defect.deleteDefect.DeleteDefectPresenter;
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.DefectTypeDefectFragment;
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.DefectTypeDefectPresenter;
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.pictures.ZalviTecActivity;
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.pictures.ZalviTecPresenter;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.TormeZaInspectionFragment;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.TormeZaInspectionPresenter;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.result.TormeZaResultActivity;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.result.TormeZaResultPresenter;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.visualDefects.TormeZaActivity;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.visualDefects.TormeZaPresenter;
import com.valbelix.qinspect.ui.inspection.draft.LorreVexPresenter;
import com.valbelix.qinspect.ui.inspection.general.GeneralPresenter;
import com.valbelix.qinspect.ui.inspection.globalSummary.GlobalSummaryPresenter;
import com.valbelix.qinspect.ui.inspection.gridView.GridViewActivity;
import com.valbelix.qinspect.ui.inspection.gridView.GridViewPresenter;
import com.valbelix.qinspect.ui.inspection.misc.MiscellaneousPresenter;
import com.valbelix.qinspect.ui.inspection.misc.add.AddMiscellaneousDialogActivity;
import com.valbelix.qinspect.ui.inspection.misc.add.AddMiscellaneousPresenter;
import com.valbelix.qinspect.ui.inspection.misc.delete.DeleteMiscellaneousPresenter;
import com.valbelix.qinspect.ui.inspection.productPicture.ProductPictureFragment;
import com.valbelix.qinspect.ui.inspection.productPicture.ProductPicturePresenter;
import com.valbelix.qinspect.ui.inspection.productPicture.picComment.AddPicCommentDialogActivity;
import com.valbelix.qinspect.ui.inspection.productPicture.picComment.AddPicCommentPresenter;
import com.valbelix.qinspect.ui.inspection.sign.SignaturePresenter;
import com.valbelix.qinspect.ui.inspection.submit.SubmitPresenter;
import com.valbelix.qinspect.ui.inspection.summary.SummaryPresenter;
import com.valbelix.qinspect.ui.login.LoginActivity;
import com.valbelix.qinspect.ui.login.LoginPresenter;
import com.valbelix.qinspect.ui.returns.ReturnsActivity;
import com.valbelix.qinspect.ui.returns.ReturnsPresenter;
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestActivity;
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestActivity;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;
import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import com.valbelix.qinspect.ui.splash.SplashActivity;
import com.valbelix.qinspect.ui.splash.SplashPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import retrofit2.Retrofit;

/**
 * The class is final and implements AppComponent, so every inject method declared there must have
 * a body here or the class does not compile.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * After construction, each of these seven fields holds a DoubleCheck-wrapped provider. The
     * first get() obtains the object and later get() calls return that same instance for the life
     * of this component. These are the only cached objects in the class.
     */
    public Provider<Gson> gsonProvider;
    public Provider<Cache> httpCacheProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Read by every provideNetworkDeps call, so all AuditRepository instances built here share one
     * ApiService.
     */
    public Provider<ApiService> apiServiceProvider;
    /**
     * Supplies the Context from ApplicationModule, not the screen being injected. It feeds the
     * local data sources, the ResourceProvider instances, ReturnsPresenter, DefectPictureUseCase
     * and the DatabaseProvider given to SchedulePresenter.
     */
    public Provider<Context> applicationContextProvider;
    /**
     * provideTokenStore wraps this in a new PreferenceStore on each call, so all token stores sit
     * on the one memoized SharedPreferences instance.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * The constructor itself calls no get() on any provider; it only wires them together. The
     * steps must stay in this order because each later provider takes earlier ones as constructor
     * arguments.
     */
    public AppComponentImpl(final ApplicationModule applicationModule,
                            ServiceConfig serviceConfig,
                            AppComponentBuilder builder) {
        // Each provider is wrapped in DoubleCheck unless it already is one
        Provider gson = new GsonProvider(serviceConfig);
        // gsonProvider is assigned here because RetrofitProvider below reads this field. Moving
        // the Retrofit step above this line would hand it a null field.
        gsonProvider = !(gson instanceof DoubleCheck) ? DoubleCheck.provider(gson) : gson;

        // The cache provider is wrapped before it is passed to OkHttpClientProvider, so the
        // client's provider receives the memoizing wrapper and not the raw one.
        Provider httpCache = new HttpCacheProvider(serviceConfig);
        if (!(httpCache instanceof DoubleCheck)) {
            httpCache = DoubleCheck.provider(httpCache);
        }
        httpCacheProvider = httpCache;

        // Receives the local httpCache variable, which at this point already holds the wrapped
        // provider, not the field.
        Provider okHttpClient = new OkHttpClientProvider(serviceConfig, httpCache);
        if (!(okHttpClient instanceof DoubleCheck)) {
            okHttpClient = DoubleCheck.provider(okHttpClient);
        }
        okHttpClientProvider = okHttpClient;

        // Takes the wrapped Gson provider and the wrapped client provider. This completes the
        // chain where Gson and the cache feed the client, the client feeds Retrofit, and Retrofit
        // feeds ApiService.
        Provider retrofit = new RetrofitProvider(serviceConfig, gsonProvider, okHttpClient);
        if (!(retrofit instanceof DoubleCheck)) {
            retrofit = DoubleCheck.provider(retrofit);
        }
        retrofitProvider = retrofit;

        Provider apiService = new ApiServiceProvider(serviceConfig, retrofit);
        apiServiceProvider = !(apiService instanceof DoubleCheck) ? DoubleCheck.provider(apiService) : apiService;

        // These last two depend only on ApplicationModule and on no network provider, so their
        // position after the network chain carries no ordering constraint.
        Provider applicationContext = new ApplicationContextProvider(applicationModule);
        applicationContextProvider = !(applicationContext instanceof DoubleCheck) ? DoubleCheck.provider(applicationContext) : applicationContext;

        Provider sharedPreferences = new SharedPreferencesProvider(applicationModule);
        sharedPreferencesProvider = !(sharedPreferences instanceof DoubleCheck) ? DoubleCheck.provider(sharedPreferences) : sharedPreferences;
    }

    /**
     * Entry point used by App: the builder collects both modules and build() calls the constructor
     * above.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Like most provide methods below, this returns a new use case over a new AuditRepository on
     * every call. Nothing is cached, so two callers never share an instance.
     */
    public final ConfigurationUseCase provideMiscDeps() {
        return new ConfigurationUseCase(provideNetworkDeps());
    }

    public final CertificateUseCase provideCertificateDeps() {
        return new CertificateUseCase(provideNetworkDeps());
    }

    /**
     * Returns the AuditUseCase that many presenters and all three services below take as an
     * argument.
     */
    public final AuditUseCase provideCommonPresenterDeps() {
        return new AuditUseCase(provideNetworkDeps());
    }


    /**
     * The dependencies for the CheckpointPresenter (for checkpoint fragment)
     */
    public final CheckpointResponseUseCase provideCheckpointDeps() {
        return new CheckpointResponseUseCase(provideNetworkDeps());
    }

    public final FactoryUseCase provideScheduleDeps() {
        return new FactoryUseCase(provideNetworkDeps());
    }

    public final MiscellaneousUseCase provideMiscellaneousRepository() {
        return new MiscellaneousUseCase(provideNetworkDeps());
    }

    /**
     * The dependencies for the DefectPresenter (Defect fragment)
     */
    public final DefectUseCase provideInspectionDeps() {
        // Also nested inside provideDefectDeps, provideSummaryDeps, provideDataRepositoryDeps,
        // provideScheduleRepositoryDeps and provideTormeZaDeps, so one inject call can create
        // several separate DefectUseCase objects.
        return new DefectUseCase(provideNetworkDeps());
    }

    public final DefectTypeUseCase provideDefectRepository() {
        return new DefectTypeUseCase(provideNetworkDeps());
    }

    public final ProductPictureUseCase providePictureRepository() {
        return new ProductPictureUseCase(provideNetworkDeps());
    }

    public final DefectTypeCategorySaveUseCase provideDefectDeps() {
        // Takes five dependencies and creates six AuditRepository instances per call: one
        // directly, one in provideInspectionDeps, two inside provideTormeZaDeps, and one each in
        // provideCommonPresenterDeps and provideDefectRepository.
        return new DefectTypeCategorySaveUseCase(provideNetworkDeps(), provideInspectionDeps(), provideTormeZaDeps(), provideCommonPresenterDeps(), provideDefectRepository());
    }

    /**
     * The dependencies for the SummaryPresenter(SummaryFragment)
     */
    public final DefectTypeCategoryResponseUseCase provideSummaryDeps() {
        // Creates three AuditRepository instances per call: one through provideRepository, one
        // directly and one through provideInspectionDeps.
        return new DefectTypeCategoryResponseUseCase(provideRepository(), provideNetworkDeps(), provideInspectionDeps());
    }

    public final AqlUseCase provideRepository() {
        return new AqlUseCase(provideNetworkDeps());
    }

    /**
     * The root of every use case here. Each call makes a new ApiRepository over the shared
     * ApiService and a new LocalDataSource over a new DatabaseProvider built from the shared
     * Context. Only the ApiService and Context are reused between calls, and the first call
     * anywhere is what makes the memoized ApiService provider produce its instance.
     */
    public final AuditRepository provideNetworkDeps() {
        return new AuditRepository(
                new ApiRepository(apiServiceProvider.get()),
                new LocalDataSource(new DatabaseProvider(applicationContextProvider.get()))
        );
    }

    public final DefectMessageUseCase provideDefectRepositoryPresenter() {
        return new DefectMessageUseCase(provideNetworkDeps());
    }

    public final SignatureUseCase provideSignatureRepository() {
        return new SignatureUseCase(provideNetworkDeps());
    }

    public final SummaryUseCase provideDataRepositoryDeps() {
        // Creates four AuditRepository instances per call, one each from provideInspectionDeps,
        // provideRepository, provideCommonPresenterDeps and the direct provideNetworkDeps.
        return new SummaryUseCase(provideInspectionDeps(), provideRepository(), provideCommonPresenterDeps(), provideNetworkDeps());
    }

    public final SubmissionUseCase provideScheduleRepositoryDeps() {
        // The heaviest provider, with ten arguments. Together they create fifteen AuditRepository
        // instances per call: three from provideSummaryDeps, four from provideDataRepositoryDeps
        // and one from each of the other eight arguments.
        return new SubmissionUseCase(provideInspectionDeps(), provideMiscellaneousRepository(), provideCertificateDeps(), provideCheckpointDeps(), providePictureRepository(), provideSummaryDeps(), provideSignatureRepository(), provideDataRepositoryDeps(), provideCertificateRepository(), provideNetworkDeps());
    }

    public final DefectPictureUseCase provideTormeZaDeps() {
        // Creates two AuditRepository instances and also receives the shared Context directly,
        // taken from the memoized provider.
        return new DefectPictureUseCase(provideNetworkDeps(), provideInspectionDeps(), applicationContextProvider.get());
    }

    public final UploadUseCase provideCertificateRepository() {
        // Returns an UploadUseCase. Used by SignaturePresenter, SchedulePresenter, UploadService
        // and, through provideScheduleRepositoryDeps, the submission use case.
        return new UploadUseCase(provideNetworkDeps());
    }

    @Override
    public void injectCheckpointMiscFragment(CheckpointMiscFragment checkpointMiscFragment) {
        // Each inject method overwrites the target's field with a newly built object. Calling one
        // twice on the same target replaces the first presenter instead of reusing it.
        checkpointMiscFragment.checkpointMiscPresenter = new CheckpointMiscPresenter(provideCheckpointDeps(), provideCommonPresenterDeps());
    }

    @Override
    public void injectGlobalSummaryFragment(GlobalSummaryFragment globalSummaryFragment) {
        // Six use cases, which together create eleven AuditRepository instances: four from
        // provideDataRepositoryDeps, three from provideSummaryDeps and one from each of the rest.
        globalSummaryFragment.globalSummaryPresenter = new GlobalSummaryPresenter(provideCheckpointDeps(), provideCommonPresenterDeps(), provideSummaryDeps(), provideRepository(), provideInspectionDeps(), provideDataRepositoryDeps());
    }

    @Override
    public void injectCertificateFragment(CertificateGridFragment certificateGridFragment) {
        certificateGridFragment.certificatePresenter = new CertificatePresenter(provideCertificateDeps());
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
        // UserUseCase is built inline because no provide method returns it. prefUtil gets its own
        // PreferenceStore, over the same SharedPreferences instance that SplashPresenter's store
        // wraps.
        loginActivity.logInPresenter = new LoginPresenter(new UserUseCase(provideNetworkDeps()), provideCommonPresenterDeps());
        loginActivity.prefUtil = provideTokenStore();
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
        splashActivity.splashPresenter = new SplashPresenter(provideTokenStore());
    }

    @Override
    public void injectDeleteMiscellaneousDialog(DeleteMiscellaneousDialog deleteMiscellaneousDialog) {
        deleteMiscellaneousDialog.deleteMiscellaneousPresenter = new DeleteMiscellaneousPresenter(provideMiscellaneousRepository());
    }

    @Override
    public void injectCheckpointPictureActivity(CheckpointPictureActivity checkpointPictureActivity) {
        checkpointPictureActivity.checkpointPicturePresenter = new CheckpointPicturePresenter(provideCheckpointDeps());
    }

    @Override
    public void injectAddMiscDefectDialogActivity(AddMiscDefectDialogActivity addMiscDefectDialogActivity) {
        addMiscDefectDialogActivity.addMiscDefectPresenter = new AddMiscDefectPresenter(provideInspectionDeps(), provideCommonPresenterDeps(),
                provideDefectRepositoryPresenter());
    }

    @Override
    public void injectCommentDialogFragment(CommentDialogFragment commentDialogFragment) {
        // One of eight presenters here built with no constructor arguments. CommentPresenter,
        // InfoPresenter, ImagePresenter, DatePresenter, SingleOrMultiChoicePresenter,
        // CustomAlertDialogPresenter, MultimediaDialogPresenter and AddPicCommentPresenter take
        // nothing from the graph.
        commentDialogFragment.commentPresenter = new CommentPresenter();
    }

    @Override
    public void injectAddCheckpointMiscDialogActivity(AddCheckpointMiscDialogActivity addCheckpointMiscDialogActivity) {
        addCheckpointMiscDialogActivity.addCheckpointMiscPresenter = new AddCheckpointMiscPresenter(provideCheckpointDeps());
    }

    @Override
    public void injectShipmentScheduleRequestActivity(ShipmentScheduleRequestActivity shipmentScheduleRequestActivity) {
        // ResourceProvider is given the shared Context from ApplicationModule, not the activity
        // being injected. ShipmentUseCase is built inline since no provide method returns it.
        shipmentScheduleRequestActivity.shipmentScheduleRequestPresenter = new ShipmentScheduleRequestPresenter(new ShipmentUseCase(provideNetworkDeps()), provideCommonPresenterDeps(), provideScheduleDeps(), new ResourceProvider(applicationContextProvider.get()));
    }

    @Override
    public void injectInfoDialog(InfoDialog infoDialog) {
        infoDialog.InfoPresenter = new InfoPresenter();
    }

    /**
     * The three arguments together create nine AuditRepository instances: six from
     * provideDefectDeps, one from provideInspectionDeps and two from provideTormeZaDeps.
     */
    @Override
    public void injectTormeZaInspectionFragment(TormeZaInspectionFragment tormeZaInspectionFragment) {
        // provideInspectionDeps is also called inside provideDefectDeps and
        // provideTormeZaDeps, so the presenter receives three separate DefectUseCase
        // instances.
        tormeZaInspectionFragment.tormeZaInspectionPresenter = new TormeZaInspectionPresenter(provideDefectDeps(), provideInspectionDeps(), provideTormeZaDeps());
    }

    @Override
    public void injectProductPictureFragment(ProductPictureFragment productPictureFragment) {
        productPictureFragment.productPicturePresenter = new ProductPicturePresenter(providePictureRepository(), provideCommonPresenterDeps());
    }

    @Override
    public void injectImageDialog(ImageDialogFragment imageDialog) {
        imageDialog.imagePresenter = new ImagePresenter();
    }

    @Override
    public void injectTormeZaResultActivity(TormeZaResultActivity tormeZaResultActivity) {
        // Creates three AuditRepository instances: two inside provideTormeZaDeps and one in
        // provideDefectRepository.
        tormeZaResultActivity.tormeZaResultPresenter = new TormeZaResultPresenter(provideTormeZaDeps(), provideDefectRepository());
    }

    @Override
    public void injectCheckpointFragment(CheckpointFragment checkpointFragment) {
        // QueryUseCase and AuditorsUseCase are built inline because no provide method returns
        // them. The four arguments create four AuditRepository instances.
        checkpointFragment.checkpointPresenter = new CheckpointPresenter(provideCheckpointDeps(), new QueryUseCase(provideNetworkDeps()), provideCommonPresenterDeps(), new AuditorsUseCase(provideNetworkDeps()));
    }

    @Override
    public void injectAddMiscellaneousDialogActivity(AddMiscellaneousDialogActivity addMiscellaneousDialogActivity) {
        addMiscellaneousDialogActivity.addMiscellaneousPresenter = new AddMiscellaneousPresenter(provideMiscellaneousRepository(), provideCommonPresenterDeps());
    }

    @Override
    public void injectInspectionActivity(InspectionActivity inspectionActivity) {
        // Receives the ConfigurationUseCase from provideMiscDeps, the same kind of use case that
        // UploadService and SyncService are given.
        inspectionActivity.inspectionPresenter = new InspectionPresenter(provideCommonPresenterDeps(), provideMiscDeps());
    }

    @Override
    public void injectSummaryFragment(SummaryFragment summaryFragment) {
        summaryFragment.summaryPresenter = new SummaryPresenter(provideSummaryDeps(), provideCommonPresenterDeps());
    }

    @Override
    public void injectGeneralFragment(GeneralFragment generalFragment) {
        generalFragment.generalPresenter = new GeneralPresenter(provideCommonPresenterDeps(), new SizecodeUseCase(provideNetworkDeps()), provideScheduleDeps());
    }

    @Override
    public void injectAddCertificateDialogActivity(AddCertificateDialogActivity addCertificateDialogActivity) {
        addCertificateDialogActivity.addCertificatePresenter = new AddCertificatePresenter(provideCertificateDeps());
    }

    @Override
    public void injectSubmitFragment(SubmitFragment submitFragment) {
        submitFragment.submitPresenter = new SubmitPresenter(provideSummaryDeps(), provideCommonPresenterDeps(), provideCheckpointDeps());
    }

    @Override
    public void injectDeleteCheckpointMiscDialog(DeleteCheckpointMiscDialog deleteCheckpointMiscDialog) {
        deleteCheckpointMiscDialog.deleteCheckpointMiscPresenter = new DeleteCheckpointMiscPresenter(provideCheckpointDeps());
    }

    @Override
    public void injectCustomCameraActivity(CustomCameraActivity customCameraActivity) {
        customCameraActivity.customCameraPresenter = new CustomCameraPresenter(provideInspectionDeps(), provideTormeZaDeps());
    }

    @Override
    public void injectMiscellaneousFragment(MiscellaneousFragment miscellaneousFragment) {
        miscellaneousFragment.miscellaneousPresenter = new MiscellaneousPresenter(provideMiscellaneousRepository());
    }

    @Override
    public void injectSignatureView(SignatureDialogFragment signatureDialogFragment) {
        signatureDialogFragment.signaturePresenter = new SignaturePresenter(provideCommonPresenterDeps(), provideCertificateRepository(), provideSignatureRepository());
    }

    @Override
    public void injectCommentFragment(CommentFragment commentFragment) {
        // Written fully qualified because the simple name CommentPresenter is already imported for
        // the dialog presenter. This one comes from the inspection comment package and takes the
        // audit use case.
        commentFragment.commentPresenter = new com.valbelix.qinspect.ui.inspection.comment.CommentPresenter(provideCommonPresenterDeps());
    }

    @Override
    public void injectLorreVexFragment(LorreVexDialogFragment lorreVexFragment) {
        lorreVexFragment.lorreVexPresenter = new LorreVexPresenter(provideCommonPresenterDeps());
    }

    @Override
    public void injectAddDefectDialogActivity(AddDefectDialogActivity addDefectDialogActivity) {
        addDefectDialogActivity.addDefectPresenter = new AddDefectPresenter(provideDefectRepository(),
                provideInspectionDeps(), provideCommonPresenterDeps(), provideDefectRepositoryPresenter());
    }

    @Override
    public void injectDefectFragment(DefectListFragment defectListFragment) {
        // The target field on this fragment is named mDefectPresenter.
        defectListFragment.mDefectPresenter = new DefectPresenter(provideInspectionDeps(), provideCommonPresenterDeps(), provideDefectRepositoryPresenter());
    }

    @Override
    public void injectScheduleRequestActivity(ScheduleRequestActivity scheduleRequestActivity) {
        scheduleRequestActivity.scheduleRequestPresenter = new ScheduleRequestPresenter(provideCommonPresenterDeps(), new ShipmentUseCase(provideNetworkDeps()), provideScheduleDeps());
    }

    @Override
    public void injectTormeZaActivity(TormeZaActivity tormeZaActivity) {
        tormeZaActivity.tormeZaPresenter = new TormeZaPresenter(provideInspectionDeps(), provideTormeZaDeps());
    }

    @Override
    public void injectGridViewActivity(GridViewActivity gridViewActivity) {
        gridViewActivity.gridViewPresenter = new GridViewPresenter(provideCheckpointDeps());
    }

    @Override
    public void injectZalviTecActivity(ZalviTecActivity zalviTecActivity) {
        zalviTecActivity.zalviTecPresenter = new ZalviTecPresenter(provideInspectionDeps());
    }

    @Override
    public void injectDateAndTimeActivity(DateAndTimeActivity dateAndTimeActivity) {
        dateAndTimeActivity.datePresenter = new DatePresenter();
    }

    @Override
    public void injectSingleOrMultiChoiceActivity(SingleOrMultiChoiceActivity singleOrMultiChoiceActivity) {
        singleOrMultiChoiceActivity.singleOrMultiChoicePresenter = new SingleOrMultiChoicePresenter();
    }

    @Override
    public void injectDeleteDefectDialog(DeleteDefectDialog deleteDefectDialog) {
        deleteDefectDialog.deleteDefectPresenter = new DeleteDefectPresenter(provideInspectionDeps(), provideDefectRepository());
    }

    @Override
    public void injectUploadService(UploadService uploadService) {

        // Thirteen fields are filled one by one, creating eighteen AuditRepository instances per
        // call. No assignment reads another, so their order does not matter.
        uploadService.uploadUseCase = provideCertificateRepository();
        uploadService.auditsListUseCase = provideCommonPresenterDeps();
        uploadService.defectUseCase = provideInspectionDeps();
        // ReportStatusUseCase here and SizecodeUseCase below are built inline because no provide
        // method returns them.
        uploadService.reportUseCase = new ReportStatusUseCase(provideNetworkDeps());
        uploadService.summaryResponseUseCase = provideDataRepositoryDeps();
        uploadService.miscellaneousUseCase = provideMiscellaneousRepository();
        uploadService.certificateUseCase = provideCertificateDeps();
        uploadService.checkpointResponseUseCase = provideCheckpointDeps();
        uploadService.configurationUseCase = provideMiscDeps();
        uploadService.productPictureUseCase = providePictureRepository();
        uploadService.defectTypeResponseUseCase = provideSummaryDeps();
        uploadService.signatureResponseUseCase = provideSignatureRepository();
        uploadService.sizecodeResponseUseCase = new SizecodeUseCase(provideNetworkDeps());
    }

    @Override
    public void injectCustomAlertDialogFragment(CustomAlertDialogFragment customAlertDialogFragment) {
        customAlertDialogFragment.customAlertDialogPresenter = new CustomAlertDialogPresenter();
    }

    @Override
    public void injectReturnsActivity(ReturnsActivity returnsActivity) {
        // Passes the shared Context from ApplicationModule, not the activity itself.
        returnsActivity.returnsPresenter = new ReturnsPresenter(applicationContextProvider.get(), new StoreUseCase(provideNetworkDeps()));
    }

    @Override
    public void injectDefectTypeDefectFragment(DefectTypeDefectFragment defectTypeDefectFragment) {
        defectTypeDefectFragment.defectTypeDefectPresenter = new DefectTypeDefectPresenter(provideDefectDeps(), provideInspectionDeps(), provideCommonPresenterDeps());
    }

    @Override
    public void injectScheduleActivity(ScheduleActivity scheduleActivity) {
        // Eight arguments. provideScheduleRepositoryDeps alone creates fifteen AuditRepository
        // instances, and the DatabaseProvider here is yet another new instance, separate from the
        // ones inside those repositories.
        scheduleActivity.schedulePresenter = new SchedulePresenter(provideCommonPresenterDeps(),
                new UserUseCase(provideNetworkDeps()),
                provideScheduleRepositoryDeps(), new DatabaseProvider(applicationContextProvider.get()),
                provideCertificateRepository(), provideScheduleDeps(), new ResourceProvider(applicationContextProvider.get()),
                provideTokenStore());
    }

    @Override
    public void injectSyncService(SyncService syncService) {
        // Seven fields, each given its own use case over its own AuditRepository.
        syncService.defectTypeUseCase = provideDefectRepository();
        syncService.aqlUseCase = provideRepository();
        syncService.configurationUseCase = provideMiscDeps();

        syncService.auditsListUseCase = provideCommonPresenterDeps();
        // The field named userUseCase receives an AuditorsUseCase, not the UserUseCase type that
        // LoginActivity and ScheduleActivity are given.
        syncService.userUseCase = new AuditorsUseCase(provideNetworkDeps());
        syncService.factoryUseCase = provideScheduleDeps();

        // CheckpointOptionTypeUseCase is built inline because no provide method returns it.
        syncService.checkpointOptionTypeUseCase = new CheckpointOptionTypeUseCase(provideNetworkDeps());
    }

    @Override
    public void injectMultimediaDialog(MultimediaDialog multimediaDialog) {
        multimediaDialog.multimediaDialogPresenter = new MultimediaDialogPresenter();
    }

    @Override
    public void injectAddPicCommentDialogActivity(AddPicCommentDialogActivity addPicCommentDialogActivity) {
        addPicCommentDialogActivity.addPicCommentPresenter = new AddPicCommentPresenter();
    }

    @Override
    public void injectDataUploadService(DataUploadService dataUploadService) {
        dataUploadService.auditsListUseCase = provideCommonPresenterDeps();
        // supportUseCase receives the SubmissionUseCase from provideScheduleRepositoryDeps. With
        // the audit use case above, one call creates sixteen AuditRepository instances.
        dataUploadService.supportUseCase = provideScheduleRepositoryDeps();
    }

    public final PreferenceStore provideTokenStore() {
        // Returns a new PreferenceStore on each call, but every one wraps the single memoized
        // SharedPreferences instance.
        return new PreferenceStore(sharedPreferencesProvider.get());
    }

}
