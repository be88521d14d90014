// Stand-in for OkGo 3.x (not served by any registry): only the members this app calls, over OkHttp.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Saves the response body to destFileDir/destFileName (the directory is created; with no file
 * name the last URL path segment is used) and reports progress whenever the whole percent changes.
 */
public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String name = destFileName;
        // With no file name given, this stub takes only the last URL path segment, or "download".
        // OkGo first tries the Content-Disposition header.
        if (name == null || name.isEmpty()) {
            List<String> segments = response.request().url().pathSegments();
            name = segments.isEmpty() ? "download" : segments.get(segments.size() - 1);
        }
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create directory " + dir);
        }
        File file = new File(dir, name);
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("Empty response body");
        }
        long total = body.contentLength();
        long current = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                int percent = total > 0 ? (int) (current * 100 / total) : 0;
                // This stub posts progress whenever the whole percent changes, while OkGo's
                // Progress limits updates by elapsed time.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    postProgress(current, total);
                }
            }
        }
        if (lastPercent != 100) {
            postProgress(current, total > 0 ? total : current);
        }
        return file;
    }

    private void postProgress(long current, long total) {
        final Progress progress = new Progress();
        progress.currentSize = current;
        progress.totalSize = total;
        progress.fraction = total > 0 ? current * 1f / total : 0f;
        HttpUtils.runOnUiThread(() -> downloadProgress(progress));
    }
}
