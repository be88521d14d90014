package com.syneren.librarybase.util;

/**
 * 字符串工具类
 */
public final class TextEmptyUtils {
    /**
     * Whether the string is empty or not.
     */
    public static boolean isEmpty(final CharSequence text) {
        // Null counts as empty, so callers need no separate null check.
        return text == null || text.length() == 0;
    }

}
