package pdf.pdfreaderpro.pdfviewer.ui.adapter;

import e.s;

import java.io.File;

import pdf.pdfreaderpro.pdfviewer.ui.main.MainActivity;
import pdf.pdfreaderpro.pdfviewer.util.PdfFilesKt;

final class ShareActionLambda
  extends e.w.b.g_2
  implements e.w.a.a_2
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
    // A new File is built from the PdfFile's path each time the action runs, and that File is what
    // gets shared.
    Object localObject = new File(listener.pdfFile.getPath());
    PdfFilesKt.sharePdfFiles(activity, (File)localObject);
  }
  
  @Override
  public Object a()
  {
    shareFile();
    return s.a;
  }
}
