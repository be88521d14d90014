// Stand-in for the Baidu map layer: its projection maps screen pixels 1:1 onto map units (x = longitude, y = latitude).
package com.baidu.platform.comapi.map;

import com.baidu.platform.comapi.basestruct.Point;
import com.baidu.platform.comapi.basestruct.a_2;

public class i {
    private final Projection projection = new Projection();

    public Projection getProjection() { return projection; }

    public static class Projection {
        /** Screen point to map point. */
        public a_2 a(int x, int y) { return new a_2(y, x); }

        /** Map point to screen point. */
        public Point b(a_2 geo, Point out) { return new Point((int) geo.c(), (int) geo.a()); }
    }
}
