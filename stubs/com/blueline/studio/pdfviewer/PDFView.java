// Stand-in for the maker's PDF renderer (not rebuilt): reads the document with pdfbox to know its
// page count, keeps the current page and draws only that page's number.
package com.blueline.studio.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(48f);
        paint.setColor(Color.DKGRAY);
    }

    /** Reads the document from the start page; throws when it is not a PDF. */
    public void load(InputStream input) throws IOException {
        try (PDDocument document = PDDocument.load(input)) {
            pageCount = document.getNumberOfPages();
        }
        currentPage = 0;
        invalidate();
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Moves to the page with this 0-based index, kept within the document. */
    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.LTGRAY);
        if (pageCount > 0) {
            canvas.drawText("Page " + (currentPage + 1) + " / " + pageCount, 48f, 96f, paint);
        }
    }
}
