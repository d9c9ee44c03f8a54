package pdf.pdfreaderpro.pdfviewer.ui.adapter;

import e.s;

import pdf.pdfreaderpro.pdfviewer.ui.main.MainActivity;
import pdf.pdfreaderpro.pdfviewer.util.PdfFile;

final class DeleteActionLambda
  extends e.w.b.g_2
  implements e.w.a.a_2
{
  final MainActivity activity;
  final PdfItemMenuListener listener;
  
  DeleteActionLambda(MainActivity paramMainActivity, PdfItemMenuListener paramPdfItemMenuListener)
  {
    super(0);
    activity = paramMainActivity;
    listener = paramPdfItemMenuListener;
  }
  
  /**
   * The file comes from the listener that created this action, so it deletes that row's file.
   */
  public final void deleteFile()
  {
    PdfFile localPdfFile = listener.pdfFile;
    activity.deletePdfFile(localPdfFile);
  }
  
  @Override
  public Object a()
  {
    deleteFile();
    return s.a;
  }
}
