/*
 * Filters the presenter's audits as the search text changes and shows the result on the schedule
 * screen. An empty query shows the full list in its stored order. Otherwise an audit is kept when
 * any of its text fields contains the query, ignoring case, and the matches are sorted newest
 * first by last-modified value. An empty result shows the no-data state.
 */
package schedule;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.AuditType;
import com.valbelix.qinspect.model.Designcode;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;
import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import app.util3.QueryListener;

import java.util.ArrayList;
import java.util.Collection;

public final class ScheduleSearchListener2 extends QueryListener {
    /**
     * The presenter is fetched from the activity on every text change, so each search reads the
     * presenter's current lists.
     */
    public final ScheduleActivity activity;

    @Override
    public boolean onQueryTextChange(String newText) {
        SchedulePresenter presenter = this.activity.getSchedulePresenter();
        // A null query is treated like an empty one and shows every audit.
        String keyword = newText != null ? newText : "";
        // The filter runs only once loadedAudits is set, but the audits searched and shown come
        // from allAudits.
        if (presenter.loadedAudits != null) {
            Collection searchAudits;
            if (keyword.length() == 0) {
                // The full list is shown as stored, without the newest-first sort that is applied
                // to matches.
                searchAudits = presenter.allAudits;
            } else {
                Iterable audits = presenter.allAudits;
                ArrayList matches = new ArrayList<>();
                for (Object item : audits) {
                    Audit audit = (Audit) item;
                    String auditId = audit.getAuditId();
                    Designcode _designcode = audit.get_designcode();
                    String designcode;
                    // Missing nested objects or fields become empty strings, so they never match a
                    // non-empty query and never throw.
                    if (_designcode == null || (designcode = _designcode.getDesigncode()) == null) {
                        designcode = "";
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
                    User auditor2 = audit.getAuditor();
                    String code;
                    if (auditor2 == null || (code = auditor2.getCode()) == null) {
                        code = "";
                    }
                    AuditType auditType = audit.getAuditType();
                    String auditType2;
                    if (auditType == null || (auditType2 = auditType.getName()) == null) {
                        auditType2 = "";
                    }
                    Factory factory = audit.getFactory();
                    String factoryName;
                    if (factory == null || (factoryName = factory.getName()) == null) {
                        factoryName = "";
                    }
                    // Keep the audit when any of these fields matches the query
                    if (kotlin.text.StringsKt.contains(auditId, keyword, true) || kotlin.text.StringsKt.contains(designcode, keyword, true) || kotlin.text.StringsKt.contains(shipmentNo, keyword, true) || kotlin.text.StringsKt.contains(purchaseOrderNo, keyword, true) || kotlin.text.StringsKt.contains(fullName, keyword, true) || kotlin.text.StringsKt.contains(auditType2, keyword, true) || kotlin.text.StringsKt.contains(factoryName, keyword, true) || kotlin.text.StringsKt.contains(code, keyword, true)) {
                        matches.add(item);
                    }
                }
                // For example, the query "ab" matches an audit with id "AB-17" through the
                // case-insensitive id check. The matches are then ordered by descending
                // last-modified value.
                searchAudits = kotlin.collections.CollectionsKt.sortedWith(matches, new AuditLastModifiedDescComparator<>());
            }
            // An empty full list and a search with no matches both lead to the no-data state.
            if (!searchAudits.isEmpty()) {
                ScheduleView view = presenter.getView();
                if (view != null) {
                    view.showAudits(kotlin.collections.CollectionsKt.toMutableList(searchAudits));
                }
            } else {
                ScheduleView view2 = presenter.getView();
                if (view2 != null) {
                    view2.showNoData();
                }
            }
        }
        return false;
    }

    public ScheduleSearchListener2(ScheduleActivity activity) {
        this.activity = activity;
    }
}
