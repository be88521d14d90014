/*
 * A single-span grid layout manager whose setSpanSizeLookup override discards every lookup passed
 * in, so the span sizing it starts with is kept.
 */
package com.syneren.model_home.ui.adapter.groupedadapter.layoutmanger;

import androidx.recyclerview.widget.GridLayoutManager;

public class GroupedGridLayoutManager extends GridLayoutManager {

   protected GroupedGridLayoutManager() {
      super(null, 1);
   }

   // 忽略外部设置的 SpanSizeLookup
   @Override
   public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
   }
}
