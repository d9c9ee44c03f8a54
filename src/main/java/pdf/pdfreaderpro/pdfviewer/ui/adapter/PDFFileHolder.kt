/*
 * Binds one PdfFile to a list row, filling the name, relative creation date and size fields and
 * giving the row, its menu button and its forward button each a click listener.
 */
package pdf.pdfreaderpro.pdfviewer.ui.adapter

import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import pdf.pdfreaderpro.pdfviewer.resources.ViewIds
import pdf.pdfreaderpro.pdfviewer.util.PdfFile

@Keep
class PDFFileHolder(view: View) : BindableViewHolder<PdfFile>(view) {

    override fun bindData(
        item: PdfFile,
        position: Int,
        size: Int,
        onItemClick: ((PdfFile) -> Unit)?
    ) {
        super.bindData(item, position, size, onItemClick)
        itemView.findViewById<TextView>(ViewIds.tvName).text = item.name
        // A null createdDate leaves the date text null; otherwise it is read as epoch milliseconds
        // and shown relative to now, such as "5 minutes ago", at minute resolution.
        itemView.findViewById<TextView>(ViewIds.tvDate).text = item.createdDate?.let {
            DateUtils.getRelativeTimeSpanString(
                it.toLong(),
                System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS
            )
        }
        itemView.findViewById<TextView>(ViewIds.tvSize).text = item.size
        // Each bind replaces these listeners, so a recycled row never keeps the previous item's
        // handlers.
        itemView.findViewById<View>(ViewIds.itemRoot).setOnClickListener(
            OpenPdfClickListener(item)
        )

        itemView.findViewById<View>(ViewIds.menuButton).setOnClickListener(
            PdfItemMenuListener(item)
        )

        itemView.findViewById<ImageView>(ViewIds.forwardButton).setOnClickListener(
            ForwardClickListener(itemView)
        )

    }

}
