/*
 * Robolectric tests of the PDF viewer screen, each starting with a fresh 30-page Manual.pdf in the
 * test storage. launched runs one of the app's launcher functions from a plain host Activity and
 * returns the Intent it started. A test can check that Intent's extras or hand it to open, which
 * builds PDFViewActivity with it and idles the main looper so loading settles. openFromRow
 * combines the two, as opening from a list row would. Other tests open a bare ACTION_VIEW intent,
 * as another app would.
 */
package pdf.pdfreaderpro.pdfviewer.ui.viewer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.blueline.studio.pdfviewer.PDFView
import com.pdfreaderpro.yanduxpro.R
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pdf.pdfreaderpro.pdfviewer.TestDevice
import pdf.pdfreaderpro.pdfviewer.TestDevice.app
import pdf.pdfreaderpro.pdfviewer.TestDevice.dialogWith
import pdf.pdfreaderpro.pdfviewer.TestDevice.idle
import pdf.pdfreaderpro.pdfviewer.TestDevice.pdf
import pdf.pdfreaderpro.pdfviewer.resources.ViewIds
import pdf.pdfreaderpro.pdfviewer.ui.adapter.PdfPrintAdapter
import pdf.pdfreaderpro.pdfviewer.util.AppPreferences
import pdf.pdfreaderpro.pdfviewer.util.PdfFile

@RunWith(RobolectricTestRunner::class)
class PDFViewActivityTest {
  private lateinit var file: File

  @Before
  fun setUp() {
    TestDevice.setUp()
    file = pdf("Manual.pdf", 30)
  }

  /** The intent that the app's own launchers make, started from another screen. */
  private fun launched(start: (Activity) -> Unit): Intent {
    // A bare Activity serves only as the context the launcher starts from; its next started intent
    // is what the launcher built.
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    start(host)
    return shadowOf(host).nextStartedActivity
  }

  private fun open(intent: Intent): PDFViewActivity {
    val activity = Robolectric.buildActivity(PDFViewActivity::class.java, intent).setup().get()
    idle()
    return activity
  }

  private fun openFromRow(): PDFViewActivity = open(launched {
    PdfViewLauncherKt.startPdfViewForFileDefault(it, PdfFile("Manual", file.path, null, null), false, 2, null)
  })

  private val PDFViewActivity.pdfView get() = findViewById<PDFView>(ViewIds.pdfView)

  @Test
  fun launchersDefaultIsWithinApp() {
    // Opening a file from the list marks the viewer as within the app. Opening a Uri marks it as
    // not within the app and uses ACTION_VIEW.
    val fromFile = launched { PdfViewLauncherKt.startPdfViewForFileDefault(it, PdfFile("a", "/a.pdf", null, null), false, 2, null) }
    assertTrue(fromFile.getBooleanExtra("is_within_ap", false))
    val fromUri = launched { PdfViewLauncherKt.startPDFViewForUriDefault(it, Uri.parse("content://a/b.pdf"), true, 2, null) }
    assertFalse(fromUri.getBooleanExtra("is_within_ap", true))
    assertEquals(Intent.ACTION_VIEW, fromUri.action)
  }

  @Test
  fun opensTheFileOfARow() {
    val activity = openFromRow()
    // From a row, the title is the PdfFile's name, without an extension.
    assertEquals("Manual", activity.findViewById<Toolbar>(ViewIds.toolbar).title)
    assertEquals(30, activity.pdfView.pageCount)
  }

  @Test
  fun opensAViewIntentsUri() {
    val view = Intent(Intent.ACTION_VIEW, Uri.fromFile(file)).setClassName(app, PDFViewActivity::class.java.name)
    val activity = open(view)
    // From a view intent, the title is the file name with its extension.
    assertEquals("Manual.pdf", activity.findViewById<Toolbar>(ViewIds.toolbar).title)
    assertEquals(30, activity.pdfView.pageCount)
  }

