// Stand-in for the Baidu map SDK's screen point (a = x, b = y); d() is the downward unit vector.
package com.baidu.platform.comapi.map.d0.a_2;

public class b {
    public double a, b;

    public b(double a, double b) {
        this.a = a;
        this.b = b;
    }

    public static d_2 d() { return new d_2(0, 1); }
}
