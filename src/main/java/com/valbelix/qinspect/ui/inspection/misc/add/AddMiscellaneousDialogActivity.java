/*
 * Dialog-styled screen for adding or editing one miscellaneous record: a photo plus a comment tied
 * to an audit. Setup happens in showLoading, which the presenter's onStop calls. It sizes the
 * window, sets the toolbar titles and, when the intent carries a record id, loads that record
 * through MiscellaneousConsumer. A camera result is moved into the audit's image storage,
 * previewed, and stored as the record's image name. The done action writes the comment and audit
 * id onto the record, saves it through the use case's repository and closes the dialog.
 */
package com.valbelix.qinspect.ui.inspection.misc.add;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import com.desmond.squarecamera.CameraActivity;
import com.raed.drawingview.DrawingView;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Miscellaneous;
import com.valbelix.qinspect.ui.base.BaseActivity;

import app.mvp.PresenterContract;

import app.util3.AppFileHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import kotlin.io.FilesKt;
import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import local.LocalDataSource;

import app.defect.usecase.MiscellaneousUseCase;

import miscellaneous.ActivityIntentHolder;
import miscellaneous.AddMiscellaneousView;
import miscellaneous.ErrorConsumer;
import miscellaneous.MiscellaneousConsumer;
import miscellaneous.StartActivityClickListener;

import io.reactivex.schedulers.Schedulers;

import app.schedule.android.MainThreadScheduler;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.ActionBar;

import io.reactivex.disposables.CompositeDisposable;

public final class AddMiscellaneousDialogActivity extends BaseActivity<AddMiscellaneousView, Object> implements AddMiscellaneousView {
	/**
	 * onActivityResult treats a result as a new photo only when it carries this request code and a
	 * data Uri.
	 */
	public final int requestCode = 562;

	public String auditId;

	/**
	 * -1 means there is no record to load, so showLoading sets up the add mode instead of loading
	 * a record to edit.
	 */
	public long miscellaneousId = -1;

	/**
	 * Null until a photo is taken or a stored record is loaded; the done action refuses to save
	 * while it is null.
	 */
	public Miscellaneous miscellaneous;
	@Inject
	public AddMiscellaneousPresenter addMiscellaneousPresenter;
	/**
	 * Created lazily by findViewCached; maps view ids to the views already looked up.
	 */
	public HashMap viewCache;

	@Override
	public int getLayoutResId() {
		// Asking for the layout id also turns the window title off as a side effect.
		setWindowFeature(Window.FEATURE_NO_TITLE);
		return R.layout.add_miscellaneous_dialog;
	}

	@Override
	public void initViews() {
		// Injection fills addMiscellaneousPresenter. createPresenter and the handlers below throw
		// UninitializedPropertyAccessException if they run before this.
		getAppComponent().injectAddMiscellaneousDialogActivity(this);
	}

