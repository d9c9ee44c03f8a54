package pdf.pdfreaderpro.pdfviewer.util;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Forwards any click to the activity's own onBackPressed, so the button acts like the Back key.
 */
final class BackPressClickListener implements View.OnClickListener {
    final AppCompatActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    BackPressClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }
}
