package pdf.pdfreaderpro.pdfviewer

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.media.MediaStoreProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import pdf.pdfreaderpro.pdfviewer.resources.ViewIds

/**
 * Starts the app on the folder of PDF files given as -Dpdf.folder, the way Android does, with
 * Robolectric as the host: start.sh runs it; it is not a test, and surefire skips it. The host's
 * part only: the folder is the external storage, the MediaStore stand-in answers for it and the
 * storage permission is granted; the application and the launcher activity come from the manifest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
  @Test
  fun start() {
    val folder = File(System.getProperty("pdf.folder") ?: error("set -Dpdf.folder"))
    ShadowEnvironment.setExternalStorageDirectory(folder.absoluteFile.toPath())
    Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val activityClass = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)
    val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    println("${app.javaClass.simpleName} started ${activity.javaClass.simpleName}")

    val list = activity.findViewById<RecyclerView>(ViewIds.recycler_view)
    for (i in 0 until list.childCount) {
      val row = list.getChildAt(i)
      val texts = listOf(ViewIds.tvName, ViewIds.tvDate, ViewIds.tvSize).map { row.findViewById<TextView>(it).text }
      println(texts.joinToString(" | "))
    }
    if (list.childCount == 0) println(activity.findViewById<TextView>(ViewIds.empty_text).text)

    val screen = activity.window.decorView
    val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
    screen.draw(Canvas(bitmap))
    val png = File(System.getProperty("screenshot", "target/screen.png")).absoluteFile
    png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("Screenshot: $png")
  }
}
