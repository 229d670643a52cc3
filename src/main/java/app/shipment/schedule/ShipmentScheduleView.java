/*
 * The contract the shipment schedule screen fulfils for its presenter. The handlers in this
 * package reach it through the presenter's getView, which they treat as possibly null. They drive
 * it through messages, progress and refreshing states, the schedule-created state, audit display,
 * back navigation and the Save and Create toggles.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.AuditType;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.ShipmentData;
import com.valbelix.qinspect.model.User;

import java.util.List;

import app.mvp.BaseView;

public interface ShipmentScheduleView extends BaseView {

    void hideKeyboard();

    void showUser(User userData);

    void showFieldError(String text, boolean b);

    void navigateBack();

    /**
     * ScheduleResultConsumer sets this back to true after handling any Status, including a null
     * one.
     */
    void setSaveEnabled(boolean enabled);

    void showDialog(String title, String message);

    boolean isValid();

    String getDatePlaceholder();

    /**
     * Enables or disables the Create button. Result handlers call this with true once a schedule
     * request ends, on both success and failure.
     */
    void setCreateEnabled(boolean enabled);

    void showAuditTypes(List<AuditType> listAuditType);

    void showFactories(List<Factory> itemList);

    void showUsers(List<User> itemList);

    void showRefreshing();

    void hideProgress();

    void showScheduleCreated();

    void showAudit(Audit audit);

    void showAuditType(AuditType auditType);

    void showMessage(String message);

    void showShipmentData(ShipmentData shipment);
}
