/*
 * Decorates a RecyclerView of SectionItem rows. It leaves a gap above each row that starts a new
 * section tag and paints a band there with the tag and a count of ExploreServerListLitePal rows
 * whose initial equals it. Above adapter item 0 it also draws an inflated header showing up to
 * four RecentlyUseLitePal rows of the logged-in user, newest first. getItemOffsets sizes the gaps
 * and onDraw paints the bands for positions after 0. onDrawOver paints the position-0 band and the
 * header, inflating the header on first need and refreshing it through show() on every pass. The
 * items list is shared by all three callbacks and can be replaced through setItems.
 */
package com.syneren.model_explore.ui.indexBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.sqlite.litepal.explore.ExploreServerListLitePal;
import com.syneren.librarybase.sqlite.litepal.explore.RecentlyUseLitePal;
import com.syneren.librarybase.view.index.model.SectionItem;
import com.syneren.model_explore.R;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.image.ImageLoader;
import me.andy.mvvmhabit.util.LogUtils;
import me.andy.mvvmhabit.view.shape.RadiusTextView;
import me.andy.mvvmhabit.view.shape.delegate.ShapeDelegate;

import org.litepal.LitePal;

/**
 * RecyclerView列表添加分组标题
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Section rows indexed by layout position minus positionOffset; read by getItemOffsets,
     * onDraw, drawSectionHeader and onDrawOver, and replaced only by setItems.
     */
    private List<? extends SectionItem> items;

    /**
     * Reused on each band draw to receive the bounds of the tag text, whose height centres the
     * text vertically.
     */
    private Rect textBounds;

    /**
     * Height in pixels of one section band (32dp converted in the constructor), used both for the
     * gap in getItemOffsets and for the painted band.
     */
    private int headerHeight;
    /**
     * One Paint shared by band fill and text; its colour is switched before every drawRect and
     * drawText, so the order of setColor calls matters.
     */
    private Paint paint;

    /**
     * Used only to get the LayoutInflater when the header is first built.
     */
    private Context context;

    // 顶部条目的偏移量
    private int positionOffset = 0;
    /**
     * Static, so every instance paints with the same band and text colours.
     */
    private static int backgroundColor = Color.parseColor("#F5F7F9");
    private static int textColor = Color.parseColor("#666666");
    /**
     * Static and overwritten by each constructor, so the latest instance's value is what the field
     * holds; each Paint keeps the size it was given at construction.
     */
    private static int textSize;

    /**
     * Inflated header that is never attached to the RecyclerView; it is laid out by hand in
     * initHeaderView and drawn onto the canvas in onDrawOver.
     */
    private View headerView;
    /**
     * Slot n (1 to 4) of the header shows recent row n - 1; icon and divider views per slot are
     * filled or cleared by show().
     */
    private ImageView iconView1, iconView2, iconView3, iconView4, divider1, divider2, divider3, divider4;
    private TextView appNameView1, appNameView2, appNameView3, appNameView4;
    private RadiusTextView latestTag1, latestTag2, latestTag3, latestTag4, wayTag1, wayTag2, wayTag3, wayTag4;

    /**
     * Reused buffer for the latest database query in show(); cleared at the start of each call, so
     * it never holds more than the four rows the query allows.
     */
    private List<RecentlyUseLitePal> recentItems = new ArrayList<>();

    /**
     * Looks up every slot view in headerView, so it must run after inflation and before show(). It
     * then paints all eight tags with transparent stroke and fill, so no tag is visible until
     * show() decides per row.
     */
    private void bindViews() {
        iconView1 = (ImageView) headerView.findViewById(R.id.eh_iv1);
        iconView2 = (ImageView) headerView.findViewById(R.id.eh_iv2);
        iconView3 = (ImageView) headerView.findViewById(R.id.eh_iv3);
        iconView4 = (ImageView) headerView.findViewById(R.id.eh_iv4);

        divider1 = (ImageView) headerView.findViewById(R.id.eh_div1);
        divider2 = (ImageView) headerView.findViewById(R.id.eh_div2);
        divider3 = (ImageView) headerView.findViewById(R.id.eh_div3);
        divider4 = (ImageView) headerView.findViewById(R.id.eh_div4);

        appNameView1 = (TextView) headerView.findViewById(R.id.eh_tv1);
        appNameView2 = (TextView) headerView.findViewById(R.id.eh_tv2);
        appNameView3 = (TextView) headerView.findViewById(R.id.eh_tv3);
        appNameView4 = (TextView) headerView.findViewById(R.id.eh_tv4);

        latestTag1 = (RadiusTextView) headerView.findViewById(R.id.eh_new_iv1);
        latestTag2 = (RadiusTextView) headerView.findViewById(R.id.eh_new_iv2);
        latestTag3 = (RadiusTextView) headerView.findViewById(R.id.eh_new_iv3);
        latestTag4 = (RadiusTextView) headerView.findViewById(R.id.eh_new_iv4);

        wayTag1 = (RadiusTextView) headerView.findViewById(R.id.eh_way_iv1);
        wayTag2 = (RadiusTextView) headerView.findViewById(R.id.eh_way_iv2);
        wayTag3 = (RadiusTextView) headerView.findViewById(R.id.eh_way_iv3);
        wayTag4 = (RadiusTextView) headerView.findViewById(R.id.eh_way_iv4);

        // Each tag is redrawn through its ShapeDelegate; setting the colours alone is followed by
        // draw() so the new shape takes effect.
        ShapeDelegate wayDelegate1 = wayTag1.getDelegate();
        wayDelegate1.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
        wayDelegate1.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
        wayDelegate1.draw();//画
        ShapeDelegate wayDelegate2 = wayTag2.getDelegate();
        wayDelegate2.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
        wayDelegate2.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
        wayDelegate2.draw();//画
        ShapeDelegate wayDelegate3 = wayTag3.getDelegate();
        wayDelegate3.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
        wayDelegate3.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
        wayDelegate3.draw();//画
        ShapeDelegate wayDelegate4 = wayTag4.getDelegate();
        wayDelegate4.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
        wayDelegate4.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
        wayDelegate4.draw();//画

        ShapeDelegate delegate1 = latestTag1.getDelegate();
        delegate1.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
        delegate1.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
        delegate1.draw();//画
        ShapeDelegate delegate2 = latestTag2.getDelegate();
        delegate2.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
        delegate2.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
        delegate2.draw();//画
        ShapeDelegate delegate3 = latestTag3.getDelegate();
        delegate3.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
        delegate3.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
        delegate3.draw();//画
        ShapeDelegate delegate4 = latestTag4.getDelegate();
        delegate4.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
        delegate4.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
        delegate4.draw();//画
    }

    /**
     * Refreshes the header from the database. It queries up to four recent rows and fills slots 1
     * to n from them, where n is the row count. For slots above n it loads an empty icon path,
     * sets empty names and makes the tags transparent. With zero rows only the divider reset below
     * runs; icons, names and tags keep what earlier calls set.
     */
    private void show() {
        // All dividers are hidden first; each branch below re-shows exactly one divider per filled
        // slot.
        divider1.setVisibility(View.GONE);
        divider2.setVisibility(View.GONE);
        divider3.setVisibility(View.GONE);
        divider4.setVisibility(View.GONE);

        recentItems.clear();
        // Rows are filtered by the current user's openId, sorted by time descending and limited to
        // 4. The login session must hold user info here, since getOpenId is called on it directly.
        recentItems.addAll(LitePal.where("openId=?", LoginSession.getInstance().getUserInfo().getOpenId()).order("time desc").limit(4).find(RecentlyUseLitePal.class));
        // Because of limit(4), this branch means exactly four rows, so every slot is filled.
        if (recentItems.size() >= 4) {
            ImageLoader.getInstance().loadImage(headerView.getContext(), recentItems.get(0).getIconPath(), iconView1, 0);
            ImageLoader.getInstance().loadImage(headerView.getContext(), recentItems.get(1).getIconPath(), iconView2, 0);
            ImageLoader.getInstance().loadImage(headerView.getContext(), recentItems.get(2).getIconPath(), iconView3, 0);
            ImageLoader.getInstance().loadImage(headerView.getContext(), recentItems.get(3).getIconPath(), iconView4, 0);

            divider1.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            divider3.setVisibility(View.VISIBLE);
            divider4.setVisibility(View.VISIBLE);

            // A row whose visit way equals "内网" gets a white-bordered, filled way tag; any other
            // value, including null, leaves the tag transparent.
            if ("内网".equals(recentItems.get(0).getVisitWay())) {
                ShapeDelegate wayDelegate1 = wayTag1.getDelegate();
                wayDelegate1.setStrokeColor(Color.WHITE);//设置边框颜色
                wayDelegate1.setFillColor(Color.parseColor("#2396F5"));//设置中心填充颜色
                wayDelegate1.draw();//画
            } else {
                ShapeDelegate wayDelegate1 = wayTag1.getDelegate();
                wayDelegate1.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                wayDelegate1.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                wayDelegate1.draw();//画
            }
            if ("内网".equals(recentItems.get(1).getVisitWay())) {
                ShapeDelegate wayDelegate2 = wayTag2.getDelegate();
                wayDelegate2.setStrokeColor(Color.WHITE);//设置边框颜色
                wayDelegate2.setFillColor(Color.parseColor("#2396F5"));//设置中心填充颜色
                wayDelegate2.draw();//画
            } else {
                ShapeDelegate wayDelegate2 = wayTag2.getDelegate();
                wayDelegate2.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                wayDelegate2.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                wayDelegate2.draw();//画
            }
            if ("内网".equals(recentItems.get(2).getVisitWay())) {
                ShapeDelegate wayDelegate3 = wayTag3.getDelegate();
                wayDelegate3.setStrokeColor(Color.WHITE);//设置边框颜色
                wayDelegate3.setFillColor(Color.parseColor("#2396F5"));//设置中心填充颜色
                wayDelegate3.draw();//画
            } else {
                ShapeDelegate wayDelegate3 = wayTag3.getDelegate();
                wayDelegate3.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                wayDelegate3.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                wayDelegate3.draw();//画
            }
            if ("内网".equals(recentItems.get(3).getVisitWay())) {
                ShapeDelegate wayDelegate4 = wayTag4.getDelegate();
                wayDelegate4.setStrokeColor(Color.WHITE);//设置边框颜色
                wayDelegate4.setFillColor(Color.parseColor("#2396F5"));//设置中心填充颜色
                wayDelegate4.draw();//画
            } else {
                ShapeDelegate wayDelegate4 = wayTag4.getDelegate();
                wayDelegate4.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                wayDelegate4.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                wayDelegate4.draw();//画
            }

            // A row whose list type is exactly "LATEST" gets a white-bordered, filled latest tag;
            // otherwise the tag is made transparent.
            if ("LATEST".equals(recentItems.get(0).getListType())) {
                ShapeDelegate delegate = latestTag1.getDelegate();
                delegate.setStrokeColor(Color.WHITE);//设置边框颜色
                delegate.setFillColor(Color.parseColor("#FF4181"));//设置中心填充颜色
                delegate.draw();//画
            } else {
                ShapeDelegate delegate = latestTag1.getDelegate();
                delegate.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                delegate.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                delegate.draw();//画
            }
            if ("LATEST".equals(recentItems.get(1).getListType())) {
                ShapeDelegate delegate = latestTag2.getDelegate();
                delegate.setStrokeColor(Color.WHITE);//设置边框颜色
                delegate.setFillColor(Color.parseColor("#FF4181"));//设置中心填充颜色
                delegate.draw();//画
            } else {
                ShapeDelegate delegate = latestTag2.getDelegate();
                delegate.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                delegate.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                delegate.draw();//画
            }
            if ("LATEST".equals(recentItems.get(2).getListType())) {
                ShapeDelegate delegate = latestTag3.getDelegate();
                delegate.setStrokeColor(Color.WHITE);//设置边框颜色
                delegate.setFillColor(Color.parseColor("#FF4181"));//设置中心填充颜色
                delegate.draw();//画
            } else {
                ShapeDelegate delegate = latestTag3.getDelegate();
                delegate.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                delegate.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                delegate.draw();//画
            }
            if ("LATEST".equals(recentItems.get(3).getListType())) {
                ShapeDelegate delegate = latestTag4.getDelegate();
                delegate.setStrokeColor(Color.WHITE);//设置边框颜色
                delegate.setFillColor(Color.parseColor("#FF4181"));//设置中心填充颜色
                delegate.draw();//画
            } else {
                ShapeDelegate delegate = latestTag4.getDelegate();
                delegate.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                delegate.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                delegate.draw();//画
            }
            appNameView1.setText(recentItems.get(0).getApplicationName());
            appNameView2.setText(recentItems.get(1).getApplicationName());
            appNameView3.setText(recentItems.get(2).getApplicationName());
            appNameView4.setText(recentItems.get(3).getApplicationName());

        } else if (recentItems.size() == 3) {
            // Three rows: slots 1 to 3 come from the rows, and slot 4 is cleared by loading an
            // empty icon path and an empty name.
            ImageLoader.getInstance().loadImage(headerView.getContext(), recentItems.get(0).getIconPath(), iconView1, 0);
            ImageLoader.getInstance().loadImage(headerView.getContext(), recentItems.get(1).getIconPath(), iconView2, 0);
            ImageLoader.getInstance().loadImage(headerView.getContext(), recentItems.get(2).getIconPath(), iconView3, 0);
            ImageLoader.getInstance().loadImage(headerView.getContext(), "", iconView4, 0);

            divider1.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            divider3.setVisibility(View.VISIBLE);

            appNameView1.setText(recentItems.get(0).getApplicationName());
            appNameView2.setText(recentItems.get(1).getApplicationName());
            appNameView3.setText(recentItems.get(2).getApplicationName());
            appNameView4.setText("");

            if ("内网".equals(recentItems.get(0).getVisitWay())) {
                ShapeDelegate wayDelegate1 = wayTag1.getDelegate();
                wayDelegate1.setStrokeColor(Color.WHITE);//设置边框颜色
                wayDelegate1.setFillColor(Color.parseColor("#2396F5"));//设置中心填充颜色
                wayDelegate1.draw();//画
            } else {
                ShapeDelegate wayDelegate1 = wayTag1.getDelegate();
                wayDelegate1.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                wayDelegate1.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                wayDelegate1.draw();//画
            }
            if ("内网".equals(recentItems.get(1).getVisitWay())) {
                ShapeDelegate wayDelegate2 = wayTag2.getDelegate();
                wayDelegate2.setStrokeColor(Color.WHITE);//设置边框颜色
                wayDelegate2.setFillColor(Color.parseColor("#2396F5"));//设置中心填充颜色
                wayDelegate2.draw();//画
            } else {
                ShapeDelegate wayDelegate2 = wayTag2.getDelegate();
                wayDelegate2.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                wayDelegate2.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                wayDelegate2.draw();//画
            }
            if ("内网".equals(recentItems.get(2).getVisitWay())) {
                ShapeDelegate wayDelegate3 = wayTag3.getDelegate();
                wayDelegate3.setStrokeColor(Color.WHITE);//设置边框颜色
                wayDelegate3.setFillColor(Color.parseColor("#2396F5"));//设置中心填充颜色
                wayDelegate3.draw();//画
            } else {
                ShapeDelegate wayDelegate3 = wayTag3.getDelegate();
                wayDelegate3.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                wayDelegate3.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                wayDelegate3.draw();//画
            }
            // Slot 4 has no row, so both of its tags are forced transparent rather than left as a
            // previous call painted them.
            ShapeDelegate wayDelegate4 = wayTag4.getDelegate();
            wayDelegate4.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
            wayDelegate4.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
            wayDelegate4.draw();//画

            if ("LATEST".equals(recentItems.get(0).getListType())) {
                ShapeDelegate delegate = latestTag1.getDelegate();
                delegate.setStrokeColor(Color.WHITE);//设置边框颜色
                delegate.setFillColor(Color.parseColor("#FF4181"));//设置中心填充颜色
                delegate.draw();//画
            } else {
                ShapeDelegate delegate = latestTag1.getDelegate();
                delegate.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                delegate.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                delegate.draw();//画
            }
            if ("LATEST".equals(recentItems.get(1).getListType())) {
                ShapeDelegate delegate = latestTag2.getDelegate();
                delegate.setStrokeColor(Color.WHITE);//设置边框颜色
                delegate.setFillColor(Color.parseColor("#FF4181"));//设置中心填充颜色
                delegate.draw();//画
            } else {
                ShapeDelegate delegate = latestTag2.getDelegate();
                delegate.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                delegate.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                delegate.draw();//画
            }
            if ("LATEST".equals(recentItems.get(2).getListType())) {
                ShapeDelegate delegate = latestTag3.getDelegate();
                delegate.setStrokeColor(Color.WHITE);//设置边框颜色
                delegate.setFillColor(Color.parseColor("#FF4181"));//设置中心填充颜色
                delegate.draw();//画
            } else {
                ShapeDelegate delegate = latestTag3.getDelegate();
                delegate.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                delegate.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                delegate.draw();//画
            }
            ShapeDelegate delegate4 = latestTag4.getDelegate();
            delegate4.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
            delegate4.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
            delegate4.draw();//画

        } else if (recentItems.size() == 2) {
            // Two rows: slots 1 and 2 are filled, and slots 3 and 4 get empty icons, empty names
            // and transparent tags.
            ImageLoader.getInstance().loadImage(headerView.getContext(), recentItems.get(0).getIconPath(), iconView1, 0);
            ImageLoader.getInstance().loadImage(headerView.getContext(), recentItems.get(1).getIconPath(), iconView2, 0);
            ImageLoader.getInstance().loadImage(headerView.getContext(), "", iconView3, 0);
            ImageLoader.getInstance().loadImage(headerView.getContext(), "", iconView4, 0);

            divider1.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);

            appNameView1.setText(recentItems.get(0).getApplicationName());
            appNameView2.setText(recentItems.get(1).getApplicationName());
            appNameView3.setText("");
            appNameView4.setText("");

            if ("内网".equals(recentItems.get(0).getVisitWay())) {
                ShapeDelegate wayDelegate1 = wayTag1.getDelegate();
                wayDelegate1.setStrokeColor(Color.WHITE);//设置边框颜色
                wayDelegate1.setFillColor(Color.parseColor("#2396F5"));//设置中心填充颜色
                wayDelegate1.draw();//画
            } else {
                ShapeDelegate wayDelegate1 = wayTag1.getDelegate();
                wayDelegate1.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                wayDelegate1.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                wayDelegate1.draw();//画
            }
            if ("内网".equals(recentItems.get(1).getVisitWay())) {
                ShapeDelegate wayDelegate2 = wayTag2.getDelegate();
                wayDelegate2.setStrokeColor(Color.WHITE);//设置边框颜色
                wayDelegate2.setFillColor(Color.parseColor("#2396F5"));//设置中心填充颜色
                wayDelegate2.draw();//画
            } else {
                ShapeDelegate wayDelegate2 = wayTag2.getDelegate();
                wayDelegate2.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                wayDelegate2.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                wayDelegate2.draw();//画
            }
            ShapeDelegate wayDelegate3 = wayTag3.getDelegate();
            wayDelegate3.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
            wayDelegate3.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
            wayDelegate3.draw();//画
            ShapeDelegate wayDelegate4 = wayTag4.getDelegate();
            wayDelegate4.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
            wayDelegate4.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
            wayDelegate4.draw();//画

            if ("LATEST".equals(recentItems.get(0).getListType())) {
                ShapeDelegate delegate = latestTag1.getDelegate();
                delegate.setStrokeColor(Color.WHITE);//设置边框颜色
                delegate.setFillColor(Color.parseColor("#FF4181"));//设置中心填充颜色
                delegate.draw();//画
            } else {
                ShapeDelegate delegate = latestTag1.getDelegate();
                delegate.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                delegate.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                delegate.draw();//画
            }
            if ("LATEST".equals(recentItems.get(1).getListType())) {
                ShapeDelegate delegate = latestTag2.getDelegate();
                delegate.setStrokeColor(Color.WHITE);//设置边框颜色
                delegate.setFillColor(Color.parseColor("#FF4181"));//设置中心填充颜色
                delegate.draw();//画
            } else {
                ShapeDelegate delegate = latestTag2.getDelegate();
                delegate.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                delegate.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                delegate.draw();//画
            }
            ShapeDelegate delegate3 = latestTag3.getDelegate();
            delegate3.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
            delegate3.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
            delegate3.draw();//画
            ShapeDelegate delegate4 = latestTag4.getDelegate();
            delegate4.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
            delegate4.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
            delegate4.draw();//画

        } else if (recentItems.size() == 1) {
            // One row: only slot 1 and divider 1 are used, and slots 2 to 4 are cleared.
            ImageLoader.getInstance().loadImage(headerView.getContext(), recentItems.get(0).getIconPath(), iconView1, 0);
            ImageLoader.getInstance().loadImage(headerView.getContext(), "", iconView2, 0);
            ImageLoader.getInstance().loadImage(headerView.getContext(), "", iconView3, 0);
            ImageLoader.getInstance().loadImage(headerView.getContext(), "", iconView4, 0);

            divider1.setVisibility(View.VISIBLE);

            appNameView1.setText(recentItems.get(0).getApplicationName());
            appNameView2.setText("");
            appNameView3.setText("");
            appNameView4.setText("");

            if ("内网".equals(recentItems.get(0).getVisitWay())) {
                ShapeDelegate wayDelegate1 = wayTag1.getDelegate();
                wayDelegate1.setStrokeColor(Color.WHITE);//设置边框颜色
                wayDelegate1.setFillColor(Color.parseColor("#2396F5"));//设置中心填充颜色
                wayDelegate1.draw();//画
            } else {
                ShapeDelegate wayDelegate1 = wayTag1.getDelegate();
                wayDelegate1.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                wayDelegate1.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                wayDelegate1.draw();//画
            }
            ShapeDelegate wayDelegate2 = wayTag2.getDelegate();
            wayDelegate2.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
            wayDelegate2.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
            wayDelegate2.draw();//画
            ShapeDelegate wayDelegate3 = wayTag3.getDelegate();
            wayDelegate3.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
            wayDelegate3.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
            wayDelegate3.draw();//画
            ShapeDelegate wayDelegate4 = wayTag4.getDelegate();
            wayDelegate4.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
            wayDelegate4.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
            wayDelegate4.draw();//画

            if ("LATEST".equals(recentItems.get(0).getListType())) {
                ShapeDelegate delegate = latestTag1.getDelegate();
                delegate.setStrokeColor(Color.WHITE);//设置边框颜色
                delegate.setFillColor(Color.parseColor("#FF4181"));//设置中心填充颜色
                delegate.draw();//画
            } else {
                ShapeDelegate delegate = latestTag1.getDelegate();
                delegate.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
                delegate.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
                delegate.draw();//画
            }
            ShapeDelegate delegate2 = latestTag2.getDelegate();
            delegate2.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
            delegate2.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
            delegate2.draw();//画
            ShapeDelegate delegate3 = latestTag3.getDelegate();
            delegate3.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
            delegate3.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
            delegate3.draw();//画
            ShapeDelegate delegate4 = latestTag4.getDelegate();
            delegate4.setStrokeColor(Color.TRANSPARENT);//设置边框颜色
            delegate4.setFillColor(Color.TRANSPARENT);//设置中心填充颜色
            delegate4.draw();//画
        }

    }

    /**
     * Stores the context and initial items and prepares the shared Paint. For example, on a screen
     * with density 3, headerHeight becomes 96 px and textSize 42 px.
     */
    public SuspensionDecoration(Context context, List<? extends SectionItem> items) {
        super();
        this.context = context;
        this.items = items;
        paint = new Paint();
        textBounds = new Rect();
        headerHeight = SizeUtils.dp2px(32);//dp转px
        // Writes the static textSize shared by all instances, then applies it to this instance's
        // Paint.
        textSize = SizeUtils.dp2px(14);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);//防止锯齿
    }

    /**
     * 获取顶部条目的位置偏移量
     * @return 顶部条目的位置偏移量
     */
    public int getPositionOffset() {
        // Nothing in this class assigns positionOffset, so this returns 0 and layout positions are
        // used as item indexes directly.
        return positionOffset;
    }

    /**
     * 将View绑定到RecyclerView上
     *
     * @param parent RecyclerView
     */
    public void initHeaderView(RecyclerView parent) {

        // Builds the header only once; later calls do nothing while headerView is set.
        if (null == headerView) {
            // The parent is passed so the root's layout params are created, but attachToRoot is
            // false, so the header is not added as a RecyclerView child.
            headerView = LayoutInflater.from(context).inflate(R.layout.explore_horizontal, parent, false);
            // Falls back to WRAP_CONTENT in both directions when the layout root got no params, so
            // getChildMeasureSpec below has a width and height to read.
            if (null == headerView.getLayoutParams()) {
                headerView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // bindViews must come first, because show() writes into the views it looks up.
            bindViews();
            show();

            // The width is bounded by the parent's current width, so this needs a laid-out parent;
            // onDrawOver calls it during drawing, when the width is known.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

            // Parent padding is subtracted. For example, width 1080 with padding 0: a WRAP_CONTENT
            // header gets AT_MOST 1080, and a MATCH_PARENT header gets EXACTLY 1080.
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft()
                            + parent.getPaddingRight(),
                    headerView.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop()
                            + parent.getPaddingBottom(),
                    headerView.getLayoutParams().height);
            headerView.measure(childWidth, childHeight);
            // The laid-out height is the measured height plus one band height, and onDrawOver uses
            // this height to place the header directly above item 0.
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight() +headerHeight);
        }
    }

    /**
     * 修改悬浮View的内容时需要调用此方法
     *
     * @param items 新的悬浮View内容
     * @return SuspensionDecoration
     */
    public SuspensionDecoration setItems(List<? extends SectionItem> items) {
        // Swaps the list read by every callback and returns this for chaining. It does not trigger
        // a redraw, so the new list is used from the next layout or draw pass.
        this.items = items;
        return this;
    }

    /**
     * 通过这个函数我们可以设置我们的Item周围距离分别有多大留给滑动的Item进行设置，
     * 因此我们就可以在留给Item的区域绘制我们想要的信息等等
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Sets the top gap for rows that start a section. Rows out of range of items, or with an
        // empty or null list, keep the offsets from the super call. Position 0 gets a larger gap
        // when the user has recent rows, so the header fits above it.
        super.getItemOffsets(outRect, view, parent, state);
        // 获取当前视图在适配器中的位置
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() - getPositionOffset();
        // 容错
        if (this.items == null || this.items.isEmpty() || position > items.size() - 1 || position <= -1) {
            // The guard also covers a null items list and layout positions beyond the list, which
            // can happen while the adapter and items are out of sync.
            return;
        }
        //找到条目对应的bean
        SectionItem item = this.items.get(position);
        // Rows whose isShowSection is false never get a gap, even if their tag differs from the
        // previous row's.
        if (item.isShowSection()) {//判断是否是分组的第一个
            if (position == 0) {//如果是第一条数据，上边距额外留头布局高度(如果有头布局)
                // This runs a full database query for every measure of row 0. Any recent row gives
                // a 152dp gap for the header; for example, at density 3 that is 456 px instead of
                // 96 px.
                if (LitePal.where("openId=?", LoginSession.getInstance().getUserInfo().getOpenId()).order("time desc").find(RecentlyUseLitePal.class).size() > 0) {
                    outRect.set(0, SizeUtils.dp2px(152), 0, 0);//dp转px
                } else {
                    // With no recent rows the header shows no entries, so row 0 only gets the
                    // normal band height.
                    outRect.set(0, headerHeight, 0, 0);
                }
            } else if (item.getSectionTag() != null && !item.getSectionTag().equals(items.get(position - 1).getSectionTag())) {
                //把第一个字符串取出来做对比，不一样的时候就绘制新的Item
                outRect.set(0, headerHeight, 0, 0);
            }
        }
    }

    /**
     * Paints the band and label above a row that starts a section, for any position except 0; the
     * position-0 band is painted by onDrawOver. The band spans from headerHeight above the child's
     * top edge (less its top margin) to that edge.
     */
    private void drawSectionHeader(Canvas canvas, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        //不是第一个说明有上一个分组
        if (position != 0) {
            paint.setColor(backgroundColor);
            // Example: child top 200, top margin 0, headerHeight 96: the band covers y from 104 to
            // 200 across the padded width.
            canvas.drawRect(left, child.getTop() - params.topMargin - headerHeight, right, child.getTop() - params.topMargin, paint);
            paint.setColor(textColor);
            // The tag must not be null here, because its length() is read; onDraw only calls this
            // for rows with a non-null tag.
            paint.getTextBounds(items.get(position).getSectionTag(), 0, items.get(position).getSectionTag().length(), textBounds);

            // The label is the tag, fixed text and a live count of ExploreServerListLitePal rows
            // whose initial equals the tag, queried on every draw. Baseline example: bottom 200,
            // band 96, text height 30 gives 200 - (48 - 15) = 167. The x position comes from the
            // child's own left padding.
            canvas.drawText(items.get(position).getSectionTag() + " - 合计" + LitePal.where("initial=?", items.get(position).getSectionTag()).find(ExploreServerListLitePal.class).size() + "个", child.getPaddingLeft(), child.getTop() - params.topMargin - (headerHeight / 2 - textBounds.height() / 2), paint);
        }
    }

    /**
     * 我们可以通过onDraw函数先绘制底部，然后通过onDrawOver函数绘制悬浮Item效果，
     * 也就是它一直悬浮在屏幕的顶端。我们先来看看onDraw()函数我们做了什么()
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Walks only the attached children and paints a band for each one that starts a section,
        // using the same gating as getItemOffsets so bands land in the reserved gaps.
        super.onDraw(canvas, parent, state);
        // 获得recyclerView左边位置（距离屏幕左边的距离）
        int left = parent.getPaddingLeft();
        // 获得recyclerView右边位置
        int right = parent.getWidth() - parent.getPaddingRight();
        // 获得recyclerView中孩子的个数
        int childCount = parent.getChildCount();
        // 遍历所有孩子
        for (int i = 0; i < childCount; i++) {
            // 获得第i个孩子
            View child = parent.getChildAt(i);
            // 获得孩子的参数信息，我们要通过这些参数信息，影响孩子的显示效果
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // 获取孩子的位置角标
            int position = params.getViewLayoutPosition() - getPositionOffset();
            // 容错
            if (this.items == null || this.items.isEmpty() || position > items.size() - 1 || position < 0 || !this.items.get(position).isShowSection()) {
                // Skips rows outside the list, rows after a null or empty list, and rows not
                // flagged to show a section.
                continue;
            }
            if (position > -1) {
                // drawSectionHeader ignores position 0, so this call paints nothing; the
                // position-0 band and header come from onDrawOver.
                if (position == 0) {//第一个Item的悬浮窗单独处理
                    drawSectionHeader(canvas, left, right, child, params, position);
                } else {
                    // 拿当前Item的第一个字符串与前一个进行对比
                    if (this.items.get(position).getSectionTag() != null && !this.items.get(position).getSectionTag().equals(this.items.get(position - 1).getSectionTag())) {
                        // 绘制悬浮栏
                        drawSectionHeader(canvas, left, right, child, params, position);
                    }
                }
            }
        }
    }

    /**
     * Draws on top of the rows, but only while adapter item 0 is the first attached child. It
     * paints item 0's band, refreshes the header and draws it just above item 0, so it scrolls
     * away with that row. Any exception is logged and the rest of the pass is skipped.
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // 容错
        try {
            if (parent.getChildCount() > 0) {
                View child = parent.getChildAt(0);
                // Once row 0 scrolls out of the first child slot, neither the band nor the header
                // is drawn.
                if (parent.getChildAdapterPosition(child) != 0) return;
                if (headerView == null) {
                    // Lazy creation here guarantees the parent already has a width when the header
                    // is measured.
                    initHeaderView(parent);
                }
                // Re-queries the database and repaints the slots on every draw pass, so the header
                // follows changes to recent rows without an explicit refresh.
                show();
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Uses the raw layout position, unlike the other callbacks, which subtract
                // positionOffset; the two agree while positionOffset is 0.
                int position = params.getViewLayoutPosition();
                paint.setColor(backgroundColor);
                // Same band geometry as drawSectionHeader, applied to row 0 because
                // drawSectionHeader skips it.
                canvas.drawRect(left, child.getTop() - params.topMargin - headerHeight, right, child.getTop() - params.topMargin, paint);
                paint.setColor(textColor);
                paint.getTextBounds(items.get(position).getSectionTag(), 0, items.get(position).getSectionTag().length(), textBounds);
                // 绘制文字
                canvas.drawText(items.get(position).getSectionTag() + " - 合计" + LitePal.where("initial=?", items.get(position).getSectionTag()).find(ExploreServerListLitePal.class).size() + "个", child.getPaddingLeft(), child.getTop() - params.topMargin - (headerHeight / 2 - textBounds.height() / 2), paint);
                // Shifts the canvas so the header, whose height includes the extra band height
                // from initHeaderView, ends at row 0's top edge. For example, with top 456 and
                // header height 456 there is no shift.
                canvas.translate(0, child.getTop() - headerView.getHeight());
            }

            // 只负责绘制悬浮栏
            if (headerView != null) {
                // Runs whenever the header exists, even if no children were present, in which case
                // the canvas was not translated.
                headerView.draw(canvas);
            }
        } catch (Exception e) {
            // Exceptions such as a missing user session or an index past the items list are only
            // logged, so that frame ends without the remaining drawing.
            LogUtils.log(e.toString());
        }
    }

}
