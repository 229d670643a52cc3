/*
 * Screen for adding or editing a miscellaneous defect. setupView fills the form from
 * AppCache.selectedDefect when one is set (edit mode) or leaves it blank (add mode), then wires
 * the severity radio buttons and the image view to AddMiscDefectClickListener. onActivityResult
 * moves a picked photo into the audit's image file and shows it as a preview. On the done menu
 * action the form is checked, a new Defect is built or the cached one is updated, the shared
 * AppCache selection is cleared, and the presenter's saveDefect is called. The presenter calls
 * back through this activity's AddMiscDefectView methods, and onDestroy clears the same AppCache
 * fields.
 */
package com.valbelix.qinspect.ui.inspection.defect.addMiscDefect;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.Designcode;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;
import com.valbelix.qinspect.ui.base.BaseActivity;

import dialog.LoadingDialog;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AddMiscDefectClickListener;

import app.mvp.PresenterContract;

import app.util3.AppCache;
import app.util3.AppFileHelper;

import views.AddMiscDefectView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public final class AddMiscDefectDialogActivity extends BaseActivity<AddMiscDefectView, Object> implements AddMiscDefectView {
    /**
     * Lazily created map from view id to the result of findViewById, filled by findCachedView. A
     * null result is stored too, but it reads as a miss, so that id is looked up again on the next
     * call.
     */
    public HashMap _$_findViewCache;
    // Request code of the photo picker result handled in onActivityResult
    public final int photoRequestCode = 560;
    /**
     * Severity passed to the presenter on save; it starts as "MAJOR". In edit mode setupView checks
     * the matching radio button and sets this field to the stored severity.
     */
    public String defectSeverity = "MAJOR";
    /**
     * Created in setupView, so it is null before that; closeScreen, showProgress and hideProgress
     * check for null before using it.
     */
    public LoadingDialog progressDialog;

    /**
     * Set by initViews through the app component. createPresenter, setupView and the save path
     * read it and throw an uninitialized-property exception if it is still unset.
     */
    @Inject
    public AddMiscDefectPresenter addMiscDefectPresenter;

    @Override
    public void showToast(String toast) {
        Intrinsics.checkNotNullParameter(toast, "toast");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, toast, 0).show();
    }

    @Override
    public void initViews() {
        // Injection happens only here, so the presenter field stays unset until initViews has run;
        // every method that reads addMiscDefectPresenter needs this call first.
        getAppComponent().injectAddMiscDefectDialogActivity(this);
    }

    @Override
    public PresenterContract createPresenter() {
        // Returns the injected presenter. If injection has not happened yet, it throws instead of
        // returning null.
        AddMiscDefectPresenter addMiscDefectPresenter = this.addMiscDefectPresenter;
        if (addMiscDefectPresenter != null) {
            return addMiscDefectPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addMiscDefectPresenter");
        throw null;
    }

    @Override
    public int getLayoutResId() {
        // Feature id 1 is Window.FEATURE_NO_TITLE. Window features have to be requested before the
        // content view is added, so the request sits in the method that supplies the layout.
        supportRequestWindowFeature(1);
        return R.layout.add_misc_defect_dialog;
    }

    @Override
    public void setupView() {
        int toolbarId = R.id.toolbar;
        // The toolbar becomes the action bar, and its up arrow arrives as android.R.id.home in
        // onOptionsItemSelected, which just finishes.
        setSupportActionBar((Toolbar) findCachedView(toolbarId));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.progressDialog = new LoadingDialog(this, R.string.please_wait);
        // A non-null selected defect means edit mode. The title, the prefilled fields and the save
        // branch in onOptionsItemSelected all depend on this same AppCache value, and a null
        // severity on it throws at the check below.
        Defect defect = AppCache.selectedDefect;
        if (defect == null) {
            ActionBar addActionBar = getSupportActionBar();
            if (addActionBar != null) {
                addActionBar.setTitle(getString(R.string.add_sample));
            }
        } else {
            ActionBar editActionBar = getSupportActionBar();
            if (editActionBar != null) {
                editActionBar.setTitle(getString(R.string.edit_sample));
            }
        }
        ((Toolbar) findCachedView(toolbarId)).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        if (defect != null) {
            // The severity is upper-cased first, so the match ignores case. For example, a stored
            // "minor" checks rb_defect_minor and sets defectSeverity to "MINOR". A value that
            // matches none of the three checks no button here and leaves defectSeverity at its
            // current value.
            String severity = defect.getSeverity();
            Intrinsics.checkNotNull(severity);
            String upperCase = severity.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase()");
            // Hash codes of "CRITICAL", "MAJOR" and "MINOR"
            int hashCode = upperCase.hashCode();
            // The hash code narrows the choice to one candidate, and equals confirms it, because
            // different strings can share a hash code.
            if (hashCode != -1560189025) {
                if (hashCode != 73121177) {
                    if (hashCode == 73363349 && upperCase.equals("MINOR")) {
                        RadioButton radioButton = (RadioButton) findCachedView(R.id.rb_defect_minor);
                        Intrinsics.checkNotNullExpressionValue(radioButton, "rb_defect_minor");
                        radioButton.setChecked(true);
                        this.defectSeverity = "MINOR";
                    }
                } else if (upperCase.equals("MAJOR")) {
                    RadioButton radioButton = (RadioButton) findCachedView(R.id.rb_defect_major);
                    Intrinsics.checkNotNullExpressionValue(radioButton, "rb_defect_major");
                    radioButton.setChecked(true);
                    this.defectSeverity = "MAJOR";
                }
            } else if (upperCase.equals("CRITICAL")) {
                RadioButton radioButton = (RadioButton) findCachedView(R.id.rb_defect_critical);
                Intrinsics.checkNotNullExpressionValue(radioButton, "rb_defect_critical");
                radioButton.setChecked(true);
                this.defectSeverity = "CRITICAL";
            }
            String imageUrl = defect.getImageUrl();
            // The expression is 0 only for a non-empty image name. In that case the file is
            // resolved through the presenter, which asks this activity's getPhotoFile, and Glide
            // loads it. Otherwise the placeholder drawable is shown.
            if ((imageUrl != null && imageUrl.length() != 0 ? 0 : 1) == 0) {
                RequestManager requestManager = Glide.with(this);
                AddMiscDefectPresenter addMiscDefectPresenter = this.addMiscDefectPresenter;
                if (addMiscDefectPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addMiscDefectPresenter");
                    throw null;
                }
                String auditId = defect.getAuditId();
                Intrinsics.checkNotNull(auditId);
                String imageName = defect.getImageUrl();
                Intrinsics.checkNotNull(imageName);
                File file = addMiscDefectPresenter.getPhotoFile(auditId, imageName);
                requestManager.asDrawable().load(file).into((ImageView) findCachedView(R.id.icon));
            } else {
                Glide.with(this).load(R.drawable.add_image_placeholder).into((ImageView) findCachedView(R.id.icon));
            }
            TextView textView = (TextView) findCachedView(R.id.tv_defect_type);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_defect_type");
            // 8 is View.GONE. In edit mode the defect type label is removed and the type name goes
            // straight into the autocomplete field.
            textView.setVisibility(8);
            ((AutoCompleteTextView) findCachedView(R.id.autoComplete)).setText(defect.getDefectTypeName());
            String comments = defect.getComments();
            // Comments are written into the field only when they are non-empty.
            if ((comments != null && comments.length() != 0 ? 0 : 1) == 0) {
                ((EditText) findCachedView(R.id.etDefectComments)).setText(defect.getComments());
            }
        }
        ((RadioButton) findCachedView(R.id.rb_defect_critical)).setOnClickListener(new AddMiscDefectClickListener(0, this));
        ((RadioButton) findCachedView(R.id.rb_defect_major)).setOnClickListener(new AddMiscDefectClickListener(1, this));
        ((RadioButton) findCachedView(R.id.rb_defect_minor)).setOnClickListener(new AddMiscDefectClickListener(2, this));
        ((ImageView) findCachedView(R.id.icon)).setOnClickListener(new AddMiscDefectClickListener(3, this));
    }

    @Override
    public void closeScreen() {
        // dismiss removes the dialog before the activity finishes, whereas hideProgress only hides
        // it so it can be shown again.
        if (progressDialog != null) progressDialog.dismiss();
        finish();
    }

    @Override
    public File getPhotoFile(String auditId, String value) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(value, "value");
        // Maps an audit id and an image name to a file through AppFileHelper. The presenter's
        // getPhotoFile and the photo result handling both resolve paths through here.
        return AppFileHelper.getImageFile(this, auditId, value);
    }

    @Override
    public void showProgress() {
        if (progressDialog != null) progressDialog.show();
    }

    @Override
    public void hideProgress() {
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a successful result that has request code photoRequestCode (560) and a data Uri is
        // handled. A successful result with a null intent throws at the check below.
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            Intrinsics.checkNotNull(intent);
            Uri uri = intent.getData();
            if (requestCode == this.photoRequestCode && uri != null) {
                // The audit id for the photo path comes from AppCache.selectedDefectId, the same
                // value a new defect gets as its audit id on save.
                String auditId = AppCache.selectedDefectId;
                AddMiscDefectPresenter addMiscDefectPresenter = this.addMiscDefectPresenter;
                if (addMiscDefectPresenter != null) {
                    String path = uri.getPath();
                    Intrinsics.checkNotNull(path);
                    Intrinsics.checkNotNullExpressionValue(path, "photoUri.path!!");
                    String lastPathSegment = uri.getLastPathSegment();
                    Intrinsics.checkNotNull(lastPathSegment);
                    Intrinsics.checkNotNullExpressionValue(lastPathSegment, "photoUri.lastPathSegment!!");
                    Objects.requireNonNull(addMiscDefectPresenter);
                    Intrinsics.checkNotNullParameter(path, "photoPath");
                    Intrinsics.checkNotNullParameter(lastPathSegment, "photoName");
                    // The picked file is opened from the Uri path, and its last path segment
                    // becomes the image name. For example, the path /x/y/img.jpg gives the name
                    // img.jpg, and the file is moved to the file getPhotoFile returns for that
                    // audit id and name.
                    File file = new File(path);
                    AddMiscDefectView addMiscDefectView = (AddMiscDefectView) addMiscDefectPresenter.getView();
                    File photoFile;
                    if (addMiscDefectView != null) {
                        Intrinsics.checkNotNull(auditId);
                        photoFile = addMiscDefectView.getPhotoFile(auditId, lastPathSegment);
                    } else {
                        photoFile = null;
                    }
                    Intrinsics.checkNotNull(photoFile);
                    // If the rename fails, the method returns without recording the name or
                    // changing the preview.
                    if (!file.renameTo(photoFile)) {
                        return;
                    }
                    String photoName = uri.getLastPathSegment();
                    Intrinsics.checkNotNull(photoName);
                    // The cached name is what onOptionsItemSelected copies into the defect's image
                    // URL on save, in both add and edit mode.
                    AppCache.selectedDefectName = photoName;
                    RequestManager requestManager = Glide.with(this);
                    AddMiscDefectPresenter presenter = this.addMiscDefectPresenter;
                    if (presenter != null) {
                        Intrinsics.checkNotNull(auditId);
                        String imageName = uri.getLastPathSegment();
                        Intrinsics.checkNotNull(imageName);
                        Intrinsics.checkNotNullExpressionValue(imageName, "photoUri.lastPathSegment!!");
                        requestManager.asDrawable().load(presenter.getPhotoFile(auditId, imageName)).into((ImageView) findCachedView(R.id.icon));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("addMiscDefectPresenter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("addMiscDefectPresenter");
                throw null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back only finishes; the AppCache cleanup happens in onDestroy.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.menu_defect, menu);
        // menu_defect supplies the action_done item handled in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared selection, so the next time this screen opens it starts in add mode
        // with no cached image or category. selectedDefectId and selectedDefectIdValue are not
        // touched here.
        AppCache.selectedDefectName = null;
        AppCache.selectedDefect = null;
        AppCache.defectTypeCategory = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // Up navigation finishes without saving anything.
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.action_done) {
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) findCachedView(R.id.autoComplete);
            Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "autoComplete");
            String defectType = autoCompleteTextView.getText().toString();
            // An empty defect type shows a toast and returns true, which consumes the event
            // without saving.
            if ((defectType == null || defectType.length() == 0 ? 1 : 0) != 0) {
                String string = getString(R.string.enter_defect_type);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.enter_defect_type)");
                showToast(string);
                return true;
            }
            Defect defect = AppCache.selectedDefect;
            EditText editText = (EditText) findCachedView(R.id.etDefectComments);
            Intrinsics.checkNotNullExpressionValue(editText, "etDefectComments");
            String comments = editText.getText().toString();
            // With no cached defect a new one is built; otherwise the cached defect object is
            // updated in place.
            if (defect == null) {
                AddMiscDefectPresenter addMiscDefectPresenter = this.addMiscDefectPresenter;
                if (addMiscDefectPresenter != null) {
                    String severity = this.defectSeverity;
                    Objects.requireNonNull(addMiscDefectPresenter);
                    Intrinsics.checkNotNullParameter(defectType, "defectType");
                    Intrinsics.checkNotNullParameter(severity, "defectSeverity");
                    if ((defectType.length() == 0 ? 1 : 0) != 0) {
                        AddMiscDefectView addMiscDefectView = (AddMiscDefectView) addMiscDefectPresenter.getView();
                        if (addMiscDefectView != null) {
                            addMiscDefectView.showToast("Enter defect");
                        }
                    } else {
                        // The category is read from AppCache at save time and stored on the
                        // presenter, where saveDefect reads its feature flags.
                        addMiscDefectPresenter.selectedCategory = AppCache.defectTypeCategory;
                        String auditId = AppCache.selectedDefectId;
                        Long sampleId = AppCache.selectedDefectIdValue;
                        Defect newDefect = new Defect();
                        newDefect.setAuditId(auditId);
                        // A positive cached id value becomes the sample id. A null or non-positive
                        // value falls back to the current epoch-millisecond time.
                        if (sampleId != null && sampleId.longValue() > 0) {
                            newDefect.setSampleId(sampleId.longValue());
                        } else {
                            newDefect.setSampleId(System.currentTimeMillis());
                        }
                        // Cleared so that a following new defect does not reuse the same sample
                        // id.
                        AppCache.selectedDefectIdValue = null;
                        // The defect takes the first design code of the audit found by auditId. A
                        // null design code list throws at the check, and an empty list throws on
                        // get(0).
                        List<Designcode> designcodes = addMiscDefectPresenter.auditsListUseCase.findAudit(auditId).getDesigncodes();
                        Intrinsics.checkNotNull(designcodes);
                        Designcode designcode = designcodes.get(0);
                        newDefect.setDesigncode(designcode.getDesigncode());
                        String uuid = designcode.getUuid();
                        Intrinsics.checkNotNull(uuid);
                        newDefect.setDesigncodeUid(uuid);
                        newDefect.setSeverity(severity);
                        newDefect.setImageUrl(AppCache.selectedDefectName);
                        DefectTypeCategory defectTypeCategory = addMiscDefectPresenter.selectedCategory;
                        newDefect.setDefectTypeCategoryUid(defectTypeCategory != null ? defectTypeCategory.getUuid() : null);
                        DefectTypeCategory categoryForName = addMiscDefectPresenter.selectedCategory;
                        newDefect.setDefectTypeCategoryName(categoryForName != null ? categoryForName.getName() : null);
                        newDefect.setDefectTypeName(defectType);
                        // The typed text is used as both the type name and the type uid.
                        newDefect.setDefectTypeUid(defectType);
                        newDefect.setComments(comments);
                        // The shared selection is already null when the presenter runs, since it
                        // is cleared before saveDefect is called; onDestroy clears it again.
                        AppCache.selectedDefectName = null;
                        AppCache.selectedDefect = null;
                        AppCache.defectTypeCategory = null;
                        addMiscDefectPresenter.saveDefect(newDefect);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addMiscDefectPresenter");
                    throw null;
                }
            } else {
                AddMiscDefectPresenter addMiscDefectPresenter = this.addMiscDefectPresenter;
                if (addMiscDefectPresenter != null) {
                    String severity = this.defectSeverity;
                    Objects.requireNonNull(addMiscDefectPresenter);
                    Intrinsics.checkNotNullParameter(defect, "defect");
                    Intrinsics.checkNotNullParameter(defectType, "defectType");
                    Intrinsics.checkNotNullParameter(severity, "defectSeverity");
                    if ((defectType.length() == 0 ? 1 : 0) != 0) {
                        AddMiscDefectView addMiscDefectView = (AddMiscDefectView) addMiscDefectPresenter.getView();
                        if (addMiscDefectView != null) {
                            addMiscDefectView.showToast("Enter defect");
                        }
                    } else {
                        // Edit mode keeps the existing audit id, sample id and design code, and
                        // overwrites only severity, category, type, comments and image name.
                        addMiscDefectPresenter.selectedCategory = AppCache.defectTypeCategory;
                        defect.setSeverity(severity);
                        DefectTypeCategory defectTypeCategory = addMiscDefectPresenter.selectedCategory;
                        defect.setDefectTypeCategoryUid(defectTypeCategory != null ? defectTypeCategory.getUuid() : null);
                        DefectTypeCategory categoryForName = addMiscDefectPresenter.selectedCategory;
                        defect.setDefectTypeCategoryName(categoryForName != null ? categoryForName.getName() : null);
                        defect.setDefectTypeName(defectType);
                        defect.setDefectTypeUid(defectType);
                        defect.setComments(comments);
                        defect.setImageUrl(AppCache.selectedDefectName);
                        AppCache.selectedDefectIdValue = null;
                        AppCache.selectedDefect = null;
                        AppCache.defectTypeCategory = null;
                        AppCache.selectedDefectName = null;
                        addMiscDefectPresenter.saveDefect(defect);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addMiscDefectPresenter");
                    throw null;
                }
            }
        }
        // Every path except the empty-type toast ends by returning the superclass result.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Returns the view for viewId from the cache and calls findViewById only on a miss. A view
     * found once is reused for the rest of the activity's life.
     */
    public View findCachedView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View findViewById = findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), findViewById);
            return findViewById;
        }
        return view;
    }
}
