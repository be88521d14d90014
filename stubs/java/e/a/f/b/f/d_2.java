// Stand-in for the Baidu map SDK's system info: d() = instance, b() = the screen's density dpi.
package e.a.f.b.f;

import android.content.res.Resources;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 d() { return INSTANCE; }

    public int b() { return Resources.getSystem().getDisplayMetrics().densityDpi; }
}
