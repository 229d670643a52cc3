/*
 * Result screen for a visual defect inspection: a slider shows the inspection requests, and a
 * range seekbar sets the tolerance used to process them again. dismissProgress sets up the screen
 * and asks the presenter to load results for the audit and defect type given in the intent extras.
 * showDefectType seeds the range, and showVisualInspectionRequests fills the slider. The seekbar
 * writes its values into two text views. The refresh button reads them back, shows the loading
 * dialog and posts the range to the API, and StatusConsumer and FailureConsumer take the outcome.
 */
package com.valbelix.qinspect.ui.inspection.tormeZaInspection.result;

import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.api.ApiRepository;
import usecase.DefectPictureUseCase;
import app.defect3.TormeZaResultAdapter;
import app.defect3.TormeZaResultView;
import app.defect3.FailureConsumer;
import app.defect3.StatusConsumer;
import inspection.data.AuditRepository;
import dialog.LoadingDialog;
import app.multimedia.MultimediaDialog;
import app.multimedia.MultimediaListener;
import app.mvp.PresenterContract;
import util.ViewUtils;

import com.crystal.crystalrangeseekbar.widgets.BubbleThumbRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.DefectType;
import com.valbelix.qinspect.model.visualdefect.VisualInspectionConfig;
import com.valbelix.qinspect.model.visualdefect.VisualInspectionRequest;
import com.valbelix.qinspect.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Pair;

public final class TormeZaResultActivity extends BaseActivity<TormeZaResultView, Object> implements TormeZaResultView, MultimediaListener {
  /**
   * Injected by initViews. The refresh click also uses it to build and send the request.
   */
  @Inject public TormeZaResultPresenter tormeZaResultPresenter;
  /**
   * Created in dismissProgress; showVisualInspectionRequests dereferences it, so it must exist by
   * then.
   */
  public TormeZaResultAdapter adapter;
  /**
   * Loading dialog created in dismissProgress and shown or dismissed by setLoading.
   */
  public LoadingDialog progress;
  public HashMap _$_findViewCache;

  @Override
  public void showBitmap(Bitmap it) {

    // The bitmap is shown in a MultimediaDialog, with an empty string and -1 as the other
    // arguments.
    MultimediaDialog multimediaDialog = new MultimediaDialog(this,"",it,-1);
    multimediaDialog.show(getSupportFragmentManager(), "TormeZaResultActivity");
  }

