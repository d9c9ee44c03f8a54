package pdf.pdfreaderpro.pdfviewer.util;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Forwards any click to the dialog's own onBackPressed, so the button acts like the Back key.
 */
final class BackPressClickListener implements View.OnClickListener {
    final AppCompatActivity dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.onBackPressed();
    }

    BackPressClickListener(AppCompatActivity dialog) {
        this.dialog = dialog;
    }
}
