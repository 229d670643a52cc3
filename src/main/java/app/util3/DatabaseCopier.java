/*
 * Copies the Room database file qinspect.db to temp/qinspect.db under the external cache
 * directory. It checkpoints and closes a database handle first, so the plain file copy is
 * complete. I/O errors in the copy are printed, not thrown; errors in the checkpoint are not
 * caught.
 */
package app.util3;

import android.content.Context;
import android.database.Cursor;

import com.valbelix.qinspect.data.local.AppDatabase;
import local.LocalDataSource;
import store.DatabaseProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class DatabaseCopier {
    public static final void copyDatabase(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File dbSrc = context.getDatabasePath("qinspect.db");
        File externalCacheDir = context.getExternalCacheDir();
        // With no external cache dir, stringPlus turns null into the text "null", giving the
        // relative path null/temp/.
        File tempDir = new File(Intrinsics.stringPlus(externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null, "/temp/"));
        File destFile = new File(tempDir, "qinspect.db");
        // Room writes through a write-ahead log: its pages go into qinspect.db before the copy.
        AppDatabase database = new LocalDataSource(new DatabaseProvider(context)).getDatabase();
        Cursor checkpointCursor = database.query("PRAGMA wal_checkpoint(FULL)", null);
        try {
            checkpointCursor.moveToFirst();
        } finally {
            checkpointCursor.close();
        }
        database.close();

        try {
            Intrinsics.checkNotNullExpressionValue(dbSrc, "dbSrc");
            Intrinsics.checkNotNullParameter(dbSrc, "sourceFile");
            Intrinsics.checkNotNullParameter(destFile, "destFile");
            // Nothing to copy when source and destination are the same file
            if (StringsKt.equals(dbSrc.getAbsolutePath(), destFile.getAbsolutePath(), true)) {
                return;
            }
            // An existing destination is kept and then truncated by FileOutputStream, so each call
            // overwrites the previous copy.
            if (!destFile.exists()) {
                destFile.getParentFile().mkdirs();
                destFile.createNewFile();
            }

            FileInputStream srcStream = null;
            FileOutputStream dstStream = null;
            try {
                srcStream = new FileInputStream(dbSrc);
                dstStream = new FileOutputStream(destFile);
                // Reads up to 1 MiB at a time and writes only len bytes, so a 2.5 MiB file takes
                // reads of 1, 1 and 0.5 MiB before -1 ends the loop.
                byte[] data = new byte[1024 * 1024];
                int len;
                while (true) {
                    len = srcStream.read(data);
                    if (-1 == len) {
                        break;
                    }
                    dstStream.write(data, 0, len);
                }
            } finally {
                // Each close swallows its own error, so a failing source close still lets the
                // destination close.
                if (srcStream != null) {
                    try {
                        srcStream.close();
                    } catch (IOException ignored) {
                    }
                }
                if (dstStream != null) {
                    try {
                        dstStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
