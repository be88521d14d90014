// Stand-in for the Baidu map SDK's integer screen point.
package com.baidu.platform.comapi.basestruct;

public class Point {
    private final int x, y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getIntX() { return x; }

    public int getIntY() { return y; }
}
