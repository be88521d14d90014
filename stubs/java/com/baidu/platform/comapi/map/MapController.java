// Stand-in for the Baidu map engine's controller (a renderer, not served here): it keeps one MapStatus and records what the gesture handlers hand it.
package com.baidu.platform.comapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapsdkplatform.comapi.map.k;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapController {
    /** Stricter rotate threshold and a fixed pinch center when set. */
    public static boolean e0;
    /** H: fling on release is on; W: set by a zoom fling. */
    public boolean H = true, W;
    /** What the handlers handed over, in order. */
    public final List<String> calls = new ArrayList<>();
    private MapStatus status = new MapStatus();
    private final i layer = new i();
    private final Listener listener = new Listener();

    public enum MapControlMode { DEFAULT, STREET }

    /** Map-view listener: b = zoom changed, g = rotation started, i = overlook started, c = overlay message. */
    public class Listener {
        public void b(float level) { calls.add("zoom changed " + level); }
        public void g() { calls.add("rotation started"); }
        public void i() { calls.add("overlook started"); }
        public void c(int what, Object obj) { calls.add("overlay message " + what); }
    }

    /** The current status, as a copy the caller may change. */
    public MapStatus K() { return status.clone(); }
    public void z0(MapStatus s) { status = s.clone(); calls.add("status " + s); }
    public void B0(MapStatus s, int millis) { status = s.clone(); calls.add("animate " + millis + " ms to " + s); }
    /** Engine message (what, ..., packed point, ..., map center x, y). */
    public void b(int what, int a1, int point, int a3, int a4, double x, double y, double a7, double a8) {
        calls.add("engine message " + what + " at " + (point & 0xffff) + "," + (point >> 16));
    }
    public float T() { return status.level; }
    public int S() { return 1080; }
    public int R() { return 1920; }
    public i M() { return layer; }
    public Listener E() { return listener; }
    public Listener P() { return listener; }
    public List<a0> G() { return Collections.emptyList(); }
    public k L() { return new k(); }
    public MapControlMode I() { return MapControlMode.DEFAULT; }
    /** Fixed screen / geo center for pinches: none set. */
    public Point Q() { return null; }
    public LatLng F() { return null; }
    /** k0 zoom, h0 rotate, i0 move with pinch, m0 overlook, l0 overlay messages: all on. */
    public boolean k0() { return true; }
    public boolean h0() { return true; }
    public boolean i0() { return true; }
    public boolean m0() { return true; }
    public boolean l0() { return true; }
    public void o0() {}
}
