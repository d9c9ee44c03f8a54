/*
 * Zero-argument callback for the Share menu item: it turns the menu listener's file path into a
 * File and passes it to the share helper along with the activity.
 */
package pdf.pdfreaderpro.pdfviewer.ui.adapter;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreaderpro.pdfviewer.ui.main.MainActivity;
import pdf.pdfreaderpro.pdfviewer.util.PdfFilesKt;

final class ShareActionLambda
  extends Lambda
  implements Function0
{
  final MainActivity activity;
  final PdfItemMenuListener listener;
  
  ShareActionLambda(MainActivity paramMainActivity, PdfItemMenuListener paramPdfItemMenuListener)
  {
    super(0);
    activity = paramMainActivity;
    listener = paramPdfItemMenuListener;
  }
  
  public final void shareFile()
  {
    // The path is read when the item is chosen, not when the menu is built.
    File file = new File(listener.pdfFile.getPath());
    PdfFilesKt.sharePdfFiles(activity, file);
  }
  
  @Override
  public Object invoke()
  {
    shareFile();
    return Unit.INSTANCE;
  }
}
