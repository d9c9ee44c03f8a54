package pdf.pdfreaderpro.pdfviewer.ui.viewer;

import com.blueline.studio.pdfviewer.PDFView;

import e.s;
import e.w.b.g_2;

import pdf.pdfreaderpro.pdfviewer.resources.ViewIds;

final class PageSeekLambda
  extends g_2
  implements e.w.a.b_2
{
  final PdfViewerScreen host;
  
  PageSeekLambda(PdfViewerScreen paramPdfViewerScreen)
  {
    super(1);
    host = paramPdfViewerScreen;
  }
  
  // Page numbers are 1-based, the viewer's page index is 0-based
  public final void seekToPage(int paramInt)
  {
    PDFView localPDFView = (PDFView)host.this$0.findCachedView(ViewIds.pdfView);
    // Example: page 1 seeks to index 0, page 10 to index 9.
    paramInt += -1;
    localPDFView.E(paramInt);
  }
  
  @Override
  public Object b(Object paramObject)
  {
    int i = ((Number)paramObject).intValue();
    seekToPage(i);
    return s.a;
  }
}
