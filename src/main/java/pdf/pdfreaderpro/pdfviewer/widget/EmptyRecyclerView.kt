/*
 * A FrameLayout inflates a RecyclerView and an empty-state TextView. It shows one or the other
 * depending on whether the adapter has items. Setting adapter moves an observer onto the new
 * adapter, so change and removal notifications re-run updateEmptyState.
 */
package pdf.pdfreaderpro.pdfviewer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pdfreaderpro.yanduxpro.R
import pdf.pdfreaderpro.pdfviewer.resources.ViewIds

class EmptyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Nullable: when the layout lacks it, updateEmptyState changes nothing and both setEmptyText
     * overloads throw.
     */
    private val emptyTextView: TextView?
    val recyclerView: RecyclerView

    /**
     * Only full changes and range removals trigger a refresh; inserts reported by range leave
     * visibility as it was.
     */
    private val adapterDataObserver: RecyclerView.AdapterDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updateEmptyState()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                updateEmptyState()
            }
        }

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.v_empty_recycler_view,
            this, true)
        emptyTextView = view.findViewById(ViewIds.empty_text)
        recyclerView = view.findViewById(ViewIds.recycler_view)

        // No adapter exists yet, so the empty text shows and the list is hidden.
        updateEmptyState()
    }

    // Shows the empty text instead of the list while the adapter has no items.
    fun updateEmptyState() {
        val adapter = recyclerView.adapter
        if (emptyTextView != null) {
            val isEmpty = adapter == null || adapter.itemCount == 0
            emptyTextView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter
        set(adapter) {
            // Detaches from the old adapter first, so its later notifications no longer touch this
            // view.
            if (recyclerView.adapter != null) {
                recyclerView.adapter!!.unregisterAdapterDataObserver(adapterDataObserver)
            }

            recyclerView.adapter = adapter
            // A null adapter gets no observer and leaves the empty text showing.
            adapter?.registerAdapterDataObserver(adapterDataObserver)

            updateEmptyState()
        }

    fun setEmptyText(resId: Int) {
        emptyTextView!!.setText(resId)
    }

    fun setEmptyText(text: String?) {
        emptyTextView!!.text = text
    }
}
