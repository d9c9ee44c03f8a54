/*
 * On click, closes the given AlertDialog and then ends the activity that showed it.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.app.Activity;
import android.view.View;
import androidx.appcompat.app.AlertDialog;

final class DismissFinishListener implements View.OnClickListener {
    final Activity activity;
    final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before finish() so it is not left attached to a finishing
        // activity.
        this.dialog.dismiss();
        this.activity.finish();
    }

    DismissFinishListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
