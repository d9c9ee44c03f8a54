/*
 * Base RecyclerView holder that records the item, its adapter position and the list size on each
 * bind, so subclasses can read them through the protected accessors when they draw a row or handle
 * a click.
 */
package pdf.pdfreaderpro.pdfviewer.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindableViewHolder<T>
  extends RecyclerView.ViewHolder
{
  private T mObject;
  private int mPosition;
  private int mSize;
  
  public BindableViewHolder(View paramView)
  {
    super(paramView);
    // Fails fast when a null view reaches the constructor.
    Intrinsics.checkNotNullParameter(paramView, "itemView");
  }
  
  /**
   * All three fields are overwritten on every bind, so a recycled holder never keeps the previous
   * item's values.
   */
  public void bindData(T item, int position, int size, Function1<? super T, Unit> onItemClick)
  {
    mObject = item;
    mPosition = position;
    mSize = size;
  }
  
  protected final T getMObject()
  {
    return mObject;
  }
  
  protected final int getMPosition()
  {
    return mPosition;
  }
  
  protected final int getMSize()
  {
    return mSize;
  }
  
  protected final void setMObject(T paramT)
  {
    mObject = paramT;
  }
  
  protected final void setMPosition(int paramInt)
  {
    mPosition = paramInt;
  }
  
  protected final void setMSize(int paramInt)
  {
    mSize = paramInt;
  }
}
