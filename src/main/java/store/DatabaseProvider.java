/*
 * Holds the application context and the fixed database file name "qinspect.db". The database field
 * starts null; LocalDataSource.getDatabase fills it once, while holding a lock on this object, and
 * then reuses it.
 */
package store;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.data.local.AppDatabase;

import javax.inject.Inject;

public final class DatabaseProvider {
    public final Context context;
    
    public AppDatabase database;
    
    public final String databaseName;

    @Inject
    public DatabaseProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.databaseName = "qinspect.db";
    }
}
