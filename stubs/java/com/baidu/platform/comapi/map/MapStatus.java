// Stand-in for the Baidu map engine's status record: the fields the gesture handlers read and write.
package com.baidu.platform.comapi.map;

public class MapStatus implements Cloneable {
    public float level = 15, xOffset, yOffset;
    public int rotation, overlooking, minOverlooking = -45, xScreenOffset, yScreenOffset, hasAnimation, animationTime;
    public double centerPtX, centerPtY;
    public boolean bOverlookSpringback;
    public WinRound winRound = new WinRound();

    public static class WinRound {
        public int left, top, right = 1080, bottom = 1920;
    }

    @Override
    public MapStatus clone() {
        try {
            return (MapStatus) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "level=" + level + " rotation=" + rotation + " overlooking=" + overlooking
                + " center=(" + centerPtX + "," + centerPtY + ") offset=(" + xOffset + "," + yOffset + ")";
    }
}
