/*
 * Reads and writes boolean settings in the app's default SharedPreferences, which the constructor
 * fetches once from the given context. Each read passes the caller's fallback straight through,
 * and each write is saved with apply(). getBooleanDefault lets a caller use a bitmask to make
 * false the fallback.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private SharedPreferences prefs;

    public AppPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.context = context;
        // The default preferences file is fixed per package, so every instance built from the same
        // app reads and writes the same store.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private final void requireKey(String key) {
        Objects.requireNonNull(key);
    }

    /**
     * If bit 2 of paramsMask is set, defValue falls back to false.
     */
    public static boolean getBooleanDefault(AppPreferences appPreferences, String key, boolean defValue, int paramsMask, Object obj) {
        // Example: mask 2 with defValue true reads with fallback false, while mask 0 keeps true;
        // obj is never read.
        if ((paramsMask & 2) != 0) {
            defValue = false;
        }
        return appPreferences.getBoolean(key, defValue);
    }

    public final boolean getBoolean(String key, boolean defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getBoolean(key, defValue);
    }

    public final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        requireKey(key);
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // getBoolean right after this call already sees the new value.
        this.prefs.edit().putBoolean(key, value).apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
