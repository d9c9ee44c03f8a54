/*
 * Static helpers that start PDFViewActivity either for a Uri or for a PdfFile object, always
 * adding the boolean is_within_ap extra. The Default variants take a bit mask in which the value 2
 * means the flag argument was omitted and its default applies; their trailing Object is ignored.
 */
package pdf.pdfreaderpro.pdfviewer.ui.viewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import pdf.pdfreaderpro.pdfviewer.util.PdfFile;

public abstract class PdfViewLauncherKt
{
  public static final void startPDFViewForUri(Context paramContext, Uri paramUri, boolean paramBoolean)
  {
    Intrinsics.checkNotNullParameter(paramContext, "$this$startPDFViewActivity");
    Intent localIntent = new Intent(paramContext, PDFViewActivity.class);
    // The Uri travels as intent data with the VIEW action, not as an extra.
    localIntent.setData(paramUri);
    localIntent.setAction("android.intent.action.VIEW");
    localIntent.putExtra("is_within_ap", paramBoolean);
    paramContext.startActivity(localIntent);
  }
  
  public static final void startPdfViewForFile(Context paramContext, PdfFile paramPdfFile, boolean paramBoolean)
  {
    Intrinsics.checkNotNullParameter(paramContext, "$this$startPDFViewActivity");
    Intrinsics.checkNotNullParameter(paramPdfFile, "pdfFile");
    Intent localIntent = new Intent(paramContext, PDFViewActivity.class);
    // The whole PdfFile object is placed under pdf_file_key, so it must be serializable or
    // parcelable for this putExtra overload to apply.
    localIntent.putExtra("pdf_file_key", paramPdfFile);
    localIntent.putExtra("is_within_ap", paramBoolean);
    paramContext.startActivity(localIntent);
  }
  
  // Bit 2 of the mask selects the default flag value (false)
  public static void startPDFViewForUriDefault(Context paramContext, Uri paramUri, boolean paramBoolean, int paramInt, Object paramObject)
  {
    startPDFViewForUri(paramContext, paramUri, (paramInt & 2) != 0 ? false : paramBoolean);
  }
  
  // Bit 2 of the mask selects the default flag value (true)
  public static void startPdfViewForFileDefault(Context paramContext, PdfFile paramPdfFile, boolean paramBoolean, int paramInt, Object paramObject)
  {
    // Example: mask 0 passes the caller's flag through, while mask 2 gives (2 & 2) != 0, so true
    // is used.
    startPdfViewForFile(paramContext, paramPdfFile, (paramInt & 2) != 0 ? true : paramBoolean);
  }
}
