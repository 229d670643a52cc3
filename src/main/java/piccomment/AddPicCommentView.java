package piccomment;

import app.mvp.BaseView;

/**
 * View side of the picture-with-comment dialog (AddPicCommentDialogActivity).
 */
public interface AddPicCommentView extends BaseView {
    /** Reads the intent extras again and fills title, picture and comments. */
    void setupViews();

    void setToolbarTitle(String title);

    void setComments(String comments);

    void showImage(String imagePath);
}
