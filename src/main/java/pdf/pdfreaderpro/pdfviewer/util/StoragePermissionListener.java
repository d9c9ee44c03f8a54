/*
 * Handles the confirm button of a storage-permission dialog. It closes the dialog, then either
 * opens the app's settings screen or asks for the storage permissions again through
 * ActivityUtilsKt.requestRuntimePermissions.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

final class StoragePermissionListener implements View.OnClickListener {
    final Activity activity;
    final AlertDialog dialog;

    // Either opens the app settings or asks for the storage permissions again.
    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Only READ_EXTERNAL_STORAGE decides the branch, although the request below covers every
        // permission that getStoragePermissions returns.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            DialogsKt.openAppSettings(this.activity);
        } else {
            Activity activity = this.activity;
            String[] storagePermissions = DialogsKt.getStoragePermissions();
            // The permission array is copied before being passed on, so the callee receives its
            // own array.
            ActivityUtilsKt.requestRuntimePermissions(activity, 50006, Arrays.copyOf(storagePermissions, storagePermissions.length));
        }
    }

    StoragePermissionListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
