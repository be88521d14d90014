/*
 * Declares no members; WXCallbackActivity supplies all of its WeChat callback handling.
 */
package com.lanlazo.njzyjsxy.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
