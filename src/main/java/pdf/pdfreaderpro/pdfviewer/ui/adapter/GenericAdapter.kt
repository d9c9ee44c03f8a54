package pdf.pdfreaderpro.pdfviewer.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Inflates [layoutRes] for every row and makes the holder through its (View) constructor. The
 * adapter keeps its own copy of the items it is given.
 */
class GenericAdapter<T, VH : BindableViewHolder<T>>(
    @LayoutRes private val layoutRes: Int,
    private val holderClass: Class<VH>
) : RecyclerView.Adapter<VH>() {

    val items: MutableList<T> = ArrayList()

    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun removeAt(index: Int) {
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return holderClass.getConstructor(View::class.java).newInstance(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindData(items[position], position, itemCount, null)
    }

    override fun getItemCount(): Int = items.size
}
