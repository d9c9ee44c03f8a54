/*
 * Robolectric tests of the main screen's PDF list and its menus, run against files that TestDevice
 * writes into the test storage, where the MediaStoreProvider registered in setUp finds them. rows
 * and row read the RecyclerView's laid-out children, so they see only rows that are on screen.
 * search types into the toolbar SearchView without submitting, then idles so that filtering
 * settles. moreMenu opens the overflow item and picks a bottom-sheet row by index. Each test then
 * checks what the screen did through Robolectric shadows: started intents and their request codes,
 * shown dialogs, toasts, log entries and preferences.
 */
package pdf.pdfreaderpro.pdfviewer.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.logging.Logger
import com.pdfreaderpro.yanduxpro.R
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import pdf.pdfreaderpro.pdfviewer.TestDevice
import pdf.pdfreaderpro.pdfviewer.TestDevice.app
import pdf.pdfreaderpro.pdfviewer.TestDevice.dialogWith
import pdf.pdfreaderpro.pdfviewer.TestDevice.idle
import pdf.pdfreaderpro.pdfviewer.TestDevice.startMain
import pdf.pdfreaderpro.pdfviewer.TestDevice.pdf
import pdf.pdfreaderpro.pdfviewer.TestDevice.pickFromSheet
import pdf.pdfreaderpro.pdfviewer.ui.adapter.GenericAdapter
import pdf.pdfreaderpro.pdfviewer.resources.ViewIds
import pdf.pdfreaderpro.pdfviewer.ui.viewer.PDFViewActivity
import pdf.pdfreaderpro.pdfviewer.util.AppPreferences
import pdf.pdfreaderpro.pdfviewer.util.PdfFile
import pdf.pdfreaderpro.pdfviewer.util.PdfFilesKt

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  /**
   * One hour in milliseconds.
   */
  private val hour = 3_600_000L

  @Before
  fun setUp() {
    TestDevice.setUp()
  }

  /**
   * The ages are 1 minute for Notes, 1 hour for Report and 48 hours for Invoice, so newest first
   * gives Notes, Report, Invoice. Each file also has a different page count, so the sizes differ.
   */
  private fun threePdfs() {
    pdf("Report.pdf", 1, hour)
    pdf("Invoice.pdf", 5, 48 * hour)
    pdf("Notes.pdf", 20, 60_000)
  }

  private fun MainActivity.rows(): List<String> =
      findViewById<RecyclerView>(ViewIds.recycler_view).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(ViewIds.tvName).text.toString() }
      }

  private fun MainActivity.row(index: Int): View = findViewById<RecyclerView>(ViewIds.recycler_view).getChildAt(index)

  /**
   * Passing false sets the query without submitting it, as typing does.
   */
  private fun MainActivity.search(text: String) {
    val menu = findViewById<Toolbar>(ViewIds.toolbar).menu
    (menu.findItem(R.id.search_menu).actionView as SearchView).setQuery(text, false)
    idle()
  }

  private fun MainActivity.moreMenu(index: Int) {
    onOptionsItemSelected(findViewById<Toolbar>(ViewIds.toolbar).menu.findItem(R.id.menu_more))
    pickFromSheet(index)
  }

  @Test
  fun appStartsFromTheManifestAndLogsToLogcat() {
    // The manifest's launcher entry must resolve to MainActivity.
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    assertEquals(MainActivity::class.java.name, launch.component!!.className)
    ShadowLog.clear()
    // The entry is expected under the calling class's name, MainActivityTest, with the argument
    // formatted into the message.
    Logger.warn("started %s", "app")
    assertTrue(ShadowLog.getLogsForTag("MainActivityTest").any { it.msg == "started app" })
  }

  @Test
  fun permissionPromptAsksAgainOrFinishes() {
    // With storage denied, starting the screen shows the permission prompt instead of loading the
    // list.
    TestDevice.denyStorage()
    var activity = startMain()
    val prompt = dialogWith(ViewIds.tvTitle)
    assertEquals(app.getString(R.string.permission_title), prompt.findViewById<TextView>(ViewIds.tvTitle).text)
    prompt.findViewById<View>(ViewIds.btnOk).performClick()
    // Pressing OK asks the system for the permission with request code 50006.
    assertEquals(50006, shadowOf(activity).lastRequestedPermission.requestCode)

    // Denied again: the prompt comes back; granted: the list loads.
    activity.onRequestPermissionsResult(50006, arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(-1))
    // A result of -1 means denied, and it brings the prompt back.
    assertTrue(dialogWith(ViewIds.tvTitle).isShowing)
    // The file is written before the grant, so the reload that the grant triggers lists it.
    pdf("Report.pdf", 1)
    TestDevice.grantStorage()
    activity.onRequestPermissionsResult(50006, arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(0))
    idle()
    assertEquals(listOf("Report"), activity.rows())

    // With a rationale due, OK opens the app's settings; coming back from them reloads.
    TestDevice.denyStorage()
    // Once a rationale is due, OK sends the user to the app's settings page rather than asking
    // again.
    shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE, true)
    activity = startMain()
    dialogWith(ViewIds.tvTitle).findViewById<View>(ViewIds.btnOk).performClick()
    val settings = shadowOf(activity).nextStartedActivityForResult
    assertEquals(1010, settings.requestCode)
    assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.action)
    TestDevice.grantStorage()
    // The reload happens even on RESULT_CANCELED, because the permission itself is checked again
    // on return.
    shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
    idle()
    assertEquals(listOf("Report"), activity.rows())

    TestDevice.denyStorage()
    activity = startMain()
    // Cancel on the prompt closes the screen.
    dialogWith(ViewIds.tvTitle).findViewById<View>(ViewIds.btnCancel).performClick()
    assertTrue(activity.isFinishing)
  }

  @Test
  fun listShowsNewestFirstWithDateAndSize() {
    threePdfs()
    val activity = startMain()
    assertEquals(listOf("Notes", "Report", "Invoice"), activity.rows())
    val notes = activity.row(0)
    // A file modified 60 000 ms ago reads as 1 minute ago.
    assertEquals("1 minute ago", notes.findViewById<TextView>(ViewIds.tvDate).text.toString())
    val size = TestDevice.storage.resolve("Notes.pdf").length()
    assertEquals(PdfFilesKt.formatFileSize(size), notes.findViewById<TextView>(ViewIds.tvSize).text.toString())
    assertEquals(View.GONE, activity.findViewById<View>(ViewIds.empty_text).visibility)
  }

  @Test
  fun emptyTextShowsWithoutPdfsAndOnceTheLastRowIsRemoved() {
    // A lone text file does not count, so the empty text shows and the list is hidden.
    TestDevice.storage.resolve("notes.txt").writeText("not a pdf")
    var activity = startMain()
    assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.empty_text).visibility)
    assertEquals(View.GONE, activity.findViewById<View>(ViewIds.recycler_view).visibility)

    pdf("Report.pdf", 1)
    activity = startMain()
    (activity.findViewById<RecyclerView>(ViewIds.recycler_view).adapter as GenericAdapter<*, *>).removeAt(0)
    assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.empty_text).visibility)
  }

  @Test
  fun formatFileSizeSteps() {
    // The US locale fixes the decimal point as a dot.
    Locale.setDefault(Locale.US)
    assertEquals("1023 B", PdfFilesKt.formatFileSize(1023))
    assertEquals("1.0 KB", PdfFilesKt.formatFileSize(1024))
    assertEquals("1.5 KB", PdfFilesKt.formatFileSize(1536))
    // 1048575 / 1024 is about 1023.999, which rounds to 1024.0 at one decimal; the unit only
    // switches to MB at 1024 × 1024 bytes.
    assertEquals("1024.0 KB", PdfFilesKt.formatFileSize(1024L * 1024 - 1))
    assertEquals("1.0 MB", PdfFilesKt.formatFileSize(1024L * 1024))
  }

  @Test
  fun searchNarrowsIgnoringCaseAndWidensAgain() {
    threePdfs()
    val activity = startMain()
    // Matching ignores case, so REP finds Report.
    activity.search("REP")
    assertEquals(listOf("Report"), activity.rows())
    // Every one of the three names contains an o, and the filtered list keeps the newest-first
    // order.
    activity.search("o")
    assertEquals(listOf("Notes", "Report", "Invoice"), activity.rows())
    activity.search("no")
    assertEquals(listOf("Notes"), activity.rows())
    activity.search("")
    assertEquals(3, activity.rows().size)
  }

  @Test
  fun rowAndForwardButtonOpenTheViewer() {
    threePdfs()
    val activity = startMain()
    // Row 1 is Report under the newest-first order.
    activity.row(1).performClick()
    val opened = shadowOf(activity).nextStartedActivity
    assertEquals(PDFViewActivity::class.java.name, opened.component!!.className)
    val report = opened.getSerializableExtra("pdf_file_key") as PdfFile
    assertEquals("Report", report.name)
    // Equal by name alone, so one key in a hashed set too.
    assertEquals(1, hashSetOf(report, report.copy(path = "/elsewhere", size = null)).size)
    assertTrue(opened.getBooleanExtra("is_within_ap", false))
    // The forward button of row 2 opens Invoice, just as tapping the row does.
    activity.row(2).findViewById<View>(ViewIds.forwardButton).performClick()
    assertEquals("Invoice", (shadowOf(activity).nextStartedActivity.getSerializableExtra("pdf_file_key") as PdfFile).name)
  }

  @Test
  fun deleteRemovesFileAndRowKeepingTheFilter() {
    threePdfs()
    val activity = startMain()
    // Only Notes and Invoice contain an n.
    activity.search("n")
    assertEquals(listOf("Notes", "Invoice"), activity.rows())
    activity.row(0).findViewById<View>(ViewIds.menuButton).performClick()
    // Entry 0 of the row's sheet is delete, which asks for confirmation first.
    pickFromSheet(0)
    val confirm = dialogWith(ViewIds.tvDesc)
    assertEquals(app.getString(R.string.delete_consent), confirm.findViewById<TextView>(ViewIds.tvDesc).text)
    confirm.findViewById<View>(ViewIds.btnOk).performClick()
    idle()
    assertFalse(TestDevice.storage.resolve("Notes.pdf").exists())
    // After the delete the search filter is still applied, and clearing it shows the two files
    // that remain.
    assertEquals(listOf("Invoice"), activity.rows())
    activity.search("")
    assertEquals(listOf("Report", "Invoice"), activity.rows())
  }

  @Test
  fun shareSendsTheFilesContentUri() {
    threePdfs()
    val activity = startMain()
    activity.row(0).findViewById<View>(ViewIds.menuButton).performClick()
    // Entry 1 of the row's sheet is share.
    pickFromSheet(1)
    val sent = shadowOf(activity).nextStartedActivity
    // A single file is still sent as a SEND_MULTIPLE stream list.
    assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.action)
    assertEquals("application/pdf", sent.type)
    val uri = sent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
    assertEquals("content", uri.scheme)
    // The authority equals the package name, and the path ends with the file name.
    assertEquals(app.packageName, uri.authority)
    assertTrue(uri.path!!.endsWith("/Notes.pdf"))
  }

  @Test
  fun moreMenuStartsEachIntent() {
    // Without an app that resolves mailto, the feedback entry could not be started.
    TestDevice.installEmailApp()
    val activity = startMain()
    activity.moreMenu(0)
    val pick = shadowOf(activity).nextStartedActivityForResult
    assertEquals(42, pick.requestCode)
    assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
    val picked = Uri.fromFile(pdf("Picked.pdf", 2))
    // The Uri the picker returns is opened in the viewer, marked as not from within the app.
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
    val viewer = shadowOf(activity).nextStartedActivity
    assertEquals(PDFViewActivity::class.java.name, viewer.component!!.className)
    assertEquals(picked, viewer.data)
    assertFalse(viewer.getBooleanExtra("is_within_ap", true))

    activity.moreMenu(1)
    val chooser = shadowOf(activity).nextStartedActivity
    // The share entry starts a chooser wrapping a text intent, and that text ends with the store
    // details link for this package.
    val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + app.packageName))

    activity.moreMenu(2)
    assertEquals(Uri.parse(app.getString(R.string.policy_link)), shadowOf(activity).nextStartedActivity.data)

    activity.moreMenu(3)
    val mail = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_SENDTO, mail.action)
    assertEquals(app.getString(R.string.feedback_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
  }

  @Test
  fun browseWithoutPickerShowsToast() {
    val activity = startMain()
    // With activity checks on, starting an intent that nothing resolves throws
    // ActivityNotFoundException; the screen then shows the error toast instead.
    shadowOf(app).checkActivities(true)
    activity.moreMenu(0)
    assertEquals(app.getString(R.string.toast_pick_file_error), ShadowToast.getTextOfLatestToast())
  }

  @Test
  fun rateUsMailsUpToFourStarsLinksFiveAndShowsOnce() {
    TestDevice.installEmailApp()
    val activity = startMain()
    activity.moreMenu(4)
    var dialog = dialogWith(ViewIds.ratingBar)
    val ok = dialog.findViewById<View>(ViewIds.extBtnOk)
    // OK stays disabled until a rating is set.
    assertFalse(ok.isEnabled)
    // A touch at 0.7 of the bar gives a rating the mail reports as 4.0, which takes the mail path.
    // Submitting also marks the app as rated.
    rate(dialog, 0.7f)
    assertTrue(ok.isEnabled)
    ok.performClick()
    val mail = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_SENDTO, mail.action)
    assertEquals("Rating 4.0", mail.getStringExtra(Intent.EXTRA_TEXT))
    assertTrue(AppPreferences(app).getBoolean("is_rated_before", false))

    // A touch at the far end gives the top rating, which opens the store link instead of mail.
    rate(dialog, 1f)
    ok.performClick()
    val link = shadowOf(activity).nextStartedActivity
    assertEquals(Uri.parse(app.getString(R.string.app_install_link, app.packageName)), link.data)

    dialog.dismiss()
    activity.moreMenu(4)
    // Once rated, the rate entry no longer shows the rating dialog.
    assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(ViewIds.ratingBar) != null })
  }

  /** A user's touch at [share] of the rating bar's width. */
  private fun rate(dialog: android.app.Dialog, share: Float) {
    val bar = dialog.findViewById<View>(ViewIds.ratingBar)
    // x lies within the bar's padding. For example, with a width of 200 and padding of 10 on each
    // side, a share of 0.5 gives 10 + 180 × 0.5 = 100.
    val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * share
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
      bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
    }
    idle()
  }
}
