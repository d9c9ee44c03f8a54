/*
 * Finds PDF documents through the MediaStore, formats byte counts for display, and shares PDF
 * files with other apps. loadPdfList empties the cache directory, then queries the given volume
 * for rows whose MIME type is the one mapped to "pdf", newest first. It keeps rows with a positive
 * size whose file still exists and hands that list to the callback. Any exception is printed and
 * null is handed over instead. formatFileSize builds the size text for each entry. sharePdfFiles
 * wraps files in FileProvider URIs for a multi-file send.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.pdfreaderpro.yanduxpro.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

public abstract class PdfFilesKt {
    /**
     * Works on the calling thread. A non-null callback runs exactly once before return, with the
     * list, which may be empty, or with null after an exception.
     */
    public static final void loadPdfList(Activity $this$getPdfList, String storage, Function1<? super ArrayList<PdfFile>, Unit> onProgress) {
        ArrayList<PdfFile> result = null;
        Throwable error = null;
        Cursor cursor = null;
        try {
            ArrayList<PdfFile> pdfList = new ArrayList<>();

            // Deletes the cache directory and everything in it, the directory included, on every
            // load.
            FilesKt.deleteRecursively($this$getPdfList.getCacheDir());

            Uri collection = MediaStore.Files.getContentUri(storage);
            String[] projections = new String[] {"_data", "title", "_size"};

            // The one selection argument is the MIME type that Android's MimeTypeMap maps to the
            // "pdf" extension.
            String[] searchArgs = new String[] {MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")};


            // "_data" holds the file's path on disk; rows come back in descending date_modified
            // order, and the list keeps that order.
            cursor = $this$getPdfList.getContentResolver().query(collection, projections, "mime_type=?", searchArgs, "date_modified desc");
            if (cursor != null) {

                int pathId = cursor.getColumnIndex("_data");
                int nameId = cursor.getColumnIndex("title");
                int sizeId = cursor.getColumnIndex("_size");

                while(cursor.moveToNext()) {

                    String path = cursor.getString(pathId);
                    File file = new File(path);

                    // The size is read as a double only for the positive test and read again as a
                    // long for formatting.
                    Double fileSize = cursor.getDouble(sizeId);
                    // Skips empty entries and entries whose file is no longer on disk.
                    if (fileSize > 0 && file.exists()) {
                        String fname = cursor.getString(nameId);
                        String absolutePath = file.getPath();
                        // File.lastModified() gives 0 when the time cannot be read.
                        Long lastModified = file.lastModified() ;

                        String formatedFileSize = formatFileSize(cursor.getLong(sizeId));
                        pdfList.add(new PdfFile(fname, absolutePath, lastModified, formatedFileSize));
                    }
                }
            }

            // Stays an empty list when the resolver returns no cursor.
            result = pdfList;
        } catch (Throwable t) {
            error = t;
        } finally {
            // Closed also when a row throws part way through the loop.
            if (cursor != null) {
                cursor.close();
            }
        }

        if (error == null && onProgress != null) {
            onProgress.invoke(result);
        }
        if (error != null) {
            error.printStackTrace();
            if (onProgress != null) {
                onProgress.invoke(null);
            }
        }
    }

    // Applies the default for every argument whose bit is set in the mask.
    public static void loadPdfListDefault(Activity activity, String storage, Function1 onProgress, int paramsMask, Object obj) {
        if ((paramsMask & 1) != 0) {
            storage = "external";
        }

        if ((paramsMask & 2) != 0) {
            onProgress = null;
        }

        loadPdfList(activity, storage, onProgress);
    }



    /**
     * Picks the largest power of 1024 not above the value from the highest set bit. For 1536 the
     * top bit is 10, 10 / 10 = 1, and 1536 / 1024 prints "1.5 KB". For 1048576 the top bit is 20,
     * giving "1.0 MB". Values under 1024, negatives included, print as whole bytes, such as "1023
     * B". String.format uses the default locale, so the decimal mark can be a comma.
     */
    public static final String formatFileSize(long $this$formatFileSize) {
        if ($this$formatFileSize < 1024L) {
            return $this$formatFileSize + " B";
        } else {
            int digitsInBase1024 = (63 - Long.numberOfLeadingZeros($this$formatFileSize)) / 10;
            return String.format("%.1f %sB", (double)$this$formatFileSize / (double)(1L << digitsInBase1024 * 10), " KMGTPE".charAt(digitsInBase1024));
        }
    }
    public static final void sharePdfFiles(Context $this$sharePDF, File... pdfFiles) {
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
        // Lets the receiving app read the content URIs.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra("android.intent.extra.SUBJECT", $this$sharePDF.getResources().getString(R.string.app_name));
        shareIntent.setType("application/pdf");

        ArrayList<Uri> uriList = new ArrayList<>();
        for (File pdfFile : pdfFiles) {
            // The FileProvider authority is the package name. getUriForFile throws
            // IllegalArgumentException for a file outside the provider's configured paths, and the
            // send then never starts.
            Uri uri = FileProvider.getUriForFile($this$sharePDF, $this$sharePDF.getPackageName(), new File(pdfFile.getPath()));
            uriList.add(uri);
        }

        shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);

        // No chooser is wrapped around the intent; with no app able to handle it, startActivity
        // throws ActivityNotFoundException.
        $this$sharePDF.startActivity(shareIntent);

    }
}
