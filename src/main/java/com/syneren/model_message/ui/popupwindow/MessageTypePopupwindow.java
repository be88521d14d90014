/*
 * Shows message types from a list of MessageEntity in a three-column grid over a half-transparent
 * backdrop. The list and the popup itself go to MessageTypeAdapter, which builds the cells; this
 * class only lays out the views and closes on a tap on the backdrop or the title.
 */
package com.syneren.model_message.ui.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syneren.model_message.R;
import com.syneren.model_message.model.item.MessageEntity;
import com.syneren.model_message.ui.adapter.MessageTypeAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MessageTypePopupwindow extends BasePopupWindow {

    public MessageTypePopupwindow(Context context,List<MessageEntity> messageEntityList) {
        super(context);
        initViews(context,messageEntityList);
    }

    private void initViews(Context context,List<MessageEntity> messageEntityList) {
        // Alpha zero hides the library background; the shade comes from the backdrop view below
        // instead.
        setBackgroundColor(Color.parseColor("#00000000"));
        RecyclerView typeRecyclerView = findViewById(R.id.popup_mt_rv);
        TextView ttvTextView = findViewById(R.id.pop_mt_ttv);
        MessageTypeAdapter typeAdapter=new MessageTypeAdapter(R.layout.item_message_type,messageEntityList,context,this);
        typeRecyclerView.setLayoutManager(new GridLayoutManager(context,3));
        typeRecyclerView.setAdapter(typeAdapter);
        TextView viewTextView = (TextView) findViewById(R.id.popup_mt_view);
        // 125 out of 255 leaves the backdrop about half opaque.
        viewTextView.getBackground().setAlpha(125);
        viewTextView.setOnClickListener(v -> onBackgroundClick(v));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Adds the status bar height so the title spans the status bar area plus a 44dp bar; at
        // density 3 with a 72px status bar this gives 132 + 72 = 204px.
        layoutParams.height = SizeUtils.dp2px(44) + BarUtils.getStatusBarHeight();
        ttvTextView.setLayoutParams(layoutParams);
        ttvTextView.setOnClickListener(v -> onTitleClick(v));
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    private void onTitleClick(View view) {
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_message_type);
    }
}
