package pdf.pdfreaderpro.pdfviewer.ui.adapter

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import app.logging.Logger

fun Context.printPDFFromPath(path: String) {
    // Get system service PrintManager
    val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager

    // Failures while building the adapter or starting the job are only logged, so the caller never
    // sees them.
    try {
        // Create custom print adapter for the PDF
        val printAdapter = PdfPrintAdapter(path)

        // Define print attributes
        val printAttributes = PrintAttributes.Builder().build()

        // Initiate print job
        printManager.print("PDFDocument", printAdapter, printAttributes)
    } catch (e: Exception) {
        Logger.error(e)
    }
}
