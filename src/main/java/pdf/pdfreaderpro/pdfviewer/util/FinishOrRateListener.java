/*
 * Handles a click in the rating dialog. With finishOnRate set it closes the dialog and ends the
 * activity; otherwise it submits the current rating through RatingSubmitAction.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.app.Activity;
import android.view.View;
import androidx.appcompat.app.AlertDialog;

final class FinishOrRateListener implements View.OnClickListener {
    final Activity activity;
    final boolean finishOnRate;
    final AlertDialog dialog;
    final RatingSubmitAction rateAction;

    @Override
    public final void onClick(View view) {
        if (this.finishOnRate) {
            this.dialog.dismiss();
            this.activity.finish();
            // Returning here keeps a finishing activity from also submitting a rating.
            return;
        }
        // On this path the dialog is not dismissed; only the rating is submitted.
        this.rateAction.submitRating();
    }

    FinishOrRateListener(Activity activity, boolean finishOnRate, AlertDialog dialog,
            RatingSubmitAction ratingSubmitAction) {
        this.activity = activity;
        this.finishOnRate = finishOnRate;
        this.dialog = dialog;
        this.rateAction = ratingSubmitAction;
    }
}
