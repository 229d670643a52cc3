/*
 * View contract for the returns screen, used by the presenter's RxJava callbacks to show stores,
 * design codes, messages, loading state and submit results.
 */
package app.returns.ui;

import com.valbelix.qinspect.model.Designcode;
import com.valbelix.qinspect.model.Store;

import java.util.List;

import app.mvp.BaseView;

public interface ReturnsView extends BaseView {
    void showStores(List<Store> list);

    void showDesigncodes(List<Designcode> list);

    void hideLoading();

    void showLoading();

    void showMessage(String message);

    void onSubmitted();

    void onSuccess();
}
