/*
 * Lists the device's PDF files under a native ad, and lets the user search, delete and open them.
 * onCreate calls loadFiles, which shows a permission dialog if storage permissions are missing;
 * otherwise its callback stores the full list in files and hands it to the adapter. The search
 * listener and deleteFile both filter files into the adapter, so files stays the unfiltered master
 * list while the adapter shows the current view. Permission and activity results can call
 * loadFiles again.
 */
package pdf.pdfreaderpro.pdfviewer.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import app.logging.Logger
import com.pdfreaderpro.yanduxpro.R
import java.io.File
import pdf.pdfreaderpro.pdfviewer.BLSPDFApp
import pdf.pdfreaderpro.pdfviewer.adsManager.ADUnitPlacements
import pdf.pdfreaderpro.pdfviewer.adsManager.AdsUtilsKt
import pdf.pdfreaderpro.pdfviewer.adsManager.loadNative
import pdf.pdfreaderpro.pdfviewer.resources.ViewIds
import pdf.pdfreaderpro.pdfviewer.ui.adapter.GenericAdapter
import pdf.pdfreaderpro.pdfviewer.ui.adapter.PDFFileHolder
import pdf.pdfreaderpro.pdfviewer.ui.viewer.PdfViewLauncherKt
import pdf.pdfreaderpro.pdfviewer.util.MyMenuItem
import pdf.pdfreaderpro.pdfviewer.util.PdfFile
import pdf.pdfreaderpro.pdfviewer.util.DialogsKt
import pdf.pdfreaderpro.pdfviewer.util.IntentUtils
import pdf.pdfreaderpro.pdfviewer.util.PdfFilesKt
import pdf.pdfreaderpro.pdfviewer.util.allPermissionsGranted
import pdf.pdfreaderpro.pdfviewer.util.setUpToolbar
import pdf.pdfreaderpro.pdfviewer.widget.EmptyRecyclerView

