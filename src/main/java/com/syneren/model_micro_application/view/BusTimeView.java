/*
 * Draws a horizontally scrollable bus-route strip: a rounded bar with a start label, numbered
 * rings for intermediate stops, an end label, an icon after the start label and after each ring,
 * and each stop name written downward one character per row. setData stores the stop list and
 * requests a redraw, and onDraw returns early until a list is set. drawRoundRect computes the
 * layout fields (startX, startY, lineH, eachLength, endX, bitMapY) that drawSite and the scroll
 * clamps then read, so it must run first in each frame. Dragging feeds smoothScrollBy and a fast
 * release calls fling; both drive one OverScroller, whose position computeScroll applies with
 * scrollTo. Scrolling is limited to 0 through endX - viewWidth + startX.
 */
package com.syneren.model_micro_application.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.syneren.model_micro_application.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.andy.mvvmhabit.util.LogUtils;

public class BusTimeView extends View {

    /**
     * Smallest horizontal spacing per stop slot; when more stops exist than fit at this spacing,
     * the line is widened beyond the view so the content can scroll.
     */
    private float minInterval = DensityUtil.dp2px(70);
    private float lineW;
    private float lineH;
    private float eachLength;
    OverScroller mScroller;
    private VelocityTracker mVelocityTracker = null;
    private Paint roundRectPaint;
    private Paint inAnnulusPaint;
    private Paint outAnnulusPaint;
    private Paint textPaint;
    /**
     * The ring is a filled outer circle of radius outr covered by a white inner circle of radius
     * inr, leaving a 1dp band.
     */
    private float outr = DensityUtil.dp2px(9);
    private float inr = DensityUtil.dp2px(8);
    private int viewWidth;
    private int viewHeight;
    private int titleTextSize = DensityUtil.dp2px(12);
    private int siteTextSize = DensityUtil.dp2px(15);
    private int screenMaxSiteSize;
    private List<String> siteList;
    private int siteSize;
    private int bitMapY;
    List<Integer> stringLength = new ArrayList<>();
    private Context mContext;
    private Bitmap bitmap;
    public static final int SNAP_VELOCITY = 200;
    float startX = 0;
    float startY = 0;
    float endX = 0;
    float endY = 0;
    /**
     * x1/y1 hold the last ACTION_DOWN point and x2/y2 the last ACTION_MOVE point;
     * dispatchTouchEvent compares them to decide whether the parent may intercept.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    public BusTimeView(Context context) {
        this(context, null);
    }

    public BusTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * outAnnulusPaint does triple duty as ring fill, label outline and label text, while
     * inAnnulusPaint supplies the white fill; the tracker and icon bitmap are created once and
     * reused for the view's lifetime.
     */
    public BusTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        roundRectPaint = new Paint();
        outAnnulusPaint = new Paint();
        inAnnulusPaint = new Paint();
        textPaint = new Paint();
        outAnnulusPaint.setTextSize(titleTextSize);
        textPaint.setTextSize(siteTextSize);
        outAnnulusPaint.setStyle(Paint.Style.FILL);
        inAnnulusPaint.setStyle(Paint.Style.FILL);
        roundRectPaint.setColor(Color.parseColor("#55B2F5"));
        outAnnulusPaint.setColor(Color.parseColor("#55B2F5"));
        textPaint.setColor(Color.parseColor("#55B2F5"));
        inAnnulusPaint.setColor(Color.parseColor("#ffffff"));
        mScroller = new OverScroller(getContext());
        mVelocityTracker = VelocityTracker.obtain();
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bus_line_icon);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The measured size is re-read on every draw because drawRoundRect and the scroll limit
        // both depend on viewWidth.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        if (siteList == null) {
            return;
        }

        // Order matters: drawSite reads eachLength, startY and bitMapY, which drawRoundRect sets.
        drawRoundRect(canvas);
        drawSite(canvas);
    }
    /**
     * Stop i sits at x = startX + (i + 1) * eachLength, so slot 0 and the slot after the last stop
     * are empty margins; index 0 gets the start label, index siteSize - 1 the end label, and all
     * others a numbered ring.
     */
    private void drawSite(Canvas canvas) {
        Typeface typefaceB = Typeface.create(Typeface.DEFAULT, Typeface.BOLD); // 加粗
        textPaint.setTypeface(typefaceB);
        outAnnulusPaint.setTypeface(typefaceB);
        for (int i = 0; i < siteList.size(); i++) {
             String site = siteList.get(i);
            if (i == 0) {

                /*
                 * 绘制起点站
                 * */
                float x_bg = startX + (i + 1) * eachLength - getTextWidth("起点站", outAnnulusPaint) / 3 * 2;
                // startY was shifted up by half the bar height in drawRoundRect, so startY + lineH
                // / 2 is the bar's centre line; the label baseline sits a third of the label
                // height below it.
                float y_bg = startY + lineH / 2 + getTextHeight("起点站", outAnnulusPaint) / 3;

                float bg_width = getTextWidth("起点站", outAnnulusPaint);
                float bg_height = getTextHeight("起点站", outAnnulusPaint);

                // The white pill extends 3dp past the text on each side and from half the label
                // height below the baseline up to half the height plus lineH above it.
                float bg_l = x_bg - DensityUtil.dp2px(3);
                float bg_r = x_bg + bg_width + DensityUtil.dp2px(3);
                float bg_b = y_bg + bg_height / 2;
                float bg_t = y_bg - bg_height / 2 - lineH;

                /*
                 * 重新包圆 矩形得到一个白色背景样式
                 * */
                canvas.drawRoundRect(new RectF(bg_l - 2, bg_t - 2, bg_r + 2, bg_b + 2), 45, 45, outAnnulusPaint);
                // The accent rectangle drawn first is 2px larger on every side, so the white one
                // drawn over it leaves a 2px border; the label text is drawn last so it stays on
                // top.
                canvas.drawRoundRect(new RectF(bg_l, bg_t, bg_r, bg_b), 45, 45, inAnnulusPaint);
                canvas.drawText("起点站", x_bg, y_bg + DensityUtil.dp2px(1), outAnnulusPaint);

                // This local x1 is the x of stop index 1; the icon is placed roughly midway
                // between the label start and that stop, then pushed right by a quarter label
                // width and half the bitmap width.
                float x1 = startX + eachLength * 2 - getTextWidth("1", outAnnulusPaint) / 4;
                float x = (x1 - x_bg) / 2 + x_bg  + getTextWidth("起点站", outAnnulusPaint) / 4 + bitmap.getWidth()/2;
                // The bitmap is scaled into a 6dp by 4dp box whose top is bitMapY (the bar top)
                // plus half the difference between lineH and the bitmap's natural height.
                canvas.drawBitmap(bitmap,new Rect(0,0,bitmap.getWidth(),bitmap.getHeight()),
                        new Rect((int)x,bitMapY+((int)lineH-bitmap.getHeight())/2,(int)x+DensityUtil.dp2px(6),bitMapY+((int)lineH-bitmap.getHeight())/2+DensityUtil.dp2px(4)),outAnnulusPaint);

                /*
                 *  计算完成之后绘制文字
                 * */
                char[] chars = getKeyChar(site);//将文字转为字符数组，供下面按照【逐字】去计算的位置大小
                int length = site.toCharArray().length;
                float x_c;
                for (int s = 0; s < length; s++) {
                    // Only characters that getTextType classes as Han ideographs take the first
                    // branch, starting a quarter label width plus 3dp right of the label; all
                    // other characters start 2dp left of the label's middle.
                    int textType = getTextType(String.valueOf(chars[s]));
                    //绘制文字
                    if (textType == 1) {//判断是否为中文 ,
                        x_c =  x_bg + (getTextWidth(String.valueOf("起点站"), outAnnulusPaint)/4)
                               +DensityUtil.dp2px(3);
                        // Character s has its baseline (s + 1) * siteTextSize + 7dp below the
                        // label baseline; at density 3 with 15dp text that is 45px per row, so the
                        // third character sits 135 + 21 = 156px down.
                        canvas.drawText(String.valueOf(chars[s]), x_c,
                                y_bg + (s + 1) * siteTextSize + DensityUtil.dp2px(7), textPaint);

                    } else {
                        x_c =  x_bg + getTextWidth("起点站", outAnnulusPaint) / 2  - DensityUtil.dp2px(2);
                        canvas.drawText(String.valueOf(chars[s]), x_c,
                                y_bg + (s + 1) * siteTextSize + DensityUtil.dp2px(7), textPaint);
                    }
                }
            } else if (i == siteSize - 1) {
                /*
                 * 绘制终点站
                 * */
                float x_bg = startX + (i + 1) * eachLength - getTextWidth("终点站", outAnnulusPaint) / 4;
                // The end label starts only a quarter of its width left of its stop, against
                // two-thirds for the start label, and no icon is drawn after it.
                float y_bg = startY + lineH / 2 + getTextHeight("终点站", outAnnulusPaint) / 3;

                float bg_width = getTextWidth("终点站", outAnnulusPaint);
                float bg_height = getTextHeight("终点站", outAnnulusPaint);

                float bg_l = x_bg - DensityUtil.dp2px(3);
                float bg_r = x_bg + bg_width + DensityUtil.dp2px(3);
                float bg_b = y_bg + bg_height / 2;
                float bg_t = y_bg - bg_height / 2 - lineH;

                /*
                 * 重新包圆 矩形得到一个白色背景样式
                 * */
                canvas.drawRoundRect(new RectF(bg_l - 2, bg_t - 2, bg_r + 2, bg_b + 2), 45, 45, outAnnulusPaint);
                canvas.drawRoundRect(new RectF(bg_l, bg_t, bg_r, bg_b), 45, 45, inAnnulusPaint);
                canvas.drawText("终点站", x_bg, y_bg + DensityUtil.dp2px(1), outAnnulusPaint);

                float site_t_height = getTextHeight("终点站", textPaint);

                /*
                 *  计算完成之后绘制文字
                 * */
                char[] chars = getKeyChar(site);//将文字转为字符数组，供下面按照【逐字】去计算的位置大小
                int length = site.toCharArray().length;
                float x_c;
                for (int s = 0; s < length; s++) {
                    int textType = getTextType(String.valueOf(chars[s]));
                    //绘制文字
                    if (textType == 1) {//判断是否为中文 ,
                        x_c =  x_bg + (getTextWidth(String.valueOf("终点站"), outAnnulusPaint)/4)
                                +DensityUtil.dp2px(3);
                        canvas.drawText(String.valueOf(chars[s]), x_c,
                                y_bg + (s + 1) * siteTextSize + DensityUtil.dp2px(7), textPaint);

                    } else {
                        x_c =  x_bg + getTextWidth("终点站", outAnnulusPaint) / 2  - DensityUtil.dp2px(2);
                        canvas.drawText(String.valueOf(chars[s]), x_c, y_bg + (s + 1) * siteTextSize + DensityUtil.dp2px(7), textPaint);

                    }
                }
            } else {
                /*
                 * 1.（）出圆形
                 * */
                canvas.drawCircle(startX + eachLength * (i + 1), startY + lineH / 2, outr, outAnnulusPaint);
                /*
                 * 2.（）切入圆形
                 * */
                canvas.drawCircle(startX + eachLength * (i + 1), startY + lineH / 2, inr, inAnnulusPaint);
                /*
                 * 3.绘制文字 1，2，3...
                 * */
                String number = i + 1 + "";
                // The number's baseline is half its text height below the bar's centre line.
                float number_t_y = startY + lineH / 2 + getTextHeight(number, outAnnulusPaint) / 2;
                // The number is centred on the stop x; the label for index 1 (the text "2") is
                // moved a further 1dp left.
                float number_t_x = i == 1 ? startX + eachLength * (i + 1) - getTextWidth(number, outAnnulusPaint) / 2 - DensityUtil.dp2px(1)
                        : startX + eachLength * (i + 1) - getTextWidth(number, outAnnulusPaint) / 2;
                canvas.drawText(number, number_t_x, number_t_y, outAnnulusPaint);
                /*
                 * 4.绘制框框文字
                 * */
                float number_t_width = getTextWidth(number, outAnnulusPaint);

                float site_t_height = getTextHeight(site, textPaint);

                /*
                 *  绘制两站之间的图标
                 * */
                float x = (startX + eachLength * (i + 2) - getTextWidth(number, outAnnulusPaint) / 4 - number_t_x) / 2 + number_t_x - number_t_width / 2 + bitmap.getWidth()/2;
                // This icon goes between this ring and the next stop slot (i + 2), using the
                // number's position as the left reference.
                canvas.drawBitmap(bitmap,new Rect(0,0,bitmap.getWidth(),bitmap.getHeight()),
                        new Rect((int)x,bitMapY+((int)lineH-bitmap.getHeight())/2,(int)x+DensityUtil.dp2px(6),bitMapY+((int)lineH-bitmap.getHeight())/2+DensityUtil.dp2px(4)),outAnnulusPaint);

                char[] chars = getKeyChar(site);//将文字转为字符数组，供下面按照【逐字】去计算的位置大小
                int length = site.toCharArray().length;
                float x_c;
                // From index 10 on (labels 11 and up) the name column moves 4dp right; number_t_x
                // is changed only after the number and icon have been drawn, so only the name is
                // affected.
                if (i >= 10) {
                    number_t_x = number_t_x + DensityUtil.dp2px(4);
                }

                for (int s = 0; s < length; s++) {
                    int textType = getTextType(String.valueOf(chars[s]));
                    //绘制文字
                    if (textType == 1) {//判断是否为中文 ,
                        // Han characters start half a number width left of the number's x, other
                        // characters at the number's x.
                        x_c = number_t_x - number_t_width / 2;
                        canvas.drawText(String.valueOf(chars[s]), x_c,
                                number_t_y + (s + 1) * siteTextSize + DensityUtil.dp2px(7), textPaint);

                    } else {
                        x_c = number_t_x;
                        canvas.drawText(String.valueOf(chars[s]), x_c,
                                number_t_y + (s + 1) * siteTextSize + DensityUtil.dp2px(7), textPaint);

                    }
                }
            }
        }
    }
    /*
    * 绘制圆角矩形
    * */
    private void drawRoundRect(Canvas canvas) {
        // 画线
        try {
            // Recomputes the shared layout on each draw from the current list size and view width.
            siteSize = siteList.size();
            startX = DensityUtil.dp2px(10);
            startY = DensityUtil.dp2px(28);
            lineH = DensityUtil.dp2px(6);
            // Example at density 3 with a 1080px view: startX is 30px and minInterval 210px, so
            // (1080 - 60) / 210 = 4.86 truncates to 4 stops per screen.
            screenMaxSiteSize = (int) ((viewWidth - 2 * startX) / minInterval);

            if (siteSize > screenMaxSiteSize) {//代表站点多布局要放大
                // With 6 stops in that example, lineW = 7 * 210 = 1470px, so eachLength equals
                // minInterval exactly.
                lineW = (siteSize + 1) * minInterval;
            } else {
                lineW = viewWidth - 2 * startX;
            }

            // With an empty list siteSize + 1 is 1, so eachLength equals lineW and no division by
            // zero occurs.
            eachLength = lineW / (siteSize + 1);//代表每个站点之间的距离计算（包括最大站点到终端站点这段距离）

            // The bar now runs from 25dp to 31dp, centred on the 28dp line that endY also uses.
            startY = startY - lineH / 2;
            // endX is the right end of the line; the scroll limit endX - viewWidth + startX equals
            // lineW + 2 * startX - viewWidth, which is 1470 + 60 - 1080 = 450px in the example and
            // 0 when the line fits the view.
            endX = lineW + startX;
            endY = DensityUtil.dp2px(28) + lineH / 2;

            // The bar's left edge starts 15dp left of the start label's x, so the label's pill
            // sits inside the bar.
            float l = startX + eachLength * 1 - getTextWidth("起点站", outAnnulusPaint) / 3 * 2 - DensityUtil.dp2px(15);
            float r;
            if (siteSize == 1) {
                r = startX + siteSize * eachLength - getTextWidth("起点站", outAnnulusPaint) / 3 * 2 + DensityUtil.dp2px(22) * 2  + DensityUtil.dp2px(4);

            } else if (siteSize == 0) {//特殊情况 没有站点
                // With no stops the bar is simply inset 30dp from both view edges.
                l = DensityUtil.dp2px(30);
                r = (viewWidth -  DensityUtil.dp2px(30));
            } else {
                // The right edge ends 48dp past the last stop minus a quarter label width,
                // matching the end label's quarter-width shift.
                r = startX + siteSize * eachLength - getTextWidth("起点站", outAnnulusPaint) / 4 + DensityUtil.dp2px(22) * 2 + DensityUtil.dp2px(4);
            }
            RectF rect = new RectF(l, startY, r, endY);
            canvas.drawRoundRect(rect, 45, 45, roundRectPaint);
            // Kept so drawSite can align the icons with the bar's top edge.
            bitMapY  = (int) startY;
        } catch (Exception e) {
            LogUtils.log("drawLine: " + e);
        }
    }

    /*
    * 将文字逐个拆分为字符数组
    * */
    public char[] getKeyChar(String txt) {
        // The result always has txt.length() entries, the same count the drawSite loops use as
        // their bound.
        char cha = 'a';
        int len = txt.length();
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            cha = txt.charAt(i);
            chars[i] = cha;
        }
        return chars;
    }


    /* 判断字符类型
     * @param   keyChar，检测的单个字符
     * @return 1: 汉字
     * @return 0: 其他
     */
    public int getTextType(String keyChar) {

        // The result is 1 only when keyChar is exactly one character in the range U+4E00 to
        // U+9FA5; digits, letters, punctuation, longer strings and the empty string all yield 0.
        int type = 0;//本次判断结果是否为汉字

        Pattern p = Pattern.compile("[0-9]*");
        Matcher m = p.matcher(keyChar);
        if (m.matches()) {
            type = 0;
        }

        p = Pattern.compile("[a-zA-Z]");
        m = p.matcher(keyChar);
        if (m.matches()) {
            type = 0;
        }

        p = Pattern.compile("[\u4e00-\u9fa5]");
        m = p.matcher(keyChar);
        if (m.matches()) {
            type = 1;
        }
        return type;
    }


    /*
    * 获取文字宽度
    * */
    public float getTextWidth(String text, Paint pen) {//获取的是实际的绘制的宽度
        // getTextBounds gives the tight pixel box of the glyphs, not the advance width, so side
        // bearings and leading or trailing spaces are not counted.
        Rect bounds = new Rect();
        pen.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    /*
    * 获取文字高度
    * */
    public static float getTextHeight(String text, Paint pen) {
        // Height is the glyph box of this exact text, so it varies with the characters rather than
        // being the font's line height.
        Rect bounds = new Rect();
        pen.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public void setData(List<String> siteList) {
        // The list reference is stored as given and the scroll position is left unchanged;
        // postInvalidate lets callers on any thread trigger the redraw.
        this.siteList = siteList;
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int scrollX = 0;

        // Every event goes to the tracker so the velocity at ACTION_UP reflects the whole gesture.
        mVelocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                y1 = event.getY();
                // Stopping a running animation means the new drag continues from the scroller's
                // final position.
                if (mScroller != null) {
                    if (!mScroller.isFinished()) {
                        mScroller.abortAnimation();
                    }
                }
                lastX = (int) event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                x2 = event.getX();
                y2 = event.getY();

                currentX = (int) event.getX();
                // Negated because content follows the finger: a finger moving 20px right gives
                // distanceX = -20, scrolling back toward 0.
                distanceX = -(currentX - lastX);
                lastX = currentX;
                scrollX = distanceX;
                // Each move restarts a 500ms animation from the scroller's last target, so
                // successive moves add up.
                smoothScrollBy(scrollX, 0);

                break;
            case MotionEvent.ACTION_UP:

                final  VelocityTracker velocityTracker = mVelocityTracker;
                // Units of 1000 give velocities in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                int xVelocity = (int) velocityTracker.getXVelocity();
                // Negated for the same reason as distanceX: a leftward swipe has negative velocity
                // but must fling toward larger scroll values.
                xVelocity = -xVelocity;
                int yVelocity = (int) velocityTracker.getYVelocity();

                currentX = (int) event.getX();
                distanceX = -(currentX - lastX);
                lastX = currentX;
                scrollX = distanceX;

                // Releases faster than 200 px/s fling; slower ones just scroll by the last
                // movement.
                if (Math.abs(xVelocity) > SNAP_VELOCITY) {//快速滑动
                    if (!mScroller.isFinished()) {
                        mScroller.abortAnimation();
                    }
                    fling(xVelocity, yVelocity);
                }else {
                    smoothScrollBy(scrollX, 0);
                }
                break;
        }
        // Consuming every event, including ACTION_DOWN, keeps the following MOVE and UP events
        // coming to this view.
        return true;

    }
    // 纵向滑动超过50时允许父布局拦截，否则横向滑动超过50时禁止父布局拦截
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // These points come from earlier events, since onTouchEvent updates them only after this
        // check; vertical drags over 50px are tested first, so a diagonal drag past 50px both ways
        // lets the parent intercept.
        if ((y1 - y2) > 50) {
            getParent().requestDisallowInterceptTouchEvent(false);
        } else if ((y2 - y1) > 50) {
            getParent().requestDisallowInterceptTouchEvent(false);
        } else if ((x1 - x2) > 50) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if ((x2 - x1) > 50) {
            getParent().requestDisallowInterceptTouchEvent(true);

        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public void computeScroll() {
        // The framework calls this while drawing; as long as the scroller is still animating, the
        // view moves to its position and schedules another frame.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    int lastX;
    int currentX;
    int distanceX;

    /**
     * 平稳滑动到指定位置
     *
     * @param destX 位移到的目的的坐标x
     * @param destY 位移到的目的的坐标y
     */
    public void smoothScrollTo(int destX, int destY) {
        // The target is measured from the scroller's final position, not from the current
        // getScrollX().
        smoothScrollBy(destX - mScroller.getFinalX(), destY - mScroller.getFinalY());
    }

    /**
     * dx表示要移动的距离
     */
    public void smoothScrollBy(int dx, int dy) {
        //为了获得从开始位移到当前位移之间的距离
        int finalX = mScroller.getFinalX();
        //当要位移的距离超过限制时，按最大值滑行
        if(finalX + dx > (int) (endX - viewWidth + startX)){
            // Example with limit 450: final 400 and dx 100 becomes dx 50.
            dx = (int) (endX - viewWidth + startX) - mScroller.getFinalX();
        }else if(mScroller.getFinalX() + dx < 0){//当要位移的距离少于限制时，按最小值滑行
            // Example: final 30 and dx -80 becomes dx -30, stopping at 0.
            dx = -mScroller.getFinalX();
        }
        //duration表示完整滑动的时间
        mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, dy, 500);
        // Starting from getFinalX lets a new call extend an unfinished animation instead of
        // jumping back.
        postInvalidate();
    }
    /**
     * @param velocityX x轴的手指滑动速度
     * @param velocityY y轴的手指滑动速度
     */
    public void fling(int velocityX, int velocityY) {
        // X is bounded to 0 through the same limit and Y is fixed at 0; the overX argument of
        // 200px lets a fling overshoot horizontally by that much before springing back.
        mScroller.fling(mScroller.getFinalX(), mScroller.getFinalY(), velocityX, velocityY, 0, (int) (endX - viewWidth + startX), 0, 0, SNAP_VELOCITY, 0);
        postInvalidate();
    }
}
