/*
 * Extension helpers for runtime permissions and for setting up the action bar. The permission
 * check and the permission request both fall back to the manifest's requested permissions, read by
 * getRequestedPermissions, when they are called with no arguments.
 */
@file:JvmName("ActivityUtilsKt")

package pdf.pdfreaderpro.pdfviewer.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Reads this package's requested permissions and returns an empty array if none are declared or
 * the lookup throws.
 */
private fun Context.getRequestedPermissions(): Array<String> {
    try {
        val packageInfo =
            packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
        val permissions = packageInfo.requestedPermissions
        if (permissions != null && permissions.isNotEmpty()) {
            return permissions
        }
    } catch (e: Exception) {

    }
    return arrayOf()
}


// Without arguments, the permissions declared in the manifest are checked.
fun Context.allPermissionsGranted(vararg permissions: String): Boolean {
    val perms = if (permissions.isNotEmpty()) permissions else getRequestedPermissions()
    // all is true on an empty array, so an app that declares no permissions counts as fully
    // granted.
    return perms.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
}


// Without arguments, the permissions declared in the manifest are requested.
fun Activity.requestRuntimePermissions(
    requestCode: Int, vararg allPerms: String
) {
    val perms = if (allPerms.isNotEmpty()) allPerms else getRequestedPermissions()
    // Only missing permissions are requested: of three, with two already granted, one goes out.
    val permsToRequest =
        perms.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
    // When everything is already granted, no request is made.
    if (permsToRequest.isNotEmpty()) {
        ActivityCompat.requestPermissions(this, permsToRequest.toTypedArray(), requestCode)
    }
}


/**
 * The toolbar becomes the action bar only when one is given. Without one, the flag and title apply
 * to whatever action bar the activity already has.
 */
fun AppCompatActivity.setUpToolbar(
    toolbar: Toolbar? = null,
    displayHomeAsUp: Boolean = false,
    title: String? = null
) {
    if (toolbar != null) {
        setSupportActionBar(toolbar)
    }
    // Skipped when the activity has no action bar.
    supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeAsUp)
    if (title != null) {
        setTitle(title)
    }
    if (toolbar != null) {
        // Navigation clicks go to a BackPressClickListener bound to this activity.
        toolbar.setNavigationOnClickListener(BackPressClickListener(this))
    }
}
