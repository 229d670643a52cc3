/*
 * Serves the signed-in user's audits from the local Room database and exposes that user, read from
 * Paper storage under the key "key_user". getAudits picks a DAO query by the user's role and
 * scopes it by the tenant id from getTenantUid. Every query goes through getDatabase, which builds
 * the single AppDatabase held by the injected DatabaseProvider on first use and reuses it
 * afterwards.
 */
package local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.valbelix.qinspect.data.local.AppDatabase;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.User;

import app.dao.AuditDao;

import io.paperdb.Paper;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.Single;

import store.DatabaseProvider;
import store.Migration3To4;
import store.Migration4To5;

public class LocalDataSource {
    /**
     * Shared holder whose database field getDatabase fills lazily, while holding a lock on this
     * object.
     */
    public final DatabaseProvider databaseProvider;

    @Inject
    public LocalDataSource(DatabaseProvider databaseProvider) {
        Intrinsics.checkNotNullParameter(databaseProvider, "databaseProvider");
        this.databaseProvider = databaseProvider;
    }

    public final Single<List<Audit>> getAudits() {
        User user = (User) Paper.book().read("key_user");
        String uuid = user.getUuid();
        String role = user.getRole();
        // Upper-casing with Locale.ENGLISH keeps the match independent of the device locale, so a
        // stored role of "auditor" becomes "AUDITOR". A null role skips the switch and takes the
        // default query below.
        String upperCase = role != null ? role.toUpperCase(Locale.ENGLISH) : null;
        if (upperCase != null) {
            switch (upperCase) {
                case "ADMIN":
                    return getDatabase().auditDao().observeAllByTenant(getTenantUid());
                case "AUDITOR": {
                    AuditDao auditDao = getDatabase().auditDao();
                    Intrinsics.checkNotNull(uuid);
                    return auditDao.observeAllByUidAndTenant(uuid, getTenantUid());
                }
                // The in-charge role, alone or as the exact combined string
                // "AUDITORINCHARGE,AUDITOR", queries by audit using the user's uuid. Any other
                // order of the combined roles does not match and falls through to the default.
                case "AUDITORINCHARGE": {
                    AuditDao auditDao = getDatabase().auditDao();
                    String userUuid = user.getUuid();
                    Intrinsics.checkNotNull(userUuid);
                    return auditDao.observeAllByAuditAndTenant(userUuid, getTenantUid());
                }
                case "AUDITORINCHARGE,AUDITOR": {
                    AuditDao auditDao = getDatabase().auditDao();
                    String userUuid = user.getUuid();
                    Intrinsics.checkNotNull(userUuid);
                    return auditDao.observeAllByAuditAndTenant(userUuid, getTenantUid());
                }
            }
        }
        // Unrecognised roles and a null role get the same per-user, per-tenant query as AUDITOR;
        // checkNotNull throws if the user has no uuid.
        AuditDao auditDao = getDatabase().auditDao();
        Intrinsics.checkNotNull(uuid);
        return auditDao.observeAllByUidAndTenant(uuid, getTenantUid());
    }

    public final AppDatabase getDatabase() {
        AppDatabase d;
        DatabaseProvider databaseProvider = this.databaseProvider;
        // Locking on the provider lets concurrent callers see one build and one shared instance.
        synchronized (databaseProvider) {
            Migration3To4 migration3To4 = new Migration3To4(3, 4);
            Migration4To5 migration4To5 = new Migration4To5(4, 5);
            // build the Room database only once
            if (databaseProvider.database == null) {
                synchronized (Reflection.getOrCreateKotlinClass(AppDatabase.class)) {
                    Context context = databaseProvider.context;
                    String databaseName = databaseProvider.databaseName;
                    if (databaseName == null || databaseName.trim().length() == 0) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, databaseName);
                    // A version step with no registered migration recreates the database and drops
                    // its data; the steps 3 to 4 and 4 to 5 are applied in order.
                    builder.fallbackToDestructiveMigration();
                    builder.addMigrations(migration3To4, migration4To5);
                    // This lets DAO calls run on the UI thread without Room throwing.
                    builder.allowMainThreadQueries();
                    databaseProvider.database = (AppDatabase) builder.build();
                }
            }
            d = databaseProvider.database;
            Intrinsics.checkNotNull(d);
        }
        return d;
    }

    /**
     * Returns null when no user is stored.
     */
    public final String getTenantUid() {
        User currentUser = getCurrentUser();
        return currentUser != null ? currentUser.getTenantUid() : null;
    }

    public final User getCurrentUser() {
        return (User) Paper.book().read("key_user");
    }

    public final String getCurrentUserUuid() {
        User currentUser = getCurrentUser();
        return currentUser != null ? currentUser.getUuid() : null;
    }
}
