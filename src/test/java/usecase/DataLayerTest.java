/*
 * Runs the data-layer use cases against the Room database that DatabaseProvider builds under
 * Robolectric. The ApiService is a proxy whose every method throws, so any network call fails the
 * test with UnsupportedOperationException naming the method. The logged-in user is written to
 * Paper under "key_user", and switching it mid-test checks that every read is scoped to that
 * user's tenant. Both tests share the LocalDataSource, which is passed to AuditRepository. Rows
 * inserted straight through its DAO are therefore visible to the repository and the use cases.
 */
package usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.api.ApiRepository;
import app.defect.usecase.CheckpointResponseUseCase;
import app.defect.usecase.ProductPictureUseCase;

import com.valbelix.qinspect.data.remote.ApiService;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.ProductPicture;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.model.ZalviTec;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;

import inspection.data.AuditRepository;
import io.paperdb.Paper;
import kotlin.Pair;
import local.LocalDataSource;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store.DatabaseProvider;

/** The use cases over the real Room database, wired as the app component wires them. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Both fields are rebuilt by setUp before each test.
     */
    private LocalDataSource local;
    private AuditRepository repository;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Paper must be initialised before logIn writes the user into its book.
        Paper.init(app);
        logIn("tenant-a");
        // Every call on the proxy reaches the handler, including toString, equals and hashCode.
        // Each one throws, so the repository must never call the API in these tests.
        ApiService noNetwork = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[] {ApiService.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        local = new LocalDataSource(new DatabaseProvider(app));
        repository = new AuditRepository(new ApiRepository(noNetwork), local);
    }

    /**
     * Overwrites the stored user. The second login in the first test relies on the tenant being
     * read again on each query rather than fixed when the repository is built.
     */
    private static void logIn(String tenantUid) {
        User user = new User();
        user.setUuid("auditor-1");
        user.setRole("AUDITOR");
        user.setTenantUid(tenantUid);
        Paper.book().write("key_user", user);
    }

    private static Audit audit(String id, String auditorUid, String tenantUid, long auditDate) {
        Audit audit = new Audit();
        audit.setAuditId(id);
        audit.setAuditorUid(auditorUid);
        audit.setTenantUid(tenantUid);
        audit.setAuditDate(auditDate);
        return audit;
    }

    /**
     * Every defect made here shares audit A-1, category cat-1, type type-1 and a count of 1; only
     * severity and sample id vary between them.
     */
    private static Defect defect(String severity, long sampleId) {
        Defect defect = new Defect();
        defect.setAuditId("A-1");
        defect.setDefectTypeCategoryUid("cat-1");
        defect.setDefectTypeUid("type-1");
        defect.setSeverity(severity);
        defect.setSampleId(sampleId);
        defect.setCount(1);
        return defect;
    }

    @Test
    public void savesAnAuditWithItsDefectsResponsesAndPicturesForTheLoggedInTenant() {
        // AuditUseCase.updateAudit writes through this DAO call; findAudit reads through getAudit.
        local.getDatabase().auditDao().insert(audit("A-1", "auditor-1", "tenant-a", 1000L));
        DefectUseCase defects = new DefectUseCase(repository);
        defects.saveDefect(defect("CRITICAL", 1L));
        defects.saveDefect(defect("MAJOR", 2L));
        // With two defects of the same type, the severity argument is what selects the CRITICAL
        // one. Its id is then used to attach the picture.
        Defect critical = defects.getDefectByType("A-1", "cat-1", "type-1", "CRITICAL");
        ZalviTec picture = new ZalviTec();
        picture.setAuditId("A-1");
        picture.setDefectId(critical.getId());
        picture.setImageUrl("critical.jpg");
        defects.saveZalviTec(picture);

        CheckpointResponseUseCase checkpoints = new CheckpointResponseUseCase(repository);
        CheckpointResponse response = new CheckpointResponse();
        response.setAuditId("A-1");
        response.setCheckpointUid("cp-1");
        response.setCheckpointCategoryUid("cc-1");
        response.setOptionUid("yes");
        // blockingGet waits for the save to finish, so the update that follows finds the stored
        // response.
        checkpoints.saveResponse(response).blockingGet();
        CheckpointResponse changed = new CheckpointResponse();
        changed.setAuditId("A-1");
        changed.setCheckpointUid("cp-1");
        changed.setCheckpointCategoryUid("cc-1");
        changed.setOptionUid("no");
        // The update uses the same audit, checkpoint and category keys with option "no". The
        // checks below expect one response holding "no", so the update replaces the row rather
        // than adding one.
        checkpoints.updateCheckpointResponse(changed).blockingGet();

        ProductPictureUseCase productPictures = new ProductPictureUseCase(repository);
        productPictures.saveProductPicture(new ProductPicture("front", "front.jpg", "A-1"));

        assertEquals("auditor-1", repository.getAudit("A-1").getAuditorUid());
        List<Defect> saved = defects.getDefects("A-1");
        assertEquals(2, saved.size());
        // The defect helper never sets a tenant, yet "tenant-a" is expected. The save must
        // therefore stamp the logged-in user's tenant.
        assertEquals("tenant-a", saved.get(0).getTenantUid());
        assertEquals(1, defects.countDefectsBySeverity("A-1", "cat-1", "CRITICAL"));
        assertEquals("critical.jpg", defects.getDefectPictures("A-1", critical.getId()).blockingGet().get(0).getImageUrl());
        List<CheckpointResponse> responses = checkpoints.getCheckpointResponses("A-1");
        assertEquals(1, responses.size());
        assertEquals("no", checkpoints.getCheckpointResponse("A-1", "cp-1", "cc-1").blockingGet().getOptionUid());
        // execute takes a Pair of audit id and picture name; here that is ("A-1", "front").
        assertEquals("front.jpg", productPictures.execute(new Pair<>("A-1", "front")).blockingGet().getImageName());

        // Switching to tenant-b makes every read return nothing, although the rows saved for
        // tenant-a are still in the database.
        logIn("tenant-b");
        assertNull(repository.getAudit("A-1"));
        assertTrue(defects.getDefects("A-1").isEmpty());
        assertTrue(defects.getDefectPictures("A-1").isEmpty());
        assertTrue(checkpoints.getCheckpointResponses("A-1").isEmpty());
        assertTrue(productPictures.getProductPictures("A-1").isEmpty());
    }

    @Test
    public void dateRangeQueryReturnsOnlyTheAuditorsAuditsOfTheTenantInRange() {
        // Five audits are inserted, but only two match. "early" (1000) is below 1500,
        // "other-tenant" has the wrong tenant and "other-auditor" the wrong auditor. "in-1" (2000)
        // and "in-2" (3000) match, so the upper bound 3000 is inclusive.
        local.getDatabase().auditDao().insert(audit("early", "auditor-1", "tenant-a", 1000L));
        local.getDatabase().auditDao().insert(audit("in-1", "auditor-1", "tenant-a", 2000L));
        local.getDatabase().auditDao().insert(audit("in-2", "auditor-1", "tenant-a", 3000L));
        local.getDatabase().auditDao().insert(audit("other-tenant", "auditor-1", "tenant-b", 2000L));
        local.getDatabase().auditDao().insert(audit("other-auditor", "auditor-2", "tenant-a", 2000L));

        // The query AuditUseCase.getAuditsByDateRange runs, for the logged-in tenant.
        List<Audit> audits = local.getDatabase().auditDao()
                .observeAllInRangeByUid("auditor-1", 1500L, 3000L, local.getTenantUid()).blockingGet();

        assertEquals(2, audits.size());
        // The two matches are expected in date order, in-1 before in-2.
        assertEquals("in-1", audits.get(0).getAuditId());
        assertEquals("in-2", audits.get(1).getAuditId());
    }
}
