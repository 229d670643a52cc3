/*
 * Room migration from schema 4 to 5 that adds Audit.finalStatus and a TEXT comments column to
 * ProductPicture.
 */
package store;

import kotlin.jvm.internal.Intrinsics;

public final class Migration4To5 extends androidx.room.migration.Migration {
    public Migration4To5(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Each ALTER runs in its own try block, so a failing statement is only printed and the
        // next one still runs.
        try {
            database.execSQL("ALTER TABLE Audit ADD COLUMN finalStatus Int");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            database.execSQL("ALTER TABLE ProductPicture ADD COLUMN comments TEXT");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
