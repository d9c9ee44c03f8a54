/*
 * Resolves the document to a File in onCreate, titles the toolbar, and streams the file into the
 * PDFView. Menu actions then act on that same file and view: go-to-page goes through
 * PdfViewerScreen, which reads the view via findCachedView, and print goes by the file's path. A
 * back press ends either in the exit dialog or in finish, after any loaded interstitial has shown.
 */
package pdf.pdfreaderpro.pdfviewer.ui.viewer

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.logging.Logger
import com.blueline.studio.pdfviewer.PDFView
import com.pdfreaderpro.yanduxpro.R
import java.io.File
import pdf.pdfreaderpro.pdfviewer.BLSPDFApp
import pdf.pdfreaderpro.pdfviewer.resources.ViewIds
import pdf.pdfreaderpro.pdfviewer.ui.adapter.printPDFFromPath
import pdf.pdfreaderpro.pdfviewer.util.DialogsKt
import pdf.pdfreaderpro.pdfviewer.util.PdfFile
import pdf.pdfreaderpro.pdfviewer.util.setUpToolbar

/**
 * Shows the document of the `pdf_file_key` extra, or of the VIEW intent's Uri (copied to the
 * cache first, so that it can be printed). `is_within_ap` tells whether the app itself opened it.
 */
class PDFViewActivity : AppCompatActivity() {
  /**
   * This holds findViewById results per id; getOrPut treats a null value as absent, so an id that
   * found no view is looked up again on the next call.
   */
  private val cachedViews = HashMap<Int, View?>()
  private var file: File? = null
  private var isWithinApp = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.ac_pdf_view)
    isWithinApp = intent.getBooleanExtra("is_within_ap", false)
    val pdfFile = intent.getSerializableExtra("pdf_file_key") as? PdfFile
    // The extra wins over the intent's Uri; file stays null when neither is given or the copy
    // fails, and then loading and printing are skipped.
    file = pdfFile?.let { File(it.path) } ?: intent.data?.let { copyToCache(it) }
    setUpToolbar(findViewById<Toolbar>(ViewIds.toolbar), true, pdfFile?.name ?: file?.name)
    findCachedView(ViewIds.handle)?.setOnClickListener(LoggingClickListener.INSTANCE)
    try {
      // The stream is closed once load returns; a load failure is logged and the screen stays
      // open.
      file?.inputStream()?.use { (findCachedView(ViewIds.pdfView) as PDFView).load(it) }
    } catch (e: Exception) {
      Logger.error(e, "Cannot open %s", file)
    }
  }

  private fun copyToCache(uri: Uri): File? = try {
    // The cache name is the Uri's last segment after any '/', else document.pdf; a later copy with
    // the same name overwrites the earlier one.
    val target = File(cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "document.pdf")
    contentResolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } }
    target
  } catch (e: Exception) {
    Logger.error(e, "Cannot read %s", uri)
    null
  }

  fun findCachedView(id: Int): View? = cachedViews.getOrPut(id) { findViewById(id) }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_viewer, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    R.id.menu_goto_page -> {
      PdfViewerScreen(this).invoke()
      true
    }
    R.id.menu_print -> {
      file?.let { printPDFFromPath(it.path) }
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  /**
   * Within the app the loaded interstitial shows first, then the screen closes; opened from
   * another app, the exit dialog asks first.
   */
  override fun onBackPressed() {
    if (!isWithinApp) {
      DialogsKt.showExitRatingDialog(this, true, R.string.feedback_email, null)
      return
    }
    val interAd = (application as? BLSPDFApp)?.interAd
    // With a loaded ad, finish runs from the ad's close callback; otherwise the screen finishes at
    // once.
    if (interAd?.isLoaded() == true) interAd.show(this) { finish() } else finish()
  }
}
