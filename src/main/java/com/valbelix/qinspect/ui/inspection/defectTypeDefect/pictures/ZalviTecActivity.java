/*
 * Defect picture screen: it lists a defect's pictures, opens one in an ImageDialogFragment,
 * deletes pictures and adds new photos. Audit and defect ids come from the "key_audit_id" and
 * "key_defect_id" extras. hideLoading, which ZalviTecPresenter.onStop calls, builds the list and
 * starts the load. A new photo file is first moved into the audit folder by
 * ZalviTecPresenter.moveFileToAuditFolder, which calls back getPictureFile, and only then saved
 * under its file name. Each asynchronous step is added to the presenter's compositeDisposable and
 * is skipped while that is null.
 */
package com.valbelix.qinspect.ui.inspection.defectTypeDefect.pictures;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.zalvitec.AddPictureClickListener;
import app.zalvitec.ZalviTecAdapter;
import app.zalvitec.ZalviTecContractView;
import zalvitec.DefectPicturesConsumer;
import app.zalvitec.ZalviTecSaver;
import app.zalvitec.ErrorLogConsumer;
import app.zalvitec.ErrorToastConsumer;
import app.zalvitec.ResultLogConsumer;
import app.zalvitec.SpacingItemDecoration;
import app.zalvitec.ThrowableConsumer;
import app.mvp.PresenterContract;
import app.util3.AppFileHelper;
import util.ViewUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.ZalviTec;
import com.valbelix.qinspect.ui.base.BaseActivity;

