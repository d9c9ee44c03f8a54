/*
 * Zero-argument callback for the Delete menu item: when run, it reads the file from the menu
 * listener it was built with and asks the activity to delete it.
 */
package pdf.pdfreaderpro.pdfviewer.ui.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreaderpro.pdfviewer.ui.main.MainActivity;
import pdf.pdfreaderpro.pdfviewer.util.PdfFile;

final class DeleteActionLambda
  extends Lambda
  implements Function0
{
  final MainActivity activity;
  final PdfItemMenuListener listener;
  
  DeleteActionLambda(MainActivity paramMainActivity, PdfItemMenuListener paramPdfItemMenuListener)
  {
    super(0);
    activity = paramMainActivity;
    listener = paramPdfItemMenuListener;
  }
  
  public final void deleteFile()
  {
    PdfFile localPdfFile = listener.pdfFile;
    activity.deleteFile(localPdfFile);
  }
  
  @Override
  public Object invoke()
  {
    deleteFile();
    // Returning Unit lets Kotlin callers treat this as a function that returns nothing.
    return Unit.INSTANCE;
  }
}