  /**
   * Despite its name, this sets up the whole screen and starts the first load. The order is
   * toolbar, loading dialog, empty text, slider adapter, then presenter.loadVisualDefect and the
   * two listeners.
   */
  @Override
  public void dismissProgress() {
    this.setSupportActionBar((Toolbar)this._$_findCachedViewById(R.id.toolbar));
    ActionBar actionBar = this.getSupportActionBar();
    if(actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    actionBar = this.getSupportActionBar();
    if(actionBar != null) {
      actionBar.setTitle((CharSequence)this.getString(R.string.visual_defect_result));
    }

    this.progress = new LoadingDialog(this, R.string.please_wait);
    TextView securityTv = (TextView)this._$_findCachedViewById(android.R.id.empty);
    securityTv.setText((CharSequence)this.getString(R.string.no_result_found));
    this.adapter = new TormeZaResultAdapter(this);
    SliderView sliderView = (SliderView)this._$_findCachedViewById(R.id.sliderView);

    sliderView.setSliderAdapter(this.adapter);
    ((SliderView)this._$_findCachedViewById(R.id.sliderView)).setIndicatorAnimation(IndicatorAnimationType.WORM);
    ((SliderView)this._$_findCachedViewById(R.id.sliderView)).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
    // restart the slider's auto cycle
    sliderView.startAutoCycle();
    String auditId = this.getIntent().getStringExtra("key_audit_id");
    String defectTypeUid = this.getIntent().getStringExtra("key_defect_type_uid");

    TormeZaResultPresenter presenter = this.tormeZaResultPresenter;
    // Both the audit id extra and the defect type uid extra are required; a missing one throws
    // before anything is loaded.
    Objects.requireNonNull(auditId);
    Objects.requireNonNull(defectTypeUid);

    presenter.loadVisualDefect(auditId, defectTypeUid);
    ((BubbleThumbRangeSeekbar)this._$_findCachedViewById(R.id.rangeSeekBar)).setOnRangeSeekbarChangeListener(new com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener() {

      // Copies the seekbar values into the min and max text views, which the refresh button later
      // reads.
      @Override
      public final void valueChanged(Number minValue, Number maxValue) {

        TextView minTv = (TextView)TormeZaResultActivity.this._$_findCachedViewById(R.id.minTv);
        minTv.setText(minValue.toString());
        TextView maxTv = (TextView)TormeZaResultActivity.this._$_findCachedViewById(R.id.maxTv);
        maxTv.setText(maxValue.toString());
      }

    });
    ((ImageView)this._$_findCachedViewById(R.id.refreshButton)).setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View it) {
        TormeZaResultActivity activity = TormeZaResultActivity.this;
        TormeZaResultPresenter presenter = activity.tormeZaResultPresenter;
        // The range comes from the text views, not from the seekbar, so it is whatever
        // showDefectType or the seekbar listener last wrote.
        String minValue = ((TextView)activity._$_findCachedViewById(R.id.minTv)).getText().toString();
        String maxValue = ((TextView)TormeZaResultActivity.this._$_findCachedViewById(R.id.maxTv)).getText().toString();
        TormeZaResultView view = presenter.getView();
        if(view != null) {
          view.setLoading(true);
        }
        // Example: the texts "0.0" and "40.0" give min 0.0F and max 40.0F; text that is not a
        // number makes parseFloat throw.
        Float min = Float.parseFloat(minValue);
        Float max = Float.parseFloat(maxValue);
        // The third config value is fixed at 1.
        Integer integer = 1;
        VisualInspectionConfig config = new VisualInspectionConfig(min, max, integer);
        io.reactivex.disposables.CompositeDisposable compositeDisposable = presenter.compositeDisposable;
        if(compositeDisposable != null) {
          DefectPictureUseCase visualDefectUseCase = presenter.visualDefectUseCase;
          // The ids come from the presenter's auditId and defectTypeUid fields, not from the
          // intent extras read in dismissProgress.
          Pair<String, String> pair = new Pair<>(presenter.auditId, presenter.defectTypeUid);
          AuditRepository repository = visualDefectUseCase.dataRepository;
          ApiRepository apiRepository = repository.apiRepository;
          // The call goes straight to the API service through the use case's repository, and both
          // consumers get the presenter to handle the outcome. Nothing is sent while the
          // disposable is null.
          compositeDisposable.add(ViewUtils.applySchedulers(apiRepository.apiService.processVisualDefectResult(pair.getFirst(), pair.getSecond(), config))
              .subscribe(new StatusConsumer<>(presenter), new FailureConsumer<>(presenter)));
        }
      }

    });
  }

  @Override
  public void showMessage(String message) {

    // 2 is the mask of the default arguments left out
    ViewUtils.showToast(this, message, 0);
  }

  @Override
  public PresenterContract createPresenter() {
    // This relies on initViews having injected the field.
    TormeZaResultPresenter presenter = this.tormeZaResultPresenter;

    return presenter;
  }

  @Override
  public void initViews() {
    this.getAppComponent().injectTormeZaResultActivity(this);
  }

  @Override
  public void showVisualInspectionRequests(ArrayList<VisualInspectionRequest> it) {

    TextView emptyTv = (TextView)this._$_findCachedViewById(android.R.id.empty);

    // A size of 0 shows the empty text and hides the slider; any items do the reverse.
    boolean isEmpty = it.size() <= 0;
    ViewUtils.setVisible(emptyTv, isEmpty);
    SliderView sliderView = (SliderView)this._$_findCachedViewById(R.id.sliderView);

    boolean hasItems = it.size() > 0;
    ViewUtils.setVisible(sliderView, hasItems);
    // The adapter's current list is cleared before the new one is set, and then the slider is
    // redrawn.
    this.adapter.getMList().clear();
    this.adapter.setMList(it);
    this.adapter.notifyDataSetChanged();
  }

  @Override
  public void showDefectType(DefectType it) {
    // Missing tolerances fall back to 0 and 100. Example: min null and max 40 give a range of 0.0
    // to 40.0, shown as "0.0" and "40.0".
    float minTolerance = 0.0F;
    if (it.getMinTolerance() != null) {
      minTolerance = it.getMinTolerance().floatValue();
    }
    float maxTolerance = 100.0F;
    if (it.getMaxTolerance() != null) {
      maxTolerance = it.getMaxTolerance().floatValue();
    }

    TextView minTv = (TextView)this._$_findCachedViewById(R.id.minTv);
    minTv.setText(String.valueOf(minTolerance));
    TextView maxTv = (TextView)this._$_findCachedViewById(R.id.maxTv);
    maxTv.setText(String.valueOf(maxTolerance));

    final CrystalRangeSeekbar rangeSeekBarView = (BubbleThumbRangeSeekbar)this._$_findCachedViewById(R.id.rangeSeekBar);
    // Each end gets both its start value and its bound, and apply() commits them to the seekbar.
    rangeSeekBarView.setMinStartValue(minTolerance);
    rangeSeekBarView.setMinValue(minTolerance);

    final CrystalRangeSeekbar rangeSeekBarVie1 = (BubbleThumbRangeSeekbar)this._$_findCachedViewById(R.id.rangeSeekBar);
    rangeSeekBarVie1.setMaxStartValue(maxTolerance);
    rangeSeekBarVie1.setMaxValue(maxTolerance);
    rangeSeekBarVie1.apply();
  }

  @Override
  public void setLoading(boolean isLoading) {
    // This requires dismissProgress to have created the dialog, because progress is null before
    // that.
    if (isLoading) this.progress.show();
    else this.progress.dismiss();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    if(item.getItemId() == android.R.id.home) {
      this.finish();
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Pictures in the result slider are not edited, deleted or shared here; these three callbacks do
   * nothing.
   */
  @Override
  public void onPictureEdited(String filePath, int position) {

  }

  @Override
  public void onPictureDeleted(String filePath, int position) {

  }

  @Override
  public void onPictureShared(String filePath, int position) {

  }

  @Override
  public int getLayoutResId() {

    return R.layout.activity_visual_defect_result;
  }

  /**
   * Each view is looked up once and cached by id. A null lookup is cached too, but because get
   * then returns null, findViewById runs again on the next call.
   */
  public View _$_findCachedViewById(int id) {

    if(this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
    if(view == null) {
      view = this.findViewById(id);
      this._$_findViewCache.put(Integer.valueOf(id), view);
    }

    return view;
  }
}
