/*
 * Drives the zoom, rotate and move phase of a two-finger gesture. a() records the map point under
 * the gesture start, plus the starting level and rotation. Each c() builds two vectors from the
 * event samples, skips the frame if an overlay claims it, updates level, center and rotation in
 * the shared MapStatus, and keeps the last ten vectors. On release, b() reports the gesture, and
 * if the last applied move was within 100 ms, g() may add an animated zoom or rotation from the
 * finger vectors and that history.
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
import com.baidu.platform.comapi.map.d0.a_2.c;
import com.baidu.platform.comapi.map.i;

import e.a.f.b.f.e_2;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class d_2 extends a_2 {
	/**
	 * Up to ten g vectors from applied moves, oldest first; d() reads the next-to-last one and g()
	 * drains the queue.
	 */
	private Queue<c> e_4 = new LinkedList<c>();
	/**
	 * Set by g(): true when the dominant vector's b exceeds 1, which raises the level instead of
	 * lowering it.
	 */
	private boolean h = false;
	/**
	 * Becomes true once rotation is detected; from then on each move sets the rotation to c plus
	 * f.a.
	 */
	private boolean j = false;
	
	/**
	 * Map point kept under the gesture center; while it is null, h() does nothing.
	 */
	private com.baidu.platform.comapi.basestruct.a_2 b;
	private c f, g;
	/**
	 * Base rotation, shifted by -f.a when rotation starts, so the first rotated frame keeps the
	 * same angle.
	 */
	private int c;
	/**
	 * Level at gesture start; e() adds log2 of f.b to it.
	 */
	private float d;
	/**
	 * g.b from the previous applied move, reset to 0 by a().
	 */
	private double k = 0;
	
	private boolean l = false;
	/**
	 * Time of the last applied move, checked by b().
	 */
	private long m = 0;

	public d_2(MapController controller) {
		super(controller);
	}

	/**
	 * Returns 0 until rotation has started, or when fewer than two vectors are stored. Otherwise
	 * it returns eight times the a value of the next-to-last vector, clamped to ±179; for example,
	 * a = 30 gives 179 and a = -5 gives -40.
	 */
	private int d() {
		if (j) {
			LinkedList<c> list = new LinkedList<c>();
			list.addAll(e_4);
			int rotateOffset = 0;
			if (list.size() < 2) {
				return 0;
			} else {
				c b = list.get(list.size() - 2);
				rotateOffset = (int)(b.a * 8);
				if (rotateOffset >= 180) {
					rotateOffset = 179;
				} else if (rotateOffset <= -180) {
					rotateOffset = -179;
				}
			
			}
			return rotateOffset;
		} else {
			return 0;
		}
	}

	/**
	 * Level is the start level plus log2(f.b), clamped to 4..22. For example, a start of 15 with
	 * f.b = 2 gives 16, and f.b = 0.25 gives 13.
	 */
	private void e(MapStatus status) {
		float level = d + (float) (Math.log(f.b) / Math.log(2));
		status.level = level;
		if (status.level < 4) {
			level = 4;
		}
		status.level =  level;
		if (status.level > 22) {
			level = 22;
		}
		status.level = level;
	}



	/**
	 * A zero offset does nothing; otherwise the rotation is applied with a 600 ms animation, and
	 * Java's % keeps the sign of a negative sum.
	 */
	private void f(MapStatus status, int rotateOffset) {
		if (rotateOffset != 0) {
			status.rotation = (status.rotation + rotateOffset) % 360;
			
			a.B0(status, 600);
		}
	}

	private void h(MapStatus status) {
		if (b == null) {
			return;
		}
		// Runs only when g's c offset is nonzero; with e0 set, a center move under 100 between the
		// two samples is ignored.
		if (Math.abs(g.c.a) > 0 || Math.abs(g.c.b) > 0) {
			com.baidu.platform.comapi.map.d0.a_2.b startCenter = i.a.b();
			com.baidu.platform.comapi.map.d0.a_2.b endCenter = i.c.b();
			double distance = Math.sqrt((endCenter.a - startCenter.a) * (endCenter.a - startCenter.a)
					+ (endCenter.b - startCenter.b) * (endCenter.b - startCenter.b));
			
			if (MapController.e0 && distance < 100) {
				return;
			}
			
			i mapLayer = a.M();
			if(mapLayer == null){
				return;
			}
			
			com.baidu.platform.comapi.map.d0.a_2.b screenCenter;
			// In this branch b is only re-picked from Q(), F() or the current gesture center, and
			// status is not written; l makes it run once right after rotation starts.
			if (MapController.e0 || l) {
				l = false;
				e_2.a().d(new com.baidu.platform.comapi.map.r.a_2());
				if (a != null && a.Q() != null) {
					// 上一次双指手势上报画面中心点位置，标识地图屏幕中心点不再改变
					Point screenPt = a.Q();
					if (screenPt == null) {
						return;
					} else {
						screenCenter = new com.baidu.platform.comapi.map.d0.a_2.b(screenPt.x, screenPt.y);
					}
				} else if (a != null && a.F() != null) {
					// 上一次双指手势上报画面中心点地理坐标，标识地图屏幕中心点不再改变
					com.baidu.platform.comapi.basestruct.a_2 centerMapPoint = com.baidu.mapapi.model.a_2.c(a.F());
					if (centerMapPoint == null) {
						return;
					} else {
						com.baidu.platform.comapi.basestruct.Point pt = a.M().getProjection().b(centerMapPoint,null);
						if (pt == null) {
							return;
						} else {
							Point screenPt = new Point(pt.getIntX(), pt.getIntY());
							b = centerMapPoint;
							screenCenter = new com.baidu.platform.comapi.map.d0.a_2.b(screenPt.x, screenPt.y);
						}
					}
				} else {
					screenCenter = i.c.b();
				}
				if (screenCenter == null) {
					return;
				}
				b = mapLayer.getProjection().a((int)screenCenter.a,(int)screenCenter.b);
			} else {
				if (a != null && a.Q() != null) {
					// 上一次双指手势上报画面中心点位置，标识地图屏幕中心点不再改变
					Point screenPt = a.Q();
					if (screenPt == null) {
						return;
					} else {
						b = mapLayer.getProjection().a(screenPt.x, screenPt.y);
						screenCenter = new com.baidu.platform.comapi.map.d0.a_2.b(screenPt.x, screenPt.y);
					}
				} else if (a != null && a.F() != null) {
					// 上一次双指手势上报画面中心点地理坐标，标识地图屏幕中心点不再改变
					com.baidu.platform.comapi.basestruct.a_2 centerMapPoint = com.baidu.mapapi.model.a_2.c(a.F());
					if (centerMapPoint == null) {
						return;
					} else {
						com.baidu.platform.comapi.basestruct.Point pt = a.M().getProjection().b(centerMapPoint,null);
						if (pt == null) {
							return;
						} else {
							Point screenPt = new Point(pt.getIntX(), pt.getIntY());
							b = centerMapPoint;
							screenCenter = new com.baidu.platform.comapi.map.d0.a_2.b(screenPt.x, screenPt.y);
						}
					}
				} else {
					screenCenter = i.c.b();
				}
				if (screenCenter == null) {
					return;
				}
				// The offset is the screen point minus the window center. For example, a center at
				// 540 and a point at 600 give xOffset 60, and a point 30 below the center gives
				// yOffset -30.
				status.centerPtX = b.c();
				status.centerPtY = b.a();
				status.xOffset = (float)(screenCenter.a - (status.winRound.left + a.S() / 2 + status.xScreenOffset));
				status.yOffset = (float)(screenCenter.b -
						(status.winRound.top + a.R() / 2 + status.yScreenOffset));
				status.yOffset = -1 * status.yOffset;
			}
		}
	}

	// 判断是否进入旋转状态，已在旋转时按起始角度更新旋转角
	private void i(MapStatus status) {
		// Each finger's movement from the down point is measured against the vector built there,
		// and the magnitude of its angle is kept.
		a_3 downPt = i.b;
		a_3 vectorX = new a_3(downPt.a, i.c.a);
		double degreeX = Math.abs(new c(vectorX, downPt).a);
		
		a_3 downPtY = i.b;
		a_3 vectorY = new a_3(downPtY.b, i.c.b);
		double degreeY = Math.abs(new c(vectorY, downPtY).a);
		
		// If g.b has the opposite sign to the previous value, this move changes no rotation and k
		// keeps its old value.
		if (k != 0 && k * g.b < 0) {
			return;
		}
		
		if (j) {
			status.rotation = (int) ((c + f.a) % 360);
		} else {
			// A scale under 1 needs an angle over 60, and a scale over 1 needs the angle more than
			// 60 away from 180.
			boolean rotateX = (g.b < 1 && degreeX > 60) || (g.b > 1 && Math.abs(degreeX - 180) > 60);
			boolean rotateY = (g.b > 1 && degreeY > 60) || (g.b < 1 && Math.abs(degreeY - 180) > 60);
			// Rotation starts only when f.a exceeds 30 with e0 set, or 10 without it; for example,
			// f.a = 12 starts rotation only without e0.
			if ((rotateX || rotateY) && Math.abs(f.a) > (MapController.e0 ? 30 : 10)) {
				j = true;
				a.E().g();
				c = (int) (c - f.a);
				if (MapController.e0) {
					l = true;
					e_2.a().d(new com.baidu.platform.comapi.map.r.a_2());
				}
			}
		}
		k = g.b;
	}


	@Override
	public void a(a$f e) {
		// Without a map layer, b stays null, which turns h() into a no-op.
		i mapLayer = a.M();
		if(mapLayer == null){
			return;
		}
		MapStatus status = a.K();
		
		com.baidu.platform.comapi.map.d0.a_2.b centerPtOffset = e.a.b();
		b = mapLayer.getProjection().a((int)centerPtOffset.a, (int) centerPtOffset.b);
		
		d = a.T();
		c = status.rotation;

		k = 0;
	}

	@Override
	public void b(a$f e, Pair<com.baidu.platform.comapi.map.d0.a_2.d_2, com.baidu.platform.comapi.map.d0.a_2.d_2> datas) {
		i mapLayer = a.M();
		if(mapLayer == null){
			return;
		}
		MapStatus status = a.K();
		
		// The release point, with negatives clamped to 0, is packed with y in the high 16 bits and
		// x in the low bits; for example, x 100 and y 200 give 13107300.
		int x = (int)e.d.getX();
		int y = (int)e.d.getY();
		int ex = (x < 0) ? 0 : x;
		int ey = (y < 0) ? 0 :  y;
		// The map point at the window center is sent along with the packed release point, as zeros
		// if the projection returns null.
		com.baidu.platform.comapi.basestruct.a_2 ptGLMap = mapLayer.getProjection().a(
				(int)(status.winRound.left + a.S() / 2 + status.xScreenOffset), 
				(int)(status.winRound.top + a.R() / 2 + status.yScreenOffset));
		double currentCenterx = 0.0d;
		double currentCentery = 0.0d;
		if (ptGLMap != null) {
			currentCenterx = ptGLMap.c();
			currentCentery = ptGLMap.a();
		}
		a.b(5, 1, ey << 16 | ex, 0, 0, currentCenterx, currentCentery, 0, 0);

		//向地图显示层发送缩放regionChanege请求
		a.E().b(a.T());
		// g() runs only for a release within 100 ms of the last applied move, and only when H and
		// k0() are both true.
		if (System.currentTimeMillis() - m <= 100) {
			if (a.H && a.k0()) {
				g(a.K(), e, datas);
			}
		}
	}

	private a$f i = null;
	@Override
	public void c(a$f e, MotionEvent moveEvent) {
		
		// i keeps the latest event for h() and i(); f runs from sample a to sample c, and g from
		// sample b to sample c.
		i = e;
		f = new c(e.a, e.c);
		g = new c(e.b, e.c);
		// 判断手势事件是否在overlay上
		List<a0> itemizedOverlays = a.G();
		boolean isOverlayTap = false;
		
		if (itemizedOverlays != null) {
			k transMatrix = a.L();
			float deltaX_move = moveEvent.getX(1) - moveEvent.getX(0);
			float deltaY_move = moveEvent.getY(1) - moveEvent.getY(0);
			Point pointStart = new Point((int)(moveEvent.getRawX()), (int)(moveEvent.getRawY()));
			Point pointEnd = new Point((int)(moveEvent.getRawX() + deltaX_move), (int)(moveEvent.getRawY() + deltaY_move));
			for(int i = 0; i < itemizedOverlays.size(); i++) {
				a0 itemizedOverlay = itemizedOverlays.get(i);
				if (itemizedOverlay != null && itemizedOverlay.k(pointStart, pointEnd, transMatrix)) {
					isOverlayTap = true;
					break;
				}
			}
		}
		// When an overlay handles the segment, the whole move is dropped: no status change, no
		// history entry, and m is not updated.
		if (isOverlayTap == true) {
			return;
		}
		
		MapStatus status = a.K();
		
		if (a.k0()) {
			e(status);
		}
		
		// Centering runs only with zero overlook and i0() true, while rotation detection runs
		// whenever h0() is true outside STREET mode.
		if (a.h0() && a.I() != MapController.MapControlMode.STREET) {
			if (status.overlooking == 0) {
				if (a.i0()) {
					h(status);
				}
			} 
			
			i(status);
			
		}
		
		a.z0(status);
		
		// 发送操作浮层坐标事件
		if (a.l0() && a.P() != null) {
			a.P().c(520, null);
		}
		
		// 发送双手操作完成请求
		a.o0();
		
		// The queue is capped at ten entries by dropping the oldest.
		if (e_4.size() >= 10) {
			e_4.poll();
		}
		e_4.offer(g);
		
		//触发底图缩放等级上报
		e_2.a().d(new com.baidu.platform.comapi.map.r.d_2());
		m = System.currentTimeMillis();
	}

	/**
	 * Returns at once without datas. Same-direction movement on both axes, a component gap under 1
	 * on either axis, or a flipped scale sign applies only the rotation from d().
	 */
	public void g(MapStatus status, a$f event,
			Pair<com.baidu.platform.comapi.map.d0.a_2.d_2, com.baidu.platform.comapi.map.d0.a_2.d_2> datas) {
		if (datas == null) {
			return;
		}
		int rotateOffset = d();
		if (datas.first.a * datas.second.a > 0
				&& datas.first.b * datas.second.b > 0) {
			// 两指同向移动，只处理旋转
			f(status, rotateOffset);
			return;
		}
		if (Math.abs(datas.first.a - datas.second.a) < 1
				|| Math.abs(datas.first.b - datas.second.b) < 1) {
			// 上下移动手势，不进行放大缩小操作
			f(status, rotateOffset);
			return;
		}
		
		a_3 downPt = event.b;
		a_3 downPt2 = new a_3(downPt.a, event.c.a);
		c cx = new c(downPt2, downPt);
		double degree0x = Math.abs(cx.a);
		
		a_3 downPt5 = event.b;
		a_3 downPt3 = new a_3(downPt5.b, event.c.b);
		c cy = new c(downPt3, downPt5);
		double degree0y = Math.abs(cy.a);
		
		// 缩放比例与上一次的符号相反时，按旋转手势处理
		boolean rotating = false;
		if (k != 0 && k * g.b < 0) {
			rotating = true;
		}
		
		if (rotating) {
			f(status, rotateOffset);
			return;
		}
		
		// The combined movement length is doubled; for example, components 3, 4, 0, 0 give 10. It
		// must exceed 100·b()/320 to act.
		double sum = (datas.first.a * datas.first.a + datas.second.a
				* datas.second.a + datas.first.b * datas.first.b
				+ datas.second.b * datas.second.b);
		float deltaX = (float)Math.sqrt(sum);
		deltaX *= 2;
		int scaleRotate = 100 * e.a.f.b.f.d_2.d().b() / 320;
		if (deltaX > scaleRotate) {
			status.hasAnimation = 1;
			status.animationTime = 600;
			
			c vec = null;
			c shrinkVec = null;
			int x1 = 0;
			int x2 = 0;

			// Drains the history, counting growing (b over 1) and shrinking vectors and keeping
			// the last of each. If the newest vector is within 0.01 of 1, only the rotation
			// applies. The side with more vectors wins, and a tie goes to growing.
			while (!e_4.isEmpty()) {
				c v = e_4.poll();
				if (v != null) {
					if (e_4.isEmpty()) {
						if (Math.abs(v.b - 1) < 0.01) {
							f(status, rotateOffset);
							return;
						}
					}
					
					if (v.b > 1) {
						x1++;
						vec = v;
					} else {
						x2++;
						shrinkVec = v;
					}
					
				}
			}
			if (x1 < x2) {
				vec = shrinkVec;
			}
			if (vec != null && Math.abs(vec.b - 1) < 0.01) {
				f(status, rotateOffset);
				return;
			}
			boolean rotateX = ((vec.b < 1) && (degree0x > 60))
					|| ((vec.b > 1) && (Math
							.abs(degree0x - 180) > 60));
			boolean rotateY = ((vec.b > 1) && (degree0y > 60))
					|| ((vec.b < 1) && (Math
							.abs(degree0y - 180) > 60));
			if (rotateX || rotateY) {
				// A turning gesture whose f.a exceeds 30 with e0 set, or 15 without it, is treated
				// as rotation only.
				int t = MapController.e0 ? 30 : 15;
				if (Math.abs(f.a) > t) {
					f(status, rotateOffset);
					return;
				}
			}
			h = vec.b > 1;
			
			float scale = deltaX;
			// The scale is deltaX divided by 800000/b() in integer division, capped at 2. For
			// example, b() = 320 gives 2500, so a deltaX of 1000 changes the level by 0.4.
			int t = 80 * 10000 / e.a.f.b.f.d_2.d().b();
			if ((scale /= t) > 2) {
				scale = 2;
			}
			if (!h) {
				status.level -= scale;
			} else {
				status.level += scale;
			}
			// The new level is clamped to 4..22 before the status is applied with the 600 ms
			// animation.
			float zoom = status.level;
			if (zoom < 4) {
				zoom = 4;
			}
			status.level = zoom;
			if (status.level > 22) {
				zoom = 22;
			}
			status.level = zoom;
			if (rotateOffset != 0) {
				status.rotation = (status.rotation + rotateOffset) % 360;
			}
			
			a.z0(status);
			a.W = true;
		}
	}
}
