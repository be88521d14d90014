/*
 * Stateless check: a null layout makes it do nothing, a null or empty list shows the empty_page
 * icon with EMPTY_TEXT, and anything else hides the page.
 */
package com.syneren.librarybase.default_page;

import com.syneren.librarybase.R;

import java.util.List;

/**
 * Switches a list's empty page: shown when the list has nothing, hidden when it has content.
 */
public class EmptyPageHelper<T> {
    public static final String EMPTY_TEXT = "暂无数据";

    public void checkEmpty(List<? extends T> list, EmptyLayout emptyLayout) {
        if (emptyLayout == null) {
            return;
        }
        if (list == null || list.isEmpty()) {
            emptyLayout.showEmpty(R.mipmap.empty_page, EMPTY_TEXT);
        } else {
            emptyLayout.showContent();
        }
    }
}
