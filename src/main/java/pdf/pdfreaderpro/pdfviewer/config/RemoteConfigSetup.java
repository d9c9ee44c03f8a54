/*
 * Singleton that sets up Firebase Remote Config with a one-hour minimum fetch interval and in-app
 * defaults for ad switches, ad priorities and the interstitial delay. It returns the instance so
 * the caller can fetch or read from it.
 */
package pdf.pdfreaderpro.pdfviewer.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import pdf.pdfreaderpro.pdfviewer.adsManager.ADUnitPlacements;

public final class RemoteConfigSetup {
    public static final RemoteConfigSetup INSTANCE = new RemoteConfigSetup();

    private RemoteConfigSetup() {

    }

    public final FirebaseRemoteConfig setupDefaults() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build();
        // Both calls are asynchronous and this method does not wait on them.
        remoteConfig.setConfigSettingsAsync(settings);
        // Priority defaults are stored as enum ordinals, which AdsUtilsKt.getPriorityRemotely
        // turns back into AdsPriority; for example, ordinal 2 reads back as values()[2].
        // Reordering AdsPriority changes what the stored and remote numbers mean.
        remoteConfig.setDefaultsAsync(
                MapsKt.mapOf(
                        TuplesKt.to("pdf_is_main_top_native", Boolean.TRUE),
                        TuplesKt.to("pdf_main_top_native_priority", ADUnitPlacements.MM_TOP_NATIVE_AD.getPriority().ordinal()),
                        TuplesKt.to("pdf_is_document_back_inter", Boolean.TRUE),
                        TuplesKt.to("pdf_document_back_inter_priority", ADUnitPlacements.INTER_ON_ACTION_AD.getPriority().ordinal()),
                        TuplesKt.to("pdf_interstitial_delay_time", 20)
                )
        );
        return remoteConfig;
    }
}
