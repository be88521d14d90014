// Stand-in for PictureSelector 2.x (not served by any registry): only the members this app calls, over the system picker.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
