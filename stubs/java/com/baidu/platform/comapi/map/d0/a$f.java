// Stand-in for the Baidu map gesture detector's two-finger event: a = finger pair at touch-down, b = at the previous move, c = now; d = the MotionEvent.
package com.baidu.platform.comapi.map.d0;

import android.view.MotionEvent;

import com.baidu.platform.comapi.map.d0.a_2.a_3;

public class a$f {
    public a_3 a, b, c;
    public MotionEvent d;

    /** Two-finger handler the detector calls: c = start, a = move, b = release. */
    public interface a_2 {
        boolean a(a$f event, MotionEvent moveEvent);

        boolean b(a$f event);

        boolean c(a$f event);
    }
}
