/*
 * Application class that sets up logging, the mobile ads SDK, remote config and app-open ads at
 * startup. It also keeps one interstitial ad cached on the app object, and loadInterAd fills that
 * cache through a callback.
 */
package pdf.pdfreaderpro.pdfviewer

import android.app.Application
import app.logging.LogcatTree
import app.logging.Logger
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.pdfreaderpro.yanduxpro.R
import pdf.pdfreaderpro.pdfviewer.adsManager.ADUnitPlacements
import pdf.pdfreaderpro.pdfviewer.adsManager.InterAdPair
import pdf.pdfreaderpro.pdfviewer.adsManager.AdsUtilsKt
import pdf.pdfreaderpro.pdfviewer.adsManager.loadInterstitialAd
import pdf.pdfreaderpro.pdfviewer.adsManager.aoa.AppOpenManager
import pdf.pdfreaderpro.pdfviewer.adsManager.aoa.interval.AoaAdUnit
import pdf.pdfreaderpro.pdfviewer.config.RemoteConfigSetup

class BLSPDFApp : Application() {

    var interAd: InterAdPair? = null

    fun loadInterAd() {
        // A load starts when interAd is null or reports not loaded.
        if (interAd?.isLoaded() != true) {
            // apply changes the shared placement object itself, and only when a remote priority
            // value exists.
            val placementObject = ADUnitPlacements.INTER_ON_ACTION_AD.apply {
                AdsUtilsKt.getPriorityRemotely("pdf_document_back_inter_priority")?.let {
                    priority = it
                }
            }

            loadInterstitialAd(
                placementObject,
                true,
                onAdLoaded = { adPair ->
                    interAd = adPair
                },
                isAdNeedsToShow = "pdf_is_document_back_inter",
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        Logger.plant(LogcatTree())
        MobileAds.initialize(this)
        // Defaults are set before fetching, so config reads have values before the fetch
        // completes.
        RemoteConfigSetup.INSTANCE.setupDefaults().fetch()
        // The trailing lambda is empty, so this call adds no extra behaviour at that point.
        AppOpenManager(this, AoaAdUnit, getString(R.string.aoa_am), AdRequest.Builder().build(), 1) {

        }
    }
}
