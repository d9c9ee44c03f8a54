package pdf.pdfreaderpro.pdfviewer.ui.adapter;

import android.content.Context;
import android.view.View;

import pdf.pdfreaderpro.pdfviewer.ui.viewer.PdfViewLauncherKt;
import pdf.pdfreaderpro.pdfviewer.util.PdfFile;
import kotlin.jvm.internal.Intrinsics;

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
    Intrinsics.checkNotNullExpressionValue(paramView, "it");
    Context localContext = paramView.getContext();
    Intrinsics.checkNotNullExpressionValue(localContext, "it.context");
    // Mask 2 makes the false argument ignored, so the viewer always opens with the default flag
    // true.
    PdfViewLauncherKt.startPdfViewForFileDefault(localContext, pdfFile, false, 2, null);
  }
}
