/*
 * Contract the comment fragment implements: load the audit, store it, set up the editor, show
 * text.
 */
package app.comment;

import app.mvp.BaseView;
import com.valbelix.qinspect.model.Audit;

public interface CommentView extends BaseView {

    void showComments(String comments);

    void setupEditor();

    void setAudit(Audit audit);

    void loadAudit();

}
