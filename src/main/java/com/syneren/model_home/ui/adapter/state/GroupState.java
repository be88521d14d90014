/*
 * Holds an item's position with flags marking it as a group header or footer; all three values are
 * fixed by the constructor and only read afterwards.
 */
package com.syneren.model_home.ui.adapter.state;

/**
 * Item的位置和类型管理
 */
public class GroupState {

  private boolean header;
  private boolean footer;
  private int position;

  public GroupState(boolean header, boolean footer, int position) {
    this.header = header;
    this.footer = footer;
    this.position = position;
  }

  public int getPosition() {
    return position;
  }

  public boolean isFooter() {
    return footer;
  }

  public boolean isHeader() {
    return header;
  }
}
