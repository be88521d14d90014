/*
 * A callback base with no-op start and finish, leaving success and failure to subclasses.
 */
package com.webank.mbank.wehttp2;

public abstract class BaseCallback implements WeReq.Callback {
    @Override
    public void onStart(WeReq req) {
    }

    @Override
    public void onFinish() {
    }
}
