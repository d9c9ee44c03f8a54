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
        SimpleRatingBar simpleRatingBar = this.ratingBar;
        // The comparison is on a float. After the listener rounds up, 4.0 sends e-mail and 5.0
        // opens the link. An unrounded 4.5 would also open the link.
        if (simpleRatingBar.getRating() <= 4) {
            Activity activity = this.activity;
            String string = activity.getString(this.emailAddr);
            String string2 = this.activity.getString(R.string.feedback_reader);
            StringBuilder sb = new StringBuilder();
            sb.append("Rating ");
            SimpleRatingBar simpleRatingBar2 = this.ratingBar;
            // This builds text like "Rating 3.0" from the float rating.
            sb.append(simpleRatingBar2.getRating());
            IntentUtils.email(activity, string, string2, sb.toString());
            return;
        }
        Activity activity2 = this.activity;
        // The link resource is formatted with this app's package name.
        String string3 = activity2.getString(R.string.app_install_link, activity2.getPackageName());
        IntentUtils.browseDefault(activity2, string3, false, 2, null);
    }
}
