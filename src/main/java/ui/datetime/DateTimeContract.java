package ui.datetime;

import app.mvp.BaseView;

public interface DateTimeContract extends BaseView {
    /**
     * This is the only operation added beyond BaseView; implementers decide how to close.
     */
    void close();

    /** Shows the date picker (and then the time picker when asked). */
    void setupView();
}
