/*
 * Serializable record of a PDF's name, path, optional creation date and size text, identified by
 * name alone.
 */
package pdf.pdfreaderpro.pdfviewer.util

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PdfFile(
    var name: String,
    var path: String,
    var createdDate: Long?,
    var size: String?
) : Serializable {
    /**
     * Two files with the same name but different paths are equal, so sets and distinct keep only
     * one of them.
     */
    override fun equals(obj: Any?): Boolean {
        return obj is PdfFile && obj.name == this.name
    }

    // Hashes the name alone, as equals compares it alone.
    override fun hashCode(): Int {
        return this.name.hashCode()
    }


    override fun toString(): String {
        return this.name
    }

}
