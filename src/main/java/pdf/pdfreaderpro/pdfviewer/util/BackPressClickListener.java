package pdf.pdfreaderpro.pdfviewer.util;

import android.view.View;

/**
 * Forwards any click to the dialog's own onBackPressed, so the button acts like the Back key.
 */
final class BackPressClickListener implements View.OnClickListener {
    final androidx.appcompat.app.r dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.onBackPressed();
    }

    BackPressClickListener(androidx.appcompat.app.r dialog) {
        this.dialog = dialog;
    }
}
