package pdf.pdfreaderpro.pdfviewer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the context's default SharedPreferences. Writes use apply, so they finish asynchronously
 * and report no result.
 */
public final class AppPreferences {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private SharedPreferences prefs;

    public AppPreferences(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "appContext");
        this.context = context2;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context2);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "PreferenceManager.getDef…edPreferences(appContext)");
        this.prefs = defaultSharedPreferences;
    }

    /**
     * Throws NullPointerException for a null key.
     */
    private final void requireKey(String str) {
        Objects.requireNonNull(str);
    }

    /**
     * If bit 2 of i is set, z falls back to false.
     */
    public static boolean getBooleanDefault(AppPreferences appPreferences, String str, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        return appPreferences.getBoolean(str, z);
    }

    public final boolean getBoolean(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.prefs.getBoolean(str, z);
    }

    public final void putBoolean(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        requireKey(str);
        this.prefs.edit().putBoolean(str, z).apply();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * marker is unused. This only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
