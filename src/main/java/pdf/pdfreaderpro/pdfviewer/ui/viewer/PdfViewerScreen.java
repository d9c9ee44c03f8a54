package pdf.pdfreaderpro.pdfviewer.ui.viewer;

import com.blueline.studio.pdfviewer.PDFView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreaderpro.pdfviewer.resources.ViewIds;
import pdf.pdfreaderpro.pdfviewer.util.DialogsKt;

/**
 * The go-to-page action of the viewer: asks for a page of the document and moves the view to it.
 */
final class PdfViewerScreen
  extends Lambda
  implements Function0
{
  final PDFViewActivity activity;

  PdfViewerScreen(PDFViewActivity paramPDFViewActivity)
  {
    super(0);
    activity = paramPDFViewActivity;
  }

  @Override
  public Object invoke()
  {
    PDFView localPDFView = (PDFView)activity.findCachedView(ViewIds.pdfView);
    DialogsKt.showGotoPageDialog(activity, localPDFView.getPageCount(), new PageSeekLambda(this));
    return Unit.INSTANCE;
  }
}
