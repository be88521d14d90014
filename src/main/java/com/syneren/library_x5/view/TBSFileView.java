/*
 * Shows a local file inside an activity, using the TBS reader when it can open the file and
 * handing it off otherwise. openFile checks the path and makes sure a reader temp folder exists in
 * the file cache. It then asks the reader whether it supports the file's extension, and if so the
 * reader opens the file in place. If not, or if no reader could be created, image extensions go to
 * PhotoBrowserActivity and other files go to an external viewer through a FileProvider URI; the
 * host activity is then finished. stopReader forwards the host's stop to the reader.
 */
package com.syneren.library_x5.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.tencent.smtt.sdk.TbsReaderView;
import com.syneren.library_x5.PhotoBrowserActivity;
import com.syneren.librarybase.util.FileCacheManager;
import com.syneren.librarybase.util.ToastHelper;

import java.io.File;

import me.andy.mvvmhabit.util.LogUtils;

public class TBSFileView extends FrameLayout implements TbsReaderView.ReaderCallback {

    private TbsReaderView readerView;
    /**
     * Host activity taken from the constructor's context; it is used for toasts, for launching
     * intents and for finishing after a hand-off.
     */
    private Activity activity;

    /**
     * Like the other constructors, this one adds readerView as a child so the reader is shown.
     */
    public TBSFileView(@NonNull Context context) {
        super(context);
        this.readerView = createReader(context);
        // -1 is MATCH_PARENT in both directions, so the reader fills this view.
        if (this.readerView != null) addView(this.readerView, new FrameLayout.LayoutParams(-1, -1));
        // Precondition: the context must be an Activity, or this cast throws ClassCastException;
        // the same holds in every constructor.
        this.activity = (Activity) context;
    }

    public TBSFileView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.readerView = createReader(context);
        if (this.readerView != null) addView(this.readerView, new FrameLayout.LayoutParams(-1, -1));
        this.activity = (Activity) context;
    }

    public TBSFileView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.readerView = createReader(context);
        if (this.readerView != null) addView(this.readerView, new FrameLayout.LayoutParams(-1, -1));
        this.activity = (Activity) context;
    }

    /**
     * The TBS reader, or null where the SDK does not provide it (tbssdk 44286 refuses to build one);
     * files then go to the photo browser or an outside app.
     */
    private TbsReaderView createReader(Context context) {
        try {
            // Passing this registers the view as the reader's callback, so reader events arrive at
            // onCallBackAction.
            return new TbsReaderView(context, this);
        } catch (IllegalAccessError | RuntimeException e) {
            LogUtils.log(e.toString());
            return null;
        }
    }

    private String getFileExtension(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            LogUtils.log("paramString---->null");
            return "";
        }
        LogUtils.log("paramString:" + paramString);
        // Takes the text after the last dot: /a/b/report.pdf gives pdf. A name without a dot, or
        // one ending in a dot, gives an empty string, and /a.b/file gives b/file.
        int index = paramString.lastIndexOf('.');
        if (index <= -1) {
            LogUtils.log("i <= -1");
            return "";
        }
        String str = paramString.substring(index + 1);
        LogUtils.log("paramString.substring(i + 1)------>" + str);
        return str;
    }

    public void openFile(File file) {
        // A null file or an empty path only shows a toast; nothing is opened and the activity
        // stays.
        if (file == null || TextUtils.isEmpty(file.toString())) {
            ToastHelper.showToast(activity,"文件路径无效！");
        } else {
            // The reader is given this folder as its temp path. mkdir creates only the last level,
            // so it fails if the cache path itself is missing; the failure is only logged and the
            // open still goes ahead.
            String tempPath = FileCacheManager.getInstance().getFileCachePath() + "/TbsReaderTemp";
            File tempDir = new File(tempPath);
            if (!tempDir.exists()) {
                LogUtils.log("准备创建+" + FileCacheManager.getInstance().getFileCachePath() + "/TbsReaderTemp！！");
                if (!tempDir.mkdir()) {
                    LogUtils.log("创建+" + FileCacheManager.getInstance().getFileCachePath() + "/TbsReaderTemp失败！！");
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("filePath", file.toString());
            bundle.putString("tempPath", FileCacheManager.getInstance().getFileCachePath() + "/TbsReaderTemp");
            // preOpen is asked about the bare extension; false here, or a null reader, sends the
            // file to the fallback below.
            if (this.readerView != null && this.readerView.preOpen(getFileExtension(file.toString()), false)) {
                this.readerView.openFile(bundle);
            } else {
                // files the reader cannot open: images go to the photo browser, others to an external app
                if (getFileExtension(file.toString()).contains("png")
                        || getFileExtension(file.toString()).contains("jpg")
                        || getFileExtension(file.toString()).contains("jpeg")
                        || getFileExtension(file.toString()).contains("bmp")
                        || getFileExtension(file.toString()).contains("gif")
                        || getFileExtension(file.toString()).contains("PNG")
                        || getFileExtension(file.toString()).contains("JPG")
                        || getFileExtension(file.toString()).contains("JPEG")
                        || getFileExtension(file.toString()).contains("BMP")
                        || getFileExtension(file.toString()).contains("GIF")) {
                    // The checks above match by substring and case-sensitively, in all-lower or
                    // all-upper form only, such as jpg or JPEG.
                    Intent intent= new Intent();
                    // The photo browser gets a one-item list plus the current item, and both are
                    // the same local path.
                    intent.putExtra("imageUrls", new String[]{file.toString()});
                    intent.putExtra("curImageUrl",file.toString());
                    intent.setClass(activity,PhotoBrowserActivity.class);
                    activity.startActivity(intent);
                } else {
                    String str = file.toString();
                    // An unknown extension leaves type null, and the intent is then sent with only
                    // the URI.
                    String type = MimeTypeMap.getFileExtensionFromUrl(str);
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The authority is the package name plus .fileprovider and must match a
                    // provider declared by the app; getUriForFile throws IllegalArgumentException
                    // for a file outside that provider's configured paths.
                    intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file), type);
                    // Without this grant the receiving app cannot read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // startActivity throws ActivityNotFoundException if no installed app handles
                    // this type.
                    activity.startActivity(intent);
                }
                // Runs after either hand-off and closes the host activity; when the reader opens
                // the file, the activity stays open.
                activity.finish();
            }
        }
    }

    public void stopReader() {
        // The reader is null where the SDK does not provide it.
        if (this.readerView != null)
            this.readerView.onStop();
    }

    @Override
    public void onCallBackAction(Integer paramInteger, Object paramObject1, Object paramObject2) {
        // Reader callbacks are only logged by their action code, and neither payload is used.
        LogUtils.log("==================+++++====-=-=++" + paramInteger);
    }
}
