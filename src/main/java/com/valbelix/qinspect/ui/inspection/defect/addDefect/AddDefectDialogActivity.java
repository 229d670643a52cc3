/*
 * Builds the add/edit defect form, keeps the defect type selection in step with an autocomplete
 * list, takes the camera result as the defect photo, and saves the filled-in defect through the
 * injected presenter. The form works only with the static AppCache fields. It reads the audit,
 * category, sample and edited defect from them. It records the new photo's name there. It clears
 * the per-dialog fields on save and on destroy, so a later dialog does not start from stale
 * values. The defect types come from the presenter into showDefectTypes, which fills
 * DefectTypeAdapter, whose filter narrows the list while the user types.
 */
package com.valbelix.qinspect.ui.inspection.defect.addDefect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.DefectType;
import com.valbelix.qinspect.model.Designcode;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;
import com.valbelix.qinspect.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.mvp.PresenterContract;
import app.util3.AppCache;
import app.util3.AppFileHelper;
import defect.add.AddDefectView;
import defect.add.DefectTypeTextWatcher;
import dialog.LoadingDialog;
import unnamed.AddDefectClickListener;

/**
 * Dialog that adds a defect to a sample of a defect list tab, or edits the cached one
 * (AppCache.selectedDefect): defect type picked from the category's types, severity, photo and
 * comments. AppCache.selectedDefectId holds the audit, AppCache.defectTypeCategory the category
 * and AppCache.selectedDefectIdValue the sample to add to.
 */
public final class AddDefectDialogActivity extends BaseActivity<AddDefectView, Object> implements AddDefectView {
    /** Request code of the camera. */
    public final int photoRequestCode = 10;
    /** Severity of the defect; "MAJOR" until a severity is picked. */
    public String defectSeverity = "MAJOR";

    /**
     * createPresenter returns this field, so it is null unless injectAddDefectDialogActivity in
     * initViews has run first.
     */
    @Inject
    public AddDefectPresenter addDefectPresenter;

    /**
     * Memoizes findViewById by id. A lookup that finds nothing is stored as null and is simply
     * looked up again on the next call.
     */
    private final HashMap<Integer, View> viewCache = new HashMap<>();
    private DefectTypeAdapter defectTypeAdapter;
    /**
     * Set by a suggestion click, or by showDefectTypes when the edited defect's type uuid is
     * found. save refuses to store a defect while this is null.
     */
    private DefectType selectedDefectType;
    private LoadingDialog progressDialog;

    /**
     * Null until showProgress has created the adapter.
     */
    public static DefectTypeAdapter getDefectTypeAdapter(AddDefectDialogActivity activity) {
        return activity.defectTypeAdapter;
    }

