/*
 * Contract the schedule-request screen implements. The consumers in this package reach it through
 * the presenter's getView, which may return null, and every call they make is guarded by a null
 * check.
 */
package app.schedule;

import app.mvp.BaseView;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.AuditType;
import com.valbelix.qinspect.model.Brand;
import com.valbelix.qinspect.model.Category;
import com.valbelix.qinspect.model.Customer;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.ProductType;
import com.valbelix.qinspect.model.ScheduleConfigField;
import com.valbelix.qinspect.model.ShipmentDto;
import com.valbelix.qinspect.model.User;

import java.util.List;

public interface ScheduleRequestView extends BaseView {

    /**
     * Called on subscription by the progress consumers; hideLoading is called by the hide-loading
     * actions, most error consumers and the refresh consumer.
     */
    void showLoading();

    void hideLoading();

    void showFactories(List<Factory> list);

    void showCustomers(List<Customer> list);

    void showBrands(List<Brand> list);

    void showCategories(List<Category> list);

    void showProductTypes(List<ProductType> list);

    void showAuditTypes(List<AuditType> list);

    void showInspectors(List<User> list);

    void showSuccess(String message);

    void showError(String message);

    void resetFields();

    void showScheduleCreated();

    /**
     * showScheduleConfig and showConfigDetails are called as a pair with
     * presenter.scheduleConfigField and, for details, presenter.approvedException.
     */
    void showScheduleConfig(ScheduleConfigField scheduleConfigField);

    void showConfigDetails(ScheduleConfigField scheduleConfigField, boolean approvedException);

    void showShipmentResult(ShipmentDto shipmentDto);

    void showUsers(List<User> list);

    void showFactory(Factory factory);

    /**
     * Called only after a shipment lookup returns code 200.
     */
    void onDataLoaded();

    void clearForm();

    String getRequestNumber();

    boolean isValid();

    void hideProgress();

    void showAudit(Audit audit);

    /**
     * Called with false as soon as a non-null audit arrives.
     */
    void setProgressVisible(boolean visible);

    void clearSelection();

    void showInspector(User user);

    void showSelectedUser(User user);
}
