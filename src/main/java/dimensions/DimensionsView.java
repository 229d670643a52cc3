package dimensions;

import app.mvp.BaseView;

/** View of the dimensions screen; refresh is its start hook, called once the presenter is attached. */
public interface DimensionsView extends BaseView {
    void refresh();
}
