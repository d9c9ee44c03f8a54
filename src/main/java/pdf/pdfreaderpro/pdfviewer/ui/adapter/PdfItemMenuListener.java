/*
 * Click handler for a PDF item's menu button: it opens a bottom sheet with Delete and Share
 * entries whose actions work on this listener's file. Both actions get the activity and this
 * listener, and they read the file only when an entry is chosen.
 */
package pdf.pdfreaderpro.pdfviewer.ui.adapter;

import android.content.Context;
import android.view.View;

import com.pdfreaderpro.yanduxpro.R;

import pdf.pdfreaderpro.pdfviewer.ui.main.MainActivity;
import pdf.pdfreaderpro.pdfviewer.util.DialogsKt;
import pdf.pdfreaderpro.pdfviewer.util.MyMenuItem;
import pdf.pdfreaderpro.pdfviewer.util.PdfFile;

final class PdfItemMenuListener
  implements View.OnClickListener
{
  final PdfFile pdfFile;
  
  PdfItemMenuListener(PdfFile paramPdfFile)
  {
    pdfFile = paramPdfFile;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Context localContext = paramView.getContext();
    // The menu is only shown when hosted by MainActivity
    MainActivity localMainActivity = (MainActivity)(!(localContext instanceof MainActivity) ? null : localContext);
    // A view whose context is only a wrapper around MainActivity fails the instanceof check, so
    // the click does nothing.
    if (localMainActivity != null)
    {
      DialogsKt.openBottomSheet(localMainActivity,
          new MyMenuItem(R.string.delete, R.drawable.ic_delete, new DeleteActionLambda(localMainActivity, this)),
          new MyMenuItem(R.string.share, R.drawable.ic_share, new ShareActionLambda(localMainActivity, this)));
    }
  }
}