import image.dialog.ImageDialogFragment;
import image.dialog.ImageDialogListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public final class ZalviTecActivity extends BaseActivity<ZalviTecContractView, Object> implements ZalviTecContractView, ImageDialogListener {
  /**
   * Injected by initViews through the app component. createPresenter hands back this same
   * instance, and list loads, saves and file moves go through it.
   */
  @Inject public ZalviTecPresenter zalviTecPresenter;
  /**
   * Null until hideLoading creates it; while it is null, showPictures only toggles visibility and
   * skips the list update.
   */
  public ZalviTecAdapter adapter;
  /**
   * Map from view id to view, created lazily by _$_findCachedViewById.
   */
  public HashMap _$_findViewCache;

  /**
   * The caller must pass a ZalviTec. Any other object throws ClassCastException at the cast.
   */
  @Override
  public void onDeleteImage(Object any, int position) {

    ZalviTecPresenter zalviTecPresenter = this.zalviTecPresenter;
    ZalviTec picture = (ZalviTec)any;

    // The picture goes straight to the defect use case; this method neither refreshes the list nor
    // touches the adapter.
    zalviTecPresenter.defectUseCase.deleteZalviTec(picture);
  }

  @Override
  public void openPicture(ZalviTec zalviTec, int position) {
    // The audit id extra and the picture's image url must both be present, or requireNonNull
    // throws; the severity may be null and is passed on as it is.
    String auditUid = this.getIntent().getStringExtra("key_audit_id");
    Objects.requireNonNull(auditUid);
    String imageNameUrl = zalviTec.getImageUrl();
    Objects.requireNonNull(imageNameUrl);
    String severityUrl = zalviTec.getSeverity();

    // the last two are the defaults: no crop, no rotation
    ImageDialogFragment fragment = new ImageDialogFragment(this,zalviTec,position,auditUid,imageNameUrl,severityUrl,false,null);
    fragment.show(getSupportFragmentManager(), "ImageDialogFragment");
  }

  /**
   * Only a ZalviTec is handled; other objects are ignored. The photo file is moved into the
   * audit folder before the picture is updated.
   */
  @Override
  public void onPhotoTaken(Uri photoUri, Object any, int position) {

    String auditId = getIntent().getStringExtra("key_audit_id");

    ZalviTecPresenter zalviTecPresenter = this.zalviTecPresenter;

    if(any instanceof ZalviTec) {
      Objects.requireNonNull(auditId);
      String path = photoUri.getPath();
      Objects.requireNonNull(path);
      // The move comes first. If it fails, the presenter has already shown an error, and the
      // picture keeps its old image url and is not saved.
      if (!zalviTecPresenter.moveFileToAuditFolder(auditId, path)) return;
      ZalviTec picture = (ZalviTec)any;
      String lastPathSegment = photoUri.getLastPathSegment();
      Objects.requireNonNull(lastPathSegment);
      // Only the file name is stored, since the moved file keeps that name in the audit folder;
      // for example, a uri ending in /p1.jpg stores "p1.jpg".
      picture.setImageUrl(lastPathSegment);
      io.reactivex.disposables.CompositeDisposable compositeDisposable = zalviTecPresenter.compositeDisposable;
      if(compositeDisposable != null) {
        // The save runs here directly, and only when the disposable exists. The Single that
        // follows wraps a ready Unit value, so ResultLogConsumer receives Unit, not the save's
        // outcome.
        zalviTecPresenter.defectUseCase.saveZalviTec(picture);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        io.reactivex.internal.operators.single.SingleJust single = new io.reactivex.internal.operators.single.SingleJust<>(unit);
        compositeDisposable.add(ViewUtils.applySchedulers(single)
            .subscribe(ResultLogConsumer.INSTANCE, ErrorToastConsumer.INSTANCE));
      }
    }
  }

  @Override
  public PresenterContract createPresenter() {
    // This relies on initViews having injected the field; before that it returns null.
    ZalviTecPresenter presenter = this.zalviTecPresenter;

    return presenter;
  }

  @Override
  public void initViews() {
    getAppComponent().injectZalviTecActivity(this);
  }

  /**
   * Target location used by ZalviTecPresenter.moveFileToAuditFolder. The file keeps its name
   * inside the audit's defect image storage.
   */
  @Override
  public File getPictureFile(String auditId, String fileName) {

    return AppFileHelper.getImageFile(this, auditId, fileName);
  }

  @Override
  public void showPictures(List<ZalviTec> defectPics) {

    RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.rcvDefectPictures);

    // An empty list hides the RecyclerView and shows the empty text view; a non-empty list does
    // the reverse.
    ViewUtils.setVisible(recyclerView, !defectPics.isEmpty());
    TextView emptyView = (TextView)this._$_findCachedViewById(android.R.id.empty);

    ViewUtils.setVisible(emptyView, defectPics.isEmpty());
    ZalviTecAdapter adapter = this.adapter;
    if(adapter != null) {
      // The adapter takes the given list object itself and redraws every row with
      // notifyDataSetChanged.
      adapter.pictures = defectPics;
      adapter.notifyDataSetChanged();
    }

  }

  @Override
  public void showError(String error) {

    AppFileHelper.showToast(this, error);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);
    // Any result other than RESULT_OK is ignored. A successful result must carry data, or
    // requireNonNull throws.
    if(resultCode != RESULT_OK) {
    } else {
      Objects.requireNonNull(data);

      Uri photoUri = data.getData();
      String auditUId;
      // Only request code 10 with a returned uri is handled; other codes fall through with no
      // effect.
      if(requestCode == 10) {
        if(photoUri != null) {
          auditUId = this.getIntent().getStringExtra("key_audit_id");
          // A missing defect id extra becomes -1, which fails the defectId > 0 check below.
          int defectId = this.getIntent().getIntExtra("key_defect_id", -1);
          ZalviTecPresenter presenter = this.zalviTecPresenter;
          Objects.requireNonNull(auditUId);
          String path = photoUri.getPath();
          Objects.requireNonNull(path);

          // The file is moved before the ids are checked. With defect id -1 or an empty audit id,
          // the file is already in the audit folder when the error is shown.
          if (!presenter.moveFileToAuditFolder(auditUId, path)) return;
          ZalviTecPresenter presenter1 = this.zalviTecPresenter;
          String lastPathSegment = photoUri.getLastPathSegment();
          Objects.requireNonNull(lastPathSegment);

          // Example: audit "a1" and defect 7 load the defects page and hand it, with the file
          // name, to ZalviTecSaver. An empty audit id, or a defect id of 0 or below, shows the
          // error instead.
          if(auditUId.length() != 0 && defectId > 0) {
            io.reactivex.disposables.CompositeDisposable compositeDisposable = presenter1.compositeDisposable;
            if(compositeDisposable != null) {
              // ZalviTecSaver receives the file name, such as "p1.jpg", not the full path.
              compositeDisposable.add(ViewUtils.applySchedulers(presenter1.defectUseCase.getDefectsPage(auditUId, defectId))
                  .subscribe(new ZalviTecSaver<>(presenter1, lastPathSegment), ErrorLogConsumer.INSTANCE));
            }
          } else {
            ZalviTecContractView view = presenter1.getView();
            if(view != null) {
              view.showError("Defect is not created. Please try again");
            }
          }
        }
      }
    }

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    // Home finishes the activity, but the item still goes to super, and super's return value is
    // passed on.
    if(item.getItemId() == android.R.id.home) {
      this.finish();
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Despite its name, this builds the toolbar and list and starts the first load.
   * ZalviTecPresenter.onStop calls it, so each stop creates a new adapter and adds one more
   * SpacingItemDecoration.
   */
  @Override
  public void hideLoading() {
    this.setSupportActionBar((Toolbar)this._$_findCachedViewById(R.id.toolbar));
    ActionBar actionBar = this.getSupportActionBar();
    if(actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    actionBar = this.getSupportActionBar();
    if(actionBar != null) {
      actionBar.setTitle((CharSequence)this.getString(R.string.defect_pictures));
    }

    // Each call builds a fresh adapter that replaces the earlier one, so showPictures always
    // updates the adapter now attached to the list.
    this.adapter = new ZalviTecAdapter(this);
    RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.rcvDefectPictures);

    recyclerView.setAdapter(this.adapter);
    ((RecyclerView)this._$_findCachedViewById(R.id.rcvDefectPictures)).addItemDecoration(new SpacingItemDecoration(this, R.dimen.item_offset));
    String auditId = this.getIntent().getStringExtra("key_audit_id");
    int defectId = this.getIntent().getIntExtra("key_defect_id", -1);
    ZalviTecPresenter presenter = this.zalviTecPresenter;

    // The first load needs the audit id extra and a positive defect id; otherwise the list stays
    // empty and only the FAB is wired.
    if(auditId != null && defectId > 0) {
      io.reactivex.disposables.CompositeDisposable compositeDisposable = presenter.compositeDisposable;
      if(compositeDisposable != null) {
        // DefectPicturesConsumer receives the loaded page together with the presenter, and
        // ThrowableConsumer takes errors.
        compositeDisposable.add(ViewUtils.applySchedulers(presenter.defectUseCase.getDefectPicturesPage(auditId, defectId))
            .subscribe(new DefectPicturesConsumer<>(presenter), ThrowableConsumer.INSTANCE));
      }
    }
    ((FloatingActionButton)this._$_findCachedViewById(R.id.fab)).setOnClickListener(new AddPictureClickListener(this));
  }

  @Override
  public int getLayoutResId() {

    return R.layout.activity_defect_picture;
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
