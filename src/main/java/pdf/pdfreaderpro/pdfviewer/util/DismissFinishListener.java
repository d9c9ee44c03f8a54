package pdf.pdfreaderpro.pdfviewer.util;

import android.app.Activity;
import android.view.View;

/**
 * Dismiss comes before finish() so the dialog's window is not left attached to a finishing
 * activity.
 */
final class DismissFinishListener implements View.OnClickListener {
    final Activity activity;
    final androidx.appcompat.app.q dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.finish();
    }

    DismissFinishListener(Activity activity, androidx.appcompat.app.q dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
