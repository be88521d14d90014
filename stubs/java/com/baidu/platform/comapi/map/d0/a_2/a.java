// Stand-in for the Baidu map SDK's direction constant: d() is the rightward unit vector.
package com.baidu.platform.comapi.map.d0.a_2;

public class a {
    public static d_2 d() { return new d_2(1, 0); }
}
