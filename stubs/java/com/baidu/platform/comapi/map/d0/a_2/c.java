// Stand-in for the Baidu map SDK's pair-to-pair change: a = rotation in degrees, b = scale, c = midpoint move; d() is the upward unit vector.
package com.baidu.platform.comapi.map.d0.a_2;

public class c {
    public double a, b;
    public d_2 c;

    public c(a_3 from, a_3 to) {
        d_2 u = from.d(), v = to.d();
        a = d_2.a(u, v);
        b = Math.hypot(v.a, v.b) / Math.hypot(u.a, u.b);
        c = new d_2(to.b().a - from.b().a, to.b().b - from.b().b);
    }

    public static d_2 d() { return new d_2(0, -1); }
}
