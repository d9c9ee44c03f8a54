/*
 * Array adapter base that inflates one layout per row and hands each view, with its item and
 * position, to the subclass's bindView. Recycled row views skip inflation. The inflater is created
 * on first use and then cached by the lazy holder.
 */
package pdf.pdfreaderpro.pdfviewer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class InflatingArrayAdapter<T>
  extends ArrayAdapter<T>
{
  private final Lazy inflater;
  private final int layoutResId;
  
  public InflatingArrayAdapter(Context paramContext, int paramInt)
  {
    super(paramContext, paramInt);
    Intrinsics.checkNotNullParameter(paramContext, "context");
    layoutResId = paramInt;
    inflater = LazyKt.lazy(new LayoutInflaterProvider(paramContext));
  }
  
  private final LayoutInflater obtainInflater()
  {
    return (LayoutInflater)inflater.getValue();
  }
  
  public abstract void bindView(View paramView, T paramT, int paramInt);
  
  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    Intrinsics.checkNotNullParameter(paramViewGroup, "parent");
    if (paramView == null) {
      // attachToRoot is false so that the list, not the inflater, adds the row, while the parent
      // still supplies the layout params.
      paramView = obtainInflater().inflate(layoutResId, paramViewGroup, false);
    }
    bindView(paramView, getItem(paramInt), paramInt);
    return paramView;
  }
}
