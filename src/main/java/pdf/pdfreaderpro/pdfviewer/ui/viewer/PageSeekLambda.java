/*
 * One-argument callback that moves the PDF view on the host screen to a requested page.
 */
package pdf.pdfreaderpro.pdfviewer.ui.viewer;

import com.blueline.studio.pdfviewer.PDFView;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pdf.pdfreaderpro.pdfviewer.resources.ViewIds;

final class PageSeekLambda
  extends Lambda
  implements Function1
{
  final PdfViewerScreen host;
  
  PageSeekLambda(PdfViewerScreen paramPdfViewerScreen)
  {
    super(1);
    host = paramPdfViewerScreen;
  }
  
  // Page numbers are 1-based, the viewer's page index is 0-based
  public final void seekToPage(int page)
  {
    // The view is looked up through the host activity's cached views on each call.
    PDFView localPDFView = (PDFView)host.activity.findCachedView(ViewIds.pdfView);
    localPDFView.jumpTo(page - 1);
  }
  
  @Override
  public Object invoke(Object paramObject)
  {
    // The argument arrives boxed as a Number; for example, 5 is unboxed and jumpTo(4) is called.
    seekToPage(((Number)paramObject).intValue());
    return Unit.INSTANCE;
  }
}