    public View getCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        // 1 is Window.FEATURE_NO_TITLE. Window features have to be requested before the content
        // view is added.
        supportRequestWindowFeature(1);
        return R.layout.add_misc_defect_dialog;
    }

    @Override
    public void initViews() {
        getAppComponent().injectAddDefectDialogActivity(this);
    }

    @Override
    public PresenterContract createPresenter() {
        return addDefectPresenter;
    }

    /** Start hook: builds the form (filled from the cached defect when editing). */
    @Override
    public void showProgress() {
        setSupportActionBar((Toolbar) getCachedView(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        Defect defect = AppCache.selectedDefect;
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // A cached defect means editing, so the title switches between add and edit sample.
            actionBar.setTitle(getString(defect == null ? R.string.add_sample : R.string.edit_sample));
        }
        progressDialog = new LoadingDialog(this, R.string.please_wait);
        defectTypeAdapter = new DefectTypeAdapter(this);
        AutoCompleteTextView autoComplete = (AutoCompleteTextView) getCachedView(R.id.autoComplete);
        autoComplete.setAdapter(defectTypeAdapter);
        // Suggestions appear after the first typed character.
        autoComplete.setThreshold(1);
        autoComplete.setOnItemClickListener((parent, view, position, id) -> {
            // The position refers to the adapter's current filtered items, so getItem returns the
            // type that was actually shown at that row.
            selectedDefectType = defectTypeAdapter.getItem(position);
            TextView type = (TextView) getCachedView(R.id.tv_defect_type);
            type.setText(selectedDefectType.getCode());
            type.setVisibility(View.VISIBLE);
        });
        autoComplete.addTextChangedListener(new DefectTypeTextWatcher(this));
        // The number tells the shared listener which control fired: 4 the type field, 0 to 2 the
        // critical, major and minor buttons, and 3 the photo icon.
        autoComplete.setOnClickListener(new AddDefectClickListener(4, this));
        ((RadioButton) getCachedView(R.id.rb_defect_critical)).setOnClickListener(new AddDefectClickListener(0, this));
        ((RadioButton) getCachedView(R.id.rb_defect_major)).setOnClickListener(new AddDefectClickListener(1, this));
        ((RadioButton) getCachedView(R.id.rb_defect_minor)).setOnClickListener(new AddDefectClickListener(2, this));
        ((ImageView) getCachedView(R.id.icon)).setOnClickListener(new AddDefectClickListener(3, this));
        if (defect != null) {
            // The stored severity is upper-cased. For example, "minor" becomes "MINOR" and checks
            // the minor button. A null or empty severity keeps the "MAJOR" default. Any other
            // value is kept in defectSeverity but checks no button.
            String severity = defect.getSeverity() != null ? defect.getSeverity().toUpperCase() : "";
            defectSeverity = severity.isEmpty() ? defectSeverity : severity;
            if (severity.equals("CRITICAL")) ((RadioButton) getCachedView(R.id.rb_defect_critical)).setChecked(true);
            if (severity.equals("MAJOR")) ((RadioButton) getCachedView(R.id.rb_defect_major)).setChecked(true);
            if (severity.equals("MINOR")) ((RadioButton) getCachedView(R.id.rb_defect_minor)).setChecked(true);
            autoComplete.setText(defect.getDefectTypeName());
            ((EditText) getCachedView(R.id.etDefectComments)).setText(defect.getComments());
            // The thumbnail is loaded only when both an image name and an audit id exist, since
            // the file is found by folder and name.
            if (defect.getImageUrl() != null && !defect.getImageUrl().isEmpty() && defect.getAuditId() != null) {
                Glide.with(this).load(getZalviTecFile(defect.getAuditId(), defect.getImageUrl())).into((ImageView) getCachedView(R.id.icon));
            }
        }
        // AppCache.defectTypeCategory is passed as is, even when it is null.
        addDefectPresenter.loadDefectTypes(AppCache.defectTypeCategory);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void showDefectTypes(List<DefectType> defectTypes) {
        // allDefectTypes gets its own copy and is what the filter searches. items is what the list
        // shows. Both start out as the full list.
        defectTypeAdapter.allDefectTypes = new ArrayList<>(defectTypes);
        defectTypeAdapter.updateItems(defectTypes);
        Defect defect = AppCache.selectedDefect;
        if (defect != null) {
            // When editing, the type is re-resolved by uuid. If several types match, the last one
            // wins. If none matches, any earlier selection stays.
            for (DefectType type : defectTypes) {
                if (type.getUuid() != null && type.getUuid().equals(defect.getDefectTypeUid())) selectedDefectType = type;
            }
        }
    }

    /** The image file with this name in the folder of the audit. */
    @Override
    public File getZalviTecFile(String auditId, String fileName) {
        return AppFileHelper.getImageFile(this, auditId, fileName);
    }

    @Override
    public void showError(String errorMessage) {
        AppFileHelper.showToast(this, errorMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful camera result that carries a data Uri is handled.
        if (resultCode != RESULT_OK || requestCode != photoRequestCode || intent == null || intent.getData() == null) {
            return;
        }
        Uri uri = intent.getData();
        String auditId = AppCache.selectedDefectId;
        if (uri.getPath() == null || uri.getLastPathSegment() == null || auditId == null) {
            return;
        }
        File photo = getZalviTecFile(auditId, uri.getLastPathSegment());
        // The picture is moved into the audit's folder under its own last path segment. For
        // example, /x/IMG_1.jpg becomes <auditId>/IMG_1.jpg. If the rename fails, the old image
        // and name stay as they were.
        if (!new File(uri.getPath()).renameTo(photo)) {
            return;
        }
        // Only the bare name is kept, because image files are always resolved as audit folder plus
        // name.
        AppCache.selectedDefectName = uri.getLastPathSegment();
        Glide.with(this).load(photo).into((ImageView) getCachedView(R.id.icon));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_defect, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the dialog without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_done) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Builds the new defect (or updates the edited one) from the form and stores it. */
    private void save() {
        String typeName = ((AutoCompleteTextView) getCachedView(R.id.autoComplete)).getText().toString();
        // A type must both be typed in the field and have been resolved to a DefectType.
        if (typeName.isEmpty() || selectedDefectType == null) {
            showError(getString(R.string.enter_defect_type));
            return;
        }
        String comments = ((EditText) getCachedView(R.id.etDefectComments)).getText().toString();
        DefectTypeCategory category = AppCache.defectTypeCategory;
        Defect defect = AppCache.selectedDefect;
        if (defect == null) {
            String auditId = AppCache.selectedDefectId;
            defect = new Defect();
            defect.setAuditId(auditId);
            Long sampleId = AppCache.selectedDefectIdValue;
            // A positive cached sample id is used as is. A null or 0 id is replaced by the current
            // epoch milliseconds as a fresh sample id.
            defect.setSampleId(sampleId != null && sampleId > 0 ? sampleId : System.currentTimeMillis());
            List<Designcode> designcodes = addDefectPresenter.auditsListUseCase.findAudit(auditId).getDesigncodes();
            if (designcodes != null && !designcodes.isEmpty()) {
                // The new defect takes the first design code of its audit, when the audit has any.
                defect.setDesigncode(designcodes.get(0).getDesigncode());
                defect.setDesigncodeUid(designcodes.get(0).getUuid());
            }
        }
        // For an edited defect only the fields below are overwritten. Its audit, sample and design
        // code stay unchanged.
        defect.setSeverity(defectSeverity);
        defect.setDefectTypeUid(selectedDefectType.getUuid());
        defect.setDefectTypeName(selectedDefectType.getName());
        defect.setDefectCode(selectedDefectType.getCode());
        defect.setDefectTypeCategoryUid(category != null ? category.getUuid() : null);
        defect.setDefectTypeCategoryName(category != null ? category.getName() : null);
        defect.setComments(comments);
        // The image is replaced only when a new photo was taken in this dialog.
        if (AppCache.selectedDefectName != null) {
            defect.setImageUrl(AppCache.selectedDefectName);
        }
        // Cleared before saving so the next dialog opens empty, whether or not saveDefect
        // succeeds.
        AppCache.selectedDefectIdValue = null;
        AppCache.selectedDefect = null;
        AppCache.selectedDefectName = null;
        addDefectPresenter.saveDefect(defect);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing without saving also drops the photo name and the edited defect. The sample id is
        // cleared only by save.
        AppCache.selectedDefectName = null;
        AppCache.selectedDefect = null;
    }

    /**
     * The defect types offered by the type field, filtered by name or code as the user types;
     * allDefectTypes keeps the whole list of the category.
     */
    public static final class DefectTypeAdapter extends ArrayAdapter<DefectType> {
        public List<DefectType> allDefectTypes = new ArrayList<>();
        /**
         * The list that actually backs getCount, getItem and getView. The ArrayAdapter's own list
         * stays empty, because the super constructor gets no objects.
         */
        private final List<DefectType> items = new ArrayList<>();

        public DefectTypeAdapter(Context context) {
            super(context, android.R.layout.simple_dropdown_item_1line);
        }

        public void updateItems(List<DefectType> list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public DefectType getItem(int position) {
            return items.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The base row shows the item's toString, so the text is overwritten with the type's
            // name.
            TextView view = (TextView) super.getView(position, convertView, parent);
            view.setText(getItem(position).getName());
            return view;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<DefectType> matches = new ArrayList<>();
                    // Matching is a case-insensitive substring test on either the name or the
                    // code. For example, "scr" matches name "Scratch" or code "SCR-1". A null
                    // constraint becomes "", which matches every type.
                    String text = constraint == null ? "" : constraint.toString().toLowerCase();
                    for (DefectType type : allDefectTypes) {
                        String name = type.getName() == null ? "" : type.getName().toLowerCase();
                        String code = type.getCode() == null ? "" : type.getCode().toLowerCase();
                        if (name.contains(text) || code.contains(text)) matches.add(type);
                    }
                    FilterResults results = new FilterResults();
                    results.values = matches;
                    results.count = matches.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // publishResults runs on the UI thread and swaps the shown items for the
                    // matches.
                    if (results.values != null) updateItems((List<DefectType>) results.values);
                }

                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    // Picking a suggestion fills the field with the type's name, the same text the
                    // row showed.
                    return ((DefectType) resultValue).getName();
                }
            };
        }
    }
}
