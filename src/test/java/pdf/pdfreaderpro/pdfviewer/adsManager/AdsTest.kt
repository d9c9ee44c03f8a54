/*
 * Robolectric tests of the app's ads, each run on the empty storage with storage granted that
 * TestDevice.setUp prepares. Most tests start MainActivity and inspect the ad container, whose
 * first child is the rendered native ad view; headline reads that view's headline text. unit
 * builds an ad unit with chosen ids and network order, so a test can drive loadNative directly on
 * that container. The remaining tests check the interstitial held on the application object, how
 * many app-open dialogs appeared, the interval arithmetic and the remote-config defaults.
 */
package pdf.pdfreaderpro.pdfviewer.adsManager

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pdfreaderpro.yanduxpro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pdf.pdfreaderpro.pdfviewer.TestDevice
import pdf.pdfreaderpro.pdfviewer.TestDevice.app
import pdf.pdfreaderpro.pdfviewer.TestDevice.idle
import pdf.pdfreaderpro.pdfviewer.TestDevice.startMain
import pdf.pdfreaderpro.pdfviewer.adsManager.aoa.interval.IntervalUnit
import pdf.pdfreaderpro.pdfviewer.adsManager.aoa.interval.IntervalUtils
import pdf.pdfreaderpro.pdfviewer.resources.ViewIds
import pdf.pdfreaderpro.pdfviewer.ui.main.MainActivity
import pdf.pdfreaderpro.pdfviewer.util.AppPreferences

@RunWith(RobolectricTestRunner::class)
class AdsTest {
  @Before
  fun setUp() {
    TestDevice.setUp()
  }

  private val MainActivity.slot get() = findViewById<FrameLayout>(ViewIds.adContainer)

  /**
   * Reads the first child of the slot, so it needs a loaded ad in the slot.
   */
  private fun headline(slot: FrameLayout) = slot.getChildAt(0).findViewById<TextView>(ViewIds.adHeadline).text.toString()

  /**
   * The ids ignore the context, and the priority is settable, so a test fixes both networks' ids
   * and the order in which they are tried.
   */
  private fun unit(admob: String, facebook: String, order: AdsPriority) = object : ADUnitType {
    override var priority = order
    override fun admobId(context: Context) = admob
    override fun facebookId(context: Context) = facebook
  }

  /**
   * Does not check isShowing, so a dialog that was shown and then dismissed still counts.
   */
  private fun appOpenAdsShown() =
      ShadowDialog.getShownDialogs().count { (it.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0).let { v -> v is TextView && v.text.contains("am-app-open") } }

  @Test
  fun nativeAdShowsAtTheTopOfTheMainScreen() {
    val slot = startMain().slot
    assertEquals(View.VISIBLE, slot.visibility)
    assertTrue(slot.getChildAt(0) is UnifiedNativeAdView)
    assertEquals("AdMob " + app.getString(R.string.mm_top_native_am), headline(slot))
    // The picture sits two FrameLayouts deep inside the media view; the test expects it to be
    // cropped to fill.
    val image = slot.getChildAt(0).findViewById<FrameLayout>(ViewIds.adMedia).let { (it.getChildAt(0) as FrameLayout).getChildAt(0) as ImageView }
    assertEquals(ImageView.ScaleType.CENTER_CROP, image.scaleType)
  }

  @Test
  fun nativeAdFallsBackOnlyForTheTwoNetworkOrders() {
    val activity = startMain()
    val slot = activity.slot
    // With AdMob first and no AdMob id, the Facebook unit fills the slot instead, and its headline
    // names the Facebook id.
    activity.loadNative(slot, unit("", "fb-unit", AdsPriority.ADMOB_FACEBOOK), R.layout.ad_unified_main_top, "pdf_is_main_top_native")
    idle()
    assertTrue(slot.getChildAt(0) is NativeAdLayout)
    assertEquals("Facebook fb-unit", headline(slot))

    // The reverse order: with no Facebook id, AdMob takes over.
    activity.loadNative(slot, unit("am-unit", "", AdsPriority.FACEBOOK_ADMOB), R.layout.ad_unified_main_top, "pdf_is_main_top_native")
    idle()
    assertEquals("AdMob am-unit", headline(slot))

    // With only one network in the order there is nothing to fall back on, so the slot is hidden
    // and emptied, and the failure callback runs.
    for (order in listOf(AdsPriority.ADMOB, AdsPriority.FACEBOOK)) {
      var failed = false
      // Each pass makes the slot visible again, so the GONE check proves that this load hid it.
      slot.visibility = View.VISIBLE
      activity.loadNative(slot, unit("", "", order), R.layout.ad_unified_main_top, "pdf_is_main_top_native") { failed = true }
      idle()
      assertEquals(View.GONE, slot.visibility)
      assertEquals(0, slot.childCount)
      assertTrue(failed)
    }
  }

