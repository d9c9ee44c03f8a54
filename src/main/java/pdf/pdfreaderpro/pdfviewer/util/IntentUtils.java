/*
 * Builds implicit Android intents to open a URL, compose an email, pick a PDF file and share plain
 * text, then starts them from the given context or activity. openUrlFromResource turns a string
 * resource into a URL for openUrl, which adds an http scheme when one is missing and goes through
 * browseDefault to browse. The helpers report failure in different ways: browse and share catch
 * exceptions and return false, email checks that some app can handle the intent before starting
 * it, and launchPicker shows a toast.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pdfreaderpro.yanduxpro.R;

import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class IntentUtils {
    /**
     * Exceptions from parsing or starting the intent are caught and return false. Pass newTask = true
     * when context is not an Activity, because starting an activity from such a context needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static final boolean browse(Context context, String url, boolean newTask) {
        Intrinsics.checkNotNullParameter(context, "$this$browse");
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Uri.parse does not validate its input, so a malformed URL only fails at
            // startActivity, and the catch below turns that into false.
            intent.setData(Uri.parse(url));
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * If bit 2 of paramsMask is set, newTask falls back to false. obj is ignored.
     */
    public static boolean browseDefault(Context context, String url, boolean newTask, int paramsMask, Object obj) {
        // openUrl passes mask 2 with newTask false, so the flag is never added on that path.
        if ((paramsMask & 2) != 0) {
            newTask = false;
        }
        return browse(context, url, newTask);
    }

    public static final boolean email(Context context, String email, String subject, String text) {
        Intrinsics.checkNotNullParameter(context, "$this$email");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(text, "text");
        Intent intent = new Intent("android.intent.action.SENDTO");
        // A bare mailto: URI limits matching apps to email clients, and the recipient goes in the
        // EXTRA_EMAIL array instead of the URI.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
        // An empty subject or body is left out instead of being added as an empty extra.
        if (subject.length() > 0) {
            intent.putExtra("android.intent.extra.SUBJECT", subject);
        }
        if (text.length() > 0) {
            intent.putExtra("android.intent.extra.TEXT", text);
        }
        // resolveActivity gives null when no installed app handles SENDTO. Returning false here
        // avoids the ActivityNotFoundException that startActivity would throw.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    public static boolean emailDefault(Context context, String email, String subject, String text, int paramsMask, Object obj) {
        // Bit 2 clears the subject and bit 4 clears the text. For example, mask 6 blanks both, so
        // email adds neither extra.
        if ((paramsMask & 2) != 0) {
            subject = "";
        }
        if ((paramsMask & 4) != 0) {
            text = "";
        }
        return email(context, email, subject, text);
    }

    public static final void launchPicker(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "$this$launchPicker");
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("application/pdf");
        intent.addCategory("android.intent.category.OPENABLE");
        try {
            // The chosen document comes back to this activity's onActivityResult under request
            // code 42, so the handler there must match that code.
            activity.startActivityForResult(intent, 42);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(activity, R.string.toast_pick_file_error, Toast.LENGTH_SHORT).show();
        }
    }

    public static final void openUrlFromResource(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "$this$openUrl");
        openUrl(context, context.getString(resId));
    }

    public static final void openUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "$this$openUrl");
        Intrinsics.checkNotNullParameter(url, "url");
        Uri uri = Uri.parse(url);
        // Fall back to http when no scheme is given
        if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
            uri = Uri.parse("http://" + url);
        }
        try {
            // The boolean from browse is discarded, so callers get no sign of whether a browser
            // opened.
            browseDefault(context, uri.toString(), false, 2, null);
        } catch (Throwable th) {
        }
    }

    public static final boolean share(Context context, String text, String subject) {
        Intrinsics.checkNotNullParameter(context, "$this$share");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Boolean bool;
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", text);
            // A null chooser title leaves the system chooser with its default heading.
            context.startActivity(Intent.createChooser(intent, (CharSequence) null));
            bool = Boolean.TRUE;
        } catch (Throwable th) {
            Logger.error(th);
            bool = null;
        }
        // bool is TRUE when startActivity returned normally and null after a logged throwable, so
        // this returns true only on success.
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
