// Stand-in for the Baidu map SDK's 2-D vector (a = x, b = y; screen y points down).
package com.baidu.platform.comapi.map.d0.a_2;

public class d_2 {
    public double a, b;

    public d_2(double a, double b) {
        this.a = a;
        this.b = b;
    }

    /** Signed angle in degrees from u to v, within -180..180. */
    public static double a(d_2 u, d_2 v) {
        double deg = Math.toDegrees(Math.atan2(v.b, v.a) - Math.atan2(u.b, u.a));
        return deg > 180 ? deg - 360 : deg < -180 ? deg + 360 : deg;
    }
}
