// Stand-in for the Baidu map SDK's geo point: a() = latitude (map y), c() = longitude (map x).
package com.baidu.platform.comapi.basestruct;

public class a_2 {
    private final double latitude, longitude;

    public a_2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double a() { return latitude; }

    public double c() { return longitude; }
}
