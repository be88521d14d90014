// Stand-in for OkGo 3.x (not served by any registry): only the members this app calls, over OkHttp.
package com.lzy.okgo.model;

/** Download progress: bytes so far, total bytes (-1 or 0 when unknown) and their ratio (0..1). */
public class Progress {
    public float fraction;
    public long currentSize;
    public long totalSize;
}
