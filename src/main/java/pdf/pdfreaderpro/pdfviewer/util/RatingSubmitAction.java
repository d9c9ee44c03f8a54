package pdf.pdfreaderpro.pdfviewer.util;

import android.app.Activity;

import com.pdfreaderpro.yanduxpro.R;

import pdf.pdfreaderpro.pdfviewer.widget.SimpleRatingBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * invoke() runs the same action as submitRating(), so this object can be passed wherever the action
 * form is expected.
 */
final class RatingSubmitAction extends Lambda implements Function0 {
    final Activity activity;
    final int emailAddr;
    final SimpleRatingBar ratingBar;

    RatingSubmitAction(Activity activity, SimpleRatingBar ratingBar, int emailAddr) {
        super(0);
        this.activity = activity;
        this.ratingBar = ratingBar;
        this.emailAddr = emailAddr;
    }

    @Override
    public Object invoke() {
        submitRating();
        return Unit.INSTANCE;
    }

    // Ratings up to four stars open a feedback e-mail, higher ones the install link.
    public final void submitRating() {
        // The flag is stored before either intent starts, so it stays set even if no app handles
        // the e-mail or link.
        new AppPreferences(this.activity).putBoolean("is_rated_before", true);
        // The comparison is on a float. After the listener rounds up, 4.0 sends e-mail and 5.0
        // opens the link. An unrounded 4.5 would also open the link.
        if (this.ratingBar.getRating() <= 4) {
            String email = this.activity.getString(this.emailAddr);
            String subject = this.activity.getString(R.string.feedback_reader);
            // This builds text like "Rating 3.0" from the float rating.
            IntentUtils.email(this.activity, email, subject, "Rating " + this.ratingBar.getRating());
            return;
        }
        // The link resource is formatted with this app's package name.
        String link = this.activity.getString(R.string.app_install_link, this.activity.getPackageName());
        IntentUtils.browseDefault(this.activity, link, false, 2, null);
    }
}
