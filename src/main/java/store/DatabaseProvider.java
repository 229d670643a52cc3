package store;

import android.content.Context;

import app.util.o_2;

import com.valbelix.qinspect.data.local.AppDatabase;

import javax.inject.Inject;

public final class DatabaseProvider {
    public final Context context;
    
    /**
     * Null until AuditRepository.getDatabase builds it while holding this provider's lock.
     */
    public AppDatabase database;
    
    public final String databaseName;

    @Inject
    public DatabaseProvider(Context context) {
        o_2.e(context, "context");
        this.context = context;
        this.databaseName = "qinspect.db";
    }
}
