/*
 * Tilts the map during a two-finger drag. Each move compares how far the two fingers moved between
 * two samples and steps the overlook angle by a fixed amount. The status is applied only if no
 * overlay claims the gesture. On release, if bOverlookSpringback is set, the overlook animates
 * over 200 ms to 0 when it is positive, or otherwise to minOverlooking.
 */
package com.baidu.platform.comapi.map.d0.b;

import android.graphics.Point;
import android.util.Pair;
import android.view.MotionEvent;

import com.baidu.mapsdkplatform.comapi.map.k;
import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.MapStatus;
import com.baidu.platform.comapi.map.a0;
import com.baidu.platform.comapi.map.d0.a$f;
import com.baidu.platform.comapi.map.d0.a_2.a_3;

import java.util.List;

public class c extends a_2 {

	private MapController d;
	/**
	 * True until the first applied move, so E().i() runs at most once per instance.
	 */
	private boolean b = true;
	private long c;
	
	public c(MapController controller) {
		super(controller);
		this.d = controller;
	}

	/**
	 * A delta above 0 lowers overlooking by 4, a delta below 0 raises it by 2, and a magnitude
	 * under 4 changes nothing. For example, delta 6 takes 20 to 16, and delta -6 takes it to 22.
	 */
	private void d(double delta, MapStatus status) {
		if (c == 0) {
			c = System.currentTimeMillis();
		}
		long now = System.currentTimeMillis();
		c = now;
		long t = now - c;
		
		if (t > 50) {
			return;
		}
		
		if (Math.abs(delta) < 4) {
			return;
		}
		
		if (delta > 0) {
			status.overlooking -= 4;
		} else {
			status.overlooking += 2.0;
		}
	}

	@Override
	public void b(a$f e, Pair<com.baidu.platform.comapi.map.d0.a_2.d_2, com.baidu.platform.comapi.map.d0.a_2.d_2> datas) {
		// 抬手后若开启了回弹，地图倾斜角回弹至0或minOverlooking，动画时长200ms
		MapStatus status = d.K();
		if (status.bOverlookSpringback) {
			if (status.overlooking > 0) {
				status.overlooking = 0;
				d.B0(status, 200);
			} else {
				status.overlooking = status.minOverlooking;
				d.B0(status, 200);
			}
		}
	}

	@Override
	public void c(a$f e, MotionEvent moveEvent) {
		a_3 startPt = e.b;
		a_3 endPt = e.c;
		MapStatus status = d.K();
		// deltaX is the first finger's change in its b component between samples e.b and e.c, and
		// deltaY is the second finger's change.
		double deltaX = endPt.a.b - startPt.a.b;
		double deltaY = endPt.b.b - startPt.b.b;
		
		// The sign of the product picks the delta: same signs use deltaX, a zero uses the nonzero
		// one, and opposite signs use the larger magnitude. For example, deltaX 3 and deltaY -8
		// use -8, which raises overlooking by 2.
		double ms = deltaX * deltaY;
		if (ms > 0) {
			d(deltaX,status);
		} else if (ms == 0) {
			if (deltaX != 0) {
				d(deltaX,status);
			} else if (deltaY != 0) {
				d(deltaY,status);
			}
		} else  { // < 0
			// |x| > |y| 判定为左右滑动
			if (Math.abs(deltaX) > Math.abs(deltaY)) {
				d(deltaX,status);
			} else {
				d(deltaY,status);
			}
		}

		//手势移动
		float deltaX_move = moveEvent.getX(1) - moveEvent.getX(0);
		float deltaY_move = moveEvent.getY(1) - moveEvent.getY(0);
		Point pointStart = new Point((int)(moveEvent.getRawX()), (int)(moveEvent.getRawY()));
		Point pointEnd = new Point((int)(moveEvent.getRawX() + deltaX_move), (int)(moveEvent.getRawY() + deltaY_move));
		List<a0> itemizedOverlays = d.G();
		boolean isOverlayTap = false;
		
		if (itemizedOverlays != null) {
			k transMatrix = d.L();
			for(int i = 0; i < itemizedOverlays.size(); i++) {
				a0 itemizedOverlay = itemizedOverlays.get(i);
				if (itemizedOverlay != null && itemizedOverlay.m(pointStart, pointEnd, transMatrix)) {
					isOverlayTap = true;
					break;
				}
			}
		}

		if(!isOverlayTap){//手势未被覆盖物处理时才更新地图状态
			d.z0(status);
			if (b) {
				b = false;
				d.E().i();
			}
		}
	}

}
