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

/**
 * Helpers that start other apps. browse and email report failure through their return value, and
 * launchPicker reports it with a toast.
 */
public abstract class IntentUtils {
    /**
     * Exceptions from parsing or starting the intent are caught and return false. Pass z = true
     * when context is not an Activity, because starting an activity from such a context needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static final boolean browse(Context context, String str, boolean z) {
        Intrinsics.checkNotNullParameter(context, "$this$browse");
        Intrinsics.checkNotNullParameter(str, "url");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            if (z) {
                // FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * If bit 2 of i is set, z falls back to false. obj is ignored.
     */
    public static boolean browseDefault(Context context, String str, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        return browse(context, str, z);
    }

    /**
     * Returns false before starting anything if no app resolves the intent. Exceptions from
     * startActivity are not caught here.
     */
    public static final boolean email(Context context, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(context, "$this$email");
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "subject");
        Intrinsics.checkNotNullParameter(str3, "text");
        Intent intent = new Intent("android.intent.action.SENDTO");
        // A bare mailto: keeps resolution to email apps. The recipient travels in EXTRA_EMAIL
        // instead.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{str});
        // An empty subject or text is left out rather than sent as an empty extra.
        if (str2.length() > 0) {
            intent.putExtra("android.intent.extra.SUBJECT", str2);
        }
        if (str3.length() > 0) {
            intent.putExtra("android.intent.extra.TEXT", str3);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    /**
     * Bit 2 sets the subject to "" and bit 4 sets the text to "", so email leaves both out.
     */
    public static boolean emailDefault(Context context, String str, String str2, String str3, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = "";
        }
        if ((i & 4) != 0) {
            str3 = "";
        }
        return email(context, str, str2, str3);
    }

    public static final void launchPicker(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "$this$launchPicker");
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("application/pdf");
        intent.addCategory("android.intent.category.OPENABLE");
        try {
            // The picked file comes back to this activity's onActivityResult with request code 42.
            activity.startActivityForResult(intent, 42);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(activity, R.string.toast_pick_file_error, 0).show();
        }
    }

    public static final void openUrlFromResource(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "$this$openUrl");
        String string = context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(resID)");
        openUrl(context, string);
    }

    public static final void openUrl(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "$this$openUrl");
        Intrinsics.checkNotNullParameter(str, "url");
        Uri parse = Uri.parse(str);
        // Fall back to http when no scheme is given
        if (!StringsKt.startsWith(str, "http://", false) && !StringsKt.startsWith(str, "https://", false)) {
            parse = Uri.parse("http://" + str);
        }
        // The result of browse is discarded, so callers get no success signal.
        try {
            browseDefault(context, parse.toString(), false, 2, null);
        } catch (Throwable th) {
        }
    }

    /**
     * Shows a chooser for plain text. Any Throwable raised while starting it is caught rather than
     * passed to the caller.
     */
    public static final boolean share(Context context, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "$this$share");
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(str2, "subject");
        Boolean bool;
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", str2);
            intent.putExtra("android.intent.extra.TEXT", str);
            context.startActivity(Intent.createChooser(intent, (CharSequence) null));
            bool = Boolean.TRUE;
        } catch (Throwable th) {
            Logger.error(th);
            bool = null;
        }
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
