package pdf.pdfreaderpro.pdfviewer.ui.viewer;

import android.view.View;

import app.logging.d_2;

final class LoggingClickListener
  implements View.OnClickListener
{
  /**
   * Holds no state, so one shared instance serves every view.
   */
  public static final LoggingClickListener INSTANCE = new LoggingClickListener();
  
  @Override
  public final void onClick(View paramView)
  {
    d_2.b("Handle Clicked...");
  }
}
