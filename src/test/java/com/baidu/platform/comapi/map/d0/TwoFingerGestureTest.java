/*
 * Runs two-finger gestures through the gesture object b, which wraps a MapController, under
 * Robolectric. The test reads back the status from map.K() and the text log in map.calls. Each
 * helper rebuilds a two-pointer ACTION_MOVE MotionEvent at the given coordinates and updates
 * event's fields first: the previous c moves into b and c is rebuilt from the new coordinates.
 * down() also copies c into a and passes the event to gestures.c. move() passes the event together
 * with its MotionEvent to gestures.a. gestures.b is called to finish a gesture before the final
 * checks.
 */
package com.baidu.platform.comapi.map.d0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.d0.a_2.a_3;
import com.baidu.platform.comapi.map.d0.b.b;
import com.syneren.testing.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Two-finger moves through the gesture dispatcher, read back from what the map controller was
 * handed.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoFingerGestureTest {
    private final MapController map = new MapController();
    private final b gestures = new b(map);
    private final a$f event = new a$f();

    private void at(float x1, float y1, float x2, float y2) {
        // Moving the old c into b before rebuilding c leaves the previous and current coordinates
        // side by side after each call.
        event.b = event.c;
        event.c = new a_3(new com.baidu.platform.comapi.map.d0.a_2.b(x1, y1), new com.baidu.platform.comapi.map.d0.a_2.b(x2, y2));
        MotionEvent.PointerCoords p1 = new MotionEvent.PointerCoords(), p2 = new MotionEvent.PointerCoords();
        p1.x = x1; p1.y = y1; p2.x = x2; p2.y = y2;
        MotionEvent.PointerProperties id1 = new MotionEvent.PointerProperties(), id2 = new MotionEvent.PointerProperties();
        id2.id = 1;
        // Down time and event time are both 0, with two pointers, meta state 0 and x/y precision
        // 1; a new MotionEvent is obtained on every call.
        event.d = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, new MotionEvent.PointerProperties[] {id1, id2},
                new MotionEvent.PointerCoords[] {p1, p2}, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private void down(float x1, float y1, float x2, float y2) {
        at(x1, y1, x2, y2);
        // Before the first move, a, b and c all hold the starting coordinates.
        event.a = event.b = event.c;
        gestures.c(event);
    }

    private void move(float x1, float y1, float x2, float y2) {
        at(x1, y1, x2, y2);
        gestures.a(event, event.d);
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Test
    public void spreadingTheFingersToTwiceTheDistanceZoomsInOneLevel() {
        // The fingers go from 100 apart to 200 apart, a factor of 2; level 16 is expected both
        // while moving and after gestures.b.
        down(450, 900, 550, 900);
        move(400, 900, 600, 900);
        assertEquals(16f, map.K().level, 0.001f);
        gestures.b(event);
        assertEquals(16f, map.K().level, 0.001f);
        assertEquals(0, map.K().rotation);
        assertTrue(map.calls.contains("zoom changed 16.0"));
    }

    @Test
    public void fingersSideBySideDraggedDownTiltTheMapAfterFiveMoves() {
        down(400, 900, 600, 900);
        // Seven steps of 30 take both fingers 210 down while their y values stay equal;
        // overlooking -8 and an unchanged level 15 are expected afterwards.
        for (int i = 1; i <= 7; i++) {
            move(400, 900 + 30 * i, 600, 900 + 30 * i);
        }
        gestures.b(event);
        assertEquals(-8, map.K().overlooking);
        assertTrue(map.calls.contains("overlook started"));
        assertEquals(15f, map.K().level, 0.001f);
    }

    @Test
    public void fingersOneAboveTheOtherDraggedDownOnlyMoveTheMap() {
        down(500, 800, 500, 1000);
        for (int i = 1; i <= 7; i++) {
            move(500, 800 + 30 * i, 500, 1000 + 30 * i);
        }
        assertEquals(0, map.K().overlooking);
        // The map point first under the fingers' midpoint (y 900) stays under it, now 150 below
        // the window's center (y 960); offsets count upwards.
        assertEquals(900, map.K().centerPtY, 0.001);
        assertEquals(-150f, map.K().yOffset, 0.001f);
    }
}
