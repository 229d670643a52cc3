/*
 * Appends timestamped lines to a per-day log file under the external cache directory. The file is
 * chosen once in the constructor from the construction date, so one instance keeps writing the
 * same file after midnight. logError and logInfo also send to Logcat at error and info level,
 * while logDebug writes only to the file. Every call goes through writeLine, which opens, appends
 * and closes the file.
 */
package app.util3;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

public final class FileLogger {
    public File logFile;

    public FileLogger(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The path is <external cache>/logs/<dd MMM yyyy>.log; with no external cache dir, string
        // concatenation yields a relative path starting with null.
        File file = new File(context.getExternalCacheDir() + File.separator + "logs" + File.separator + DateFormats.formatDayMonth(new Date()) + ".log");
        this.logFile = file;

        if (!file.exists()) {
            try {
                File parentFile = this.logFile.getParentFile();

                if (parentFile != null) {
                    parentFile.mkdirs();
                }

                // Creation failures are only printed; writeLine tries again to create the file on
                // each call.
                this.logFile.createNewFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    public final void logError(final String tag, final String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.e(tag, message);

        // Tag and message are separated by single spaces after the timestamp, e.g. tag "Sync" and
        // message "failed" give "<yyyy-MM-dd HH:mm:ss> Sync failed".
        String log = DateFormats.formatTimestamp(new Date().getTime()) + ' ' + tag + ' ' + message;
        this.writeLine(log);
    }

    public final void logInfo(final String tag, final String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.i(tag, message);

        String log = DateFormats.formatTimestamp(new Date().getTime()) + ' ' + tag + ' ' + message;
        this.writeLine(log);
    }

    public final void logDebug(final String tag, final String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        String log = DateFormats.formatTimestamp(new Date().getTime()) + ' ' + tag + ' ' + message;
        this.writeLine(log);
    }

    public final void writeLine(String line) {
        try {
            // Recreates the file and its folder if they were removed after construction.
            if (!this.logFile.exists()) {
                try {
                    File parentFile = this.logFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }

                    this.logFile.createNewFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

            }

            // Append mode keeps the existing lines, and closing after each line leaves no writer
            // open between calls.
            BufferedWriter writer = new BufferedWriter(new FileWriter(this.logFile, true));

            // A failed append or newline is only printed; errors opening or closing the writer are
            // rethrown unchecked below.
            try {
                writer.append(line);
                writer.newLine();
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                writer.close();
            }
        } catch (IOException ex) {
            throw rethrowUnchecked(ex);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
