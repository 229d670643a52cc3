/*
 * Drives a return-entry screen: two auto-complete fields pick a store code and a material code, a
 * horizontal list shows attached pictures, and a progress dialog covers submission. All setup
 * happens in showLoading, which ReturnsPresenter.onStop calls. It creates the session id, the
 * image list, every adapter and every listener, so showStores, showDesigncodes, onActivityResult
 * and the dialog methods throw if they run before it. Lookup results arrive through showStores and
 * showDesigncodes, which load an adapter and open its dropdown. Picked images are moved into
 * per-session storage and appended to the list, and onSuccess closes the screen.
 */
package com.valbelix.qinspect.ui.returns;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Designcode;
import com.valbelix.qinspect.model.ReturnImages;
import com.valbelix.qinspect.model.Store;
import com.valbelix.qinspect.ui.base.BaseActivity;

import dialog.LoadingDialog;

import app.util3.AppFileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import app.mvp.PresenterContract;

import app.returns.ui.MaterialCodeTextWatcher;
import app.returns.ui.ReturnImagesAdapter;
import app.returns.ui.ReturnsView;
import app.returns.ui.StoreCodeTextWatcher;

import kotlin.jvm.internal.Intrinsics;

import app.schedule.AutoCompleteAdapter;

import unnamed.ItemSelectListener;
import unnamed.ReturnsClickListener;

