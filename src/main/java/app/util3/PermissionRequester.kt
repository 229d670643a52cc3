/*
 * Asks at startup for a fixed set of eight runtime permissions in a single system prompt,
 * including only those not yet granted. requestPermissions rebuilds the pending list each time, so
 * repeated calls never send duplicates.
 */
package app.util3

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

class PermissionRequester(var activity: Activity) {

    private var pendingPermissions = arrayListOf<String>()

    private fun addPendingPermission(permission: String) {
        // Permissions already granted are left out of the request.
        if ((androidx.core.content.ContextCompat.checkSelfPermission(activity, permission)) != PackageManager.PERMISSION_GRANTED) {
            pendingPermissions.add(permission)

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                return

            if (activity.shouldShowRequestPermissionRationale(permission))
                return
        }
    }

    fun requestPermissions() {
        // Starting from a fresh list keeps entries from an earlier call from being requested
        // twice.
        pendingPermissions = arrayListOf()
        addPendingPermission(Manifest.permission.CAMERA)
        addPendingPermission(Manifest.permission.CALL_PHONE)
        addPendingPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        addPendingPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        addPendingPermission(Manifest.permission.READ_PHONE_STATE)
        addPendingPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
        addPendingPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        addPendingPermission(Manifest.permission.RECORD_AUDIO)

        // When everything is already granted, no system dialog is shown.
        if (pendingPermissions.isNotEmpty())
            // The outcome reaches the activity's onRequestPermissionsResult with request code 124.
            androidx.core.app.ActivityCompat.requestPermissions(
                activity,
                pendingPermissions.toTypedArray(),
                124
            )
    }
}