  @Test
  fun goToPageMovesToTheTypedPage() {
    val activity = openFromRow()
    // Each call opens the dialog afresh and checks the range text for 30 pages and that OK is
    // disabled before typing. It clicks OK only once typing has enabled it.
    fun goTo(text: String): View {
      shadowOf(activity).clickMenuItem(R.id.menu_goto_page)
      val dialog = dialogWith(ViewIds.etPageNumber)
      assertEquals(app.getString(R.string.page_range_, 30), dialog.findViewById<TextView>(ViewIds.tvPagesRange).text)
      val ok = dialog.findViewById<View>(ViewIds.btnOkGtp)
      assertFalse(ok.isEnabled)
      dialog.findViewById<EditText>(ViewIds.etPageNumber).setText(text)
      if (ok.isEnabled) ok.performClick()
      return ok
    }
    goTo("12")
    // Typing 12 lands on zero-based page 11.
    assertEquals(11, activity.pdfView.currentPage)
    // Empty text keeps OK disabled, and the page does not move.
    assertFalse(goTo("").isEnabled)
    assertEquals(11, activity.pdfView.currentPage)
    // A lone minus sign enables OK and goes to the first page.
    goTo("-")
    assertEquals(0, activity.pdfView.currentPage)
  }

  @Test
  fun printAdapterWritesTheFilesBytes() {
    val activity = openFromRow()
    shadowOf(activity).clickMenuItem(R.id.menu_print)
    // The adapter is built straight from the file path; its layout result names the document after
    // the file.
    val adapter = PdfPrintAdapter(file.path)
    var info: PrintDocumentInfo? = null
    adapter.onLayout(null, PrintAttributes.Builder().build(), CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
      override fun onLayoutFinished(result: PrintDocumentInfo, changed: Boolean) {
        info = result
      }
    }, Bundle())
    assertEquals("Manual.pdf", info!!.name)
    val out = File(TestDevice.storage, "printed.pdf")
    var pages: Array<out PageRange>? = null
    // use closes the descriptor after the write, before the output file is read back.
    ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_READ_WRITE).use { destination ->
      adapter.onWrite(arrayOf(PageRange.ALL_PAGES), destination, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
        override fun onWriteFinished(written: Array<out PageRange>) {
          pages = written
        }
      })
    }
    assertArrayEquals(arrayOf(PageRange.ALL_PAGES), pages)
    // The whole source file is copied byte for byte, and the adapter reports all pages as written.
    assertArrayEquals(file.readBytes(), out.readBytes())
  }

  @Test
  fun backWithinTheAppShowsTheInterstitialThenCloses() {
    // The interstitial is loaded before the viewer opens, so back has an ad to show.
    app.loadInterAd()
    val activity = openFromRow()
    activity.onBackPressed()
    // Back shows the ad rather than finishing, and showing it uses up the loaded ad. Dismissing
    // the ad's dialog then closes the screen.
    assertFalse(activity.isFinishing)
    assertFalse(app.interAd!!.isLoaded())
    ShadowDialog.getLatestDialog().dismiss()
    idle()
    assertTrue(activity.isFinishing)
  }

  @Test
  fun backFromAnotherAppAsksBeforeLeavingEvenOnceRated() {
    // Even with the rated flag set, leaving a file that another app opened asks first, and the
    // rating bar is hidden.
    AppPreferences(app).putBoolean("is_rated_before", true)
    val activity = open(Intent(Intent.ACTION_VIEW, Uri.fromFile(file)).setClassName(app, PDFViewActivity::class.java.name))
    activity.onBackPressed()
    val dialog = dialogWith(ViewIds.extTvTitle)
    assertEquals(app.getString(R.string.are_you_leaving), dialog.findViewById<TextView>(ViewIds.extTvTitle).text)
    assertEquals(View.GONE, dialog.findViewById<View>(ViewIds.ratingBar).visibility)
    dialog.findViewById<View>(ViewIds.extBtnOk).performClick()
    assertTrue(activity.isFinishing)
  }
}
