package store;

import kotlin.jvm.internal.Intrinsics;

public final class Migration3To4 extends s2.a {
    public Migration3To4(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /**
     * Runs on upgrade from version 3; SQLite rejects it if Audit already has finalStatus.
     */
    @Override
    public void a(v2.b database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.m("ALTER TABLE Audit ADD COLUMN finalStatus Int");
    }
}