	@Override
	public void showLoading() {
		// The dialog takes 90% of the screen width, truncated to whole pixels; a 1080 px wide
		// screen gives 972, and the height wraps the content.
		int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
		getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
		setToolbar((Toolbar) findViewCached(R.id.toolbar));
		ActionBar actionBar = getToolbarActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		setFinishOnTouchOutside(false);
		auditId = getIntent().getStringExtra("key_audit_id");
		miscellaneousId = getIntent().getLongExtra("key_miscellaneous_id", -1);
		// Add mode only sets titles; edit mode also loads the stored record.
		if (miscellaneousId == -1) {
			ActionBar actionBar1 = getToolbarActionBar();
			if (actionBar1 != null) {
				actionBar1.setTitle(getString(R.string.add));
			}
			ActionBar actionBar2 = getToolbarActionBar();
			if (actionBar2 != null) {
				actionBar2.setSubtitle(getString(R.string.pic_comment));
			}
		} else {
			ActionBar actionBar1 = getToolbarActionBar();
			if (actionBar1 != null) {
				actionBar1.setTitle(getString(R.string.edit));
			}
			ActionBar actionBar2 = getToolbarActionBar();
			if (actionBar2 != null) {
				actionBar2.setSubtitle(getString(R.string.pic_comment));
			}
			AddMiscellaneousPresenter presenter = addMiscellaneousPresenter;
			if (presenter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("addMiscellaneousPresenter");
				throw null;
			}
			long miscellaneousId = this.miscellaneousId;
			CompositeDisposable compositeDisposable = presenter.compositeDisposable;
			if (compositeDisposable != null) {
				LocalDataSource repository = presenter.miscellaneousUseCase.dataRepository.localDataSource;
				// The record is looked up by id and the repository's tenant uid on a new thread,
				// observed on the main thread and passed to MiscellaneousConsumer; errors go to
				// ErrorConsumer. With no disposable container the record is not loaded.
				compositeDisposable.add(repository.getDatabase().miscellaneousDao().findMiscellaneousById(miscellaneousId, repository.getTenantUid()).subscribeOn(Schedulers.newThread()).observeOn(MainThreadScheduler.mainThread()).subscribe(new MiscellaneousConsumer<>(presenter), ErrorConsumer.INSTANCE));
			}
		}
		((Toolbar) findViewCached(R.id.toolbar)).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
		// The same camera intent serves both the icon and the drawing view, so tapping either one
		// starts a capture.
		Intent createImage = new Intent(this, CameraActivity.class);
		((ImageView) findViewCached(R.id.icon)).setOnClickListener(new StartActivityClickListener(this, createImage));
		((DrawingView) findViewCached(R.id.mDrawingView)).setOnClickListener(new ActivityIntentHolder(this, createImage));
	}

	@Override
	public PresenterContract createPresenter() {
		AddMiscellaneousPresenter presenter = addMiscellaneousPresenter;
		if (presenter != null) {
			return presenter;
		}
		Intrinsics.throwUninitializedPropertyAccessException("addMiscellaneousPresenter");
		throw null;
	}

	@Override
	public void hideLoading() {
		// The done action calls hideLoading through the presenter's view, so here it closes the
		// dialog once the record is saved.
		finish();
	}

