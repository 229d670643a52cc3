/*
 * Filters the presenter's loaded audits as the search text changes and shows the outcome on the
 * presenter's view. An empty query restores the full list unsorted. Any other query keeps audits
 * whose id, design code, shipment number, purchase order number, auditor name or code, audit type
 * name or factory name contains the text, then sorts the matches. The result is stored as the
 * presenter's filteredItems before the view is told to show it or the empty state.
 */
package schedule;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.AuditType;
import com.valbelix.qinspect.model.Designcode;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;
import com.valbelix.qinspect.ui.schedules.SchedulePresenter;

import java.util.ArrayList;
import java.util.List;

import app.util3.QueryListener;

public final class ScheduleSearchListener extends QueryListener {
   public ScheduleSearchListener(ScheduleActivity activity) {
       this.activity = activity;
   }

    @Override
    public boolean onQueryTextChange(String query) {
        SchedulePresenter presenter = this.activity.getSchedulePresenter();
        // A null query is handled as an empty one.
        String text = query != null ? query : "";
        // Before the presenter has loaded items, nothing is filtered and the view is not touched.
        if (presenter.items != null) {
            List result;
            if (text.length() == 0) {
                // The full list is reused as it is, neither copied nor sorted.
                result = presenter.items;
            } else {
                List matches = new ArrayList<>();
                for (Object item : presenter.items) {
                    Audit audit = (Audit) item;
                    String auditId = audit.getAuditId();
                    Designcode designcode = audit.get_designcode();
                    String designcodeText;
                    // Missing nested objects and null texts become empty strings, which never
                    // contain the non-empty query, so such audits can match only through their
                    // other fields.
                    if (designcode == null || (designcodeText = designcode.getDesigncode()) == null) {
                        designcodeText = "";
                    }
                    String shipmentNo = audit.getShipmentNo();
                    if (shipmentNo == null) {
                        shipmentNo = "";
                    }
                    String purchaseOrderNo = audit.getPurchaseOrderNo();
                    if (purchaseOrderNo == null) {
                        purchaseOrderNo = "";
                    }
                    User auditor = audit.getAuditor();
                    String fullName;
                    if (auditor == null || (fullName = auditor.getFullName()) == null) {
                        fullName = "";
                    }
                    User codeAuditor = audit.getAuditor();
                    String code;
                    if (codeAuditor == null || (code = codeAuditor.getCode()) == null) {
                        code = "";
                    }
                    AuditType auditType = audit.getAuditType();
                    String auditTypeName;
                    if (auditType == null || (auditTypeName = auditType.getName()) == null) {
                        auditTypeName = "";
                    }
                    Factory factory = audit.getFactory();
                    String factoryName;
                    if (factory == null || (factoryName = factory.getName()) == null) {
                        factoryName = "";
                    }
                    // Case-insensitive match on any of the shown fields.
                    if (kotlin.text.StringsKt.contains(auditId, text, true) || kotlin.text.StringsKt.contains(designcodeText, text, true)
                            || kotlin.text.StringsKt.contains(shipmentNo, text, true) || kotlin.text.StringsKt.contains(purchaseOrderNo, text, true)
                            || kotlin.text.StringsKt.contains(fullName, text, true) || kotlin.text.StringsKt.contains(auditTypeName, text, true)
                            || kotlin.text.StringsKt.contains(factoryName, text, true) || kotlin.text.StringsKt.contains(code, text, true)) {
                        // For example, the query po12 keeps an audit whose purchase order number
                        // is PO1234.
                        matches.add(item);
                    }
                }
                // Matches are passed to CollectionsKt.sortedWith together with an AuditComparator.
                result = kotlin.collections.CollectionsKt.sortedWith(matches, new AuditLastModifiedComparator<>());
            }
            // filteredItems is overwritten on every change, including with the full list when the
            // query is empty.
            presenter.filteredItems = result;
            if (!result.isEmpty()) {
                ScheduleView view = presenter.getView();
                if (view != null) {
                    // The view receives a mutable copy, so changes it makes do not alter
                    // filteredItems.
                    view.showAudits(kotlin.collections.CollectionsKt.toMutableList(presenter.filteredItems));
                }
            } else {
                ScheduleView view = presenter.getView();
                if (view != null) {
                    view.showEmptyState();
                }
            }
        }
        // Returning false reports the change as not consumed.
        return false;
    }

   public final ScheduleActivity activity;
}
