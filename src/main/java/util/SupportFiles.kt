package util

import android.content.Context
import app.util3.DatabaseCopier

/**
 * Prepares the files that the support dialog sends: a copy of the database in the external
 * cache's temp folder (sent and then deleted by the schedule presenter).
 */
fun prepareSupportFiles(context: Context) {
    DatabaseCopier.copyDatabase(context)
}
