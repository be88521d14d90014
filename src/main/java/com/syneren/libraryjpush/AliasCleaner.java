package com.syneren.libraryjpush;

/**
 * Implemented by PushHelper to reset the push alias for the current user.
 */
public interface AliasCleaner {

    /**
     * 清除旧的 alias 并重新设置
     */
    void clearAlias();
}
