// Stand-in for the Baidu map SDK's point pair (two fingers, or a start and an end): b() = midpoint, d() = vector from a to b.
package com.baidu.platform.comapi.map.d0.a_2;

public class a_3 {
    public b a, b;

    public a_3(b a, b b) {
        this.a = a;
        this.b = b;
    }

    public b b() { return new b((a.a + b.a) / 2, (a.b + b.b) / 2); }

    public d_2 d() { return new d_2(b.a - a.a, b.b - a.b); }
}
