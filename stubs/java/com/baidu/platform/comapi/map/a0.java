// Stand-in for the Baidu map SDK's itemized overlay: k / m take a two-finger move (start, end, transform) and return true when they handle it.
package com.baidu.platform.comapi.map;

import android.graphics.Point;

import com.baidu.mapsdkplatform.comapi.map.k;

public interface a0 {
    boolean k(Point start, Point end, k matrix);

    boolean m(Point start, Point end, k matrix);
}
