/*
 * Room migration from schema 3 to 4 that adds a nullable integer finalStatus column to the Audit
 * table, leaving NULL in existing rows.
 */
package store;

import kotlin.jvm.internal.Intrinsics;

public final class Migration3To4 extends androidx.room.migration.Migration {
    public Migration3To4(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE Audit ADD COLUMN finalStatus Int");
    }
}