public final class ReturnsActivity extends BaseActivity<ReturnsView, Object> implements ReturnsView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created lazily by findCachedView; maps a view id, boxed as Integer, to the view found for
     * it.
     */
    public HashMap viewCache;
    /**
     * Set only by the injection in initViews; createPresenter throws while it is still null.
     */
    @Inject
    public ReturnsPresenter returnsPresenter;
    /**
     * Created in showLoading. onSubmitted shows it and hideLoading hides it, and both throw a
     * NullPointerException if showLoading has not run.
     */
    public LoadingDialog progressDialog;
    /**
     * A random UUID string made on each showLoading call. onActivityResult uses it to choose where
     * each picture is moved, so all pictures from one session share it.
     */
    public String sessionId;
    public Designcode designcode;
    public Store store;
    /**
     * Handed to the image adapter as its images after each addition in onActivityResult.
     */
    public ArrayList<ReturnImages> returnImages;
    public ReturnImagesAdapter adapter;
    /**
     * Adapters behind the store-code and material-code fields. Both start with empty item and
     * filtered lists and are refilled by showStores and showDesigncodes.
     */
    public AutoCompleteAdapter storeCodeAdapter;
    public AutoCompleteAdapter materialAdapter;

    /**
     * Static access to materialAdapter that throws UninitializedPropertyAccessException, instead
     * of returning null, when showLoading has not yet created it.
     */
    public static final AutoCompleteAdapter getMaterialAdapter(ReturnsActivity returnsActivity) {
        AutoCompleteAdapter returnsActivity2 = returnsActivity.materialAdapter;
        if (returnsActivity2 != null) {
            return returnsActivity2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("materialAdapter");
        throw null;
    }

    /**
     * Same as getMaterialAdapter, for the store-code adapter.
     */
    public static final AutoCompleteAdapter getStoreCodeAdapter(ReturnsActivity returnsActivity) {
        AutoCompleteAdapter returnsActivity2 = returnsActivity.storeCodeAdapter;
        if (returnsActivity2 != null) {
            return returnsActivity2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storeCodeAdapter");
        throw null;
    }

    /**
     * Replaces both the full and the filtered items with the same list, notifies, attaches the
     * adapter to the store-code field again and opens its dropdown with focus. The list must be
     * non-null, and the adapter must already exist.
     */
    @Override
    public void showStores(List<Store> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        AutoCompleteAdapter autoCompleteAdapter = this.storeCodeAdapter;
        if (autoCompleteAdapter != null) {
            autoCompleteAdapter.setItems(list);
            AutoCompleteAdapter autoCompleteAdapter2 = this.storeCodeAdapter;
            if (autoCompleteAdapter2 != null) {
                autoCompleteAdapter2.setFilteredItems(list);
                AutoCompleteAdapter autoCompleteAdapter3 = this.storeCodeAdapter;
                if (autoCompleteAdapter3 != null) {
                    autoCompleteAdapter3.notifyDataSetChanged();
                    AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) findCachedView(R.id.tvActvStoreCode);
                    AutoCompleteAdapter autoCompleteAdapter4 = this.storeCodeAdapter;
                    if (autoCompleteAdapter4 != null) {
                        appCompatAutoCompleteTextView.setAdapter(autoCompleteAdapter4);
                        ((AppCompatAutoCompleteTextView) findCachedView(R.id.tvActvStoreCode)).showDropDown();
                        ((AppCompatAutoCompleteTextView) findCachedView(R.id.tvActvStoreCode)).requestFocus();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("storeCodeAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("storeCodeAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("storeCodeAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storeCodeAdapter");
        throw null;
    }

    @Override
    public void hideLoading() {
        LoadingDialog progressDialog2 = this.progressDialog;
        Intrinsics.checkNotNull(progressDialog2);
        progressDialog2.hide();
    }

    /**
     * Mirror of showStores for the material-code field, fed with Designcode items.
     */
    @Override
    public void showDesigncodes(List<Designcode> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        AutoCompleteAdapter autoCompleteAdapter = this.materialAdapter;
        if (autoCompleteAdapter != null) {
            autoCompleteAdapter.setItems(list);
            AutoCompleteAdapter autoCompleteAdapter2 = this.materialAdapter;
            if (autoCompleteAdapter2 != null) {
                autoCompleteAdapter2.setFilteredItems(list);
                AutoCompleteAdapter autoCompleteAdapter3 = this.materialAdapter;
                if (autoCompleteAdapter3 != null) {
                    autoCompleteAdapter3.notifyDataSetChanged();
                    AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) findCachedView(R.id.actvMaterialCode);
                    AutoCompleteAdapter autoCompleteAdapter4 = this.materialAdapter;
                    if (autoCompleteAdapter4 != null) {
                        appCompatAutoCompleteTextView.setAdapter(autoCompleteAdapter4);
                        ((AppCompatAutoCompleteTextView) findCachedView(R.id.actvMaterialCode)).showDropDown();
                        ((AppCompatAutoCompleteTextView) findCachedView(R.id.actvMaterialCode)).requestFocus();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("materialAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("materialAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("materialAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("materialAdapter");
        throw null;
    }

    /**
     * Builds the screen state: it enables the up arrow, creates the dialog, a new session id and
     * an empty image list, and wires the adapters and listeners. A second call replaces the
     * session id, the image list and the adapters, and adds the text watchers again on top of the
     * earlier ones.
     */
    @Override
    public void showLoading() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.progressDialog = new LoadingDialog(this, R.string.please_wait);
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
        this.sessionId = uuid;
        this.returnImages = new ArrayList<>();
        this.storeCodeAdapter = new AutoCompleteAdapter();
        this.materialAdapter = new AutoCompleteAdapter();
        AutoCompleteAdapter autoCompleteAdapter = this.storeCodeAdapter;
        if (autoCompleteAdapter != null) {
            // Each adapter starts with separate empty lists for items and filtered items, so those
            // lists exist before any lookup result arrives.
            autoCompleteAdapter.setItems(new ArrayList());
            AutoCompleteAdapter autoCompleteAdapter2 = this.storeCodeAdapter;
            if (autoCompleteAdapter2 != null) {
                autoCompleteAdapter2.setFilteredItems(new ArrayList());
                AutoCompleteAdapter autoCompleteAdapter3 = this.materialAdapter;
                if (autoCompleteAdapter3 != null) {
                    autoCompleteAdapter3.setItems(new ArrayList());
                    AutoCompleteAdapter autoCompleteAdapter4 = this.materialAdapter;
                    if (autoCompleteAdapter4 != null) {
                        autoCompleteAdapter4.setFilteredItems(new ArrayList());
                        this.adapter = new ReturnImagesAdapter(this);
                        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rcvProductPictures);
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvProductPictures");
                        // Orientation 0 is LinearLayoutManager's horizontal constant, and false
                        // keeps items in normal order, giving a single row of pictures.
                        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.rcvProductPictures);
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rcvProductPictures");
                        ReturnImagesAdapter returnImagesAdapter = this.adapter;
                        if (returnImagesAdapter != null) {
                            recyclerView2.setAdapter(returnImagesAdapter);
                            ((Button) findCachedView(R.id.btnSubmit)).setOnClickListener(new ReturnsClickListener(1, this));
                            ((ImageView) findCachedView(R.id.ivAddPic)).setOnClickListener(new ReturnsClickListener(2, this));
                            ((AppCompatAutoCompleteTextView) findCachedView(R.id.tvActvStoreCode)).addTextChangedListener(new StoreCodeTextWatcher(this));
                            ((AppCompatAutoCompleteTextView) findCachedView(R.id.actvMaterialCode)).addTextChangedListener(new MaterialCodeTextWatcher(this));
                            ((AppCompatAutoCompleteTextView) findCachedView(R.id.tvActvStoreCode)).setOnItemClickListener(new ItemSelectListener(0, this));
                            ((AppCompatAutoCompleteTextView) findCachedView(R.id.actvMaterialCode)).setOnItemClickListener(new ItemSelectListener(1, this));
                            ((ImageView) findCachedView(R.id.ivStoreCode)).setOnClickListener(new ReturnsClickListener(3, this));
                            ((ImageView) findCachedView(R.id.ivMaterialCode)).setOnClickListener(new ReturnsClickListener(4, this));
                            ((ImageView) findCachedView(R.id.ivStoreCancel)).setOnClickListener(new ReturnsClickListener(5, this));
                            ((ImageView) findCachedView(R.id.ivMaterialCodeCancel)).setOnClickListener(new ReturnsClickListener(0, this));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("materialAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("materialAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("storeCodeAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storeCodeAdapter");
        throw null;
    }

    @Override
    public void showMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "toast");
        // Delegates to the toast helper on AppFileHelper.DefectImageStorage, with this activity as
        // context.
        AppFileHelper.DefectImageStorage.showToast(this, str);
    }

    /**
     * Returns the injected presenter. It throws until initViews has run the injection, so
     * initViews must have run before this is called.
     */
    @Override
    public PresenterContract createPresenter() {
        ReturnsPresenter returnsPresenter2 = this.returnsPresenter;
        if (returnsPresenter2 != null) {
            return returnsPresenter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("returnsPresenter");
        throw null;
    }

    /**
     * Closing the activity is the only reaction to success; nothing is cleared first.
     */
    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void initViews() {
        getAppComponent().injectReturnsActivity(this);
    }

    /**
     * Shows the same dialog that hideLoading hides; showLoading must have created it.
     */
    @Override
    public void onSubmitted() {
        LoadingDialog progressDialog2 = this.progressDialog;
        Intrinsics.checkNotNull(progressDialog2);
        progressDialog2.show();
    }

    /**
     * Handles any request code whose result is -1 (Activity.RESULT_OK) and ignores every other
     * result. The picked file, found from the Uri path, is renamed to the file the storage helper
     * gives for the session id and the file's own name. On success a ReturnImages wrapping a file
     * Uri of the new location is appended, and the adapter is given the list and redrawn.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (i2 == -1) {
            // With a RESULT_OK result the intent must be non-null; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(intent);
            Uri data = intent.getData();
            // A result without data adds nothing.
            if (data != null) {
                String path = data.getPath();
                File file = new File(path);
                AppFileHelper defectImageStorage = AppFileHelper.DefectImageStorage;
                String str = this.sessionId;
                if (str != null) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "file.name");
                    File f = defectImageStorage.getImageFile(this, str, name);
                    // renameTo returns false rather than throwing, for example when source and
                    // target lie on different file systems, so in that case the picture is dropped
                    // without notice.
                    if (!file.renameTo(f)) {
                        return;
                    }
                    // The Uri points at the target file, which the move has just filled.
                    Uri fromFile = Uri.fromFile(f);
                    ReturnImages returnImages2 = new ReturnImages();
                    returnImages2.setImage(fromFile);
                    ArrayList<ReturnImages> arrayList = this.returnImages;
                    if (arrayList != null) {
                        arrayList.add(returnImages2);
                        ReturnImagesAdapter returnImagesAdapter = this.adapter;
                        if (returnImagesAdapter != null) {
                            ArrayList<ReturnImages> arrayList2 = this.returnImages;
                            if (arrayList2 != null) {
                                Intrinsics.checkNotNullParameter(arrayList2, "<set-?>");
                                // Assigns the list itself, not a copy, so the adapter and
                                // returnImages share one list and a single notifyDataSetChanged
                                // redraws all of it.
                                returnImagesAdapter.images = arrayList2;
                                RecyclerView.Adapter imagesAdapter = this.adapter;
                                if (imagesAdapter != null) {
                                    imagesAdapter.notifyDataSetChanged();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("returnImages");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("returnImages");
                        throw null;
                    }
                } else {
                    // A null session id means showLoading never ran. The error names randomUUID,
                    // the property form of getRandomUUID, not the field sessionId.
                    Intrinsics.throwUninitializedPropertyAccessException("randomUUID");
                    throw null;
                }
            }
        }
    }

    /**
     * For item id 16908332 it triggers the back-press dispatcher. For every item it still passes
     * the item to the superclass and returns that result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == 16908332) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_returns;
    }

    // Looks a view up once and keeps it by id for later calls.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // A null from findViewById is stored too, but a null in the map reads as a miss, so such
        // ids are looked up again on every call. For example, the first call for btnSubmit runs
        // findViewById and stores the button; later calls return it from the map.
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /** The session id of this return; its pictures are kept in the folder of that name. */
    public String getRandomUUID() {
        return this.sessionId;
    }
}