	@Override
	public File getPhotoFile(String auditId, String value) {
		Intrinsics.checkNotNullParameter(auditId, "auditId");
		Intrinsics.checkNotNullParameter(value, "value");
		// The presenter's getPhotoFile comes back here; AppFileHelper decides the file from the
		// audit id and image name.
		return AppFileHelper.INSTANCE.getImageFile(this, auditId, value);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored before data is read; an OK result without an
		// Intent fails checkNotNull.
		if (resultCode != RESULT_OK) {
			return;
		}
		Intrinsics.checkNotNull(data);
		Uri photoUri = data.getData();
		if (requestCode == this.requestCode && photoUri != null) {
			AddMiscellaneousPresenter presenter = addMiscellaneousPresenter;
			if (presenter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("addMiscellaneousPresenter");
				throw null;
			}
			String auditId = this.auditId;
			String path = photoUri.getPath();
			Intrinsics.checkNotNull(path);
			Intrinsics.checkNotNullExpressionValue(path, "photoUri.path!!");
			// The Uri's last segment is the file name: a result Uri ending in /IMG_1.jpg gives
			// "IMG_1.jpg". That name selects the target file and later becomes the record's image
			// url.
			String lastPathSegment = photoUri.getLastPathSegment();
			Intrinsics.checkNotNull(lastPathSegment);
			Intrinsics.checkNotNullExpressionValue(lastPathSegment, "photoUri.lastPathSegment!!");
			Intrinsics.checkNotNullParameter(path, "photoPath");
			Intrinsics.checkNotNullParameter(lastPathSegment, "photoName");
			File photoFile = new File(path);
			AddMiscellaneousView view = presenter.getView();
			File file = null;
			if (view != null) {
				Intrinsics.checkNotNull(auditId);
				file = view.getPhotoFile(auditId, lastPathSegment);
			}
			Intrinsics.checkNotNull(file);
			// Rename is tried first and the copy only when it fails. When both fail, the user is
			// told and neither the preview nor the record changes.
			if (!photoFile.renameTo(file) && !copyPhoto(photoFile, file)) {
				Toast.makeText(this, "Could not save picture", Toast.LENGTH_SHORT).show();
				return;
			}
			AddMiscellaneousPresenter presenter1 = addMiscellaneousPresenter;
			if (presenter1 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("addMiscellaneousPresenter");
				throw null;
			}
			String auditId1 = this.auditId;
			Intrinsics.checkNotNull(auditId1);
			String lastPathSegment1 = photoUri.getLastPathSegment();
			Intrinsics.checkNotNull(lastPathSegment1);
			Intrinsics.checkNotNullExpressionValue(lastPathSegment1, "photoUri.lastPathSegment!!");
			// Resolves the target again through the presenter, which goes back to this activity's
			// getPhotoFile with the same audit id and name.
			File imageFile = presenter1.getPhotoFile(auditId1, lastPathSegment1);
			RequestBuilder requestBuilder = Glide.with(this).asBitmap().load(imageFile);
			requestBuilder.into((ImageView) findViewCached(R.id.icon));
			// A new record is made only when none is loaded, so in edit mode the photo replaces
			// the existing record's image.
			if (miscellaneous == null) {
				miscellaneous = new Miscellaneous();
			}
			Miscellaneous miscellaneous = this.miscellaneous;
			Intrinsics.checkNotNull(miscellaneous);
			String lastPathSegment2 = photoUri.getLastPathSegment();
			Intrinsics.checkNotNull(lastPathSegment2);
			miscellaneous.setImageUrl(lastPathSegment2);
			ImageView iconView = (ImageView) findViewCached(R.id.icon);
			Intrinsics.checkNotNullExpressionValue(iconView, "icon");
			iconView.setVisibility(View.VISIBLE);
			View drawingView = (DrawingView) findViewCached(R.id.mDrawingView);
			Intrinsics.checkNotNullExpressionValue(drawingView, "mDrawingView");
			// The photo takes the drawing area's place: the icon shows it, and the drawing view is
			// hidden but keeps the file as its tag and the decoded bitmap as its background.
			drawingView.setVisibility(View.GONE);
			View drawingView1 = (DrawingView) findViewCached(R.id.mDrawingView);
			Intrinsics.checkNotNullExpressionValue(drawingView1, "mDrawingView");
			drawingView1.setTag(imageFile);
			((DrawingView) findViewCached(R.id.mDrawingView)).setBackgroundImage(BitmapFactory.decodeFile(imageFile.getPath()));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Intrinsics.checkNotNullParameter(menu, "menu");
		MenuInflater menuInflater = getMenuInflater();
		Intrinsics.checkNotNullExpressionValue(menuInflater, "menuInflater");
		menuInflater.inflate(R.menu.menu_defect, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		int itemId = item.getItemId();
		// Home only closes the dialog; the done action saves.
		if (itemId == android.R.id.home) {
			finish();
		} else if (itemId == R.id.action_done) {
			EditText editText = (EditText) findViewCached(R.id.etAddComment);
			Intrinsics.checkNotNullExpressionValue(editText, "etAddComment");
			String comment = editText.getText().toString();
			// Without a photo or a loaded record there is nothing to save, so the user is asked to
			// capture a picture and the event is consumed.
			if (miscellaneous == null) {
				Toast.makeText(this, "Capture picture", Toast.LENGTH_SHORT).show();
				return true;
			}
			Miscellaneous miscellaneous = this.miscellaneous;
			Intrinsics.checkNotNull(miscellaneous);
			miscellaneous.setComments(comment);
			Miscellaneous miscellaneous1 = this.miscellaneous;
			Intrinsics.checkNotNull(miscellaneous1);
			// The audit id from the intent is written onto the record, in edit mode as well.
			miscellaneous1.setAuditId(auditId);
			AddMiscellaneousPresenter presenter = addMiscellaneousPresenter;
			if (presenter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("addMiscellaneousPresenter");
				throw null;
			}
			Miscellaneous miscellaneous2 = this.miscellaneous;
			Intrinsics.checkNotNull(miscellaneous2);
			Intrinsics.checkNotNullParameter(miscellaneous2, "miscellaneous");
			MiscellaneousUseCase miscellaneousUseCase = presenter.miscellaneousUseCase;
			Objects.requireNonNull(miscellaneousUseCase);
			Intrinsics.checkNotNullParameter(miscellaneous2, "miscellaneous");
			// Saved straight through the use case's repository; hideLoading then closes the
			// dialog.
			miscellaneousUseCase.dataRepository.saveMiscellaneous(miscellaneous2);
			AddMiscellaneousView view = presenter.getView();
			if (view != null) {
				view.hideLoading();
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void showMiscellaneous(Miscellaneous miscellaneous) {
		File file1;
		// The loaded record is kept, so a later photo or the done action edits it.
		this.miscellaneous = miscellaneous;
		AddMiscellaneousPresenter presenter = addMiscellaneousPresenter;
		if (presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("addMiscellaneousPresenter");
			throw null;
		}
		Objects.requireNonNull(presenter);
		String imageUrl = null;
		if (miscellaneous != null) {
			imageUrl = miscellaneous.getImageUrl();
		}
		// A non-empty image name loads that file through openFile; a missing or empty one shows
		// the placeholder through showError.
		if (imageUrl != null && imageUrl.length() != 0) {
			String auditId = miscellaneous != null ? miscellaneous.getAuditId() : null;
			Intrinsics.checkNotNull(auditId);
			String imageUrl1 = miscellaneous.getImageUrl();
			Intrinsics.checkNotNull(imageUrl1);
			file1 = presenter.getPhotoFile(auditId, imageUrl1);
			AddMiscellaneousView view = presenter.getView();
			if (view != null) {
				view.openFile(file1);
			}
		} else {
			AddMiscellaneousView view = presenter.getView();
			if (view != null) {
				view.showError();
			}
		}
		EditText editText = (EditText) findViewCached(R.id.etAddComment);
		String comments = miscellaneous != null ? miscellaneous.getComments() : null;
		// A null record, or one with null comments, fails checkNotNull here after the image has
		// been handled.
		Intrinsics.checkNotNull(comments);
		editText.setText(comments);
	}

	@Override
	public void showError() {
		// Shows the add-image placeholder in the icon; no message is shown.
		Glide.with(this).load(R.drawable.add_image_placeholder).into((ImageView) findViewCached(R.id.icon));
	}

	@Override
	public void openFile(File loadFile) {
		// Unlike onActivityResult, this leaves the drawing view's visibility as it is.
		Intrinsics.checkNotNullParameter(loadFile, "loadFile");
		RequestBuilder requestBuilder = Glide.with(this).asBitmap().load(loadFile);
		requestBuilder.into((ImageView) findViewCached(R.id.icon));
		ImageView iconView = (ImageView) findViewCached(R.id.icon);
		Intrinsics.checkNotNullExpressionValue(iconView, "icon");
		iconView.setVisibility(View.VISIBLE);
		View drawingView = (DrawingView) findViewCached(R.id.mDrawingView);
		Intrinsics.checkNotNullExpressionValue(drawingView, "mDrawingView");
		drawingView.setTag(loadFile);
		((DrawingView) findViewCached(R.id.mDrawingView)).setBackgroundImage(BitmapFactory.decodeFile(loadFile.getPath()));
	}

	/**
	 * Looks each id up once and caches it. A null result is cached too, but because a null entry
	 * reads as a miss, it is looked up again next time.
	 */
	public View findViewCached(int id) {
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

	/** Copies a photo when a plain rename cannot move it, then removes the source. */
	private boolean copyPhoto(File from, File to) {
		try {
			// Overwrites any existing target using an 8 KiB buffer. On failure the partial target
			// is deleted and false is returned so the caller can report it. The source is deleted
			// only after a complete copy.
			FilesKt.copyTo(from, to, true, 8 * 1024);
		} catch (Exception e) {
			to.delete();
			return false;
		}
		from.delete();
		return true;
	}

	/** Requests a window feature (FEATURE_NO_TITLE here) before the layout is set. */
	public void setWindowFeature(int featureId) {
		supportRequestWindowFeature(featureId);
	}

	/** Uses the toolbar as this screen's action bar. */
	public void setToolbar(Toolbar toolbar) {
		setSupportActionBar(toolbar);
	}

	/** The action bar set by setToolbar. */
	public ActionBar getToolbarActionBar() {
		return getSupportActionBar();
	}
}
