// Stand-in for Baidu Mobile Stat (not served by any registry): only the members this app calls; no analytics are sent.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void start(Context context) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
