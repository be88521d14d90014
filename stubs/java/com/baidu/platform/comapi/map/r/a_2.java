// Stand-in for the Baidu map SDK rotate event posted on its dispatcher (e.a.f.b.f.e_2); it carries nothing.
package com.baidu.platform.comapi.map.r;

public class a_2 {
}
