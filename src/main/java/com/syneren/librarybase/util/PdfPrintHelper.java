/*
 * Prints a PDF file through the Android print framework by turning its pages into images. printPdf
 * hands a PdfPrintAdapter to PrintManager, and the framework then calls onLayout and after it
 * onWrite. onLayout renders every page of the file into a bitmap at twice its size and reports the
 * page count. onWrite draws the requested pages into a fresh PDF, scaled to A4 width, and streams
 * it to the framework's file descriptor. The bitmap list, page count and page size set in onLayout
 * are the state that onWrite and drawPage read.
 */
package com.syneren.librarybase.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.print.pdf.PrintedPdfDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.util.LogUtils;

public class PdfPrintHelper {

    private PdfPrintHelper() {
    }

    public static PdfPrintHelper getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The instance is created lazily: the holder class is loaded, and the instance built, only on
     * the first getInstance call.
     */
    private static class SingletonHolder {
        private static final PdfPrintHelper instance = new PdfPrintHelper();
    }

    /**
     * Only the color mode is set on the default attributes, and the job name is a fixed string;
     * other options are left unset.
     */
    public void printPdf(Context context, String filePath) {
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR);
        String jobName = "test pdf print";
        printManager.print(jobName, new PdfPrintAdapter(context, filePath), builder.build());
    }

    /**
     * A non-static inner class, so each adapter also holds a reference to the enclosing helper.
     * One adapter serves one print job and keeps the rendered bitmaps in memory for as long as it
     * lives.
     */
    class PdfPrintAdapter extends PrintDocumentAdapter {
        private Context context;
        private String filePath;
        /**
         * Created in onLayout, then closed and set to null after each onWrite; onWrite builds a
         * plain PdfDocument when it finds null.
         */
        private PdfDocument pdfDocument;
        /**
         * Starts at 1 and is overwritten only when the file has at least one page; onWrite loops
         * over this many pages.
         */
        private int pageCount = 1;
        private int pageWidth;  //页面宽度
        private int pageHeight; //页面高度
        private List<Bitmap> pageBitmaps;  //加载图片列表

        public PdfPrintAdapter(Context context, String filePath) {
            this.context = context;
            this.filePath = filePath;
        }

        /**
         * Scales by page width alone and uses the same factor vertically, so the aspect ratio is
         * kept. For example, a page 595 points wide is rendered in onLayout to a 1190-pixel
         * bitmap, so with pageWidth 595 the scale is 0.5 and the image fills the width. pageNumber
         * indexes pageBitmaps directly, so it must be below the list's size.
         */
        private void drawPage(PdfDocument.Page page, int pageNumber) {
            Canvas canvas = page.getCanvas();
            if (null != pageBitmaps) {
                Paint paint = new Paint();
                Bitmap bitmap = pageBitmaps.get(pageNumber);
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                float scale = (float) pageWidth / bitmapWidth;
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                canvas.drawBitmap(bitmap, matrix, paint);
            }
        }

        /**
         * Range ends are inclusive: with ranges 0-0 and 2-4, pages 0, 2, 3 and 4 match and page 1
         * does not. PageRange.ALL_PAGES spans 0 to Integer.MAX_VALUE, so it matches every index.
         */
        private boolean isPageInRange(PageRange[] pageRanges, int page) {
            for (int i = 0; i < pageRanges.length; i++) {
                if ((page >= pageRanges[i].getStart()) && (page <= pageRanges[i].getEnd()))
                    return true;
            }
            return false;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            // A new PrintedPdfDocument built from newAttributes is created on every layout pass,
            // before the cancel check.
            pdfDocument = new PrintedPdfDocument(context, newAttributes);
            PrintAttributes.MediaSize mediaSize = newAttributes.getMediaSize();
            // Both page sizes come from ISO A4, whatever media newAttributes carries. Mils are
            // thousandths of an inch and an inch is 72 points, so an 8000-mil side becomes 8000 *
            // 72 / 1000 = 576 points, and integer division drops any fraction.
            pageHeight = PrintAttributes.MediaSize.ISO_A4.getHeightMils() * 72 / 1000;
            mediaSize = newAttributes.getMediaSize();
            pageWidth = PrintAttributes.MediaSize.ISO_A4.getWidthMils() * 72 / 1000;
            //判断是否取消操作
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }
            //读取pdf文件
            try {
                File file = new File(filePath);
                // Opened read-only for PdfRenderer; the whole file is rendered here, so onWrite
                // never reopens it.
                ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                PdfRenderer pdfRenderer = null;
                if (descriptor != null) {
                    pdfRenderer = new PdfRenderer(descriptor);
                }
                pageBitmaps = new ArrayList<>();
                PdfRenderer.Page page = null;
                if (pdfRenderer.getPageCount() > 0) {
                    pageCount = pdfRenderer.getPageCount();
                    for (int i = 0; i < pdfRenderer.getPageCount(); i++) {
                        // PdfRenderer allows only one open page at a time, so the previous page is
                        // closed before openPage, and the last page is closed after the loop.
                        if (page != null) {
                            page.close();
                        }
                        page = pdfRenderer.openPage(i);
                        // Rendering at twice the page size in points gives sharper output once
                        // drawPage scales it back down. ARGB_8888 uses 4 bytes per pixel, so a 595
                        // x 842 page takes 1190 * 1684 * 4, about 8 MB.
                        Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        pageBitmaps.add(bitmap);
                    }
                }
                if (page != null) {
                    page.close();
                }
                if (descriptor != null) {
                    descriptor.close();
                }
                pdfRenderer.close();
            } catch (IOException e) {
                LogUtils.log(e.toString());
                e.printStackTrace();
            }
            if (pageCount > 0) {
                // The document name is the current time in milliseconds followed by ".pdf".
                PrintDocumentInfo documentInfo = new PrintDocumentInfo.Builder(System.currentTimeMillis()+".pdf")
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .setPageCount(pageCount).build();
                callback.onLayoutFinished(documentInfo, true); //当页面结构改变时，数据发生改变时调用
            } else {
                callback.onLayoutFailed("Page count is zero.");
            }
        }

        @Override
        public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
            // If onLayout has not run since the last write closed the document, a plain
            // PdfDocument is used instead of one built from the print attributes.
            if (pdfDocument == null) {
                pdfDocument = new PdfDocument();
            }
            // Page indices run from 0 to pageCount - 1, and each PageInfo is pageWidth x
            // pageHeight with page number i. Pages outside pageRanges are skipped entirely, so the
            // output holds only the requested pages.
            for (int i = 0; i < pageCount; i++) {
                if (isPageInRange(pageRanges, i)) {
                    PdfDocument.PageInfo.Builder builder = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, i);
                    PdfDocument.PageInfo pageInfo = builder.create();
                    // Cancellation is checked before startPage, so no page is left unfinished
                    // when the document closes.
                    if (cancellationSignal.isCanceled()) {
                        callback.onWriteCancelled();
                        pdfDocument.close();
                        pdfDocument = null;
                        return;
                    }
                    PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                    drawPage(page, i);
                    pdfDocument.finishPage(page);
                }
            }
            try {
                // writeTo streams the whole document into the destination descriptor supplied by
                // the framework.
                pdfDocument.writeTo(new FileOutputStream(destination.getFileDescriptor()));
            } catch (IOException e) {
                callback.onWriteFailed(e.toString());
                return;
            } finally {
                // The document is closed after every write; a second onWrite without a new
                // onLayout starts a fresh document.
                pdfDocument.close();
                pdfDocument = null;
            }
            // Reached only after a successful write, and it reports back the requested ranges as
            // the written pages.
            callback.onWriteFinished(pageRanges);
        }
    }
}
