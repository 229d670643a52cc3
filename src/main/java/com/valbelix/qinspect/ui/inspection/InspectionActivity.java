/*
 * Builds an audit inspection screen as a row of swipeable tabs, one fragment per tab, from the
 * audit's loaded configuration. showProgress reads the audit id and the ENABLE_VIEW flag from the
 * launching intent, creates the loading dialog and an empty pager adapter, and starts the audit
 * load through the presenter's disposable set. When the configuration arrives, showConfiguration
 * walks it in a fixed order and calls one show method per tab through the presenter's view; each
 * of those appends a fragment to the shared pagerAdapter. Finally the pager is bound again, the
 * tab strip is linked to it and the loading dialog is hidden. Every add-tab method does nothing
 * while pagerAdapter is null, and the walk needs the presenter's audit to be set already.
 */
package com.valbelix.qinspect.ui.inspection;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import adapter.InspectionPagerAdapter;

import app.certificate.CertificateGridFragment;

import app.checkpoint.CheckpointFragment;

import app.comment.CommentFragment;

import com.google.android.material.tabs.TabLayout;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.AuditType;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.model.latestconfig.CheckpointCategory;
import com.valbelix.qinspect.model.latestconfig.Configuration;
import com.valbelix.qinspect.model.latestconfig.ConfigurationParams;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;
import com.valbelix.qinspect.model.latestconfig.Summary;
import com.valbelix.qinspect.ui.base.BaseActivity;
import com.valbelix.qinspect.ui.inspection.checkpointMisc.CheckpointMiscFragment;
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.DefectTypeDefectFragment;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.TormeZaInspectionFragment;
import com.valbelix.qinspect.ui.inspection.productPicture.ProductPictureFragment;

import app.defect.DefectListFragment;

import dialog.LoadingDialog;

import general.GeneralFragment;

import app.summary.GlobalSummaryFragment;

import app.inspection.listeners.AuditConfigMapper;
import app.inspection.listeners.ConfigErrorConsumer;
import app.inspection.listeners.ConfigLoadConsumer;
import app.inspection.listeners.InspectionPageListener;
import app.inspection.listeners.InspectionView;
import app.inspection.listeners.LoadingStateConsumer;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import misc.MiscellaneousFragment;

import app.mvp.PresenterContract;

import util.ViewUtils;

import app.audit.submit.SubmitFragment;

import inspection.defect.SummaryFragment;

import kotlin.text.StringsKt;

import app.util3.AppFileHelper;

/**
 * Acts as the InspectionView for its own presenter; the lookups below expect the
 * activity_inspection layout to contain the viewPager and tabs ids.
 */
public final class InspectionActivity extends BaseActivity<InspectionView, Object> implements InspectionView {
    /**
     * Passed to every tab fragment as it is constructed; defaults to true and is replaced from the
     * ENABLE_VIEW intent extra in showProgress, so it must be read before any tab is built.
     */
    public boolean viewEnabled = true;

    /**
     * Created in showProgress; setLoading throws while it is still null.
     */
    public LoadingDialog progressDialog;
    /**
     * Starts empty in showProgress and gains one fragment per add-tab call, so the tab order is
     * exactly the order of those calls.
     */
    public InspectionPagerAdapter pagerAdapter;

    /**
     * Filled by injection in initViews; createPresenter, showProgress and showConfiguration throw
     * UninitializedPropertyAccessException while it is null.
     */
    @Inject
    public InspectionPresenter inspectionPresenter;

    /**
     * Looks a view up once and then serves it from viewCache, creating the map on first use. A
     * null result is stored too, but because get then returns null the next call searches the
     * layout again.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Maps view id to View for findCachedViewById; raw type, and null until the first lookup.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_inspection;
    }

    /**
     * Injection here fills inspectionPresenter, which createPresenter and showProgress both need,
     * so this has to run before either of them.
     */
    @Override
    public void initViews() {
        getAppComponent().injectInspectionActivity(this);
    }

