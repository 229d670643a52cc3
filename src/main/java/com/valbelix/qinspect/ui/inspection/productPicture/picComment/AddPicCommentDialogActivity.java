/*
 * Shows a dialog-style screen where the user attaches a comment to a picture and returns both to
 * the caller. Setup reads the FILE_PATH and COMMENTS extras, titles the screen Add or Edit, shows
 * an existing image and prefills the comment. A newly picked image arrives through
 * onActivityResult. The Done action needs either a picked uri or a shown path, and then returns
 * the uri if there is one, the comment text, and the incoming SERIALIZABLE_DATA extra unchanged.
 * initViews injects the presenter, and createPresenter and setupViews throw if that field is still
 * unset.
 */
package com.valbelix.qinspect.ui.inspection.productPicture.picComment;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.base.BaseActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

import javax.inject.Inject;

import app.mvp.PresenterContract;

import piccomment.AddPicCommentView;
import piccomment.IconClickListener;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class AddPicCommentDialogActivity extends BaseActivity<AddPicCommentView, Object> implements AddPicCommentView {
    
    /**
     * Maps view ids to the views found by findCachedViewById; the map is created on first use.
     */
    public HashMap _$_findViewCache;
    
    @Inject
    public AddPicCommentPresenter addPicCommentPresenter;
    
    /**
     * Uri of an image picked through onActivityResult; when set, it becomes the result's data.
     */
    public Uri imageUri;
    
    /**
     * Path of the image shown by showImage. It is enough on its own for Done to succeed, though it
     * is not put into the result.
     */
    public String imagePath;
    
    /**
     * Request code matched in onActivityResult; results with any other code do not change the
     * image.
     */
    public final int requestCode = 562;
    
    @Override
    public PresenterContract createPresenter() {
        AddPicCommentPresenter addPicCommentPresenter = this.addPicCommentPresenter;
        if (addPicCommentPresenter != null) {
            return addPicCommentPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addPicCommentPresenter");
        throw null;
    }
    
    @Override
    public void setupViews() {
        setSupportActionBar((Toolbar)findCachedViewById(R.id.toolbar));
        ((Toolbar)findCachedViewById(R.id.toolbar)).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setTitle((int)R.string.pic_comment);
        }
        String path = getIntent().getStringExtra("FILE_PATH");
        String incomings = getIntent().getStringExtra("COMMENTS");
        AddPicCommentPresenter presenter = this.addPicCommentPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addPicCommentPresenter");
            throw null;
        }
        // A null or empty FILE_PATH means a new entry titled Add; a non-empty one means Edit and
        // loads that image.
        if (path == null || path.length() == 0) {
            AddPicCommentView view = presenter.getView();
            if (view != null) {
                view.setToolbarTitle("Add");
            }
        }
        else {
            AddPicCommentView view = presenter.getView();
            if (view != null) {
                view.setToolbarTitle("Edit");
            }
            AddPicCommentView view2 = presenter.getView();
            if (view2 != null) {
                view2.showImage(path);
            }
        }
        if (incomings != null && incomings.length() != 0) {
            AddPicCommentView view = presenter.getView();
            if (view != null) {
                view.setComments(incomings);
            }
        }
        ((ImageView)findCachedViewById(R.id.icon)).setOnClickListener((View.OnClickListener)new IconClickListener(this));
    }
    
    @Override
    public void initViews() {
        // Fills addPicCommentPresenter and the other @Inject fields from the app component.
        getAppComponent().injectAddPicCommentDialogActivity(this);
    }
    
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        Intrinsics.checkNotNull(data);
        Uri uri = data.getData();
        if (requestCode == this.requestCode && uri != null) {
            ((ImageView)findCachedViewById(R.id.icon)).setImageURI(uri);
            imageUri = uri;
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkNotNullExpressionValue((Object)menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.menu_defect, menu);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            default:
                break;
            case R.id.action_done:
                // Done is accepted only once an image exists, either picked (imageUri) or shown
                // from FILE_PATH (imagePath). For example, editing with a path but no new pick
                // returns no data uri, only the comment and the passed-through SERIALIZABLE_DATA.
                if (imageUri != null || imagePath != null) {
                    Serializable defect = (Serializable)getIntent().getSerializableExtra("SERIALIZABLE_DATA");
                    Intent result = new Intent();
                    Uri uri = imageUri;
                    if (uri != null) {
                        result.setData(uri);
                    }
                    EditText etComments = (EditText)findCachedViewById(R.id.etAddComment);
                    Intrinsics.checkNotNullExpressionValue((Object)etComments, "etAddComment");
                    String comments = etComments.getText().toString();
                    result.putExtra("COMMENTS", comments);
                    result.putExtra("SERIALIZABLE_DATA", defect);
                    setResult(RESULT_OK, result);
                    finish();
                
                    break;
                }
                else {
                
                    // Without an image, a short toast asks for a picture, and returning false
                    // reports the item as unhandled while the screen stays open.
                    AddPicCommentDialogActivity context = this;
                    Intrinsics.checkNotNullParameter(context, "$this$toast");
                    String message2 = context.getString(R.string.take_picture);
                    Intrinsics.checkNotNullExpressionValue((Object)message2, "getString(resourceId)");
                    Intrinsics.checkNotNullParameter((Object)context, "$this$toast");
                    Intrinsics.checkNotNullParameter((Object)message2, "message");
                    Toast.makeText(context, (CharSequence)message2, 0).show();
                
                    return false;
                }
            // Up navigation closes the screen without setting a result.
            case android.R.id.home:
                finish();
                break;
        }
        // A successful Done and Up both reach here and still pass the item to the superclass.
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void setToolbarTitle(final String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle((CharSequence)title);
        }
    }
    
    @Override
    public void setComments(final String comments) {
        Intrinsics.checkNotNullParameter(comments, "comments");
        ((EditText)findCachedViewById(R.id.etAddComment)).setText((CharSequence)comments);
    }
    
    @Override
    public void showImage(final String imagePath) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        // Glide decodes the file as a bitmap into the icon view. Recording the path lets Done
        // succeed without a new pick.
        Glide.with(this).asBitmap().load(new File(imagePath)).into((ImageView)findCachedViewById(R.id.icon));
        this.imagePath = imagePath;
    }
    
    @Override
    public int getLayoutResId() {
        // Window features must be requested before the content is set, so the request is made
        // while the layout id is fetched.
        requestFeature(1);
        return R.layout.add_miscellaneous_dialog;
    }
    
    /**
     * Looks a view up once and caches it by id. A lookup that returns null is stored as null,
     * which the next call treats as a miss and looks up again.
     */
    public View findCachedViewById(int id) {
        if (_$_findViewCache == null) {

            _$_findViewCache = new HashMap();
        }

        View view = (View)_$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    /** Requests a window feature (1: no title) before the layout is set. */
    public void requestFeature(int featureId) {
        supportRequestWindowFeature(featureId);
    }
}
