// Stand-in for the Baidu map SDK's two-finger tracker: b(event) records the fingers, d() gives each finger's move from the first recorded event to the latest; a() and c() clear it.
package com.baidu.platform.comapi.map.d0;

import android.util.Pair;
import android.view.MotionEvent;

import com.baidu.platform.comapi.map.d0.a_2.d_2;

public class g_2 {
    /** Reference distance in pixels. */
    public static final int c = 300;
    private float[] first, last;

    public void a() { first = last = null; }

    public void b(MotionEvent e) {
        last = new float[] {e.getX(0), e.getY(0), e.getX(1), e.getY(1)};
        if (first == null) first = last;
    }

    public void c() { a(); }

    public Pair<d_2, d_2> d() {
        if (first == null) return new Pair<>(new d_2(0, 0), new d_2(0, 0));
        return new Pair<>(new d_2(last[0] - first[0], last[1] - first[1]), new d_2(last[2] - first[2], last[3] - first[3]));
    }
}
