// Stand-in for PictureSelector 2.x (not served by any registry): only the members this app calls, over the system picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** Entry point: create(activity).openGallery(...) / openCamera(...), then read the result intent. */
public final class PictureSelector {
    private static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Picks from the system gallery (Intent.ACTION_GET_CONTENT). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    /** Takes a photo with the system camera (MediaStore.ACTION_IMAGE_CAPTURE). */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /**
     * The picked media from a picker result: every ClipData item, else the data URI. Nothing is
     * compressed or cropped, so getRealPath() is the one to read.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null && clip.getItemCount() > 0) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addMedia(result, clip.getItemAt(i).getUri());
            }
        } else {
            addMedia(result, data.getData());
        }
        return result;
    }

    private static void addMedia(List<LocalMedia> result, Uri uri) {
        if (uri == null) {
            return;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        media.setRealPath(filePath(uri));
        result.add(media);
    }

    /** File path for file: URIs and MediaStore content: URIs; otherwise the URI text. */
    private static String filePath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Unlike the real library, whose result already carries file paths, this lookup needs
        // appContext, which only create() sets; if create() has not run in this process, a content
        // URI stays as its text.
        if ("content".equals(uri.getScheme()) && appContext != null) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = appContext.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    if (path != null) {
                        return path;
                    }
                }
            } catch (RuntimeException ignored) {
                // Not a MediaStore URI: fall back to the URI text.
            }
        }
        return uri.toString();
    }
}
