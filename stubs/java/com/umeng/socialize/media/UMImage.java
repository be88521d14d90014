// Stand-in for the Umeng share SDK (not served by any registry): only the members this app calls; no third-party service behind it.
package com.umeng.socialize.media;

import android.content.Context;

/** An image given by URL. */
public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