    /**
     * Hands the injected presenter to the base class, throwing rather than returning null when
     * injection has not yet happened.
     */
    @Override
    public PresenterContract createPresenter() {
        InspectionPresenter inspectionPresenter = this.inspectionPresenter;
        if (inspectionPresenter != null) {
            return inspectionPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inspectionPresenter");
        throw null;
    }

    /**
     * Sets the whole screen up rather than only showing progress, and throws when
     * inspectionPresenter was never injected.
     */
    @Override
    public void showProgress() {
        // The audit id is required: the checkNotNull below throws NullPointerException when the
        // intent carries no key_audit_id.
        String stringExtra = getIntent().getStringExtra("key_audit_id");
        // Read before the load starts so every fragment created later sees the final value; a
        // missing extra gives true.
        viewEnabled = getIntent().getBooleanExtra("ENABLE_VIEW", true);
        // Must exist before setLoading is first called, because setLoading throws when the dialog
        // is null.
        progressDialog = new LoadingDialog(this, R.string.please_wait);
        InspectionPresenter inspectionPresenter = this.inspectionPresenter;
        if (inspectionPresenter != null) {
            Intrinsics.checkNotNull(stringExtra);
            // Loads the audit and its configuration; the tabs are built once it arrives
            CompositeDisposable disposables = inspectionPresenter.compositeDisposable;
            // With no disposable set on the presenter nothing is subscribed here, and the adapter
            // stays empty.
            if (disposables != null) {
                Single single = inspectionPresenter.auditsListUseCase.getAudit(stringExtra)
                        .map(new AuditConfigMapper<>(inspectionPresenter));
                Intrinsics.checkNotNullExpressionValue(single, "auditsListUseCase.getAud\u2026tType!!.uuid!!)\n        }");
                disposables.add(ViewUtils.applySchedulers(single)
                        .doOnSubscribe(new LoadingStateConsumer<>(inspectionPresenter))
                        .subscribe(new ConfigLoadConsumer<>(inspectionPresenter, stringExtra),
                                new ConfigErrorConsumer<>(inspectionPresenter)));
            }
            // Shows the up arrow; onOptionsItemSelected finishes the activity when it is tapped.
            ActionBar actionBarCompat = getSupportActionBar();
            if (actionBarCompat != null) {
                actionBarCompat.setDisplayHomeAsUpEnabled(true);
            }
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // The adapter starts with no pages; the show methods fill it after the load returns,
            // and showConfiguration binds it to the pager again at that point.
            pagerAdapter = new InspectionPagerAdapter(supportFragmentManager);
            // The Kotlin check throws if the layout has no view with the viewPager id.
            ViewPager viewPager = (ViewPager) findCachedViewById(R.id.viewPager);
            Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
            viewPager.setAdapter(pagerAdapter);
            ((ViewPager) findCachedViewById(R.id.viewPager)).addOnPageChangeListener(new InspectionPageListener(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inspectionPresenter");
        throw null;
    }

    /**
     * Closes the inspection screen instead of showing an empty one.
     */
    @Override
    public void showEmptyState() {
        finish();
    }

    /**
     * The Kotlin null check throws before the toast helper runs if message is null.
     */
    @Override
    public void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        AppFileHelper.showToast(this, message);
    }

    /**
     * true shows and false hides the dialog; both branches throw
     * UninitializedPropertyAccessException, reported as "progress", when showProgress has not
     * created it yet. showConfiguration calls this with false as its final step.
     */
    @Override
    public void setLoading(boolean state) {
        if (state) {
            LoadingDialog loadingDialog = progressDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progress");
                throw null;
            }
        } else {
            LoadingDialog loadingDialog2 = progressDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.hide();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progress");
                throw null;
            }
        }
    }

    /**
     * Adds the General tab. Like every add-tab method below, it silently does nothing when
     * pagerAdapter is null and passes the fragment the audit id and the current viewEnabled value.
     */
    @Override
    public void showConfigurationParams(Audit audit, ConfigurationParams configurationParams) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        Intrinsics.checkNotNullParameter(configurationParams, "configurationParams");
        InspectionPagerAdapter inspectionPagerAdapter = pagerAdapter;
        if (inspectionPagerAdapter != null) {
            GeneralFragment newInstance = new GeneralFragment(audit.getAuditId(), configurationParams, viewEnabled);
            String string = getString(R.string.general);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.general)");
            inspectionPagerAdapter.addFragment(newInstance, string);
        }
    }

    /**
     * Product picture tab; showConfiguration chooses it only when productPictureVisible is greater
     * than zero.
     */
    @Override
    public void showConfigurationReady(Audit audit, Configuration configuration) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        InspectionPagerAdapter inspectionPagerAdapter = pagerAdapter;
        if (inspectionPagerAdapter != null) {
            ProductPictureFragment newInstance = new ProductPictureFragment(audit.getAuditId(), configuration, viewEnabled);
            String string = getString(R.string.product_picture);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.product_picture)");
            inspectionPagerAdapter.addFragment(newInstance, string);
        }
    }

    /**
     * Global summary tab, titled from the configuration's summary label rather than from a string
     * resource; throws NullPointerException if the summary or its label is null.
     */
    @Override
    public void showDefectConfig(Audit audit, Configuration configuration) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        InspectionPagerAdapter inspectionPagerAdapter = pagerAdapter;
        if (inspectionPagerAdapter != null) {
            GlobalSummaryFragment newInstance = new GlobalSummaryFragment(audit.getAuditId(), configuration, viewEnabled);
            Summary summary = configuration.getSummary();
            Intrinsics.checkNotNull(summary);
            String label = summary.getLabel();
            Intrinsics.checkNotNull(label);
            inspectionPagerAdapter.addFragment(newInstance, label);
        }
    }

    /**
     * Title and subtitle come from String.valueOf, so a null audit type or factory shows as the
     * text "null", and a non-null one shows its toString.
     */
    @Override
    public void showAudit(Audit audit) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        ActionBar actionBarCompat = getSupportActionBar();
        if (actionBarCompat != null) {
            actionBarCompat.setTitle(String.valueOf(audit.getAuditType()));
        }
        ActionBar actionBarCompat2 = getSupportActionBar();
        if (actionBarCompat2 != null) {
            actionBarCompat2.setSubtitle(String.valueOf(audit.getFactory()));
        }
    }

    /**
     * Per-defect summary tab; showConfiguration uses it only when no global summary tab was added
     * and the defect type list is not empty.
     */
    @Override
    public void showAuditConfiguration(Audit audit, Configuration configuration) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        InspectionPagerAdapter inspectionPagerAdapter = pagerAdapter;
        if (inspectionPagerAdapter != null) {
            SummaryFragment newInstance = new SummaryFragment(audit.getAuditId(), configuration, viewEnabled);
            String string = getString(R.string.summary);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.summary)");
            inspectionPagerAdapter.addFragment(newInstance, string);
        }
    }

    /**
     * Adds the level-0 Factory Contact Details category near the end of the tab row; showComment
     * carries the follow-up flag. Throws NullPointerException when the category name is null.
     */
    @Override
    public void showCheckpoint(Audit audit, CheckpointCategory checkpointCategory, boolean showComment) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        Intrinsics.checkNotNullParameter(checkpointCategory, "checkpointCategory");
        InspectionPagerAdapter inspectionPagerAdapter = pagerAdapter;
        if (inspectionPagerAdapter != null) {
            CheckpointFragment newInstance = new CheckpointFragment(audit.getAuditId(), checkpointCategory, viewEnabled, showComment);
            String name = checkpointCategory.getName();
            Intrinsics.checkNotNull(name);
            inspectionPagerAdapter.addFragment(newInstance, name);
        }
    }

    /**
     * Adds each other visible level-0 checkpoint category, titled by its name, with the same
     * fragment type and arguments as showCheckpoint; showComment carries the follow-up flag.
     */
    @Override
    public void showCheckpointStatus(Audit audit, CheckpointCategory checkpointCategory, boolean showComment) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        Intrinsics.checkNotNullParameter(checkpointCategory, "checkpointCategory");
        InspectionPagerAdapter inspectionPagerAdapter = pagerAdapter;
        if (inspectionPagerAdapter != null) {
            CheckpointFragment newInstance = new CheckpointFragment(audit.getAuditId(), checkpointCategory, viewEnabled, showComment);
            String name = checkpointCategory.getName();
            Intrinsics.checkNotNull(name);
            inspectionPagerAdapter.addFragment(newInstance, name);
        }
    }

    /**
     * Defect type category whose viewType is neither 2 nor 3, including a null viewType.
     */
    @Override
    public void showDefectTypeList(Audit audit, DefectTypeCategory defectTypeCategory) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        Intrinsics.checkNotNullParameter(defectTypeCategory, "defectTypeCategory");
        InspectionPagerAdapter inspectionPagerAdapter = pagerAdapter;
        if (inspectionPagerAdapter != null) {
            DefectListFragment newInstance = new DefectListFragment(audit.getAuditId(), defectTypeCategory, viewEnabled);
            String name = defectTypeCategory.getName();
            Intrinsics.checkNotNull(name);
            inspectionPagerAdapter.addFragment(newInstance, name);
        }
    }

    /**
     * Defect type category with viewType 2, titled by its own name.
     */
    @Override
    public void showDefectType(Audit audit, DefectTypeCategory defectTypeCategory) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        Intrinsics.checkNotNullParameter(defectTypeCategory, "defectTypeCategory");
        InspectionPagerAdapter inspectionPagerAdapter = pagerAdapter;
        if (inspectionPagerAdapter != null) {
            DefectTypeDefectFragment newInstance = new DefectTypeDefectFragment(audit.getAuditId(), defectTypeCategory, viewEnabled);
            String name = defectTypeCategory.getName();
            Intrinsics.checkNotNull(name);
            inspectionPagerAdapter.addFragment(newInstance, name);
        }
    }

    /**
     * Defect type category with viewType 3. Unlike the other category tabs it is titled from the
     * visual_inspections string, so several such categories give tabs with the same title.
     */
    @Override
    public void showDefectTypeDetail(Audit audit, DefectTypeCategory defectTypeCategory) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        Intrinsics.checkNotNullParameter(defectTypeCategory, "defectTypeCategory");
        InspectionPagerAdapter inspectionPagerAdapter = pagerAdapter;
        if (inspectionPagerAdapter != null) {
            TormeZaInspectionFragment newInstance = new TormeZaInspectionFragment(audit.getAuditId(), defectTypeCategory, viewEnabled);
            String string = getString(R.string.visual_inspections);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.visual_inspections)");
            inspectionPagerAdapter.addFragment(newInstance, string);
        }
    }

    /**
     * Checkpoint category with viewType 1; for that category this tab takes the place of the
     * status tab.
     */
    @Override
    public void showCheckpointDetail(Audit audit, CheckpointCategory checkpointCategory) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        Intrinsics.checkNotNullParameter(checkpointCategory, "checkpointCategory");
        InspectionPagerAdapter inspectionPagerAdapter = pagerAdapter;
        if (inspectionPagerAdapter != null) {
            CheckpointMiscFragment newInstance = new CheckpointMiscFragment(audit.getAuditId(), checkpointCategory, viewEnabled);
            String name = checkpointCategory.getName();
            Intrinsics.checkNotNull(name);
            inspectionPagerAdapter.addFragment(newInstance, name);
        }
    }

    /**
     * Miscellaneous tab, titled by miscLabel; throws NullPointerException if configurationParams
     * or miscLabel is null. The fragment itself receives no configuration.
     */
    @Override
    public void showConfiguration(Audit audit, Configuration configuration) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        InspectionPagerAdapter inspectionPagerAdapter = pagerAdapter;
        if (inspectionPagerAdapter != null) {
            MiscellaneousFragment newInstance = new MiscellaneousFragment(audit.getAuditId(), viewEnabled);
            ConfigurationParams configurationParams = configuration.getConfigurationParams();
            Intrinsics.checkNotNull(configurationParams);
            String miscLabel = configurationParams.getMiscLabel();
            Intrinsics.checkNotNull(miscLabel);
            inspectionPagerAdapter.addFragment(newInstance, miscLabel);
        }
    }

    /**
     * Certificates tab; the fragment receives only the audit id and viewEnabled.
     */
    @Override
    public void showAuditConfig(Audit audit, Configuration configuration) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        InspectionPagerAdapter inspectionPagerAdapter = pagerAdapter;
        if (inspectionPagerAdapter != null) {
            CertificateGridFragment newInstance = new CertificateGridFragment(audit.getAuditId(), viewEnabled);
            String string = getString(R.string.certificates);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.certificates)");
            inspectionPagerAdapter.addFragment(newInstance, string);
        }
    }

    /**
     * Comments tab; showConfiguration adds it for every configuration.
     */
    @Override
    public void showConfigurationUpdate(Audit audit, Configuration configuration) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        InspectionPagerAdapter inspectionPagerAdapter = pagerAdapter;
        if (inspectionPagerAdapter != null) {
            CommentFragment newInstance = new CommentFragment(audit.getAuditId(), configuration, viewEnabled);
            String string = getString(R.string.comments);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.comments)");
            inspectionPagerAdapter.addFragment(newInstance, string);
        }
    }

    /**
     * Submit tab, which showConfiguration always adds last.
     */
    @Override
    public void showConfigurationSaved(Audit audit, Configuration configuration) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        InspectionPagerAdapter inspectionPagerAdapter = pagerAdapter;
        if (inspectionPagerAdapter != null) {
            SubmitFragment newInstance = new SubmitFragment(audit.getAuditId(), configuration, viewEnabled);
            String string = getString(R.string.submit);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.submit)");
            inspectionPagerAdapter.addFragment(newInstance, string);
        }
    }

    /**
     * Builds the tab row in a fixed order: general, product picture, checkpoint categories, defect
     * type categories, certificates, miscellaneous, one of the two summaries, comments, factory
     * contact details, submit. Each step goes through the presenter's view rather than calling
     * this activity directly, and each throws UninitializedPropertyAccessException if the
     * presenter's audit is null when its tab is due.
     */
    @Override
    public void showConfiguration(Configuration configuration) {
        Configuration configuration2 = configuration;
        Intrinsics.checkNotNullParameter(configuration2, "configuration");
        InspectionPresenter inspectionPresenter = this.inspectionPresenter;
        if (inspectionPresenter != null) {
            Intrinsics.checkNotNullParameter(configuration2, "configuration");
            // configurationParams must be non-null: this checkNotNull throws NullPointerException
            // before any tab has been added.
            ConfigurationParams configurationParams = configuration.getConfigurationParams();
            Intrinsics.checkNotNull(configurationParams);
            // The General tab appears whenever generalAttributes is present, whatever it contains.
            if (configurationParams.getGeneralAttributes() != null) {
                InspectionView inspectionView = (InspectionView) inspectionPresenter.getView();
                if (inspectionView != null) {
                    Audit audit = inspectionPresenter.audit;
                    if (audit != null) {
                        ConfigurationParams configurationParams2 = configuration.getConfigurationParams();
                        Intrinsics.checkNotNull(configurationParams2);
                        inspectionView.showConfigurationParams(audit, configurationParams2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audit");
                        throw null;
                    }
                }
            }
            Intrinsics.checkNotNullParameter(configuration2, "configuration");
            ConfigurationParams configurationParams3 = configuration.getConfigurationParams();
            Intrinsics.checkNotNull(configurationParams3);
            if (configurationParams3.getProductPictureVisible() != null) {
                ConfigurationParams configurationParams4 = configuration.getConfigurationParams();
                // A null flag counts as 0; for example productPictureVisible 1 adds the tab, while
                // null or 0 skips it.
                int i = 0;
                if (configurationParams4 != null) {
                    Integer productPictureVisible = configurationParams4.getProductPictureVisible();
                    if (productPictureVisible != null) {
                        i = productPictureVisible.intValue();
                    }
                }
                if (i > 0) {
                    InspectionView inspectionView2 = (InspectionView) inspectionPresenter.getView();
                    if (inspectionView2 != null) {
                        Audit audit2 = inspectionPresenter.audit;
                        if (audit2 != null) {
                            inspectionView2.showConfigurationReady(audit2, configuration);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("audit");
                            throw null;
                        }
                    }
                }
            }
            Intrinsics.checkNotNullParameter(configuration2, "configuration");
            // A null or empty checkpoint list skips this whole loop.
            List<CheckpointCategory> checkpointCategories = configuration.getCheckpointCategories();
            if (checkpointCategories != null && (!checkpointCategories.isEmpty())) {
                List<CheckpointCategory> checkpointCategories2 = configuration.getCheckpointCategories();
                Intrinsics.checkNotNull(checkpointCategories2);
                for (CheckpointCategory next : checkpointCategories2) {
                    Integer level = next.getLevel();
                    // Only categories at level 0 become tabs here; any other level, or a null
                    // level, is skipped.
                    if (level != null && level.intValue() == 0) {
                        String displayExpr = next.getDisplayExpr();
                        if (displayExpr == null) {
                            displayExpr = "";
                        }
                        String state;
                        User user2 = inspectionPresenter.user;
                        // No user, or a user with no state, gives an empty state string, which
                        // makes every category pass the visibility check below.
                        if (user2 == null || (state = user2.getState()) == null) {
                            state = "";
                        }
                        // A category is shown when either side has no restriction or one contains the other
                        boolean unrestricted = displayExpr.length() == 0 || state.length() == 0;
                        // contains with ignoreCase false is case-sensitive. Example: displayExpr
                        // "CA,NY" with state "NY" makes containsState true, so the category is
                        // shown; displayExpr "TX" with state "NY" fails all three tests and the
                        // category gets no tab.
                        boolean containsState = StringsKt.contains(displayExpr, state, false);
                        boolean containedInState = StringsKt.contains(state, displayExpr, false);
                        boolean visible = unrestricted || containsState || containedInState;
                        // The Factory Contact Details category, compared ignoring case, is held
                        // back here so that it can be added after the comments tab.
                        if (!StringsKt.equals(next.getName(), "Factory Contact Details", true) && visible) {
                            if (next.getViewType() != null) {
                                Integer viewType = next.getViewType();
                                // viewType 1 gets the detail tab, and continue skips the status
                                // tab for that category; any other viewType, including null, falls
                                // through to the status tab.
                                if (viewType != null && viewType.intValue() == 1) {
                                    InspectionView inspectionView3 = (InspectionView) inspectionPresenter.getView();
                                    if (inspectionView3 != null) {
                                        Audit audit3 = inspectionPresenter.audit;
                                        if (audit3 != null) {
                                            inspectionView3.showCheckpointDetail(audit3, next);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("audit");
                                            throw null;
                                        }
                                    }
                                    continue;
                                }
                            }
                            Audit audit4 = inspectionPresenter.audit;
                            if (audit4 != null) {
                                AuditType auditType = audit4.getAuditType();
                                // The follow-up flag is true only when the audit type has followUp
                                // 1 and the audit has a parent schedule uid; for example, followUp
                                // 1 with a null parent uid gives false.
                                Integer followUp = auditType != null ? auditType.getFollowUp() : null;
                                boolean isFollowUp = false;
                                if (followUp != null && followUp.intValue() == 1) {
                                    Audit audit5 = inspectionPresenter.audit;
                                    if (audit5 != null) {
                                        if (audit5.getParentScheduleUid() != null) {
                                            isFollowUp = true;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("audit");
                                        throw null;
                                    }
                                }
                                InspectionView inspectionView4 = (InspectionView) inspectionPresenter.getView();
                                if (inspectionView4 != null) {
                                    Audit audit6 = inspectionPresenter.audit;
                                    if (audit6 != null) {
                                        inspectionView4.showCheckpointStatus(audit6, next, isFollowUp);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("audit");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("audit");
                                throw null;
                            }
                        }
                    }
                }
            }
            Intrinsics.checkNotNullParameter(configuration2, "configuration");
            if (configuration.getDefectTypeCategories() != null) {
                List<DefectTypeCategory> defectTypeCategories = configuration.getDefectTypeCategories();
                // isEmpty() ^ true means the list is not empty; a null or empty list adds no
                // defect tabs.
                if (defectTypeCategories != null && (defectTypeCategories.isEmpty() ^ true)) {
                    List<DefectTypeCategory> defectTypeCategories2 = configuration.getDefectTypeCategories();
                    Intrinsics.checkNotNull(defectTypeCategories2);
                    // Every defect type category gets exactly one tab, chosen by viewType: 3 gives
                    // the visual inspection tab, 2 the defect-type tab, and anything else,
                    // including null, the list tab.
                    for (DefectTypeCategory next2 : defectTypeCategories2) {
                        Integer viewType3 = next2.getViewType();
                        if (viewType3 != null && viewType3.intValue() == 3) {
                            InspectionView inspectionView5 = (InspectionView) inspectionPresenter.getView();
                            if (inspectionView5 != null) {
                                Audit audit7 = inspectionPresenter.audit;
                                if (audit7 != null) {
                                    inspectionView5.showDefectTypeDetail(audit7, next2);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("audit");
                                    throw null;
                                }
                            }
                        } else if (viewType3 != null && viewType3.intValue() == 2) {
                            InspectionView inspectionView6 = (InspectionView) inspectionPresenter.getView();
                            if (inspectionView6 != null) {
                                Audit audit8 = inspectionPresenter.audit;
                                if (audit8 != null) {
                                    inspectionView6.showDefectType(audit8, next2);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("audit");
                                    throw null;
                                }
                            }
                        } else {
                            InspectionView inspectionView7 = (InspectionView) inspectionPresenter.getView();
                            if (inspectionView7 != null) {
                                Audit audit9 = inspectionPresenter.audit;
                                if (audit9 != null) {
                                    inspectionView7.showDefectTypeList(audit9, next2);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("audit");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
            Intrinsics.checkNotNullParameter(configuration2, "configuration");
            if (configuration.getConfigurationParams() != null) {
                ConfigurationParams configurationParams5 = configuration.getConfigurationParams();
                // A null certVisible counts as 0; only a positive value adds the certificates tab.
                int i2 = 0;
                if (configurationParams5 != null) {
                    Integer certVisible = configurationParams5.getCertVisible();
                    if (certVisible != null) {
                        i2 = certVisible.intValue();
                    }
                }
                if (i2 > 0) {
                    InspectionView inspectionView8 = (InspectionView) inspectionPresenter.getView();
                    if (inspectionView8 != null) {
                        Audit audit10 = inspectionPresenter.audit;
                        if (audit10 != null) {
                            inspectionView8.showAuditConfig(audit10, configuration);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("audit");
                            throw null;
                        }
                    }
                }
            }
            Intrinsics.checkNotNullParameter(configuration2, "configuration");
            if (configuration.getConfigurationParams() != null) {
                ConfigurationParams configurationParams6 = configuration.getConfigurationParams();
                // Same rule for miscVisible: null or 0 skips the tab, and any positive value adds
                // it.
                int i3 = 0;
                if (configurationParams6 != null) {
                    Integer miscVisible = configurationParams6.getMiscVisible();
                    if (miscVisible != null) {
                        i3 = miscVisible.intValue();
                    }
                }
                if (i3 > 0) {
                    InspectionView inspectionView9 = (InspectionView) inspectionPresenter.getView();
                    if (inspectionView9 != null) {
                        Audit audit11 = inspectionPresenter.audit;
                        if (audit11 != null) {
                            inspectionView9.showConfiguration(audit11, configuration);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("audit");
                            throw null;
                        }
                    }
                }
            }
            Intrinsics.checkNotNullParameter(configuration2, "configuration");
            ConfigurationParams configurationParams7 = configuration.getConfigurationParams();
            Intrinsics.checkNotNull(configurationParams7);
            // The per-defect summary is only added when no global summary was shown
            boolean globalSummaryShown = false;
            // summaryGlobal above 0 adds the global summary tab and sets the flag; null or 0
            // leaves the flag false, so the per-defect summary can be added below.
            if (configurationParams7.getSummaryGlobal() != null) {
                ConfigurationParams configurationParams8 = configuration.getConfigurationParams();
                int i4 = 0;
                if (configurationParams8 != null) {
                    Integer summaryGlobal = configurationParams8.getSummaryGlobal();
                    if (summaryGlobal != null) {
                        i4 = summaryGlobal.intValue();
                    }
                }
                if (i4 > 0) {
                    InspectionView inspectionView10 = (InspectionView) inspectionPresenter.getView();
                    if (inspectionView10 != null) {
                        Audit audit12 = inspectionPresenter.audit;
                        if (audit12 != null) {
                            inspectionView10.showDefectConfig(audit12, configuration);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("audit");
                            throw null;
                        }
                    }
                    globalSummaryShown = true;
                }
            }
            // Example: summaryGlobal 0 with two defect type categories adds the per-defect
            // summary, while summaryGlobal 0 with no categories adds neither summary.
            if (!globalSummaryShown && configuration.getDefectTypeCategories() != null) {
                List<DefectTypeCategory> defectTypeCategories3 = configuration.getDefectTypeCategories();
                if (defectTypeCategories3 != null && (defectTypeCategories3.isEmpty() ^ true)) {
                    InspectionView inspectionView11 = (InspectionView) inspectionPresenter.getView();
                    if (inspectionView11 != null) {
                        Audit audit13 = inspectionPresenter.audit;
                        if (audit13 != null) {
                            inspectionView11.showAuditConfiguration(audit13, configuration);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("audit");
                            throw null;
                        }
                    }
                }
            }
            // The comments tab is added without any condition.
            Intrinsics.checkNotNullParameter(configuration2, "configuration");
            InspectionView inspectionView12 = (InspectionView) inspectionPresenter.getView();
            if (inspectionView12 != null) {
                Audit audit14 = inspectionPresenter.audit;
                if (audit14 != null) {
                    inspectionView12.showConfigurationUpdate(audit14, configuration);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("audit");
                    throw null;
                }
            }
            Intrinsics.checkNotNullParameter(configuration2, "configuration");
            if (configuration.getCheckpointCategories() != null) {
                List<CheckpointCategory> checkpointCategories3 = configuration.getCheckpointCategories();
                if (checkpointCategories3 != null && (checkpointCategories3.isEmpty() ^ true)) {
                    List<CheckpointCategory> checkpointCategories4 = configuration.getCheckpointCategories();
                    Intrinsics.checkNotNull(checkpointCategories4);
                    List<CheckpointCategory> checkpointCategories5 = configuration.getCheckpointCategories();
                    Intrinsics.checkNotNull(checkpointCategories5);
                    // Only the last checkpoint category is tested. It gets a tab here if it is
                    // level 0, is named Factory Contact Details ignoring case, and its viewType is
                    // not 1; a category with that name elsewhere in the list is held back by the
                    // earlier loop and is not reached here.
                    CheckpointCategory checkpointCategory4 = checkpointCategories4.get(checkpointCategories5.size() - 1);
                    Integer level2 = checkpointCategory4.getLevel();
                    Integer viewType4;
                    if (level2 != null && level2.intValue() == 0
                            && StringsKt.equals(checkpointCategory4.getName(), "Factory Contact Details", true)
                            && (checkpointCategory4.getViewType() == null || (viewType4 = checkpointCategory4.getViewType()) == null
                            || viewType4.intValue() != 1)) {
                        Audit audit15 = inspectionPresenter.audit;
                        if (audit15 != null) {
                            AuditType auditType2 = audit15.getAuditType();
                            Integer followUp2 = auditType2 != null ? auditType2.getFollowUp() : null;
                            // Same follow-up rule as in the category loop: followUp 1 together
                            // with a non-null parent schedule uid.
                            boolean isLastFollowUp = false;
                            if (followUp2 != null && followUp2.intValue() == 1) {
                                Audit audit16 = inspectionPresenter.audit;
                                if (audit16 != null) {
                                    if (audit16.getParentScheduleUid() != null) {
                                        isLastFollowUp = true;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("audit");
                                    throw null;
                                }
                            }
                            InspectionView inspectionView13 = (InspectionView) inspectionPresenter.getView();
                            if (inspectionView13 != null) {
                                Audit audit17 = inspectionPresenter.audit;
                                if (audit17 != null) {
                                    inspectionView13.showCheckpoint(audit17, checkpointCategory4, isLastFollowUp);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("audit");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("audit");
                            throw null;
                        }
                    }
                }
            }
            // Submit is appended after every other tab.
            Intrinsics.checkNotNullParameter(configuration2, "configuration");
            InspectionView inspectionView14 = (InspectionView) inspectionPresenter.getView();
            if (inspectionView14 != null) {
                Audit audit18 = inspectionPresenter.audit;
                if (audit18 != null) {
                    inspectionView14.showConfigurationSaved(audit18, configuration);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("audit");
                    throw null;
                }
            }
            // Binding the filled adapter again makes the pager rebuild its pages from the tabs
            // added above; setupWithViewPager then creates one tab per page, labelled with the
            // adapter's page titles.
            ViewPager viewPager = (ViewPager) findCachedViewById(R.id.viewPager);
            Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
            viewPager.setAdapter(pagerAdapter);
            ((TabLayout) findCachedViewById(R.id.tabs)).setupWithViewPager((ViewPager) findCachedViewById(R.id.viewPager));
            // Hides the loading dialog; this throws if showProgress never created it.
            setLoading(false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inspectionPresenter");
        throw null;
    }

    /**
     * Home finishes the activity, but the item is still passed to the base implementation and its
     * result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
