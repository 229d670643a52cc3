/*
 * Writes a user under Paper's key_user entry, inserts three audits directly through the DAO, and
 * checks that getAudits returns only the audit matching both the user's uid and tenant. A-2
 * differs only by auditor and A-3 only by tenant, so each condition is checked on its own.
 */
package local;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.User;

import io.paperdb.Paper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store.DatabaseProvider;

/**
 * Robolectric supplies the application context that Paper and the database provider need.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataSourceTest {

    private static Audit audit(String id, String auditorUid, String tenantUid) {
        Audit audit = new Audit();
        audit.setAuditId(id);
        audit.setAuditorUid(auditorUid);
        audit.setTenantUid(tenantUid);
        audit.setAuditDate(System.currentTimeMillis());
        return audit;
    }

    @Test
    public void storesAnAuditAndReturnsItToItsAuditor() {
        Application app = RuntimeEnvironment.getApplication();
        // Paper is initialised before any book is written or read.
        Paper.init(app);
        User user = new User();
        user.setUuid("auditor-1");
        user.setRole("AUDITOR");
        user.setTenantUid("tenant-a");
        Paper.book().write("key_user", user);

        LocalDataSource repository = new LocalDataSource(new DatabaseProvider(app));
        repository.getDatabase().auditDao().insert(audit("A-1", "auditor-1", "tenant-a"));
        repository.getDatabase().auditDao().insert(audit("A-2", "auditor-2", "tenant-a"));
        repository.getDatabase().auditDao().insert(audit("A-3", "auditor-1", "tenant-b"));

        // blockingGet waits for the query's single result, so the size check sees the finished
        // list.
        List<Audit> audits = repository.getAudits().blockingGet();
        assertEquals(1, audits.size());
        assertEquals("A-1", audits.get(0).getAuditId());
    }
}
