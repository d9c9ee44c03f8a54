package pdf.pdfreaderpro.pdfviewer.util;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

/**
 * The dialog is closed before either path, so it is gone when settings or the permission prompt
 * appear.
 */
final class StoragePermissionListener implements View.OnClickListener {
    final Activity activity;
    final androidx.appcompat.app.q dialog;

    // Either opens the app settings or asks for the storage permissions again.
    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (androidx.core.app.f_2.m(this.activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            DialogsKt.openAppSettings(this.activity);
        } else {
            Activity activity = this.activity;
            String[] storagePermissions = DialogsKt.getStoragePermissions();
            // The array is copied before it is passed on. 50006 is the request code, so the result
            // handler must use the same number.
            ActivityUtilsKt.requestRuntimePermissions(activity, 50006, (String[]) Arrays.copyOf(storagePermissions, storagePermissions.length));
        }
    }

    StoragePermissionListener(Activity activity, androidx.appcompat.app.q dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
