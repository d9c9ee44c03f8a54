package pdf.pdfreaderpro.pdfviewer

import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.android.providers.media.MediaStoreProvider
import java.io.File
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import pdf.pdfreaderpro.pdfviewer.ui.main.MainActivity

/** The host's part of the tests, as the launcher does it: storage, MediaStore and permissions. */
object TestDevice {
  /** One folder for all tests: FileProvider keeps the external storage root it first saw. */
  val storage: File = File("target/test-storage").absoluteFile

  val app: BLSPDFApp get() = RuntimeEnvironment.getApplication() as BLSPDFApp

  /** An empty external storage answered by the MediaStore stand-in, with storage granted. */
  fun setUp() {
    storage.deleteRecursively()
    storage.mkdirs()
    ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
    Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    grantStorage()
  }

  private val storagePermissions =
      arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

  fun grantStorage() = shadowOf(app).grantPermissions(*storagePermissions)

  fun denyStorage() = shadowOf(app).denyPermissions(*storagePermissions)

  /** Writes a PDF of [pages] blank pages, last modified [ageMillis] ago. */
  fun pdf(name: String, pages: Int, ageMillis: Long = 0): File {
    val file = File(storage, name)
    PDDocument().use { document ->
      repeat(pages) { document.addPage(PDPage()) }
      document.save(file)
    }
    file.setLastModified(System.currentTimeMillis() - ageMillis)
    return file
  }

  fun idle() = shadowOf(Looper.getMainLooper()).idle()

  fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

  /** The dialog on screen that holds a view with [viewId]. */
  fun dialogWith(viewId: Int): Dialog =
      ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(viewId) != null }

  /** Clicks the [index]th row of the bottom sheet on screen; the sheet acts 100 ms later. */
  fun pickFromSheet(index: Int) {
    idle()
    val list = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { it.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ListView }.last()
    list.getChildAt(index).performClick()
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150))
  }

  /** An e-mail app, so that mail intents resolve. */
  fun installEmailApp() {
    val info = ResolveInfo().apply {
      activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" }
    }
    shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), info)
    shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("mail.app", "mail.app.Compose"))
  }
}
