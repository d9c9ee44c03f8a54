package pdf.pdfreaderpro.pdfviewer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Subclasses only bind data; every row is inflated from the single layout id passed to the
 * constructor.
 */
public abstract class InflatingArrayAdapter<T>
  extends ArrayAdapter<T>
{
  private final e.f_2 inflater;
  private final int layoutResId;
  
  public InflatingArrayAdapter(Context paramContext, int paramInt)
  {
    super(paramContext, paramInt);
    e.w.b.f_2.d(paramContext, "context");
    layoutResId = paramInt;
    inflater = e.g_2.a(new LayoutInflaterProvider(paramContext));
  }
  
  private final LayoutInflater obtainInflater()
  {
    return (LayoutInflater)inflater.getValue();
  }
  
  public abstract void bindView(View paramView, T paramT, int paramInt);
  
  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    e.w.b.f_2.d(paramViewGroup, "parent");
    // A recycled row is reused as is, so inflation happens only when the list has none to offer.
    if (paramView == null) {
      // attachToRoot is false because the list attaches rows itself; the parent still supplies
      // layout params.
      paramView = obtainInflater().inflate(layoutResId, paramViewGroup, false);
    }
    e.w.b.f_2.c(paramView, "this");
    bindView(paramView, getItem(paramInt), paramInt);
    e.w.b.f_2.c(paramView, "(convertView ?: mInflate…em(position), position) }");
    return paramView;
  }
}
