/*
 * Hosts the audit comment editor. loadAudit fetches the audit by the id given at construction, and
 * AuditLoadConsumer stores it via setAudit and then calls setupEditor. setupEditor fetches the
 * audit again by its id to fill the text box and wires text changes to CommentTextListener. Each
 * fetch goes through the injected presenter's use case and is registered with its
 * CompositeDisposable; when that is null no fetch starts. Views are looked up once per id and kept
 * in viewCache until the view is destroyed or released.
 */
package app.comment;

import android.view.View;
import android.widget.EditText;

import app.mvp.BaseFragment;
import app.mvp.PresenterContract;
import util.ViewUtils;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.latestconfig.Configuration;
import com.valbelix.qinspect.ui.inspection.comment.CommentTextListener;
import com.valbelix.qinspect.ui.inspection.comment.CommentPresenter;

import java.util.HashMap;

import javax.inject.Inject;

public final class CommentFragment extends BaseFragment<CommentView,Object> implements CommentView {

    @Inject
    public CommentPresenter commentPresenter;
    public Audit audit;
    public final String auditId;
    public final boolean editable;

    public CommentFragment(String auditId, Configuration configuration, boolean editable) {
        super();
        this.auditId = auditId;
        this.editable = editable;
    }

    public HashMap viewCache;

    @Override
    public void setupViews() {
        getAppComponent().injectCommentFragment(this);
    }

    @Override
    public void setupEditor() {
        // audit must already be set, since its id is read here; AuditLoadConsumer ensures this by
        // calling setAudit first.
        io.reactivex.disposables.CompositeDisposable disposables = commentPresenter.compositeDisposable;
        if (disposables != null) {
            disposables.add(ViewUtils.applySchedulers(commentPresenter.auditsListUseCase.getAudit(audit.getAuditId()))
                    .subscribe(new CommentTextConsumer<>(commentPresenter), CommentStoreErrorHandler.INSTANCE));
        }
        EditText editor = (EditText) findCachedView(R.id.etAddComment);
        // Editing is enabled only when the fragment was built as editable, but the text listener
        // is attached either way.
        editor.setEnabled(editable);
        ViewUtils.onTextChanged((EditText) findCachedView(R.id.etAddComment), new CommentTextListener(this));
    }

    @Override
    public void loadAudit() {
        io.reactivex.disposables.CompositeDisposable disposables = commentPresenter.compositeDisposable;
        if (disposables != null) {
            disposables.add(ViewUtils.applySchedulers(commentPresenter.auditsListUseCase.getAudit(auditId))
                    .subscribe(new AuditLoadConsumer<>(commentPresenter), CommentLoadErrorHandler.INSTANCE));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comments;
    }

    @Override
    public void setAudit(Audit audit) {
        this.audit = audit;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public PresenterContract createPresenter() {
        return commentPresenter;
    }

    @Override
    public void showComments(String comments) {
        ((EditText)findCachedView(R.id.etAddComment)).setText(comments);
    }

    @Override
    public void releaseViews() {
        if (viewCache != null)
            viewCache.clear();
    }

    /**
     * Caches each looked-up view by id. With no fragment view it returns null without caching, so
     * a later call retries the lookup. An id that is not found caches null and is looked up again
     * next time.
     */
    public View findCachedView(int i) {
        if (viewCache == null)
            viewCache = new HashMap<>();
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view1 = getView();
            if (view1 == null)
                return null;
            view = view1.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
