package pdf.pdfreaderpro.pdfviewer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the inflater from the context given at construction; every call to invoke() asks
 * LayoutInflater.from again.
 */
final class LayoutInflaterProvider
  extends Lambda<LayoutInflater>
  implements Function0<LayoutInflater>
{
  final Context context;
  
  LayoutInflaterProvider(Context paramContext)
  {
    super(0);
    context = paramContext;
  }
  
  @Override
  public final LayoutInflater invoke()
  {
    return LayoutInflater.from(context);
  }
}
