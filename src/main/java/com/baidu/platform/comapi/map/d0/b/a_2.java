/*
 * Base for two-finger gesture handlers that share a MapController. a() seeds state from the first
 * sample and does nothing here, c() handles each move, and b() finishes the handler with the
 * finger vectors or null.
 */
package com.baidu.platform.comapi.map.d0.b;

import android.util.Pair;
import android.view.MotionEvent;

import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.d0.a$f;

public abstract class a_2 {
	protected MapController a;
	
	public a_2(MapController c) {
		a = c;
	}
	
	public void a(a$f e){}
	public abstract void c(a$f e, MotionEvent moveEvent);
	public abstract void b(a$f e, Pair<com.baidu.platform.comapi.map.d0.a_2.d_2, com.baidu.platform.comapi.map.d0.a_2.d_2> datas);
}
