package pdf.pdfreaderpro.pdfviewer.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

/** The rating view of exit_rating_dialog: a RatingBar that reports changes with itself as the bar. */
class SimpleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RatingBar(context, attrs) {

    interface OnRatingChangeListener {
        fun onRatingChanged(bar: SimpleRatingBar, rating: Float, fromUser: Boolean)
    }

    fun setOnRatingBarChangeListener(listener: OnRatingChangeListener?) {
        setOnRatingBarChangeListener(
            OnRatingBarChangeListener { _, rating, fromUser ->
                listener?.onRatingChanged(this, rating, fromUser)
            }
        )
    }
}
