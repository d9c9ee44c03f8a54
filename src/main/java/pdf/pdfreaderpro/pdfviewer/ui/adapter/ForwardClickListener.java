/*
 * Click handler that forwards a click to the child view with id clickTarget inside the given view,
 * running that child's own listener.
 */
package pdf.pdfreaderpro.pdfviewer.ui.adapter;

import android.view.View;

import pdf.pdfreaderpro.pdfviewer.resources.ViewIds;

final class ForwardClickListener
  implements View.OnClickListener
{
  final View targetView;
  
  ForwardClickListener(View paramView)
  {
    targetView = paramView;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    targetView.findViewById(ViewIds.clickTarget).callOnClick();
  }
}
