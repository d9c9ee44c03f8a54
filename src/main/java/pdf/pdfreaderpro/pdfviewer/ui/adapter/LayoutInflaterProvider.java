package pdf.pdfreaderpro.pdfviewer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Builds the inflater from the context given at construction; every call to a() asks
 * LayoutInflater.from again.
 */
final class LayoutInflaterProvider
  extends e.w.b.g_2
  implements e.w.a.a_2<LayoutInflater>
{
  final Context context;
  
  LayoutInflaterProvider(Context paramContext)
  {
    super(0);
    context = paramContext;
  }
  
  @Override
  public final LayoutInflater a()
  {
    return LayoutInflater.from(context);
  }
}
