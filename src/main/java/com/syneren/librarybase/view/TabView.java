package com.syneren.librarybase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syneren.librarybase.R;
import com.syneren.librarybase.util.ObjectUtils2;

import me.andy.mvvmhabit.base.BaseApplication;
import me.andy.mvvmhabit.image.ImageLoader;
import me.andy.mvvmhabit.util.LogUtils;
import me.andy.mvvmhabit.view.shape.RadiusTextView;
import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * <p>描述：自定义底部icon 容器+ 图片 + 导航名称 <p/>
 */

public class TabView extends RelativeLayout {

    private Context context;
    private RadiusTextView badgeView;
    private View tipView;
    private ImageView iconView;
    private ImageView selectIconView;
    private TextView nameView;


    //点击tab 跳转事件地址 action
    private String redirectAction;
    private String tabName;
    private String selectIconPath;
    private String iconPath;
    private boolean checked;
    private int nameColor;
    private int nameSelectColor;
    private float nameSize;
    private float selectProgress;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TabView);
        checked = ta.getBoolean(R.styleable.TabView_tab_checked, false);
        //默认文字颜色及选中颜色
        nameColor = ta.getColor(R.styleable.TabView_tab_nameColor, Color.parseColor("#6B7371"));
        nameSelectColor = ta.getColor(R.styleable.TabView_tab_nameSelectColor, Color.parseColor("#0A82E6"));
        tabName = ta.getString(R.styleable.TabView_tab_name);
        // The default of 10 is in pixels. setNameData applies nameSize with COMPLEX_UNIT_PX, so a
        // tab_nameSize given in sp or dp arrives already converted.
        nameSize = ta.getDimension(R.styleable.TabView_tab_nameSize, 10);

        String text = ta.getString(R.styleable.TabView_tab_text);
        int textColor = ta.getColor(R.styleable.TabView_tab_textColor, Color.WHITE);
        int tabBackground = ta.getColor(R.styleable.TabView_tab_background, Color.RED);
        float textSize = ta.getDimension(R.styleable.TabView_tab_textSize, 10);
        ta.recycle();

        this.context = context;
        initViews();
    }

    private void initViews() {
        View.inflate(context, R.layout.tab_view, this);
        iconView = findViewById(R.id.tab_icon);
        selectIconView = findViewById(R.id.tab_icon_select);
        nameView = findViewById(R.id.tab_name_select);
        TextView numView = findViewById(R.id.tab_num);
        badgeView = findViewById(R.id.tab_red_circle);
        tipView = findViewById(R.id.tab_tip);

        // refresh needs every view found above. It runs before any setter, so tabName and the
        // colours come from XML while the icon paths and redirectAction are still null.
        refresh();
    }

    /**
     * The swipe path ignores checked and maps progress straight to alpha. A progress of 0.3 gives
     * the plain icon 0.7, and the selected icon and name 0.3.
     */
    private void updateAlpha(){
        iconView.setAlpha(1.0f - selectProgress);
        selectIconView.setAlpha(selectProgress);
        nameView.setAlpha(selectProgress);
    }

    private void updateIcon(){
        LogUtils.log(getmTabIcon());
        if (ObjectUtils2.getInstance().isEmpty(getmTabIcon())) {
            ImageLoader.getInstance().load(context, getIconRes(), iconView, getIconRes());
        } else {
            ImageLoader.getInstance().load(context, getmTabIcon(), iconView, getIconRes());
        }
        // refresh sets selectProgress to 1 first. A checked tab therefore shows only the selected
        // icon (alpha 0 here, 1 in updateSelectIcon), and an unchecked tab shows only the plain
        // one.
        if (checked) {
            iconView.setAlpha(1.0f - selectProgress);
        } else {
            iconView.setAlpha(selectProgress);
        }
    }

    private void updateSelectIcon() {
        if (ObjectUtils2.getInstance().isEmpty(getmTabSelectIcon())) {
            ImageLoader.getInstance().load(context, getSelectIconRes(), selectIconView, getSelectIconRes());
        } else {
            ImageLoader.getInstance().load(context, getmTabSelectIcon(), selectIconView, getSelectIconRes());
        }
        if (checked) {
            selectIconView.setAlpha(selectProgress);
        } else {
            selectIconView.setAlpha(1.0f - selectProgress);
        }
    }

    private int getSelectIconRes() {
        // An empty tab name picks the default image before redirectAction is read.
        if (ObjectUtils2.getInstance().isEmpty(getmTabName())) {
            return R.mipmap.default_icon_image;
        } else {
            int res = 0;
            // A switch on a null String throws NullPointerException, so redirectAction must be set
            // before refresh whenever the name is non-empty. Any other action yields 0, which is
            // not a valid resource.
            switch (getRedirectAction()) {
                case "MYSELF":
                    res = R.mipmap.tab_mine_select_icon;
                    break;
                case "MESSAGE":
                    res = R.mipmap.tab_message_select_icon;
                    break;
                case "HEADER":
                    res = R.mipmap.tab_home_select_icon;
                    break;
                case "EXPLORE":
                    res = R.mipmap.tab_search_select_icon;
                    break;
            }
            return res;
        }
    }

    private int getIconRes() {
        if (ObjectUtils2.getInstance().isEmpty(getmTabName())) {
            return R.mipmap.default_icon_image;
        } else {
            int res = 0;
            // Uses the same action keys as getSelectIconRes, so a new action needs a case in both.
            switch (getRedirectAction()) {
                case "MYSELF":
                    res = R.mipmap.tab_mine_icon;
                    break;
                case "MESSAGE":
                    res = R.mipmap.tab_message_icon;
                    break;
                case "HEADER":
                    res = R.mipmap.tab_home_icon;
                    break;
                case "EXPLORE":
                    res = R.mipmap.tab_search_icon;
                    break;
            }
            return res;
        }
    }

    //显示未读消息个数
    public void setBadgeCount(int count) {
        // Counts above 99 show "99+", for example 150 shows "99+". A count of zero or less hides
        // the badge.
        String text = count > 99 ? "99+" : String.valueOf(count);
        badgeView.setText(text);
        badgeView.setVisibility(count > 0 ? VISIBLE : GONE);
        //设置桌面图标未读数量角标
        if (count > 0) {
            ShortcutBadger.applyCount(BaseApplication.getInstance().getBaseContext(), count);
        } else {
            ShortcutBadger.removeCount(BaseApplication.getInstance().getBaseContext());
        }
    }

    //滑动动画处理
    public void setSelectProgress(float selectProgress) {
        this.selectProgress = selectProgress;
        updateAlpha();
    }

    public void refresh(){
        // Drops any mid-swipe progress so that checked alone decides which icon shows.
        selectProgress = 1;
        setNameData(getmTabName());
        setNameSelectData(getmTabName());
        updateIcon();
        updateSelectIcon();
    }

    public String getRedirectAction() {
        return redirectAction;
    }

    public void setRedirectAction(String mRedirectAction) {
        this.redirectAction = mRedirectAction;
    }

    public String getmTabIcon() {
        return iconPath;
    }

    public void setmTabIcon(String mTabIcon) {
        this.iconPath = mTabIcon;
    }

    public String getmTabName() {
        return tabName;
    }

    public void setmTabName(String mTabName) {
        this.tabName = mTabName;
    }

    public int getmTabSelectColor() {
        return nameSelectColor;
    }

    public void setmTabSelectColor(int mTabSelectColor) {
        this.nameSelectColor = mTabSelectColor;
    }

    public String getmTabSelectIcon() {
        return selectIconPath;
    }

    public void setmTabSelectIcon(String mTabSelectIcon) {
        this.selectIconPath = mTabSelectIcon;
    }


    public void setChecked(boolean checked) {
        this.checked = checked;
        // Each call reloads both icons through ImageLoader.
        refresh();
    }

    public void setHasNew(boolean hasNew){
        // findViewById returns null when the inflated layout has no tab_tip view.
        if(tipView != null) {
            tipView.setVisibility(hasNew ? VISIBLE : GONE);
        }
    }

    public void setNameData(String nameData){
        nameView.setText(nameData);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameSize);
        nameView.setTextColor(nameColor);

    }

    /**
     * Runs after setNameData on the same view. It only overrides the colour when checked, so
     * unchecked tabs keep nameColor.
     */
    public void setNameSelectData(String nameSelectData) {
        nameView.setText(nameSelectData);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameSize);

        if(checked){
            nameView.setTextColor(getmTabSelectColor());
        }
    }

}
