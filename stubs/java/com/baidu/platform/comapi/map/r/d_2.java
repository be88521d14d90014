// Stand-in for the Baidu map SDK zoom-level event posted on its dispatcher (e.a.f.b.f.e_2); it carries nothing.
package com.baidu.platform.comapi.map.r;

public class d_2 {
}
