/*
 * Click handler that opens the stored PDF file in the viewer activity, using the clicked view's
 * context to start it.
 */
package pdf.pdfreaderpro.pdfviewer.ui.adapter;

import android.content.Context;
import android.view.View;

import pdf.pdfreaderpro.pdfviewer.ui.viewer.PdfViewLauncherKt;
import pdf.pdfreaderpro.pdfviewer.util.PdfFile;

final class OpenPdfClickListener
  implements View.OnClickListener
{
  final PdfFile pdfFile;
  
  OpenPdfClickListener(PdfFile paramPdfFile)
  {
    pdfFile = paramPdfFile;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Context localContext = paramView.getContext();
    // Mask 2 selects the default, so the flag passed on is true even though false is given here.
    PdfViewLauncherKt.startPdfViewForFileDefault(localContext, pdfFile, false, 2, null);
  }
}
