/*
 * Stateless click handler, shared through a single instance, that only writes a debug log line on
 * each click.
 */
package pdf.pdfreaderpro.pdfviewer.ui.viewer;

import android.view.View;

import app.logging.Logger;

final class LoggingClickListener
  implements View.OnClickListener
{
  public static final LoggingClickListener INSTANCE = new LoggingClickListener();
  
  @Override
  public final void onClick(View paramView)
  {
    Logger.debug("Handle Clicked...");
  }
}