class MainActivity : AppCompatActivity() {
  /**
   * Built on first access, so the list view, the load callback, search and delete all share one
   * adapter instance.
   */
  private val adapter: GenericAdapter<PdfFile, PDFFileHolder> by lazy {
    GenericAdapter(
        R.layout.li_main,
        PDFFileHolder::class.java
    )
  }
  /**
   * Null until the loadPdfList callback runs; until then, search and delete leave the list
   * untouched.
   */
  private var files: ArrayList<PdfFile>? = null
  private var searchView: SearchView? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.ac_main)
    setUpToolbar(findViewById<Toolbar>(ViewIds.toolbar))

    loadFiles()
    findViewById<EmptyRecyclerView>(ViewIds.fileList).apply {
      recyclerView.layoutManager = LinearLayoutManager(this@MainActivity)
      adapter = this@MainActivity.adapter
    }

    val adContainer = findViewById<FrameLayout>(ViewIds.adContainer)
    loadNative(
        frame = adContainer,
        adUnit = ADUnitPlacements.MM_TOP_NATIVE_AD.apply {
          // The remote priority replaces the placement's priority only when it is non-null; apply
          // sets it on the placement object itself before that object is passed on.
          AdsUtilsKt.getPriorityRemotely("pdf_main_top_native_priority")?.let { priority = it }
        },
        layout = R.layout.ad_unified_main_top,
        enableRemote = "pdf_is_main_top_native"
    )
    (application as? BLSPDFApp)?.loadInterAd()
  }

  private fun filterList(
    list: List<PdfFile>,
    text: String?
  ): List<PdfFile> {
    // Case-insensitive substring match: the text "inv" keeps "Invoice.pdf" and "INV_2.pdf". A null
    // or empty query returns the list as it is.
    return if (!text.isNullOrEmpty()) {
      list.filter { file ->
        file.name.contains(text, true)
      }
    } else {
      list
    }
  }

  @SuppressLint("MissingPermission")
  private fun loadFiles() {
    val permissions = DialogsKt.getStoragePermissions()
    // When any permission is missing, only the dialog is shown and the current list is kept.
    if (!allPermissionsGranted(*permissions)) {
      DialogsKt.showPermissionDialog(this)
    } else {
      PdfFilesKt.loadPdfList(this, "external") {
        files = it
        files?.let { adapter.setItems(it) }
      }
    }
  }

  fun deleteFile(file: PdfFile?) {
    DialogsKt.showAlertDialog(
        this,
        R.string.delete_file,
        R.string.delete_consent,
        R.string.delete,
        R.string.cancel,
        View.OnClickListener {
          // A null file and an exception thrown by delete both count as not removed, so the UI is
          // left unchanged.
          val removed = runCatching { file?.let { File(it.path).delete() } ?: false }.getOrNull() ?: false
          if (removed) {
            // If any step here throws, runCatching swallows it and the steps after it are skipped.
            runCatching {
              val index = adapter.items.indexOf(file)
              adapter.removeAt(index)
              files?.remove(file)
              // The list is filtered again by the current search text, so the shown items still
              // match the search box after the removal. This setItems replaces the adapter
              // contents left by removeAt.
              files?.let { list ->
                val query = searchView?.query?.toString()
                val filtered = filterList(list, query)
                adapter.setItems(filtered)
              }
            }
          }
        },
        NoOpClickListener
    )
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    when {
      // Passes the returned Uri, which may be null, to the viewer, but only for request 42 with a
      // result of OK.
      requestCode == 42 && resultCode == Activity.RESULT_OK -> {
        PdfViewLauncherKt.startPDFViewForUri(this, data?.data, false)
      }
      // Reloads for request 1010 whatever the result code is.
      requestCode == 1010 -> {
        loadFiles()
      }
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_main, menu)
    val searchItem = menu.findItem(R.id.search_menu)
    // The safe cast leaves searchView null if the action view is not a SearchView. In that case
    // deleteFile filters with a null query and shows the full list.
    searchView = searchItem.actionView as? SearchView
    searchView?.apply {
      queryHint = getString(R.string.search_file)
      setOnQueryTextListener(queryListener)
      isIconified = true
    }
    // Clears the background of the search field's inner plate.
    searchView?.findViewById<View>(R.id.search_plate)?.setBackgroundColor(Color.TRANSPARENT)
    return true
  }

  /**
   * Only menu_more is handled here; it returns true after opening the bottom sheet, and every
   * other item goes to the superclass.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    R.id.menu_more -> {
      DialogsKt.openBottomSheet(
          this,
          MyMenuItem(R.string.browse_files, R.drawable.ic_file_open) {
            IntentUtils.launchPicker(this)
          },
          MyMenuItem(R.string.share_friend, R.drawable.ic_share) {
            IntentUtils.share(
                this,
                getString(R.string.app_share_body) + getString(
                    R.string.app_install_link,
                    packageName
                ),
                getString(R.string.app_share_subject)
            )
          },
          MyMenuItem(R.string.privacy_policy, R.drawable.ic_policy) {
            IntentUtils.openUrlFromResource(this, R.string.policy_link)
          },
          MyMenuItem(R.string.feedback, R.drawable.ic_feedback) {
            IntentUtils.email(
                this,
                getString(R.string.feedback_email),
                getString(R.string.feedback_reader),
                ""
            )
          },
          MyMenuItem(R.string.rate_us, R.drawable.ic_rate) {
            DialogsKt.showExitRatingDialog(this, false, R.string.feedback_email, null)
          }
      )
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  private val queryListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
    // A submit is consumed and does nothing, because filtering already happens on every text
    // change.
    override fun onQueryTextSubmit(query: String?): Boolean = true

    override fun onQueryTextChange(text: String?): Boolean {
      // Every change of the text is logged at error level.
      Logger.error("query Text changed $text")
      files?.let {
        val list = filterList(it, text)
        adapter.setItems(list)
      }
      return true
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    when {
      // The denied case is checked first, so the next branch loads files only when the request is
      // 50006 and all permissions are granted. The check uses the permission names, not
      // grantResults.
      requestCode == 50006 && !allPermissionsGranted(*permissions) -> {
        DialogsKt.showPermissionDialog(this)
      }
      requestCode == 50006 -> {
        loadFiles()
      }
    }
  }

  /**
   * Used as the dialog's cancel action, so pressing cancel runs no code.
   */
  private object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
  }
}
