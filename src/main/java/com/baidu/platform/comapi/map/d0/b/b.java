/*
 * Routes a two-finger gesture to one of two handlers. c() starts each gesture on a fresh d_2 and
 * clears all samples, so it must run before a() or b() use the handler. a() records the first five
 * move samples and, once five are stored, tests once whether both fingers drag the same way along
 * one axis. If they do and m0() allows it, the gesture moves to the c handler for the rest of the
 * touch.
 */
package com.baidu.platform.comapi.map.d0.b;

import android.util.Pair;
import android.view.MotionEvent;

import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.d0.a$f;
import com.baidu.platform.comapi.map.d0.a_2.a_3;
import com.baidu.platform.comapi.map.d0.g_2;

import java.util.LinkedList;

public class b implements a$f.a_2 {
	
	private MapController c;
	
	/**
	 * Holds up to five move samples, which then stay unchanged until c() clears them.
	 */
	private LinkedList<a_3> a = new LinkedList<a_3>(); 
	private g_2 b = new g_2();
	private a_2 e;
	/**
	 * Movement threshold for the switch test, a third of g_2's c value.
	 */
	private int f;
	/**
	 * Set at the start of the switch test, so the test runs at most once per gesture.
	 */
	private boolean d = false;
	
	// 判断双指是否在做同向的上下拖动，满足时切换为俯视手势
	private boolean d() {
		d = true;
		// A sample whose angle has a magnitude strictly between 45 and 135 rejects the switch; for
		// example, 90 fails while 30 or 150 passes.
		for (a_3 pt : a) {
			double angle = com.baidu.platform.comapi.map.d0.a_2.d_2.a(com.baidu.platform.comapi.map.d0.a_2.a.d(), pt.d());
			if (Math.abs(angle) > 45 && Math.abs(angle) < 135) {
				return false;
			}
		}
		
		Pair<com.baidu.platform.comapi.map.d0.a_2.d_2, com.baidu.platform.comapi.map.d0.a_2.d_2> p = b.d();
		com.baidu.platform.comapi.map.d0.a_2.d_2 vector1 = p.first;
		com.baidu.platform.comapi.map.d0.a_2.d_2 vector2 = p.second;
		
		boolean done = false;
		if (Math.abs(vector1.b) > f && Math.abs(vector2.b) > f) {
			done = true;
		}
		
		boolean parallel = false;
		a_3 firstPt = a.getFirst();
		a_3 lastPt = a.getLast();
		// These vectors join the first and last samples for each finger. Both must stay within 40
		// of the reference vector, and the sign of the b components picks which reference is used.
		a_3 vector5 = new a_3(lastPt.a, firstPt.a);
		a_3 vector6 = new a_3(lastPt.b, firstPt.b);
		
		int degree5c = 0;
		double degree6c =0;
			
		if (vector1.b > 0 && vector2.b > 0) {
			degree5c = (int) com.baidu.platform.comapi.map.d0.a_2.d_2.a(vector5.d(), com.baidu.platform.comapi.map.d0.a_2.c.d());
			degree6c = com.baidu.platform.comapi.map.d0.a_2.d_2.a(vector6.d(), com.baidu.platform.comapi.map.d0.a_2.c.d());
		} else {
			degree5c = (int) com.baidu.platform.comapi.map.d0.a_2.d_2.a(vector5.d(), com.baidu.platform.comapi.map.d0.a_2.b.d());
			degree6c = com.baidu.platform.comapi.map.d0.a_2.d_2.a(vector6.d(), com.baidu.platform.comapi.map.d0.a_2.b.d());
		}
		if (Math.abs(degree5c) < 40 && Math.abs((int)degree6c) < 40) {
			parallel = true;
		}
		
		if (done && parallel) {
			return true;
		} else {
			return false;
		}
	}

	public b(MapController controller) {
		this.c = controller;
		f = b.c / 3;
	}
	
	private void e(a$f event) {
		// The fifth sample is stored on one call, and the test only runs on the next call, when
		// the size is already 5.
		if (a.size() < 5) {
			a.addLast(event.c);
			b.b(event.d);
		} else if (!d && a.size() == 5) {
			if (d()) {
				f(event);
			}
		}
	}
	
	private void f(a$f event) {
		if (c.m0()) {
			// The current handler is finished with null data before the c handler takes over, and
			// a() then seeds it from this event.
			e.b(event, null);
			e = new c(c);
			e.a(event);
		}
	}

	@Override
	public boolean a(a$f event, MotionEvent moveEvent) {
		e(event);
		// The first stored sample seeds the handler's start state.
		if (a.size() == 1) {
			e.a(event);
		}
		e.c(event,moveEvent);
		return true;
	}

	@Override
	public boolean b(a$f event) {
		// The vectors are read before b.c() is called on g_2.
		Pair<com.baidu.platform.comapi.map.d0.a_2.d_2, com.baidu.platform.comapi.map.d0.a_2.d_2> datas = b.d();
		b.c();
		e.b(event, datas);
		return true;
	}
	
	@Override
	public boolean c(a$f event) {
		a.clear();
		b.a();
		e = new d_2(c);
		d = false;
		return true;
	}

}
