package pdf.pdfreaderpro.pdfviewer.adsManager.aoa.interval

/** The interval between two app-open ads: [count] times [unit]. */
object AoaAdUnit {
    var count: Long = 1
    var unit: IntervalUnit = IntervalUnit.HOUR
}
