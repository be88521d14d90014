// Stand-in for the Baidu map SDK's coordinate util: c(LatLng) = the map point (no projection here).
package com.baidu.mapapi.model;

public class a_2 {
    public static com.baidu.platform.comapi.basestruct.a_2 c(LatLng ll) {
        return ll == null ? null : new com.baidu.platform.comapi.basestruct.a_2(ll.latitude, ll.longitude);
    }
}
