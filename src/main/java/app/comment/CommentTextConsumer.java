/*
 * Shows a loaded audit's comments in the comment view. Null or empty text is skipped, so whatever
 * the editor already holds stays unchanged.
 */
package app.comment;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.comment.CommentPresenter;

public final class CommentTextConsumer<T> implements io.reactivex.functions.Consumer<Audit> {
    public final CommentPresenter presenter;
    @Override
    public void accept(Audit audit) {
        if (!(audit.getComments() == null || audit.getComments().length() == 0)) {
            CommentView view = presenter.getView();
             if (view != null)
                 view.showComments(audit.getComments());
        }
    }

    public CommentTextConsumer(CommentPresenter presenter) {
        this.presenter = presenter;
    }

}
