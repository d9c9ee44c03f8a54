/*
 * Helpers that read ad settings: a premium flag from local preferences, and per-key on/off
 * switches and priorities from Firebase Remote Config.
 */
package pdf.pdfreaderpro.pdfviewer.adsManager;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pdfreaderpro.yanduxpro.R;

import app.logging.Logger;
import pdf.pdfreaderpro.pdfviewer.util.AppPreferences;

public abstract class AdsUtilsKt {
    public static final boolean checkIfPremium(Context $this$checkIfPremium) {
        AppPreferences prefs = new AppPreferences($this$checkIfPremium);
        // The preference key comes from a string resource, not a literal.
        String string = $this$checkIfPremium.getString(R.string.is_premium);
        return AppPreferences.getBooleanDefault(prefs, string, false, 2, null);
    }

    public static final boolean isEnabledRemotely(String $this$isEnabledRemotely) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // With neither a fetched value nor a default for the key, Remote Config returns false.
        // Every lookup is logged at warn level.
        boolean result = remoteConfig.getBoolean($this$isEnabledRemotely);
        Logger.warn("key:" + $this$isEnabledRemotely + " value " + result);
        return result;
    }


    public static final AdsPriority getPriorityRemotely(String key) {
        AdsPriority result;
        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            long value = remoteConfig.getLong(key);
            // The number is read as an AdsPriority ordinal, the reverse of RemoteConfigSetup
            // storing ordinal(). For example, value 1 yields AdsPriority.values()[1].
            int id = (int) value;
            result = AdsPriority.values()[id];
        } catch (Throwable th) {
            // Any failure, including an out-of-range value, yields no priority.
            result = null;
        }
        // Callers must handle null, which is returned whenever the lookup or index fails.
        return result;
    }


}