  @Test
  fun premiumShowsNoAds() {
    // Setting the premium flag before start must suppress both the native ad and the interstitial.
    AppPreferences(app).putBoolean(app.getString(R.string.is_premium), true)
    val activity = startMain()
    assertEquals(View.GONE, activity.slot.visibility)
    assertEquals(0, activity.slot.childCount)
    assertNull(app.interAd)
  }

  @Test
  fun remoteSwitchHidesTheNativeAd() {
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("pdf_is_main_top_native" to false))
    assertEquals(View.GONE, startMain().slot.visibility)
  }

  @Test
  fun interstitialIsHeldAfterStartAndNotReloaded() {
    startMain()
    val held = app.interAd!!
    assertTrue(held.isLoaded())
    // A second load request while an ad is held keeps the same instance.
    app.loadInterAd()
    assertSame(held, app.interAd)
  }

  @Test
  fun appOpenAdShowsOnceWithinTheInterval() {
    val first = Robolectric.buildActivity(MainActivity::class.java).setup()
    assertEquals(1, appOpenAdsShown())
    ShadowDialog.getLatestDialog().dismiss()
    // The first screen shows one app-open ad. A second screen set up within the interval adds
    // none, so the count stays at 1.
    first.pause().stop()
    Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
    assertEquals(1, appOpenAdsShown())
  }

  @Test
  fun intervalRule() {
    val now = System.currentTimeMillis()
    val minute = 60_000L
    assertTrue(IntervalUtils.isIntervalPassed(0, now, 1, IntervalUnit.HOUR))
    // 59 minutes is under one hour, so the interval has not passed, while exactly 60 minutes has
    // passed, making the bound inclusive.
    assertFalse(IntervalUtils.isIntervalPassed(now - 59 * minute, now, 1, IntervalUnit.HOUR))
    assertTrue(IntervalUtils.isIntervalPassed(now - 60 * minute, now, 1, IntervalUnit.HOUR))
    // 47 hours is short of 2 days.
    assertFalse(IntervalUtils.isIntervalPassed(now - 47 * 60 * minute, now, 2, IntervalUnit.DAYS))
    // With unit NONE even a 1 ms gap counts as passed.
    assertTrue(IntervalUtils.isIntervalPassed(now - 1, now, 1, IntervalUnit.NONE))
  }

  @Test
  fun remoteSettingsReadBackTheirDefaults() {
    assertTrue(AdsUtilsKt.isEnabledRemotely("pdf_is_main_top_native"))
    assertTrue(AdsUtilsKt.isEnabledRemotely("pdf_is_document_back_inter"))
    assertEquals(ADUnitPlacements.MM_TOP_NATIVE_AD.priority, AdsUtilsKt.getPriorityRemotely("pdf_main_top_native_priority"))
    assertEquals(20L, FirebaseRemoteConfig.getInstance().getLong("pdf_interstitial_delay_time"))
    // A key with no default reads as disabled, and its priority falls back to ADMOB.
    assertFalse(AdsUtilsKt.isEnabledRemotely("absent"))
    assertEquals(AdsPriority.ADMOB, AdsUtilsKt.getPriorityRemotely("absent"))
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("pdf_main_top_native_priority" to 4))
    // An integer with no matching priority, here 4, gives null rather than a fallback.
    assertNull(AdsUtilsKt.getPriorityRemotely("pdf_main_top_native_priority"))
  }
}
