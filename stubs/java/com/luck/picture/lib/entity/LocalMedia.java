// Stand-in for PictureSelector 2.x (not served by any registry): only the members this app calls, over the system picker.
package com.luck.picture.lib.entity;

/** One picked item. The stand-in never compresses or crops, so only the paths are set. */
public class LocalMedia {
    private String path;
    private String realPath;
    private String compressPath;
    private boolean compressed;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** File path when it is known, else the same as getPath(). */
    public String getRealPath() {
        return realPath != null ? realPath : path;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
